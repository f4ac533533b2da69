/*
 * Builds a playable scene from a Level. The constructor caches the level's chunk, block and actor
 * arrays and sizes a Space at 256 units per chunk. onAdd stacks background, dynamic and foreground
 * layers, then turns each actor record into a concrete actor on the dynamic layer. viewFollow
 * moves a camera offset that onDraw applies as a translation, and a static flag set by showBlocks
 * makes onDraw also shade the visible block polygons. Escape or restart inserts a fade scene above
 * this one.
 */
package game.scenes;

import engine.classes.Colour;
import engine.geometry.Rectangle;
import engine.geometry.Vector;
import engine.hierarchy.DefaultScene;
import engine.interfaces.Clock;
import engine.interfaces.Keyboard;
import engine.interfaces.Mouse;
import engine.interfaces.RenderTarget;
import engine.utility.Space;

import game.actors.MetalActor;
import game.actors.PlayerActor;
import game.actors.SignActor;
import game.actors.SoldierActor;
import game.layers.BackgroundLayer;
import game.layers.DynamicLayer;
import game.layers.ForegroundLayer;
import game.terrain.Actor;
import game.terrain.Block;
import game.terrain.Chunk;
import game.terrain.Level;

public final class LevelScene extends DefaultScene
{

	/**
	 * Static, so showBlocks switches block shading for every LevelScene at once.
	 */
	private static boolean debug = false;

	private static final Colour BACK = new Colour(192, 255, 255);

	private static final Rectangle SCREEN = new Rectangle(0, 0, 640, 480);

	private Space space;

	private Level level;

	private Chunk[][] chunks;
	private Block[][] blocks;
	private Actor[] actors;

	private int viewX, viewY;

	public LevelScene(Level level)
	{
		this.level = level;
		chunks = this.level.getChunks();
		blocks = this.level.getBlocks();
		actors = this.level.getActors();
		// Width comes from the first chunk row's length, so the chunk grid needs at least one row;
		// for example, 4 columns by 2 rows gives 1024 by 512.
		space = new Space(chunks[0].length * 256, chunks.length * 256);
	}

	@Override
	public void onAdd()
	{
		addLayer(new BackgroundLayer(level.getChunks()));

		// The dynamic layer is kept so the actor loop below can add to it.
		DynamicLayer d = addLayer(new DynamicLayer());

		addLayer(new ForegroundLayer(level.getChunks()));

		for (Actor a : actors)
		{
			// Player and soldier records read x and y from args 0 and 1, while sign and metal read
			// a rectangle from args 0 to 3, and sign takes its text from arg 4; a non-numeric
			// argument makes Double.valueOf throw NumberFormatException.
			if (a.getName().equals("player"))
			{
				d.addActor(new PlayerActor(new Vector(Double.valueOf(a.getArgs()[0]), Double.valueOf(a.getArgs()[1]))));
			}
			else if (a.getName().equals("soldier"))
			{
				d.addActor(new SoldierActor(new Vector(Double.valueOf(a.getArgs()[0]), Double.valueOf(a.getArgs()[1]))));
			}
			else if (a.getName().equals("sign"))
			{
				d.addActor(new SignActor(a.getArgs()[4], new Rectangle(Double.valueOf(a.getArgs()[0]), Double.valueOf(a.getArgs()[1]), Double.valueOf(a.getArgs()[2]), Double.valueOf(a.getArgs()[3]))));
			}
			else if (a.getName().equals("metal"))
			{
				d.addActor(new MetalActor(new Rectangle(Double.valueOf(a.getArgs()[0]), Double.valueOf(a.getArgs()[1]), Double.valueOf(a.getArgs()[2]), Double.valueOf(a.getArgs()[3]))));
			}
			else
			{
				// Unrecognised names are only printed, so that record adds no actor and loading
				// goes on.
				System.out.println("Unknown Actor in level file: " + a.getName());
			}
		}

	}

	@Override
	public void onBeforeMove(Keyboard keyboard, Mouse mouse, Clock clock)
	{
		if (keyboard.wasReleased(Keyboard.Key.VK_ESCAPE))
			getStage().insertSceneAbove(new FadeThroughBlackScene(new MainMenuScene()), this);
	}

	public void restart()
	{
		// The new scene is built from the same Level object, so actors are recreated from their
		// records rather than from their current state.
		getStage().insertSceneAbove(new FadeThroughBlackScene(new LevelScene(level)), this);
	}

	/**
	 * The view moves only when the point comes within the border of a screen edge. For example,
	 * with viewX 0, x 600 and xBorder 100, 0 + 640 < 700, so viewX becomes 60.
	 */
	public void viewFollow(double x, double y, double xBorder, double yBorder)
	{
		if (viewX > x - xBorder)
			viewX = (int) (x - xBorder);

		if (viewX + SCREEN.getWidth() < x + xBorder)
			viewX = (int) (x + xBorder - SCREEN.getWidth());

		if (viewY > y - yBorder)
			viewY = (int) (y - yBorder);

		if (viewY + SCREEN.getHeight() < y + yBorder)
			viewY = (int) (y + yBorder - SCREEN.getHeight());

		// keep the view inside the level bounds
		if (viewX < 0)
			viewX = 0;
		// Level width is 256 per chunk column, matching the Space built in the constructor.
		if (viewX + SCREEN.getWidth() > chunks[0].length * 256)
			viewX = chunks[0].length * 256 - (int) SCREEN.getWidth();
		if (viewY < 0)
			viewY = 0;
		if (viewY + SCREEN.getHeight() > chunks.length * 256)
			viewY = chunks.length * 256 - (int) SCREEN.getHeight();
	}

	public int getViewX()
	{
		return viewX;
	}

	public int getViewY()
	{
		return viewY;
	}

	@Override
	public void onDraw(RenderTarget target)
	{
		// background
		target.fillRectangle(SCREEN, BACK);

		// translation
		target.transformTranslate(-viewX, -viewY);

		if (LevelScene.debug)
		{
			// viewY / Block.SIZE is integer division, so floor and ceil see an already truncated value.
			// For example, viewY 100 gives rows 3 to 18.
			int r1 = (int) Math.max(0, Math.floor(viewY / Block.SIZE));
			// The literals 480 and 640 match SCREEN's size, and min keeps the row and column
			// indices inside the block grid.
			int r2 = (int) Math.min(blocks.length - 1, Math.ceil((viewY + 480) / Block.SIZE));
			int c1 = (int) Math.max(0, Math.floor(viewX / Block.SIZE));
			int c2 = (int) Math.min(blocks[0].length - 1, Math.ceil((viewX + 640) / Block.SIZE));

			Colour grey = new Colour(128, 128, 128, 128);

			for (int r = r1; r <= r2; r++)
			{
				for (int c = c1; c <= c2; c++)
				{
					// Blocks without a polygon draw nothing.
					if (blocks[r][c].getPolygon() != null)
						target.fillPolygon(blocks[r][c].getPolygon(), grey);
				}
			}

		}

	}

	// GETTERS

	public Block[][] getBlocks()
	{
		return blocks;
	}

	public Space getSpace()
	{
		return space;
	}

	/**
	 * Sets the shared flag that onDraw checks each frame.
	 */
	public static void showBlocks(boolean b)
	{
		debug = b;
	}

}
