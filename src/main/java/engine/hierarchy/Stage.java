package engine.hierarchy;

import java.util.*;

import engine.interfaces.*;

/** A stack of scenes: the top one runs, and all are drawn. */
public final class Stage
{
	private final Library library = new Library();
	
	/** The scenes, bottom first. */
	final List<DefaultScene> scenes = new ArrayList<DefaultScene>();
	
	public Library getLibrary()
	{
		return this.library;
	}
	
	public void pushScene(DefaultScene scene)
	{
		this.insertScene(this.scenes.size(), scene);
	}
	
	public void insertSceneAbove(DefaultScene scene, DefaultScene existing)
	{
		this.insertScene(this.scenes.indexOf(existing) + 1, scene);
	}
	
	/** Takes the scenes beneath one off the stage and puts another there. */
	public void replaceScenesBelow(DefaultScene scene, DefaultScene replacement)
	{
		while (this.scenes.get(0) != scene)
			this.removeScene(this.scenes.get(0));
		this.insertScene(0, replacement);
	}
	
	public void removeScene(DefaultScene scene)
	{
		this.scenes.remove(scene);
		scene.setAdded(false);
	}
	
	private void insertScene(int index, DefaultScene scene)
	{
		this.scenes.add(index, scene);
		scene.stage = this;
		scene.setAdded(true);
	}
	
	/** Runs a frame of the top scene, a phase at a time over its whole tree. */
	public void update(Keyboard keyboard, Mouse mouse, Clock clock)
	{
		DefaultScene top = this.scenes.get(this.scenes.size() - 1);
		for (int phase = 0; phase < 4; ++phase)
			top.run(phase, keyboard, mouse, clock);
	}
	
	/** Draws the scenes bottom to top, each untranslated. */
	public void draw(RenderTarget target)
	{
		for (DefaultScene scene : this.scenes)
		{
			target.resetTransform();
			scene.draw(target);
		}
	}
}
