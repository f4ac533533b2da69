package game.actors;

import engine.classes.Colour;
import engine.geometry.*;
import engine.hierarchy.DefaultActor;
import engine.interfaces.*;
import game.habits.*;
import game.scenes.LevelScene;

/** The player: walks and jumps with the arrows and aims the ray with the mouse. */
public final class PlayerActor extends DefaultActor
{
	/** The walking speed, in pixels per frame. */
	private static final double SPEED = 3.0;
	
	/** The upward speed of a jump, in pixels per frame. */
	private static final double JUMP = 8.0;
	
	private final DynamicHabit dynamic;
	
	public PlayerActor(Vector position)
	{
		this.dynamic = this.addHabit(new DynamicHabit(new Rectangle(position.getX(), position.getY(), 24, 32).toPolygon(), 1.0));
		this.addHabit(new MagRayHabit(this.dynamic));
	}
	
	@Override
	protected void onBeforeMove(Keyboard keyboard, Mouse mouse, Clock clock)
	{
		Vector velocity = this.dynamic.getVelocity();
		double x = 0.0;
		if (keyboard.isDown(Keyboard.Key.VK_LEFT))
			x -= PlayerActor.SPEED;
		if (keyboard.isDown(Keyboard.Key.VK_RIGHT))
			x += PlayerActor.SPEED;
		velocity.set(x, velocity.getY());
		if (keyboard.isDown(Keyboard.Key.VK_UP) && this.dynamic.onGround())
			velocity.set(x, -PlayerActor.JUMP);
	}
	
	/** Brings the view along, and restarts the level on touching a soldier. */
	@Override
	protected void onAfterMove()
	{
		LevelScene scene = (LevelScene) this.getScene();
		Polygon polygon = this.dynamic.getPolygon();
		Vector mid = polygon.getMid(new Vector());
		scene.viewFollow(mid.getX(), mid.getY(), 240, 160);
		if (!scene.getSpace().findObjects(polygon, SoldierActor.class).isEmpty())
			scene.restart();
	}
	
	@Override
	protected void onDraw(RenderTarget target)
	{
		target.fillPolygon(this.dynamic.getPolygon(), new Colour(32, 64, 192));
	}
}
