/*
 * A sample panel that fills the five BorderLayout regions with three buttons, a tree and a label,
 * holds its PrintableComponent owner, and keeps the standard Swing painting.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;

class LayoutTestPanel extends JPanel
{
  private final PrintableComponent owner;
  
  public LayoutTestPanel(PrintableComponent newOwner)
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
