/*
 * Draws each chunk, row by row, with the flag false; the foreground layer draws the same chunks
 * with true.
 */
package game.layers;

import engine.hierarchy.DefaultLayer;
import engine.interfaces.RenderTarget;
import game.terrain.Chunk;

/** Draws a level's background blocks, behind its actors. */
public final class BackgroundLayer extends DefaultLayer
{
	private final Chunk chunks[][];
	
	public BackgroundLayer(Chunk chunks[][])
	{
		this.chunks = chunks;
	}
	
	@Override
	protected void onDraw(RenderTarget target)
	{
		for (Chunk row[] : this.chunks)
			for (Chunk chunk : row)
				chunk.draw(target, false);
	}
}
