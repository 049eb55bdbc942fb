package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Panel showing a swatch with the current color choice, a label with its red,
 * green and blue values and a button that opens up a color selection dialog.
 */
public class ColorPickerField extends JPanel {

	/**
	 * constructor that arranges a small swatch, value label and button in a
	 * linear layout.
	 */
	public ColorPickerField() {
		super();
		JPanel p1 = new JPanel();
		p1.setOpaque(false);
		// The wrapper fixes the swatch's preferred size at 16 by 20, and the swatch fills the
		// wrapper's center.
		p1.setPreferredSize(new Dimension(16, 20));
		// A non-opaque panel with a null background shows its parent's background.
		p1.setBackground(null);
		p1.setLayout(new BorderLayout());
		swatchLabel = new JLabel();
		swatchLabel
				.setBorder(BorderFactory.createLineBorder(Color.black));
		swatchLabel.setOpaque(true);
		p1.add("Center", swatchLabel);
		setOpaque(false);
		setBackground(null);
		setLayout(new BorderLayout());
		add("West", p1);
		// The cast picks the JLabel(String, int) constructor over JLabel(Icon, int).
		valueLabel = new JLabel((String) null, SwingConstants.LEFT);
		valueLabel.setBorder(BorderFactory.createEmptyBorder(0, 6, 0, 0));
		valueLabel.setOpaque(true);
		add("Center", valueLabel);
		chooseButton = new JButton("...");
		chooseButton.setVerticalTextPosition(JButton.CENTER);
		chooseButton.addActionListener(new ClickHandler2(this));
		addMouseListener(new DoubleClickAdapter2(this));
		chooseButton.setPreferredSize(new Dimension(20, 20));
		add("East", chooseButton);
		
	}


	/**
	 * Gets the background color of the swatch label
	 * 
	 * @return the current background color of the swatch label
	 */
	public Color getSwatchColor() {
		// The color is kept only as the swatch's background. There is no separate field for it.
		return swatchLabel.getBackground();
	}

	/**
	 * Set the control to be opened in an enabled/disabled mode, based on the
	 * value of the argument
	 * 
	 * @param enabled
	 *            if true then enable, else disable the control
	 */
	public void setEnabled(boolean enabled) {
		// The panel's own enabled state is left unchanged. Only the three children change, and
		// isEnabled reads the swatch.
		swatchLabel.setEnabled(enabled);
		valueLabel.setEnabled(enabled);
		chooseButton.setEnabled(enabled);
	}
	
	/**
	 * Set the background color of the value field, in case it is being used as an editor
	 * @param bk the background color
	 */
	public void setValueBackground(Color bk) {
		valueLabel.setBackground(bk);
	}
	
	/**
	 * Set the foreground color of the value field, in case it is being used as an editor
	 * @param fg the foreground color
	 */
	public void setValueForeground(Color fg) {
		valueLabel.setForeground(fg);
	}
	
	/**
	 * Delegate to the swatch label to see whether the controls are enabled
	 * @return true if controls are enabled
	 */
	public boolean isEnabled() {
		return swatchLabel.isEnabled();
	}

	/**
	 * Set the current color setting and show its red, green and blue
	 * components.
	 * 
	 * @param color
	 *            the color to be set
	 */
	public void setColor(Color color) {
		// A null color is still put on the swatch, but the text and the tooltip keep their
		// previous values. Color(255, 128, 0) shows "255, 128, 0".
		swatchLabel.setBackground(color);
		if (null != color) {
			StringBuffer showing = new StringBuffer();
			showing.append(color.getRed());
			showing.append(", ");
			showing.append(color.getGreen());
			showing.append(", ");
			showing.append(color.getBlue());
			valueLabel.setText(showing.toString());
		}
		setToolTipText(valueLabel.getText());
	}

	final void chooseColor() {
		Color swatchColor = swatchLabel.getBackground();
		new JColorChooser(swatchColor);
		// The modal dialog returns null on cancel, and nothing changes then.
		Color chosen = JColorChooser.showDialog(
				SwingUtilities.getRoot(chooseButton), "Select Color",
				swatchColor);
		if (null != chosen) {
			setColor(chosen);
			// Listeners are notified only for a color chosen in the dialog, never by setColor.
			fireColorChanged(chosen);
		}
	}

	/**
	 * Register a listener to the list of listeners.
	 * 
	 * @param listener
	 *            the listener to be registered
	 */
	public void addColorListener(ColorListener listener) {
		// Null and duplicate listeners are ignored.
		if (null != listener && false == listeners.contains(listener))
			listeners.add(listener);
	}

	/**
	 * Remove a listener from the list of listeners.
	 * 
	 * @param listener
	 *            the listener to be removed
	 */
	public void removeColorListener(ColorListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Notify all of the listeners that a new color has been chosen.
	 * 
	 * @param result
	 *            the color that was chosen by the user
	 */
	private void fireColorChanged(Color result) {
		// Listeners are copied first, so one may add or remove itself while being notified.
		int length = listeners.size();
		if (length > 0) {
			ColorListener[] broadcastList = new ColorListener[length];
			listeners.toArray(broadcastList);
			for (int icon = 0; icon < length; icon++) {
				broadcastList[icon].onColorChanged(result);
			}
		}
	}

	/**
	 * The label whose background color matches the color setting.
	 */
	private JLabel swatchLabel;

	private JLabel valueLabel;

	/**
	 * The button that the user must click to open up the color chooser panel.
	 */
	private JButton chooseButton;
	
	/**
	 * The list of listeners to be notified should there be a color choice.
	 */
	private Vector listeners = new Vector();
}
