package engine.hierarchy;

/** A layer of a scene, holding actors. */
public class DefaultLayer extends Node
{
	public final <T extends DefaultActor> T addActor(T actor)
	{
		return this.add(actor);
	}
}
