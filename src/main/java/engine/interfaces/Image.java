package engine.interfaces;

/** An image, serializable so it can be written to a file. */
public interface Image extends java.io.Serializable
{
	int getWidth();
	
	int getHeight();
}
