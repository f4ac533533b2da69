package engine.hierarchy;

/** An actor, whose habits give it its behaviour. */
public class DefaultActor extends Node
{
	public final <T extends DefaultHabit> T addHabit(T habit)
	{
		return this.add(habit);
	}
}
