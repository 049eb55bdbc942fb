/*
 * Paints nothing itself: each paint hands the Graphics and the component's current size to the
 * owning label's delegate.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JComponent;

public class CanvasComponent extends JComponent{
  private final EllipsisLabel owner;

  public void paint(Graphics g) {       
    owner.delegate.paintRect(g, getWidth(), getHeight());
  }

  protected CanvasComponent(EllipsisLabel owner) {
    this.owner = owner;
  }  
}
