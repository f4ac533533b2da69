package game.scenes;

import engine.classes.Colour;
import engine.geometry.Rectangle;
import engine.hierarchy.DefaultScene;
import engine.interfaces.*;

/** The main menu: the library's Play Button in the middle of a plain screen. */
public final class MainMenuScene extends DefaultScene
{
	/** Fades into test level 2 when the Play Button is clicked. */
	@Override
	public void onBeforeMove(Keyboard keyboard, Mouse mouse, Clock clock)
	{
		Image button = this.getStage().getLibrary().findImage("Play Button");
		if (mouse.wasClicked() && Math.abs(mouse.getX() - 320) * 2 < button.getWidth()
				&& Math.abs(mouse.getY() - 240) * 2 < button.getHeight())
			this.getStage().insertSceneAbove(new FadeThroughBlackScene(
					new LevelScene(game.terrain.ImageParser.makeTestLevel2())), this);
	}
	
	@Override
	public void onDraw(RenderTarget target)
	{
		Image button = this.getStage().getLibrary().findImage("Play Button");
		target.fillRectangle(new Rectangle(0, 0, 640, 480), new Colour(32, 32, 48));
		target.drawImage(button, 320 - button.getWidth() / 2, 240 - button.getHeight() / 2);
	}
}
