package engine.interfaces;

import engine.classes.Colour;
import engine.geometry.*;

/** What the game draws on. */
public interface RenderTarget
{
	void drawCircle(Circle circle, Colour colour);
	
	void drawLine(Line line, Colour colour);
	
	void fillRectangle(Rectangle rectangle, Colour colour);
	
	void fillPolygon(Polygon polygon, Colour colour);
	
	/** Draws the image with its top left corner at the point. */
	void drawImage(Image image, double x, double y);
	
	/** Draws a line of text with its baseline starting at the point. */
	void drawText(String text, double x, double y, Colour colour);
	
	/** Moves what is drawn after this by an offset. */
	void transformTranslate(double x, double y);
	
	/** Undoes every translation. */
	void resetTransform();
}
