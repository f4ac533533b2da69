package game.habits;

/**
 * A dynamic habit.
 */
public class DynamicHabit extends engine.hierarchy.DefaultHabit
{
	/** The mass of the habit. */
	private double mass;
	
	/** The polygon to represent the habit. */
	private engine.geometry.Polygon polygon;
	
	/** The current velocity. */
	private engine.geometry.Vector velocity;
	
	/**
	 * Constructs a dynamic habit.
	 * @param polygon the polygon that represents the habit
	 * @param mass the mass of the habit
	 */
	public DynamicHabit(engine.geometry.Polygon polygon, double mass)
	{
		this.polygon = polygon;
		this.mass = mass;
		this.velocity = new engine.geometry.Vector(0.0,0.0);
	}
	
	/** Applies an impulse to the habit.
	 * 
	 * @param impulse the impulse to apply
	 */
	public final void applyImpulse(engine.geometry.Vector impulse)
	{
		// The impulse is copied so that dividing it does not change the caller's vector.
		engine.geometry.Vector deltaVelocity = new engine.geometry.Vector(impulse);
		// The change in velocity is impulse divided by mass. For example, impulse (1,-1) with mass
		// 2 adds (0.5,-0.5).
		deltaVelocity.divide(mass);
		velocity.add(deltaVelocity);
	}
	
	/** Returns the mass of the habit.
	 * 
	 * @return the mass
	 */
	public final double getMass() {
		return mass;
	}
	
	/**
	 * Gets the polygon.
	 * 
	 * @return the polygon that represents the habit
	 */
	public final engine.geometry.Polygon getPolygon()
	{
		return this.polygon;
	}
	
	/** Returns the velocity of the habit.
	 * 
	 * @return the velocity vector
	 */
	public final engine.geometry.Vector getVelocity()
	{
		return this.velocity;
	}
	
    @Override
    public final void onMove()
    {
    	// The scene must be a LevelScene, otherwise this cast throws. The velocity vector is
    	// passed as is, not copied.
    	engine.utility.Physics.move(
    		((game.scenes.LevelScene) this.getScene()).getBlocks(),
    		polygon,
    		velocity
    	);
    }
    
    // Whether the object is on solid ground.
    public final boolean onGround()
    {
    	// Checks for blocks in a thin strip directly below the polygon.
    	engine.geometry.Rectangle check = new engine.geometry.Rectangle(
    			polygon.getMinX(),
    			polygon.getMaxY(),
    			polygon.getMaxX()-polygon.getMinX(),
    			1.0);
    	// The strip starts at the polygon's bottom edge and is 1 unit tall, so only blocks just
    	// below the polygon count as ground.
    	return engine.utility.Physics.intersects(
        		((game.scenes.LevelScene) this.getScene()).getBlocks(),
        		check.toPolygon());
    }
}
