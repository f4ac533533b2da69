package game;

import java.io.*;
import java.awt.EventQueue;

import engine.MyConsole;
import engine.desktop.*;
import engine.hierarchy.Stage;
import game.scenes.MainMenuScene;

/** Starts the game at the main menu, and runs each line typed on standard input as a command. */
public final class Main
{
	/** Makes the stage: its library's images and music, and the main menu. */
	public static Stage makeStage() throws Exception
	{
		Stage stage = new Stage();
		stage.getLibrary().addImage("Play Button", new PngImage("/images/play.png"));
		stage.getLibrary().addMusic("Background Music", new ClipMusic("/music/background.wav"));
		stage.pushScene(new MainMenuScene());
		return stage;
	}
	
	public static void main(String arguments[]) throws Exception
	{
		Stage stage = Main.makeStage();
		MyConsole console = new MyConsole(stage);
		EventQueue.invokeLater(() -> new GameWindow(stage));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			// Commands run on the loop's thread, between frames.
			String command = line;
			EventQueue.invokeLater(() -> console.execute(command));
		}
	}
}
