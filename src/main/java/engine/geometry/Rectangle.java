/*
 * Describes an axis-aligned box by its corner and size, derives the far bounds by addition, and
 * converts itself to a polygon for overlap tests.
 */
package engine.geometry;

/** A rectangle with its sides along the axes. */
public final class Rectangle extends Shape
{
	private final double x;
	
	private final double y;
	
	private final double width;
	
	private final double height;
	
	public Rectangle(double x, double y, double width, double height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	public double getWidth()
	{
		return this.width;
	}
	
	public double getHeight()
	{
		return this.height;
	}
	
	@Override
	public double getMinX()
	{
		return this.x;
	}
	
	@Override
	public double getMinY()
	{
		return this.y;
	}
	
	@Override
	public double getMaxX()
	{
		return this.x + this.width;
	}
	
	@Override
	public double getMaxY()
	{
		return this.y + this.height;
	}
	
	/** Converts this rectangle into a polygon of its four corners. */
	public Polygon toPolygon()
	{
		// Corners go clockwise on screen, where y grows downward, starting at top left; for
		// example (0, 0, 24, 32) gives (0,0), (24,0), (24,32), (0,32).
		return new Polygon(java.util.Arrays.asList(
				new Vector(this.getMinX(), this.getMinY()),
				new Vector(this.getMaxX(), this.getMinY()),
				new Vector(this.getMaxX(), this.getMaxY()),
				new Vector(this.getMinX(), this.getMaxY())));
	}
}
