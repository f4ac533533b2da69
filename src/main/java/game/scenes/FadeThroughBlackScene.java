package game.scenes;

import engine.classes.Colour;
import engine.geometry.Rectangle;
import engine.hierarchy.DefaultScene;
import engine.interfaces.RenderTarget;

/** Fades to black, puts the next scene in place of those beneath, and fades back in. */
public final class FadeThroughBlackScene extends DefaultScene
{
	/** The frames of each half: about half a second. */
	private static final int HALF = 30;
	
	private final DefaultScene next;
	
	/** The frames run so far. */
	private int frame;
	
	public FadeThroughBlackScene(DefaultScene next)
	{
		this.next = next;
	}
	
	@Override
	public void onUpdate()
	{
		++this.frame;
		if (this.frame == FadeThroughBlackScene.HALF)
			this.getStage().replaceScenesBelow(this, this.next);
		else if (this.frame == 2 * FadeThroughBlackScene.HALF)
			this.getStage().removeScene(this);
	}
	
	@Override
	public void onDraw(RenderTarget target)
	{
		int alpha = 255 * (HALF - Math.abs(HALF - this.frame)) / HALF;
		target.fillRectangle(new Rectangle(0, 0, 640, 480), new Colour(0, 0, 0, alpha));
	}
}
