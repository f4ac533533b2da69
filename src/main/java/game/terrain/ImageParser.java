/*
 * Builds a Level from two classpath resources under /levels/ that share one name: a PNG where each
 * pixel becomes one Block.SIZE square block, and a text file where each line becomes an Actor. The
 * block grid is then cut into Chunk.SIZE by Chunk.SIZE chunks that hold the same Block objects, so
 * the row view and the chunk view of a level agree.
 */
package game.terrain;

import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import engine.classes.Colour;
import engine.geometry.Rectangle;

/** Reads levels from levels/NAME.png, a pixel a block, and levels/NAME.txt, an actor a line. */
public final class ImageParser
{
	public static Level makeTestLevel2()
	{
		return ImageParser.parse("rocky");
	}
	
	public static Level makeTestLevel3()
	{
		return ImageParser.parse("tamir");
	}
	
	/** Opaque pixels are solid, half-transparent ones background, transparent ones empty. */
	public static Level parse(String name)
	{
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				ImageParser.class.getResourceAsStream("/levels/" + name + ".txt"), StandardCharsets.UTF_8)))
		{
			BufferedImage image = javax.imageio.ImageIO.read(ImageParser.class.getResource("/levels/" + name + ".png"));
			Block blocks[][] = new Block[image.getHeight()][image.getWidth()];
			for (int r = 0; r < blocks.length; ++r)
				for (int c = 0; c < blocks[r].length; ++c)
				{
					int argb = image.getRGB(c, r);
					// The unsigned shift keeps alpha in 0 to 255: 255 makes a solid block, 0 a
					// block with no colour, and anything between, say 128, a coloured background
					// block.
					int alpha = argb >>> 24;
					blocks[r][c] = new Block(new Rectangle(c * Block.SIZE, r * Block.SIZE, Block.SIZE, Block.SIZE),
							alpha == 0 ? null : new Colour(argb >> 16 & 255, argb >> 8 & 255, argb & 255, alpha),
							alpha == 255);
				}
			// Integer division drops edge blocks that do not fill a whole chunk; a 48 block wide
			// image gives 6 chunk columns.
			Chunk chunks[][] = new Chunk[blocks.length / Chunk.SIZE][blocks[0].length / Chunk.SIZE];
			for (int r = 0; r < chunks.length; ++r)
				for (int c = 0; c < chunks[r].length; ++c)
				{
					Block part[][] = new Block[Chunk.SIZE][];
					for (int i = 0; i < Chunk.SIZE; ++i)
						part[i] = Arrays.copyOfRange(blocks[r * Chunk.SIZE + i], c * Chunk.SIZE, (c + 1) * Chunk.SIZE);
					chunks[r][c] = new Chunk(part);
				}
			List<Actor> actors = new ArrayList<Actor>();
			for (String line = reader.readLine(); line != null; line = reader.readLine())
				actors.add(Actor.parse(line));
			return new Level(chunks, blocks, actors.toArray(new Actor[0]));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
