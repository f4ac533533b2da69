package engine.interfaces;

/** The mouse, in screen pixels. */
public interface Mouse
{
	int getX();
	
	int getY();
	
	/** Whether a button was pressed since the last frame. */
	boolean wasClicked();
}
