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
	
	public String getName()
	{
		return this.name;
	}
	
	public String[] getArgs()
	{
		return this.args;
	}
}
