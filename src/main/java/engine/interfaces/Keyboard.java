package engine.interfaces;

/** The keyboard, as it stands in the current frame. */
public interface Keyboard
{
	/** The keys the game reads. */
	enum Key
	{
		VK_LEFT, VK_RIGHT, VK_UP, VK_ESCAPE
	}
	
	boolean isDown(Key key);
	
	/** Whether the key was released since the last frame. */
	boolean wasReleased(Key key);
}
