package engine.geometry;

import java.util.*;

/** A convex polygon. */
public final class Polygon extends Shape
{
	private final List<Vector> vertices = new ArrayList<Vector>();
	
	/** Copies the vertices, given in order around the polygon. */
	public Polygon(List<Vector> vertices)
	{
		for (Vector vertex : vertices)
			this.vertices.add(new Vector(vertex));
	}
	
	public List<Vector> getVertices()
	{
		return this.vertices;
	}
	
	public void setVertex(int index, Vector vertex)
	{
		this.vertices.get(index).set(vertex);
	}
	
	/** Moves this polygon by an offset. */
	public void translate(double x, double y)
	{
		for (Vector vertex : this.vertices)
			vertex.add(new Vector(x, y));
	}
	
	/** Puts the middle of the bounds in the result. */
	public Vector getMid(Vector result)
	{
		return result.set((this.getMinX() + this.getMaxX()) / 2.0, (this.getMinY() + this.getMaxY()) / 2.0);
	}
	
	/** Whether the polygons overlap; touching edges do not count. */
	public boolean intersects(Polygon other)
	{
		return !this.separates(other) && !other.separates(this);
	}
	
	/** Whether the normal of one of this polygon's edges separates the two. */
	private boolean separates(Polygon other)
	{
		for (int i = 0; i < this.vertices.size(); ++i)
		{
			Vector axis = new Vector(this.vertices.get((i + 1) % this.vertices.size()))
					.subtract(this.vertices.get(i)).normal();
			double mine[] = this.project(axis);
			double theirs[] = other.project(axis);
			if (mine[1] <= theirs[0] || theirs[1] <= mine[0])
				return true;
		}
		return false;
	}
	
	/** Gives the least and greatest projection of the vertices onto an axis. */
	private double[] project(Vector axis)
	{
		double result[] = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
		for (Vector vertex : this.vertices)
		{
			double projection = vertex.getX() * axis.getX() + vertex.getY() * axis.getY();
			result[0] = Math.min(result[0], projection);
			result[1] = Math.max(result[1], projection);
		}
		return result;
	}
	
	@Override
	public double getMinX()
	{
		return this.project(new Vector(1.0, 0.0))[0];
	}
	
	@Override
	public double getMinY()
	{
		return this.project(new Vector(0.0, 1.0))[0];
	}
	
	@Override
	public double getMaxX()
	{
		return this.project(new Vector(1.0, 0.0))[1];
	}
	
	@Override
	public double getMaxY()
	{
		return this.project(new Vector(0.0, 1.0))[1];
	}
}
