/*
 * Keeps the two end vectors as given, uncopied, so changing either vector moves the segment.
 */
package engine.geometry;

/** A line segment. */
public final class Line
{
	private final Vector start;
	
	private final Vector end;
	
	public Line(Vector start, Vector end)
	{
		this.start = start;
		this.end = end;
	}
	
	public Vector getStart()
	{
		return this.start;
	}
	
	public Vector getEnd()
	{
		return this.end;
	}
}
