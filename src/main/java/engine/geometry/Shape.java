package engine.geometry;

/** A shape in the plane, with its bounds. */
public abstract class Shape implements java.io.Serializable
{
	public abstract double getMinX();
	
	public abstract double getMinY();
	
	public abstract double getMaxX();
	
	public abstract double getMaxY();
	
	/** Hashes by class, so equal shapes hash alike once subclasses add their fields. */
	@Override
	public int hashCode()
	{
		return this.getClass().getName().hashCode();
	}
}
