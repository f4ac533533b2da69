package engine.interfaces;

/** The clock; the game counts frames, so it reads nothing from it. */
public interface Clock
{
}
