package game.console;

/** A command that a console runs. */
public interface Command
{
	/** Runs the command with the words typed after its name. */
	void execute(String arguments[]);
}
