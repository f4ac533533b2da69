package game.habits;

public class MagRayHabit extends engine.hierarchy.DefaultHabit {
	
	/** The maximum spread of the ray. */
	private static final double SPREAD = 0.5;

	/** The length of the ray. */
	private static final double RADIUS = 32.0;
	
	/** The dynamic habit giving us a polygon. */
	private DynamicHabit dynamic;
	
	/** The centre of the polygon. */
	private engine.geometry.Vector centre;
	
	/** The mouse position. */
	private engine.geometry.Vector mousePos;

	/** The direction from the centre of the polygon to the mouse position. */
	private engine.geometry.Vector direction;
	
	/** The flanges of the ray. */
	private engine.geometry.Vector flange;
	
	/** The polygon used to detect metallic objects. */
	private engine.geometry.Polygon triangle;
	
	/**
	 * Constructs a mag ray habit
	 * @param dynamic the dynamic habit giving us a polygon
	 *
	 */
	public MagRayHabit(DynamicHabit dynamic)
	{
		this.dynamic = dynamic;
		centre = new engine.geometry.Vector();
		mousePos = new engine.geometry.Vector();
		direction = new engine.geometry.Vector();
		flange = new engine.geometry.Vector();
		// These vector objects are the triangle's vertices. They are updated in place each frame
		// rather than replaced.
		p1 = new engine.geometry.Vector();
		p2 = new engine.geometry.Vector();
		p3 = new engine.geometry.Vector();
		java.util.List<engine.geometry.Vector> vertices = new java.util.LinkedList<engine.geometry.Vector>();
		vertices.add(p1);
		vertices.add(p2);
		vertices.add(p3);
		triangle = new engine.geometry.Polygon(vertices);
	}

	/** The vertices of the triangle. */
	private engine.geometry.Vector p1;
	private engine.geometry.Vector p2;
	private engine.geometry.Vector p3;
	
	@Override
	protected void onBeforeMove(
			engine.interfaces.Keyboard keyboard,
			engine.interfaces.Mouse mouse,
			engine.interfaces.Clock clock) {

		// Convert the mouse position into level coordinates.
		mousePos.set(mouse.getX(), mouse.getY());
		// Adding the view offset converts screen coordinates into level coordinates.
		mousePos.add(new engine.geometry.Vector(
				((game.scenes.LevelScene)this.getScene()).getViewX(),
				((game.scenes.LevelScene)this.getScene()).getViewY()));

		// Compute direction from centre.
		dynamic.getPolygon().getMid(centre);
		// The ray always has length RADIUS, however far away the mouse is.
		direction.set(mousePos).subtract(centre).normalise().multiply(RADIUS);
		flange.set(direction).normal().multiply(SPREAD);
		
		// Touch all the magnetic objects.
		p1.set(centre);
		// The triangle has its apex at the polygon's centre and its base at the ray's tip, widened
		// by the flange on both sides.
		p2.set(centre).add(direction).add(flange);
		p3.set(centre).add(direction).subtract(flange);
		// The updated points are written back into the polygon before the space is queried.
		triangle.setVertex(0,p1);
		triangle.setVertex(1,p2);
		triangle.setVertex(2,p3);
		final java.util.Set<MetalHabit> set = ((game.scenes.LevelScene)this.getScene()).getSpace().findObjects(triangle, MetalHabit.class);
		// Every metal object hit is pushed along the ray, and the holder gets the opposite push
		// once for each object hit.
		for (MetalHabit m : set) {
			m.applyImpulse(new engine.geometry.Vector(direction).normalise());
			dynamic.applyImpulse(new engine.geometry.Vector(direction).normalise().multiply(-1.0));
		}
	}
	
	@Override
	protected void onAfterMove()
	{
		// The marker is placed at the ray's tip after the move, not at the cursor.
		dynamic.getPolygon().getMid(centre);
		mousePos.set(centre).add(direction);
	}

	@Override
	protected void onDraw(engine.interfaces.RenderTarget target)
	{
		// The two rings drawn around the tip have radii 4 and 6.
		target.drawCircle(new engine.geometry.Circle(mousePos, 4.0),
				new engine.classes.Colour(0, 0, 255));
		target.drawCircle(new engine.geometry.Circle(mousePos, 6.0),
				new engine.classes.Colour(0, 0, 192));
	}
}
