package engine.classes;

/** A colour of red, green, blue and alpha parts, each from 0 to 255. */
public final class Colour
{
	private final int red;
	
	private final int green;
	
	private final int blue;
	
	private final int alpha;
	
	/** Constructs an opaque colour. */
	public Colour(int red, int green, int blue)
	{
		this(red, green, blue, 255);
	}
	
	public Colour(int red, int green, int blue, int alpha)
	{
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}
	
	public int getRed()
	{
		return this.red;
	}
	
	public int getGreen()
	{
		return this.green;
	}
	
	public int getBlue()
	{
		return this.blue;
	}
	
	public int getAlpha()
	{
		return this.alpha;
	}
}
