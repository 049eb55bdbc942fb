/*
 * Shows one color as a small bordered swatch, its red, green and blue values as text, and a "..."
 * button for picking a new one. The swatch background is the only place the color is kept:
 * setColor writes both the text and the swatch, and getSwatchColor reads the swatch back.
 * chooseColor opens a color chooser seeded with the current color and applies the result through
 * setColor.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class ColorSwatchPanel extends JPanel {
	private JLabel valueLabel;
	private JLabel swatch;
	private JButton chooseButton;

	public Color getSwatchColor() {
		return swatch.getBackground();
	}

	/**
	 * The tooltip is always the current RGB text, so it follows each setColor call.
	 */
	public String getToolTipText() {
		return valueLabel.getText();
	}

	public void setEnabled(boolean b) {
		super.setEnabled(b);
		chooseButton.setEnabled(b);
		swatch.setEnabled(b);
		valueLabel.setEnabled(b);
	}

	/**
	 * For a color of (255, 128, 0) the label reads "255, 128, 0"; alpha is not shown, and a null
	 * color throws on the first getRed call.
	 */
	public void setColor(Color color) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(color.getRed());
		buffer.append(", ");
		buffer.append(color.getGreen());
		buffer.append(", ");
		buffer.append(color.getBlue());
		valueLabel.setText(buffer.toString());
		swatch.setBackground(color);
	}

	public ColorSwatchPanel() {
		setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
		JPanel panel = new JPanel();
		panel.setOpaque(false);
		panel.setPreferredSize(new Dimension(16, 20));
		panel.setBackground(null);
		panel.setLayout(new BorderLayout());
		swatch = new JLabel();
		swatch.setBorder(BorderFactory.createLineBorder(Color.black));
		swatch.setOpaque(true);
		panel.setBorder(BorderFactory.createEmptyBorder(1, 0, 1, 0));
		panel.add("Center", swatch);
		setOpaque(false);
		setBackground(null);
		setLayout(new BorderLayout());
		add("West", panel);
		valueLabel = new JLabel((String) null, SwingConstants.LEFT);
		valueLabel.setBorder(BorderFactory.createEmptyBorder(0, 6, 0, 0));
		valueLabel.setOpaque(true);
		add("Center", valueLabel);
		// A non-null tooltip registers the panel with the tooltip manager; the getToolTipText
		// override then supplies the real text.
		setToolTipText("");
		chooseButton = new JButton("...");
		chooseButton.addActionListener(new RefreshListener2(this));
		chooseButton.setPreferredSize(new Dimension(20, 20));
		add("East", LookAndFeelHelper.wrapWithPadding(chooseButton, 0, 4, 0, 0));
		addMouseListener(new DoubleClickListener4(this));
	}

	final void chooseColor() {
		Color background = swatch.getBackground();
		new JColorChooser(background);
		Color color = JColorChooser.showDialog(SwingUtilities.getRoot(this),
				"Select Color", background);
		// showDialog returns null when the user cancels, which leaves the current color unchanged.
		if (color != null)
			setColor(color);
	}

	public JButton getChooseButton() {
		return chooseButton;
	}
}
