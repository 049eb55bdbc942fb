/*
 * Paints normally while the owning pane's text area is enabled; otherwise fills this component's
 * whole bounds with DocumentationPane.GRAY instead.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JTextArea;

class DisabledAwareTextArea extends JTextArea {

  private final DocumentationPane owner;
  DisabledAwareTextArea(DocumentationPane pane) {
    owner = pane;
  }

  public void paint(Graphics g) {
    if (owner.textArea.isEnabled()) {
      super.paint(g);
    } else {
      g.setColor(DocumentationPane.GRAY);
      g.fillRect(0, 0, getWidth(), getHeight());
    }
  }
}
