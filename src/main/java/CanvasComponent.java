/*
 * Hands all painting to the owning TableCellComponent's cell model, which paints a blank area
 * sized to this component's current width and height.
 */
import java.awt.Graphics;

import javax.swing.JComponent;

public class CanvasComponent extends JComponent {
  private final TableCellComponent owner;

  protected CanvasComponent(TableCellComponent owner) {
    this.owner = owner;
  }

  public void paint(Graphics g) {
    owner.cellModel.paintBlank(g, getWidth(), getHeight());
  }
}
