/*
 * Extends the file chooser with a "Fully Qualified" check box in an accessory panel and a
 * DirectoryFileFilter; isFullyQualified reports the box's current state.
 */
package app.ui;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

public class FullyQualifiedFileChooser extends JFileChooser
{
	/** checkbox Fully Qualified class name */
	private JCheckBox fullyQualifiedBox;

	public FullyQualifiedFileChooser()
	{
		super();
		JComponent panel = new JPanel();
		fullyQualifiedBox = new JCheckBox("Fully Qualified");

		panel.add(fullyQualifiedBox);
		setAccessory(panel);
		setFileFilter(new DirectoryFileFilter());

    }

	public boolean isFullyQualified()
	{
		return fullyQualifiedBox.isSelected();
	}
}
