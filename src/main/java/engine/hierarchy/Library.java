/*
 * Maps names to images and music for the stage; adding under an existing name replaces the earlier
 * entry, and an unknown name gives null.
 */
package engine.hierarchy;

import java.util.*;

import engine.interfaces.*;

/** The stage's images and music, by name. */
public final class Library
{
	private final Map<String, Image> images = new HashMap<String, Image>();
	
	private final Map<String, Music> music = new HashMap<String, Music>();
	
	public Image findImage(String name)
	{
		return this.images.get(name);
	}
	
	public void addImage(String name, Image image)
	{
		this.images.put(name, image);
	}
	
	public Music findMusic(String name)
	{
		return this.music.get(name);
	}
	
	public void addMusic(String name, Music music)
	{
		this.music.put(name, music);
	}
}
