package engine.hierarchy;

import java.util.*;

import engine.interfaces.*;

/** A node of the tree scene > layers > actors > habits; its hooks do nothing by default. */
abstract class Node
{
	/** The parent, or null for a scene. */
	private Node parent;
	
	final List<Node> children = new ArrayList<Node>();
	
	/** Whether this node's tree is on the stage. */
	private boolean added;
	
	/** Adds a child, running its onAdd if this tree is on the stage. */
	final <T extends Node> T add(T child)
	{
		Node node = child;
		node.parent = this;
		this.children.add(node);
		if (this.added)
			node.setAdded(true);
		return child;
	}
	
	/** Runs onAdd or onRemove here, then on the children, but for those that onAdd added. */
	final void setAdded(boolean added)
	{
		List<Node> present = new ArrayList<Node>(this.children);
		this.added = added;
		if (added)
			this.onAdd();
		else
			this.onRemove();
		for (Node child : present)
			child.setAdded(added);
	}
	
	/** Runs phase 0 to 3 (onUpdate to onAfterMove) here, then on the children. */
	final void run(int phase, Keyboard keyboard, Mouse mouse, Clock clock)
	{
		if (phase == 0)
			this.onUpdate();
		else if (phase == 1)
			this.onBeforeMove(keyboard, mouse, clock);
		else if (phase == 2)
			this.onMove();
		else
			this.onAfterMove();
		for (Node child : this.children)
			child.run(phase, keyboard, mouse, clock);
	}
	
	/** Draws this node, then its children in the order added. */
	final void draw(RenderTarget target)
	{
		this.onDraw(target);
		for (Node child : this.children)
			child.draw(target);
	}
	
	/** Gets the scene at the root. */
	public final DefaultScene getScene()
	{
		Node node = this;
		while (node.parent != null)
			node = node.parent;
		return (DefaultScene) node;
	}
	
	/** Runs when this node joins the stage, with its tree or into a tree there. */
	protected void onAdd()
	{
	}
	
	/** Runs when this node's tree is taken off the stage. */
	protected void onRemove()
	{
	}
	
	protected void onUpdate()
	{
	}
	
	protected void onBeforeMove(Keyboard keyboard, Mouse mouse, Clock clock)
	{
	}
	
	protected void onMove()
	{
	}
	
	protected void onAfterMove()
	{
	}
	
	protected void onDraw(RenderTarget target)
	{
	}
}
