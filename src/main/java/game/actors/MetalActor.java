/*
 * Builds an actor whose motion lives in a dynamic habit made from the rectangle's corners, hands
 * that habit to a metal habit, and fills its polygon each frame.
 */
package game.actors;

import engine.classes.Colour;
import engine.geometry.Rectangle;
import engine.hierarchy.DefaultActor;
import engine.interfaces.RenderTarget;
import game.habits.*;

/** A block of metal, which falls and which the ray pushes. */
public class MetalActor extends DefaultActor
{
	protected final DynamicHabit dynamic;
	
	private final Colour colour;
	
	public MetalActor(Rectangle rectangle)
	{
		this(rectangle, new Colour(128, 128, 144));
	}
	
	protected MetalActor(Rectangle rectangle, Colour colour)
	{
		// The dynamic habit is made first so the metal habit and drawing can share the same one.
		this.dynamic = this.addHabit(new DynamicHabit(rectangle.toPolygon(), 1.0));
		this.addHabit(new MetalHabit(this.dynamic));
		this.colour = colour;
	}
	
	@Override
	protected void onDraw(RenderTarget target)
	{
		target.fillPolygon(this.dynamic.getPolygon(), this.colour);
	}
}
