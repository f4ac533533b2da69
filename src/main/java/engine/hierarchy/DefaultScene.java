package engine.hierarchy;

/** A scene: the root of a tree of layers on the stage. */
public class DefaultScene extends Node
{
	/** The stage, set while the scene is on it. */
	Stage stage;
	
	public final <T extends DefaultLayer> T addLayer(T layer)
	{
		return this.add(layer);
	}
	
	public final Stage getStage()
	{
		return this.stage;
	}
}
