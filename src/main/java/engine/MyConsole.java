/*
 * Registers development console commands for music, test levels, block display and image
 * serialization, each as an anonymous command that reaches the stage through the outer instance.
 * The stage field is assigned last in the constructor, and the commands read it only inside
 * execute.
 */
package engine;

public final class MyConsole extends game.console.Console
{
	/** Our stage. */
	private engine.hierarchy.Stage stage;

	/**
	 * Constructs a console with the development commands.
	 * 
	 * @param stage  the stage
	 */
	public MyConsole(engine.hierarchy.Stage stage)
	{
		// Starts or stops the background music from the stage's library.
		this.addCommand("music", new game.console.Command()
		{
			@Override
			public void execute(String arguments[])
			{
				// Only the first argument is checked, with case-sensitive matching, and any
				// further arguments are ignored.
				if (arguments.length < 1)
					System.out.println("No argument specified. Please specify 'play' or 'stop'");
				else if (arguments[0].equals("play"))
					MyConsole.this.stage.getLibrary().findMusic("Background Music").loop();
				else if (arguments[0].equals("stop"))
					MyConsole.this.stage.getLibrary().findMusic("Background Music").stop();
				else
					System.out.println("Unknown argument.");
			}
		});
		
		// Fades into the second test level.
		this.addCommand("rocky", new game.console.Command()
		{
			@Override
			public void execute(String arguments[])
			{
				// A new level is built on every call and wrapped in a fade scene before being
				// pushed.
				MyConsole.this.stage.pushScene(new game.scenes.FadeThroughBlackScene(
						new game.scenes.LevelScene(game.terrain.ImageParser.makeTestLevel2())));
			}
		});
		
		// Fades into the third test level.
		this.addCommand("tamir", new game.console.Command()
		{
			@Override
			public void execute(String arguments[])
			{
				MyConsole.this.stage.pushScene(new game.scenes.FadeThroughBlackScene(
						new game.scenes.LevelScene(game.terrain.ImageParser.makeTestLevel3())));
			}
		});
		
		// Shows or hides the block boundaries in level scenes.
		this.addCommand("blocks", new game.console.Command()
		{
			@Override
			public void execute(String arguments[])
			{
				if (arguments.length < 1)
					System.out.println("No argument specified. Please specify 'show' or 'hide'");
				else if (arguments[0].equals("show"))
					game.scenes.LevelScene.showBlocks(true);
				else if (arguments[0].equals("hide"))
					game.scenes.LevelScene.showBlocks(false);
				else
					System.out.println("Unknown argument.");
			}
		});
		
		// Writes an image to a file or reads it back using serialization.
		this.addCommand("serial", new game.console.Command()
		{
			@Override
			public void execute(String arguments[])
			{
				// Unlike the other commands, an empty argument list only prints the generic
				// unknown-argument message.
				if (arguments.length < 1)
					System.out.println("Unknown argument.");
				else if (arguments[0].equals("out"))
				{
					try
					{
						// The file is named relative to the working directory, and running this
						// again overwrites it.
						java.io.ObjectOutput oo = new java.io.ObjectOutputStream(
								new java.io.FileOutputStream("test.dat"));
						try
						{
							// If the image is not serializable, the stream throws an IOException,
							// which the catch below reports.
							oo.writeObject(MyConsole.this.stage.getLibrary().findImage("Play Button"));
						}
						finally
						{
							// Closing in finally releases the file handle even when writing fails.
							oo.close();
						}
					}
					catch (java.io.IOException e)
					{
						e.printStackTrace();
					}
				}
				else if (arguments[0].equals("in"))
				{
					try
					{
						java.io.ObjectInput oi = new java.io.ObjectInputStream(
								new java.io.FileInputStream("test.dat"));
						try
						{
							// The image read back is stored under a different name, so the one
							// written by "serial out" comes back as a separate library entry.
							MyConsole.this.stage.getLibrary().addImage("Stop Button",
									(engine.interfaces.Image)oi.readObject());
						}
						finally
						{
							oi.close();
						}
					}
					catch (java.io.IOException e)
					{
						e.printStackTrace();
					}
					catch (ClassNotFoundException e)
					{
						e.printStackTrace();
					}
				}
				else
					System.out.println("Unknown argument.");
			}
		});
		
		this.stage = stage;
	}
}
