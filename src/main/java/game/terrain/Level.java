package game.terrain;

/** A level: its blocks, in rows and in chunks, and its actors. */
public final class Level
{
	private final Chunk chunks[][];
	
	private final Block blocks[][];
	
	private final Actor actors[];
	
	public Level(Chunk chunks[][], Block blocks[][], Actor actors[])
	{
		this.chunks = chunks;
		this.blocks = blocks;
		this.actors = actors;
	}
	
	public Chunk[][] getChunks()
	{
		return this.chunks;
	}
	
	public Block[][] getBlocks()
	{
		return this.blocks;
	}
	
	public Actor[] getActors()
	{
		return this.actors;
	}
}
