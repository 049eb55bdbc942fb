package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.SoftBevelBorder;

/*
 * Panel holding two bordered labels side by side.
 */
public class LabelPanel3 extends JPanel implements NameListener {
	private JLabel leftLabel;
	private JLabel rightLabel;
	private SoftBevelBorder leftBorder;
	private SoftBevelBorder rightBorder;
	/**
	 * Only the right label gets this preferred size, 200 by 10. The left label takes the remaining
	 * space.
	 */
	private Dimension labelSize = new Dimension(200, 10);

	/*
	 * Constructor for the LabelPanel.
	 * This constructor will set the layout related properties.
	 */
	public LabelPanel3() {
		leftLabel = new JLabel();
		rightLabel = new JLabel();
		// A layout failure is only printed, leaving the panel without its layout.
		try {
			layoutComponents();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/*
	 * layoutComponents method layouts components.
	 * at the first line of this method, there are two Bevel Borders
	 * which will be used around labels next lines, there are 2 labels that
	 * will be added to JPanel.
	 */
	private void layoutComponents() throws Exception {
		// Two identical but separate lowered borders, with white highlight and grey shadow.
		leftBorder = new SoftBevelBorder(SoftBevelBorder.LOWERED,
				new Color(255, 255, 255),
				new Color(255, 255, 255),
				new Color(128, 128, 128),
				new Color(128, 128, 128));

		rightBorder = new SoftBevelBorder(SoftBevelBorder.LOWERED,
				new Color(255, 255, 255),
				new Color(255, 255, 255),
				new Color(128, 128, 128),
				new Color(128, 128, 128));

		this.setLayout(new GridBagLayout());

		leftLabel.setBorder(leftBorder);
		rightLabel.setBorder(rightBorder);
		rightLabel.setPreferredSize(labelSize);

		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		// The left cell has the only non-zero weights, so it receives all extra width and height.
		gridBagConstraints.weightx = 0.6;
		gridBagConstraints.weighty = 0.1;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;

		this.add(leftLabel, gridBagConstraints);
		// The same constraints object is reused. anchor, fill and insets carry over, so the right
		// label also fills its cell.
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		this.add(rightLabel, gridBagConstraints);
	}

	/*
	 * getLeftText method will get text of leftLabel incoming properties:
	 * none outgoing properties: String
	 */
	public String getLeftText() {
		return leftLabel.getText();
	}

	/*
	 * setLeftLabelText method will set text of leftLabel incoming properties:
	 * String outgoing properties: none
	 */
	public void setLeftLabelText(String param) {
		leftLabel.setText(param);
	}

	/*
	 * getRightText method will get text of rightLabel incoming properties:
	 * none outgoing properties: String
	 */
	public String getRightText() {
		return rightLabel.getText();
	}

	/*
	 * setRightText method will set text of rightLabel incoming properties:
	 * String outgoing properties: none
	 */
	public void setRightText(String param) {
		rightLabel.setText(param);
	}

	/*
	 * onName method shows the given name in the left label.
	 */
	public void onName(String name) {
		// Has the same effect as setLeftLabelText.
		leftLabel.setText(name);
	}
}
