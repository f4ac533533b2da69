/*
 * Checks console commands end to end: a bare Console dispatching on the first word, and MyConsole
 * commands that play music, toggle the block overlay, load levels and serialise the library, each
 * judged by what Frames.output captures or by the stage left behind.
 */
package engine;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

import engine.hierarchy.*;
import game.Main;
import game.console.Console;
import game.scenes.LevelScene;

public class MyConsoleTest
{
	@Test
	public void runsTheNamedCommandWithTheRestAsArguments()
	{
		Console console = new Console();
		// A one-element array lets the lambda store the arguments it was handed.
		String given[][] = {null};
		console.addCommand("say", arguments -> given[0] = arguments);
		// The doubled space still yields exactly two arguments.
		console.execute("say  hello there");
		assertArrayEquals(new String[] {"hello", "there"}, given[0]);
		assertEquals("Unknown command: shout\n", Frames.output(() -> console.execute("shout hello")));
		assertEquals("", Frames.output(() -> console.execute("  ")));
	}
	
	@Test
	public void musicPlaysAndStopsTheClipOrSaysWhatToType() throws Exception
	{
		MyConsole console = new MyConsole(Main.makeStage());
		// The first line answers music with no argument; the next two are printed by the clip that
		// the test classpath's sound mixer hands out, once on loop and once on stop.
		assertEquals("No argument specified. Please specify 'play' or 'stop'\n"
				+ "Stand-in clip loops: 2000 frames\nStand-in clip stops: 2000 frames\n", Frames.output(() ->
				{
					console.execute("music");
					console.execute("music play");
					console.execute("music stop");
				}));
	}
	
	@Test
	public void blocksShowAndHideTheOverlay()
	{
		LevelScene scene = Frames.play();
		MyConsole console = new MyConsole(scene.getStage());
		Frames frames = new Frames();
		console.execute("blocks show");
		scene.onDraw(frames.target);
		assertTrue(frames.polygons > 0);
		// The target keeps counting across draws, so the count is reset before drawing again.
		frames.polygons = 0;
		console.execute("blocks hide");
		scene.onDraw(frames.target);
		assertEquals(0, frames.polygons);
	}
	
	@Test
	public void rockyAndTamirFadeIntoTheirLevels() throws Exception
	{
		Stage stage = Main.makeStage();
		int widths[] = new int[2];
		for (int i = 0; i < 2; ++i)
		{
			new MyConsole(stage).execute(i == 0 ? "rocky" : "tamir");
			// Sixty frames let the fade end, so Frames.only finds just the level scene.
			new Frames().run(stage, 60);
			LevelScene scene = (LevelScene) Frames.only(stage);
			assertEquals(4, Frames.find(scene, DefaultActor.class).size());
			widths[i] = scene.getBlocks()[0].length;
		}
		assertNotEquals(widths[0], widths[1]);
	}
	
	@Test
	public void serialOutThenInBringsThePlayButtonBackAsStopButton() throws Exception
	{
		Stage stage = Main.makeStage();
		MyConsole console = new MyConsole(stage);
		console.execute("serial out");
		console.execute("serial in");
		new File("test.dat").delete();
		engine.interfaces.Image play = stage.getLibrary().findImage("Play Button");
		engine.interfaces.Image stop = stage.getLibrary().findImage("Stop Button");
		assertEquals(play.getWidth(), stop.getWidth());
		assertEquals(play.getHeight(), stop.getHeight());
	}
}
