package engine.desktop;

import java.awt.image.BufferedImage;
import java.io.IOException;

/** A PNG resource's image; it serializes its pixels and rebuilds its picture from them. */
public final class PngImage implements engine.interfaces.Image
{
	private static final long serialVersionUID = 1L;
	
	private final int width;
	
	private final int height;
	
	/** The pixels, a row at a time, as ARGB. */
	private final int pixels[];
	
	private transient BufferedImage image;
	
	/** Reads a resource such as /images/play.png. */
	public PngImage(String resource) throws IOException
	{
		this.image = javax.imageio.ImageIO.read(PngImage.class.getResource(resource));
		this.width = this.image.getWidth();
		this.height = this.image.getHeight();
		this.pixels = this.image.getRGB(0, 0, this.width, this.height, null, 0, this.width);
	}
	
	public int getWidth()
	{
		return this.width;
	}
	
	public int getHeight()
	{
		return this.height;
	}
	
	/** Gets the picture, rebuilt from the pixels after the image was read back. */
	public BufferedImage getImage()
	{
		if (this.image == null)
		{
			this.image = new BufferedImage(this.width, this.height, BufferedImage.TYPE_INT_ARGB);
			this.image.setRGB(0, 0, this.width, this.height, this.pixels, 0, this.width);
		}
		return this.image;
	}
}
