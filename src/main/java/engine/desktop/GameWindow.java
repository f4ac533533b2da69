/*
 * Opens a Swing frame whose 640 by 480 panel serves as the stage's keyboard, mouse, clock and
 * render target all at once. A Swing timer fires about every 16 milliseconds on the event thread.
 * Each tick updates the stage, clears the per-frame released keys and click flag, then asks for a
 * repaint. The listener methods record key and mouse events between ticks, so an update sees what
 * happened since the previous one. Painting stores the panel's Graphics2D and its starting
 * transform before the stage draws, and the drawing methods rely on that stored graphics object.
 */
package engine.desktop;

import java.awt.*;
import java.awt.event.*;
import java.awt.geom.*;
import java.util.HashSet;
import java.util.Set;

import engine.classes.Colour;
import engine.geometry.Circle;
import engine.geometry.Line;
import engine.geometry.Polygon;
import engine.geometry.Rectangle;
import engine.geometry.Vector;
import engine.hierarchy.Stage;
import engine.interfaces.*;
import engine.interfaces.Image;

/** The 640 x 480 window: runs the stage about 60 frames a second, drawing with Java2D. */
public final class GameWindow extends MouseAdapter implements KeyListener, RenderTarget, Keyboard, Mouse, Clock
{
	/** The key codes, in the order of Keyboard.Key. */
	private static final int CODES[] = {KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT, KeyEvent.VK_UP, KeyEvent.VK_ESCAPE};
	
	private final Stage stage;
	
	/**
	 * Key codes held right now; a key pressed and released within one frame is already gone from
	 * here but still sits in released.
	 */
	private final Set<Integer> down = new HashSet<Integer>();
	
	/** The keys released since the last frame. */
	private final Set<Integer> released = new HashSet<Integer>();
	
	private int mouseX;
	
	private int mouseY;
	
	/** Whether a button was pressed since the last frame. */
	private boolean clicked;
	
	/** What draws, while the stage draws. */
	private Graphics2D graphics;
	
	/** The transform drawing starts from. */
	private AffineTransform transform;
	
	/** Opens the window and starts the loop, on the event thread. */
	public GameWindow(Stage stage)
	{
		this.stage = stage;
		javax.swing.JPanel panel = new javax.swing.JPanel()
		{
			@Override
			protected void paintComponent(Graphics graphics)
			{
				GameWindow.this.graphics = (Graphics2D) graphics;
				// resetTransform restores this transform, so translations made while one scene
				// draws do not carry into the next.
				GameWindow.this.transform = GameWindow.this.graphics.getTransform();
				stage.draw(GameWindow.this);
			}
		};
		panel.setPreferredSize(new Dimension(640, 480));
		panel.setFocusable(true);
		panel.addMouseListener(this);
		panel.addMouseMotionListener(this);
		panel.addKeyListener(this);
		javax.swing.JFrame frame = new javax.swing.JFrame("Magray");
		frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
		frame.add(panel);
		frame.pack();
		frame.setVisible(true);
		// The timer runs its action on the event thread, as the listeners and painting are, so
		// none of them overlap. Clearing after update lets each release or click be seen by
		// exactly one frame.
		new javax.swing.Timer(16, event ->
		{
			stage.update(this, this, this);
			this.released.clear();
			this.clicked = false;
			panel.repaint();
		}).start();
	}
	
	@Override
	public void mousePressed(MouseEvent event)
	{
		this.clicked = true;
	}
	
	@Override
	public void mouseMoved(MouseEvent event)
	{
		this.mouseX = event.getX();
		this.mouseY = event.getY();
	}
	
	@Override
	public void mouseDragged(MouseEvent event)
	{
		this.mouseMoved(event);
	}
	
	public void keyPressed(KeyEvent event)
	{
		this.down.add(event.getKeyCode());
	}
	
	public void keyReleased(KeyEvent event)
	{
		this.down.remove(event.getKeyCode());
		this.released.add(event.getKeyCode());
	}
	
	public void keyTyped(KeyEvent event)
	{
	}
	
	public boolean isDown(Key key)
	{
		// Key's ordinal indexes CODES, so both orders must match; for example VK_UP has ordinal 2
		// and maps to KeyEvent.VK_UP.
		return this.down.contains(GameWindow.CODES[key.ordinal()]);
	}
	
	public boolean wasReleased(Key key)
	{
		return this.released.contains(GameWindow.CODES[key.ordinal()]);
	}
	
	public int getX()
	{
		return this.mouseX;
	}
	
	public int getY()
	{
		return this.mouseY;
	}
	
	public boolean wasClicked()
	{
		return this.clicked;
	}
	
	public void drawCircle(Circle circle, Colour colour)
	{
		// Ellipse2D takes a corner and a size, so the diameter serves as both width and height;
		// radius 10 gives a 20 by 20 box.
		double diameter = 2 * circle.getRadius();
		this.use(colour).draw(new Ellipse2D.Double(circle.getMinX(), circle.getMinY(), diameter, diameter));
	}
	
	public void drawLine(Line line, Colour colour)
	{
		this.use(colour).draw(new Line2D.Double(line.getStart().getX(), line.getStart().getY(),
				line.getEnd().getX(), line.getEnd().getY()));
	}
	
	public void fillRectangle(Rectangle rectangle, Colour colour)
	{
		this.use(colour).fill(new Rectangle2D.Double(rectangle.getMinX(), rectangle.getMinY(),
				rectangle.getWidth(), rectangle.getHeight()));
	}
	
	public void fillPolygon(Polygon polygon, Colour colour)
	{
		Path2D path = new Path2D.Double();
		// getCurrentPoint is null until the first moveTo, so the first vertex starts the path and
		// each later one adds an edge; fill closes the shape back to the start.
		for (Vector vertex : polygon.getVertices())
			if (path.getCurrentPoint() == null)
				path.moveTo(vertex.getX(), vertex.getY());
			else
				path.lineTo(vertex.getX(), vertex.getY());
		this.use(colour).fill(path);
	}
	
	public void drawImage(Image image, double x, double y)
	{
		// Only PngImage instances can be drawn here, and the casts to int truncate toward zero, so
		// x of 10.9 draws at 10.
		this.graphics.drawImage(((PngImage) image).getImage(), (int) x, (int) y, null);
	}
	
	public void drawText(String text, double x, double y, Colour colour)
	{
		this.use(colour).drawString(text, (float) x, (float) y);
	}
	
	public void transformTranslate(double x, double y)
	{
		// Translations add up on the stored graphics until resetTransform puts back the starting
		// transform.
		this.graphics.translate(x, y);
	}
	
	public void resetTransform()
	{
		this.graphics.setTransform(this.transform);
	}
	
	/** Sets the colour to draw in, and gives what draws. */
	private Graphics2D use(Colour colour)
	{
		// A colour with alpha below 255 blends with what is already drawn, which is how a fade
		// darkens the scenes beneath it.
		this.graphics.setColor(new Color(colour.getRed(), colour.getGreen(), colour.getBlue(), colour.getAlpha()));
		return this.graphics;
	}
}
