package engine.utility;

import java.util.*;

import engine.geometry.Polygon;

/** Finds the objects whose polygons overlap a given polygon. */
public final class Space
{
	/** Each object's polygon, read when searched, so a moving one is found where it is. */
	private final Map<Object, Polygon> objects = new HashMap<Object, Polygon>();
	
	/** A level holds few objects, so the space is searched whole, whatever its size. */
	public Space(double width, double height)
	{
	}
	
	/** Puts an object in the space, replacing its entry if any. */
	public void putObject(Object object, Polygon polygon)
	{
		this.objects.put(object, polygon);
	}
	
	/** Finds the objects of a class whose polygons intersect this one. */
	public <T> Set<T> findObjects(Polygon polygon, Class<T> type)
	{
		Set<T> result = new LinkedHashSet<T>();
		for (Map.Entry<Object, Polygon> entry : this.objects.entrySet())
			if (type.isInstance(entry.getKey()) && entry.getValue().intersects(polygon))
				result.add(type.cast(entry.getKey()));
		return result;
	}
}
