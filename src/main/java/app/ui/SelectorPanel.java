/*
 * Transparent panel base for subclasses that store and expose a selected index.
 */
package app.ui;

import javax.swing.JPanel;

public abstract class SelectorPanel extends JPanel
{
  public SelectorPanel()
  {
    setOpaque(false);
  }

  public abstract int getIndex();

  public abstract void setIndex(int index);
}
