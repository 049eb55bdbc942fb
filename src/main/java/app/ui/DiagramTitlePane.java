/*
 * Title bar that shows a diagram's name in a label filling the pane, using the inherited border
 * and the active or inactive colours. setDiagram must be called before renderTitle, since
 * renderTitle reads the stored diagram's name without checking it.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.UIManager;

public class DiagramTitlePane extends TitleBarComponent
{
	private AbstractDiagram diagram;
	private JLabel titleLabel;

	private void initLayout()
	{
		setLayout(new BorderLayout());
		titleLabel.setBorder(border);
		add(titleLabel, "Center");
	}

	public DiagramTitlePane()
	{
		titleLabel = new JLabel();
		initLayout();
	}

	public void paint(Graphics g)
	{
		// Opacity and colours are reapplied on every paint, so changes to the active state show up
		// at the next repaint.
		titleLabel.setOpaque(nonWindowsLookAndFeel);
		if(active)
		{
			titleLabel.setBackground(activeBackground);
			titleLabel.setForeground(activeForeground);
		} else
		{
			titleLabel.setBackground(inactiveBackground);
			titleLabel.setForeground(inactiveForeground);
		}
		super.paint(g);
	}

	public void updateColors()
	{
		super.updateColors();
		Font font = UIManager.getFont("InternalFrame.titleFont");
		// The label gets a new Font built from the title font's attributes, while the pane itself
		// keeps the original font object.
		Font font2 = new Font(font.getAttributes());
		titleLabel.setFont(font2);
		setFont(font);
	}

	public void setDiagram(AbstractDiagram d)
	{
		diagram = d;
		titleLabel.setText(diagram.getName());
	}

	public void renderTitle()
	{
		titleLabel.setText(diagram.getName());
	}
}
