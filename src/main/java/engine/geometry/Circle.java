package engine.geometry;

/**
 * A circle.
 */
public final class Circle extends engine.geometry.Shape
{
	/**
	 * Keep this value fixed so that circles serialized earlier can still be read back.
	 */
	private static final long serialVersionUID = -1216756470642776086L;
	
	/** The x position. */
	private double x;
	
	/** The y position. */
	private double y;
	
	/** The radius. */
	private double radius;
	
	/**
	 * Constructs a zero size circle with its origin at the coordinate system origin.
	 */
	public Circle()
	{
		this.set(0.0, 0.0, 0.0);
	}
	
	/**
	 * Constructs a circle.
	 * 
	 * @param x       the x position
	 * @param y       the y position
	 * @param radius  the radius (must be positive)
	 */
	public Circle(double x, double y, double radius)
	{
		this.set(x, y, radius);
	}
	
	/**
	 * Constructs a circle.
	 * 
	 * @param centre  the centre of the circle
	 * @param radius  the radius (must be positive)
	 */
	public Circle(engine.geometry.Vector centre, double radius)
	{
		this.set(centre, radius);
	}
	
	/**
	 * Copy constructor.
	 * 
	 * @param circle  the circle to copy
	 */
	public Circle(engine.geometry.Circle circle)
	{
		this.set(circle);
	}
	
	/**
	 * Gets the x position.
	 * 
	 * @return the x position
	 */
	public double getX()
	{
		return this.x;
	}
	
	/**
	 * Sets the x position.
	 * 
	 * @param x  the x position
	 */
	public void setX(double x)
	{
		this.x = x;
	}
	
	/**
	 * Gets the y position.
	 * 
	 * @return the y position
	 */
	public double getY()
	{
		return this.y;
	}
	
	/**
	 * Sets the y position.
	 * 
	 * @param y  the y position
	 */
	public void setY(double y)
	{
		this.y = y;
	}
	
	/**
	 * Gets the radius.
	 * 
	 * @return the radius
	 */
	public double getRadius()
	{
		return this.radius;
	}
	
	/**
	 * Sets the radius.
	 * 
	 * @param radius  the radius
	 */
	public void setRadius(double radius)
	{
		this.radius = radius;
	}
	
	/**
	 * Gets the centre of the circle.
	 * 
	 * @param result  an object to hold the result
	 * @return an object holding the centre of the circle
	 */
	public engine.geometry.Vector getCentre(engine.geometry.Vector result)
	{
		// The caller's vector is filled and returned, so one vector can be reused across calls.
		result.set(this.getX(), this.getY());
		return result;
	}
	
	/**
	 * Gets the centre of the circle.
	 * 
	 * @return an object holding the centre of the circle
	 */
	public engine.geometry.Vector getCentre()
	{
		return this.getCentre(new engine.geometry.Vector());
	}
	
	/**
	 * Sets the centre of the circle.
	 * 
	 * @param x  the x position of the centre
	 * @param y  the y position of the centre
	 */
	public void setCentre(double x, double y)
	{
		this.setX(x);
		this.setY(y);
	}
	
	/**
	 * Sets the centre of the circle.
	 * 
	 * @param centre  the centre of the circle
	 */
	public void setCentre(engine.geometry.Vector centre)
	{
		this.setCentre(centre.getX(), centre.getY());
	}
	
	/**
	 * Sets the position and radius.
	 * 
	 * @param x       the x position of the centre
	 * @param y       the y position of the centre
	 * @param radius  the radius
	 */
	public void set(double x, double y, double radius)
	{
		this.setCentre(x, y);
		this.setRadius(radius);
	}
	
	/**
	 * Sets the position and radius.
	 * 
	 * @param centre  the centre
	 * @param radius  the radius
	 */
	public void set(engine.geometry.Vector centre, double radius)
	{
		this.set(centre.getX(), centre.getY(), radius);
	}
	
	/**
	 * Sets the position and radius.
	 * 
	 * @param circle  the circle to copy
	 */
	public void set(engine.geometry.Circle circle)
	{
		this.set(circle.getX(), circle.getY(), circle.getRadius());
	}
	
	@Override
	public boolean equals(Object object)
	{
		if (object == this)
			return true;
		else if (object == null)
			return false;
		else if (object.getClass() != this.getClass())
			return false;
		else
		{
			engine.geometry.Circle other = (engine.geometry.Circle)object;
			// Fields are compared with exact double equality, so two circles that differ only by
			// rounding are not equal.
			if (other.x != this.x)
				return false;
			else if (other.y != this.y)
				return false;
			else if (other.radius != this.radius)
				return false;
			else
				return true;
		}
	}
	
	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		result = engine.utility.HashCode.hashCode(result, this.x);
		result = engine.utility.HashCode.hashCode(result, this.y);
		result = engine.utility.HashCode.hashCode(result, this.radius);
		return result;
	}
	
	@Override
	public String toString()
	{
		StringBuilder result = new StringBuilder();
		result.append("Circle");
		result.append("(");
		result.append(this.x);
		result.append(", ");
		result.append(this.y);
		result.append(", ");
		result.append(this.radius);
		result.append(")");
		return result.toString();
	}
	
	/**
	 * The bounding box extends one radius each way from the centre. For example, circle (10, 5, 3)
	 * spans x 7 to 13 and y 2 to 8.
	 */
	@Override
	public double getMinX()
	{
		return this.getX() - this.getRadius();
	}
	
	@Override
	public double getMinY()
	{
		return this.getY() - this.getRadius();
	}
	
	@Override
	public double getMaxX()
	{
		return this.getX() + this.getRadius();
	}
	
	@Override
	public double getMaxY()
	{
		return this.getY() + this.getRadius();
	}
	
	/**
	 * Converts this circle into a regular polygon.
	 * 
	 * @param precision  the number of vertices to use
	 * @return the polygon that approximates the circle
	 */
	public engine.geometry.Polygon toPolygon(int precision)
	{
		java.util.List<engine.geometry.Vector> vertices = new java.util.LinkedList<engine.geometry.Vector>();
		
		// The loop counter is a double so that i / precision is a fractional angle step. A
		// precision of zero or less gives a polygon with no vertices.
		for (double i = 0; i < precision; ++i)
			vertices.add(this.getCentre().add(
					new engine.geometry.Vector(
							Math.cos(i / precision * 2.0 * Math.PI),
							-Math.sin(i / precision * 2.0 * Math.PI))
							.multiply(this.getRadius())));
		
		return new engine.geometry.Polygon(vertices);
	}
}
