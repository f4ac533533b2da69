package game.terrain;

import engine.interfaces.RenderTarget;

/** A group of 8 x 8 blocks. */
public final class Chunk
{
	/** The side of a chunk, in blocks. */
	public static final int SIZE = 8;
	
	private final Block blocks[][];
	
	public Chunk(Block blocks[][])
	{
		this.blocks = blocks;
	}
	
	/** Draws either the solid blocks or the background ones. */
	public void draw(RenderTarget target, boolean solid)
	{
		for (Block row[] : this.blocks)
			for (Block block : row)
				if (block.getColour() != null && (block.getPolygon() != null) == solid)
					target.fillRectangle(block.getSquare(), block.getColour());
	}
}
