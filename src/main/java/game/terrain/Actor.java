package game.terrain;

/** An actor as a level file gives it: a name and its arguments. */
public final class Actor
{
	private final String name;
	
	private final String args[];
	
	public Actor(String name, String args[])
	{
		this.name = name;
		this.args = args;
	}
	
	/** Reads a level file line: the name, then the arguments, comma separated. */
	public static Actor parse(String line)
	{
		String words[] = line.split(",");
		return new Actor(words[0], java.util.Arrays.copyOfRange(words, 1, words.length));
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public String[] getArgs()
	{
		return this.args;
	}
}
