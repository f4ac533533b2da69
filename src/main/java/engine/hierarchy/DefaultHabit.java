package engine.hierarchy;

/** A habit of an actor. */
public class DefaultHabit extends Node
{
}
