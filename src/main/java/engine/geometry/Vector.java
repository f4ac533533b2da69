package engine.geometry;

/** A 2D vector; each operation changes and returns it, so calls chain. */
public final class Vector implements java.io.Serializable
{
	private double x;
	
	private double y;
	
	public Vector()
	{
	}
	
	public Vector(double x, double y)
	{
		this.set(x, y);
	}
	
	public Vector(Vector vector)
	{
		this.set(vector);
	}
	
	public double getX()
	{
		return this.x;
	}
	
	public double getY()
	{
		return this.y;
	}
	
	public Vector set(double x, double y)
	{
		this.x = x;
		this.y = y;
		return this;
	}
	
	public Vector set(Vector vector)
	{
		return this.set(vector.x, vector.y);
	}
	
	public Vector add(Vector vector)
	{
		return this.set(this.x + vector.x, this.y + vector.y);
	}
	
	public Vector subtract(Vector vector)
	{
		return this.set(this.x - vector.x, this.y - vector.y);
	}
	
	public Vector multiply(double factor)
	{
		return this.set(this.x * factor, this.y * factor);
	}
	
	public Vector divide(double divisor)
	{
		return this.set(this.x / divisor, this.y / divisor);
	}
	
	/** Scales this vector to length one. */
	public Vector normalise()
	{
		return this.divide(Math.hypot(this.x, this.y));
	}
	
	/** Turns this vector a quarter turn. */
	public Vector normal()
	{
		return this.set(-this.y, this.x);
	}
}
