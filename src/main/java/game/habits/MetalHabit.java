package game.habits;

public class MetalHabit extends engine.hierarchy.DefaultHabit
{	
	/** The dynamic habit giving us a polygon. */
	private DynamicHabit dynamic;
	
	/**
	 * Constructs a metal habit
	 * @param dynamic the dynamic habit giving us a polygon
	 *
	 */
	public MetalHabit(DynamicHabit dynamic)
	{
		this.dynamic = dynamic;	
	}
	
	/**
	 * Registering in the space lets MagRayHabit find this object through findObjects.
	 */
	@Override
	protected void onAdd()
	{
		((game.scenes.LevelScene)this.getScene()).getSpace().putObject(this, dynamic.getPolygon());
	}

	/**
	 * The object is put again after each move so its entry in the space follows the moved polygon.
	 */
	@Override
	protected void onMove()
	{
		((game.scenes.LevelScene)this.getScene()).getSpace().putObject(this, dynamic.getPolygon());
	}
	
	/**
	 * Velocity belongs to the dynamic habit, so impulses are passed on to it.
	 */
	public void applyImpulse(engine.geometry.Vector impulse)
	{
		dynamic.applyImpulse(impulse);
	}
}
