package game.console;

import java.util.*;

/** Runs typed lines as commands. */
public class Console
{
	private final Map<String, Command> commands = new HashMap<String, Command>();
	
	public void addCommand(String name, Command command)
	{
		this.commands.put(name, command);
	}
	
	/** Runs a line: the first word names the command, the rest are its arguments. */
	public void execute(String line)
	{
		String words[] = line.trim().split("\\s+");
		if (words[0].isEmpty())
			return;
		Command command = this.commands.get(words[0]);
		if (command == null)
			System.out.println("Unknown command: " + words[0]);
		else
			command.execute(java.util.Arrays.copyOfRange(words, 1, words.length));
	}
}
