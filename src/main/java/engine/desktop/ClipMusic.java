package engine.desktop;

import java.io.BufferedInputStream;

import javax.sound.sampled.*;

/** Music played by a sound clip from a WAV resource. */
public final class ClipMusic implements engine.interfaces.Music
{
	private final Clip clip;
	
	/** Loads the music from a resource, such as /music/background.wav. */
	public ClipMusic(String resource) throws Exception
	{
		this.clip = AudioSystem.getClip();
		this.clip.open(AudioSystem.getAudioInputStream(
				new BufferedInputStream(ClipMusic.class.getResourceAsStream(resource))));
	}
	
	public void loop()
	{
		this.clip.loop(Clip.LOOP_CONTINUOUSLY);
	}
	
	public void stop()
	{
		this.clip.stop();
	}
}
