/*
 * Draws a horizontal slider whose value runs from 0 to 100, as a track with an arrow image at the
 * value. handleMouse maps a pointer x to a value, and handleKey steps the value by one for arrow
 * keys. Both go through setValue, which clamps its input and, on a real change only, stores it,
 * fires a sliderValue property change and repaints.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class SliderPanel extends JPanel 
{
	//== FIELDS ===============================================================
	private int value = -1;
	public static final String SLIDER_VALUE_PROPERTY = "sliderValue";
	/**
	 * Loaded once, when the class is initialized, and shared by all sliders.
	 */
	private static final Image ARROW_IMAGE = 
		ResourceLoader.getSharedInstance().getResourceIcon(
			"images/violetArrow.gif").getImage();
	
	//== CLASS METHODS ========================================================
	public static void main(String[] args)
	{
		// Standalone entry point that shows one slider in a 120 by 15 frame with a 10-pixel empty
		// border.
		JFrame frame = new JFrame();
		frame.getContentPane().add(new SliderPanel());
		frame.setVisible(true);		
		((JComponent)frame.getContentPane()).setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(120, 15);
	}
	
	//== INSTANCE METHODS =====================================================
	public void setValue(int value)
	{
		// Out-of-range input is clamped, so 150 becomes 100 and -3 becomes 0. The field starts at
		// -1, so the first valid call always counts as a change.
		if (value < 0)
			value = 0;
		else if (value > 100)
			value = 100;
		int oldValue = this.getValue();
		// Equal values return quietly, so pressing right at 100 fires no event.
		if (oldValue != value)
		{
			this.value = value;
			firePropertyChange(SLIDER_VALUE_PROPERTY, oldValue, value);
			repaint();
		}
	}
	
	//-- javax.swing.JComponent ---------------------------------------------
	/* (non-Javadoc)
	 * @see java.awt.Container#paint(java.awt.Graphics)
	 */
	public void paint(Graphics g)
	{
		super.paint(g);
		Graphics2D g2 = (Graphics2D)g;
		Color foreground = this.getForeground(); 
		// A 103 by 2 pixel track starting at x 4, with a one-pixel foreground line from x 5 to 106
		// drawn over it.
		Rectangle2D.Double r = new Rectangle2D.Double(4, 0, 103, 2);
		g2.setPaint(new Color(100, 100, 154));
		g2.fill(r);
			
		Line2D.Double l = new Line2D.Double(5, 1, 106, 1);
		g2.setPaint(foreground);
		g2.draw(l);
	
		// The +5 and -5 cancel, so the arrow's left edge sits at x = value; value 50 draws it at x
		// 50, and the initial -1 draws it at x -1.
		int x = value + 5;
		g2.drawImage(ARROW_IMAGE, x - 5, 1, null);
		
	}

	
	//-- constructor ---------------------------------------------------------
	public SliderPanel() {
		super();
		initComponent();
		// The panel must be focusable for the key listener to receive arrow keys.
		setFocusable(true);
	}
	
	//== CONVENIENCE METHODS ==================================================
	private void initComponent()
	{	
		Dimension size = new Dimension(111, 10);
		this.setPreferredSize(size);	
		addMouseListener(new MousePressAdapter(this));
		addKeyListener(new KeyPressForwarder2(this));		
		addMouseMotionListener(new DragHandler(this));
	}

	public int getValue() {
		return value;
	}
	
	final void handleMouse(MouseEvent e) {
		// Removes the 5-pixel inset, so a press at x 55 gives 50; presses left of x 5 or right of
		// x 105 clamp to 0 and 100.
		setValue(e.getPoint().x - 5);
	}

	final void handleKey(KeyEvent e)
	{
		int keyCode = e.getKeyCode();
		// Up and right add one, down and left subtract one, and other keys do nothing.
		if (keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_RIGHT) {
			this
					.setValue(this.getValue()
							+ 1);
		} else if (keyCode == KeyEvent.VK_DOWN || keyCode == KeyEvent.VK_LEFT) {
			this
					.setValue(this.getValue()
							- 1);
		}
	}
}
