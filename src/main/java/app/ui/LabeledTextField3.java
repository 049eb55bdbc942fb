/*
 * Places a black label with a preferred size of 60 by 20 and a gray-bordered text area with a
 * preferred size of 120 by 20 in a left-aligned flow with 1-pixel gaps.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

public class LabeledTextField3
	extends JComponent
{
	protected JTextArea valueField;
	protected JLabel labelField;




	public LabeledTextField3(JLabel label, JTextArea field) {
		labelField = label;
		labelField.setForeground(Color.black);
		valueField = field;
		valueField.setBorder(new LineBorder(Color.gray));

		labelField.setPreferredSize(new Dimension(60, 20));
		valueField.setPreferredSize(new Dimension(120, 20));

		setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
		add(labelField);
		valueField.setAutoscrolls(true);
		add(valueField);

		// A TableFocusSelector built on this component handles focus events on the text area.
		valueField.addFocusListener(new TableFocusSelector(this));
	}

	/**
	 * Convenience constructor that creates a new label with the given text and an empty text area.
	 */
	public  LabeledTextField3(String labelString) {this(new JLabel(labelString),
														   new JTextArea());}


	public JLabel getLabel() { return labelField; }



	public JTextArea getValueField() { return valueField; }
}
