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

  public void paint(Graphics paramGraphics)
  {
    // Lays out before and after the normal paint, then paints each child again at its own offset.
    doLayout();
    super.paint(paramGraphics);
    doLayout();

    Component[] arrayOfComponent = getComponents();
    for (int i = 0; i < arrayOfComponent.length; i++)
    {
      paramGraphics.translate(arrayOfComponent[i].getX(), arrayOfComponent[i].getY());
      arrayOfComponent[i].paint(paramGraphics);
      // Undoes the translation after each child so offsets do not accumulate.
      paramGraphics.translate(-1 * arrayOfComponent[i].getX(), -1 * arrayOfComponent[i].getY());
    }
  }
  public ToolbarSamplePanel(PrintSetupFrame paramPrintSetupFrame) {
    this.frame = paramPrintSetupFrame;
    setLayout(new BorderLayout());
    add(new JButton("Button"), "North");
    add(new JTree(), "Center");
    add(new JLabel("Label"), "South");
    add(new JButton("BB"), "West");
    add(new JButton("east"), "East");
    setOpaque(true);
  }
}
