/*
 * Title bar for a diagram element. It shows the element's name in a label, with a "->" arrow label
 * to its right, and paints both in active or inactive colors. An underline can be drawn on top of
 * the label. A mouse listener on the label is given the panel, and select hands the element to
 * MainController.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.font.TextAttribute;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.UIManager;

public class ModelPanel5 extends TitleBarComponent
{
	public void paint(Graphics g) {
		// Both labels paint their own background only when nonWindowsLookAndFeel is set; otherwise
		// the title bar's background shows through.
		arrowLabel.setOpaque(nonWindowsLookAndFeel);
		label.setOpaque(nonWindowsLookAndFeel);

		if(active) {
			label.setBackground(activeBackground);
			label.setForeground(activeForeground);

			arrowLabel.setBackground(activeBackground);
			arrowLabel.setForeground(activeForeground);
		}
		else {
			label.setBackground(inactiveBackground);
			label.setForeground(inactiveForeground);

			arrowLabel.setBackground(inactiveBackground);
			arrowLabel.setForeground(inactiveForeground);
		}
		// The component paints first so that the optional underline, drawn afterwards, lies on top
		// of the label.
		super.paint(g);

		if(underlined) {
			if(active) {
				g.setColor(activeForeground);
			}
			else {
				g.setColor(inactiveForeground);
			}
			Graphics2D g2d = (Graphics2D)g;
			g2d.setStroke(underlineStroke);
			// The underline uses a 2-pixel stroke, two pixels above the label's bottom. For a
			// label 20 pixels tall the line sits at y = 18.
			g.drawLine(label.getX(), label.getHeight() - 2, label.getWidth(),
					   label.getHeight() - 2);
		}
	}

	public ModelPanel5(DiagramElement5 element) {
		this.element = element;
		layoutComponents();
	}


	final void select() {
		// Selects the element in its diagram's open frame (MainController does the selection).
		MainController.instance.selectElement(element);
	}


	/**
	 * If the name cannot be read, the error is logged and the old text stays.
	 */
	public void renderTitle() {
		try {
			label.setText(element.getModelElement().getName());
		}
		catch(Exception e) {
			Log.logStackTraceDebug(e);
		}
	}

	public void updateColors() {
		super.updateColors();

		Font font = UIManager.getFont("InternalFrame.titleFont");
		// Takes the attribute map of the look-and-feel title font and adds UNDERLINE_ON, so only
		// the name label gets an underlined font while the arrow keeps the plain one.
		Map attributes = font.getAttributes();
		attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		label.setFont(new Font(attributes));
		arrowLabel.setFont(font);

		setFont(font);
	}

	private void layoutComponents() {
		setLayout(new BorderLayout());
		label.setBorder(border);
		// Called during layout so the label shows the element's name from the start.
		renderTitle();
		label.addMouseListener(new PanelMouseListener(this));
		arrowLabel.setBorder(null);
		add(label, BorderLayout.CENTER);
		add(arrowLabel, BorderLayout.EAST);
	}

	/**
	 * Shared hand and default cursors.
	 */
	static final Cursor HAND_CURSOR = new Cursor(Cursor.HAND_CURSOR);
	static final Cursor DEFAULT_CURSOR = new Cursor(Cursor.DEFAULT_CURSOR);
	private DiagramElement5 element;
	private MultiLineLabel label = new MultiLineLabel();
	private JLabel arrowLabel = new JLabel("->");
	private boolean highlighted;
	boolean underlined = false;
	private Stroke underlineStroke = new BasicStroke(2.0f);
}
