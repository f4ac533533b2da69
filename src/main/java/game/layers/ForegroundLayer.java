package game.layers;

import engine.hierarchy.DefaultLayer;
import engine.interfaces.RenderTarget;
import game.terrain.Chunk;

/** Draws a level's solid blocks, in front of its actors. */
public final class ForegroundLayer extends DefaultLayer
{
	private final Chunk chunks[][];
	
	public ForegroundLayer(Chunk chunks[][])
	{
		this.chunks = chunks;
	}
	
	@Override
	protected void onDraw(RenderTarget target)
	{
		for (Chunk row[] : this.chunks)
			for (Chunk chunk : row)
				chunk.draw(target, true);
	}
}
