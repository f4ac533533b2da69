/*
 * Draws a brown rectangle with white text inset 4 pixels from its left edge and its baseline 20
 * below its top; a rectangle at (100, 50) puts the text at (104, 70).
 */
package game.actors;

import engine.classes.Colour;
import engine.geometry.Rectangle;
import engine.hierarchy.DefaultActor;
import engine.interfaces.RenderTarget;

/** A sign with a line of text. */
public final class SignActor extends DefaultActor
{
	private final String text;
	
	private final Rectangle rectangle;
	
	public SignActor(String text, Rectangle rectangle)
	{
		this.text = text;
		this.rectangle = rectangle;
	}
	
	@Override
	protected void onDraw(RenderTarget target)
	{
		target.fillRectangle(this.rectangle, new Colour(160, 112, 64));
		target.drawText(this.text, this.rectangle.getMinX() + 4, this.rectangle.getMinY() + 20, new Colour(255, 255, 255));
	}
}
