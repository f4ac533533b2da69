/*
 * Plays rocky's blocks frame by frame through Frames, with actors given as level file lines, and
 * checks walking, jumping, the push ray, soldiers, the menu round trip and level loading.
 */
package game.scenes;

import static org.junit.Assert.*;

import org.junit.Test;

import engine.hierarchy.*;
import engine.interfaces.Keyboard.Key;
import game.Main;
import game.actors.*;
import game.habits.*;
import game.terrain.*;

public class LevelSceneTest
{
	@Test
	public void thePlayerFallsToTheGroundWalksAndJumps()
	{
		LevelScene scene = Frames.play("player,64,640");
		DynamicHabit player = Frames.body(scene, PlayerActor.class, 0);
		Frames.find(scene, PlayerActor.class).get(0).addHabit(new MagnetHabit());
		Frames frames = new Frames();
		frames.run(scene.getStage(), 60);
		assertTrue(player.onGround());
		// The player's bottom is expected within one pixel of 704, the top edge of block row 22
		// (22 × 32).
		assertEquals(704, player.getPolygon().getMaxY(), 1);
		frames.down.add(Key.VK_RIGHT);
		frames.run(scene.getStage(), 10);
		assertEquals(94, player.getPolygon().getMinX(), 0);
		frames.down.clear();
		frames.down.add(Key.VK_UP);
		frames.run(scene.getStage(), 10);
		assertTrue(player.getPolygon().getMaxY() < 704 - 32);
	}
	
	@Test
	public void theRayPushesMetalWithinReachAlongTheAim()
	{
		LevelScene scene = Frames.play("player,200,672", "metal,160,672,32,32", "metal,40,672,32,32");
		Frames frames = new Frames();
		frames.run(scene.getStage(), 1);
		// Aims left, level with the player's middle.
		frames.mouseX = 100 - scene.getViewX();
		frames.mouseY = 688 - scene.getViewY();
		frames.run(scene.getStage(), 5);
		// Only the metal at 160 moves left; the one at 40 stays put, and the player moves right.
		assertTrue(Frames.body(scene, MetalActor.class, 0).getPolygon().getMinX() < 160);
		assertEquals(40, Frames.body(scene, MetalActor.class, 1).getPolygon().getMinX(), 0);
		assertTrue(Frames.body(scene, PlayerActor.class, 0).getPolygon().getMinX() > 200);
	}
	
	@Test
	public void touchingASoldierRestartsTheLevel()
	{
		LevelScene scene = Frames.play("player,64,672", "soldier,80,672");
		new Frames().run(scene.getStage(), 61);
		assertNotSame(scene, Frames.only(scene.getStage()));
		assertEquals(1, Frames.find(Frames.only(scene.getStage()), SoldierActor.class).size());
	}
	
	@Test
	public void escapeLeadsToTheMenuAndPlayBackToRocky() throws Exception
	{
		Stage stage = Main.makeStage();
		Frames frames = new Frames();
		frames.mouseX = 320;
		frames.mouseY = 240;
		frames.clicked = true;
		// The click at the screen centre lands on the menu's Play Button; run clears it after the
		// first frame, and the remaining frames let the fade into rocky finish.
		frames.run(stage, 61);
		assertEquals(48, ((LevelScene) Frames.only(stage)).getBlocks()[0].length);
		// Escape counts as released only in the first frame, since run clears released after each
		// frame.
		frames.released.add(Key.VK_ESCAPE);
		frames.run(stage, 61);
		assertTrue(Frames.only(stage) instanceof MainMenuScene);
	}
	
	@Test
	public void levelsHaveTheirImagesBlocksAndTheActorsTheyName()
	{
		Level level = ImageParser.makeTestLevel2();
		Block blocks[][] = level.getBlocks();
		assertEquals(6, level.getChunks()[2].length);
		// i / 2 walks rows 0 to 23, so the loop checks that the border rows 0 and 23 and columns 0
		// and 47 are all solid.
		for (int i = 0; i < 48; ++i)
			assertFalse(blocks[0][i].getPolygon() == null || blocks[23][i].getPolygon() == null
					|| blocks[i / 2][0].getPolygon() == null || blocks[i / 2][47].getPolygon() == null);
		assertTrue(blocks[14][4].getPolygon() == null && blocks[14][4].getColour() != null);
		assertNull(blocks[5][20].getColour());
		LevelScene scene[] = {null};
		assertEquals("Unknown Actor in level file: dragon\n",
				Frames.output(() -> scene[0] = Frames.play("dragon,1,1", "player,64,640")));
		assertEquals(1, Frames.find(scene[0], PlayerActor.class).size());
	}
}
