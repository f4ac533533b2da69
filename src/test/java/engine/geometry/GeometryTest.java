/*
 * Worked numbers for circles, Magray physics, polygon intersection and a body moving against a
 * level's walls.
 */
package engine.geometry;

import static org.junit.Assert.*;

import org.junit.Test;

import engine.utility.Physics;
import game.MagrayPhysics;
import game.terrain.ImageParser;

public class GeometryTest
{
	@Test
	public void workedExamplesOfCircleAndMagrayPhysicsHold()
	{
		Circle circle = new Circle(10, 5, 3);
		// Bounds are the centre plus or minus the radius: x 10 ± 3 gives 7 to 13, y 5 ± 3 gives 2
		// to 8.
		assertArrayEquals(new double[] {7, 13, 2, 8},
				new double[] {circle.getMinX(), circle.getMaxX(), circle.getMinY(), circle.getMaxY()}, 0);
		assertEquals(new Circle(10, 5, 3).hashCode(), circle.hashCode());
		assertEquals(2, circle.toPolygon(4).getMinY(), 1e-12);
		Circle metal = new Circle(0, 0, 1);
		assertEquals(4.0 / 3.0, MagrayPhysics.computeTime(metal, new Vector(-5, 0), new Vector(2, 0)), 1e-12);
		assertEquals(2, MagrayPhysics.computeTime(metal, new Vector(-5, 0), new Vector(1, 0)), 1e-12);
		assertEquals(-1, MagrayPhysics.computeNormal(metal, new Vector(-5, 0), new Vector(2, 0)).getX(), 1e-12);
	}
	
	@Test
	public void polygonsThatOnlyTouchDoNotIntersect()
	{
		// Squares sharing only the edge x = 10 do not intersect; overlapping by one unit they do.
		assertFalse(new Rectangle(0, 0, 10, 10).toPolygon().intersects(new Rectangle(10, 0, 10, 10).toPolygon()));
		assertTrue(new Rectangle(0, 0, 10, 10).toPolygon().intersects(new Rectangle(9, 9, 10, 10).toPolygon()));
	}
	
	@Test
	public void aBodyStopsAtAWallButKeepsFalling()
	{
		Polygon body = new Rectangle(34, 100, 24, 32).toPolygon();
		Vector velocity = new Vector(-5, 0);
		// A step of -5 would take the left edge from 34 to 29, inside the solid first column
		// spanning x 0 to 32; the x move is expected to be dropped and the x speed zeroed, while y
		// still gains GRAVITY.
		Physics.move(ImageParser.makeTestLevel2().getBlocks(), body, velocity);
		assertEquals(34, body.getMinX(), 0);
		assertEquals(0, velocity.getX(), 0);
		assertEquals(100 + Physics.GRAVITY, body.getMinY(), 0);
	}
}
