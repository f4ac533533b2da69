package engine.hierarchy;

import java.io.*;
import java.lang.reflect.Proxy;
import java.util.*;

import engine.interfaces.*;
import game.habits.DynamicHabit;
import game.scenes.LevelScene;
import game.terrain.*;

/** Stands in for the window in tests, and looks inside the stage. */
public final class Frames implements Keyboard, Mouse, Clock
{
	public final Set<Key> down = EnumSet.noneOf(Key.class), released = EnumSet.noneOf(Key.class);
	
	public int mouseX, mouseY, polygons;
	
	public boolean clicked;
	
	/** A render target that counts the polygons filled. */
	public final RenderTarget target = (RenderTarget) Proxy.newProxyInstance(RenderTarget.class.getClassLoader(),
			new Class<?>[] {RenderTarget.class},
			(proxy, method, arguments) -> this.polygons += method.getName().equals("fillPolygon") ? 1 : 0);
	
	/** Runs and draws frames, as the window does. */
	public void run(Stage stage, int frames)
	{
		for (int i = 0; i < frames; ++i)
		{
			stage.update(this, this, this);
			stage.draw(this.target);
			this.released.clear();
			this.clicked = false;
		}
	}
	
	/** Puts rocky's blocks with these actors, in level file lines, on a new stage. */
	public static LevelScene play(String... actors)
	{
		Level rocky = ImageParser.makeTestLevel2();
		Actor parsed[] = Arrays.stream(actors).map(Actor::parse).toArray(Actor[]::new);
		LevelScene scene = new LevelScene(new Level(rocky.getChunks(), rocky.getBlocks(), parsed));
		new Stage().pushScene(scene);
		return scene;
	}
	
	/** Gets the scene left alone on the stage. */
	public static DefaultScene only(Stage stage)
	{
		if (stage.scenes.size() != 1)
			throw new AssertionError(stage.scenes);
		return stage.scenes.get(0);
	}
	
	/** Finds the nodes of a class in a tree. */
	public static <T> List<T> find(Object root, Class<T> type)
	{
		List<T> result = new ArrayList<T>();
		if (type.isInstance(root))
			result.add(type.cast(root));
		for (Node child : ((Node) root).children)
			result.addAll(Frames.find(child, type));
		return result;
	}
	
	/** Gets the dynamic habit of the nth actor of a class. */
	public static DynamicHabit body(Object root, Class<?> type, int n)
	{
		return Frames.find(Frames.find(root, type).get(n), DynamicHabit.class).get(0);
	}
	
	/** Runs the code and gives what it printed. */
	public static String output(Runnable code)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		code.run();
		System.setOut(out);
		return bytes.toString();
	
	}
	
	public boolean isDown(Key key)
	{
		return this.down.contains(key);
	}
	
	public boolean wasReleased(Key key)
	{
		return this.released.contains(key);
	}
	
	public int getX()
	{
		return this.mouseX;
	}
	
	public int getY()
	{
		return this.mouseY;
	}
	
	public boolean wasClicked()
	{
		return this.clicked;
	}
}
