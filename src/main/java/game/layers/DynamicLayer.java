package game.layers;

/** Holds a level's actors. */
public final class DynamicLayer extends engine.hierarchy.DefaultLayer
{
}
