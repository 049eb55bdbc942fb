/*
 * A preview component with sample Swing widgets in all five BorderLayout regions; paint draws the
 * component normally and then paints each child again at its own offset.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTree;

class ToolbarSamplePanel extends JComponent
{
  private final PrintSetupFrame frame;

  public void paint(Graphics g)
  {
    // Lays the children out before painting so that they have bounds even if the component was
    // never validated.
    doLayout();
    super.paint(g);
    doLayout();

    Component[] components = getComponents();
    for (int i = 0; i < components.length; i++)
    {
      // Translates to the child's origin and back again afterwards, so that each child is painted
      // relative to this component's origin.
      g.translate(components[i].getX(), components[i].getY());
      components[i].paint(g);
      g.translate(-1 * components[i].getX(), -1 * components[i].getY());
    }
  }
  public ToolbarSamplePanel(PrintSetupFrame frame) {
    this.frame = frame;
    setLayout(new BorderLayout());
    add(new JButton("Button"), "North");
    add(new JTree(), "Center");
    add(new JLabel("Label"), "South");
    add(new JButton("BB"), "West");
    add(new JButton("east"), "East");
    setOpaque(true);
  }
}
