package engine.utility;

/** Builds hash codes from fields. */
public final class HashCode
{
	/** Combines the hash code so far with a field's value. */
	public static int hashCode(int result, double value)
	{
		return 31 * result + Double.hashCode(value);
	}
}
