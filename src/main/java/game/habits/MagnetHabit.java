package game.habits;

public class MagnetHabit extends engine.hierarchy.DefaultHabit {

	/** True if attracts metal or false otherwise. */
	private boolean isAttractor;

	/** The radius at which to act at */
	private double radius;
	
	/** The current centre */
	private engine.geometry.Vector centre;

	/** The direction of the beam. */
	private engine.geometry.Vector beamDir;

    /** The maximum spread of the ray. */
	private double spread = 0.5;

    /** The square of the maximum spread of the ray. */
	private double spreadSqr = spread * spread;
	
	/**
	 * Constructs a magnet habit
	 */
	public MagnetHabit()
	{
        // New magnets start as attractors with a radius of 125.
        this.isAttractor = true;
        this.radius = 125.0;
        this.centre = new engine.geometry.Vector();
	}
	
	@Override
	protected void onUpdate()
	{
	}

	@Override
	protected void onBeforeMove(
			engine.interfaces.Keyboard keyboard,
			engine.interfaces.Mouse mouse,
			engine.interfaces.Clock clock)
	{
	}
	
	@Override
	protected void onMove()
	{
	}

	@Override
	protected void onAfterMove()
	{
	}

	@Override
	protected void onDraw(engine.interfaces.RenderTarget target)
	{
		engine.geometry.Vector start = this.centre;
		// The centre is copied before the offset is added, so the stored centre is not changed.
		// The line always points 40 units along each axis.
		engine.geometry.Vector end = new engine.geometry.Vector(this.centre)
				.add(new engine.geometry.Vector(40, 40));

		engine.geometry.Line line = new engine.geometry.Line(start, end);
		target.drawLine(line, new engine.classes.Colour(0, 255, 64));
	}

	@Override
	protected void onAdd()
	{
	}
	
	@Override
	protected void onRemove()
	{
	}
}
