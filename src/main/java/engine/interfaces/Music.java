package engine.interfaces;

/** A piece of music. */
public interface Music
{
	/** Plays the music over and over until it is stopped. */
	void loop();
	
	void stop();
}
