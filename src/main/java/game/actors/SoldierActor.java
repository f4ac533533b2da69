package game.actors;

import engine.classes.Colour;
import engine.geometry.*;
import game.scenes.LevelScene;

/** A soldier in metal armour: the ray pushes it, and touching it restarts the level. */
public final class SoldierActor extends MetalActor
{
	public SoldierActor(Vector position)
	{
		super(new Rectangle(position.getX(), position.getY(), 24, 32), new Colour(192, 32, 32));
	}
	
	/** Puts the soldier in the space, where the player finds it. */
	@Override
	protected void onAdd()
	{
		((LevelScene) this.getScene()).getSpace().putObject(this, this.dynamic.getPolygon());
	}
}
