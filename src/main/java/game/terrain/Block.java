package game.terrain;

import engine.classes.Colour;
import engine.geometry.*;

/** A square of a level: solid, background or nothing. */
public final class Block
{
	/** The side of a block, in pixels. */
	public static final int SIZE = 32;
	
	private final Rectangle square;
	
	/** The colour, or null where there is nothing. */
	private final Colour colour;
	
	/** The polygon, or null where the block is not solid. */
	private final Polygon polygon;
	
	public Block(Rectangle square, Colour colour, boolean solid)
	{
		this.square = square;
		this.colour = colour;
		this.polygon = solid ? square.toPolygon() : null;
	}
	
	public Rectangle getSquare()
	{
		return this.square;
	}
	
	public Colour getColour()
	{
		return this.colour;
	}
	
	public Polygon getPolygon()
	{
		return this.polygon;
	}
}
