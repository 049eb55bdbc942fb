/*
 * A sample panel that fills all five BorderLayout regions with buttons, a tree and a label, and
 * paints its children itself. It holds the PageLayoutPreview passed in at construction.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;

class LayoutDemoPanel extends JPanel
{
  private final PageLayoutPreview owner;
  
  /**
   * super.paint is not called, so only the children are drawn, with no background or border.
   * doLayout runs first so the child bounds are current. Each child is painted with the origin
   * moved to its position and then moved back: a child at (10, 20) gets translate(10, 20), then
   * translate(-10, -20), which keeps the next child relative to the panel.
   */
  public void paint(
    Graphics g)
  {
    doLayout();
    
    java.awt.Component[] comps = getComponents();
    
    for (int i = 0; i < comps.length; i++)
    {
      g.translate(
        comps[i].getX(), comps[i].getY()
        );
      
      comps[i].paint(g);
      g.translate(
        -1 * comps[i].getX(), 
        -1 * comps[i].getY());
    }
  }
  
  public LayoutDemoPanel(PageLayoutPreview newOwner)
  {
    super();
    owner = newOwner;
  
    setLayout(new java.awt.BorderLayout());
    
    JButton button1 = new JButton("Button");
    add(button1, BorderLayout.NORTH);
    add(new JTree(), BorderLayout.CENTER);
    add(new JLabel("Label"), BorderLayout.SOUTH);
    add(new JButton("BB"), BorderLayout.WEST);
    add(new JButton("east"), BorderLayout.EAST);

    setOpaque(true);
  }
}
