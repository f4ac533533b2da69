package engine.utility;

import engine.geometry.*;
import game.terrain.Block;

/** Moves bodies among a level's blocks. */
public final class Physics
{
	/** Pixels per frame per frame; below 1, so a resting body touches the ground. */
	public static final double GRAVITY = 0.5;
	
	/** Adds gravity, then moves along x, then y, undoing and zeroing a part that hits a block. */
	public static void move(Block blocks[][], Polygon polygon, Vector velocity)
	{
		velocity.add(new Vector(0.0, Physics.GRAVITY));
		if (!Physics.step(blocks, polygon, velocity.getX(), 0.0))
			velocity.set(0.0, velocity.getY());
		if (!Physics.step(blocks, polygon, 0.0, velocity.getY()))
			velocity.set(velocity.getX(), 0.0);
	}
	
	/** Moves the polygon unless that overlaps a solid block; tells whether it moved. */
	private static boolean step(Block blocks[][], Polygon polygon, double x, double y)
	{
		polygon.translate(x, y);
		if (!Physics.intersects(blocks, polygon))
			return true;
		polygon.translate(-x, -y);
		return false;
	}
	
	/** Whether the polygon overlaps a solid block. */
	public static boolean intersects(Block blocks[][], Polygon polygon)
	{
		int r2 = Math.min(blocks.length - 1, (int) Math.floor(polygon.getMaxY() / Block.SIZE));
		int c2 = Math.min(blocks[0].length - 1, (int) Math.floor(polygon.getMaxX() / Block.SIZE));
		for (int r = Math.max(0, (int) Math.floor(polygon.getMinY() / Block.SIZE)); r <= r2; r++)
			for (int c = Math.max(0, (int) Math.floor(polygon.getMinX() / Block.SIZE)); c <= c2; c++)
				if (blocks[r][c].getPolygon() != null && blocks[r][c].getPolygon().intersects(polygon))
					return true;
		return false;
	}
}
