/*
 * A two-row grid panel that registers itself as a model observer in attach. itemUpdated and
 * itemMoved insert blank JLabel spacers of a given height into row 1, itemRemoved removes one, and
 * the remaining notifications do nothing.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;

public abstract class TiledLayoutPanel extends GridLayoutPanel implements ModelChangeListener22 {

  public void labelChanged(int label, String s) {}

  public void nameChanged(int n, String nValue) {}

  public void itemInserted(int position, ModelLinkFigure link, int height) {}

  public TiledLayoutPanel(GridController column, ComponentPainter painter) {
    super(column, painter);
  }

  public void itemSelected(int label) {}

  public void itemRemoved(int position) {
    remove(getComponentAt(1, position));
    removeComponentAt(1, position);
  }

  public void attach(ServiceLocator2 locator) {
    super.attach(locator);
    locator.addObserver(this);
  }

  public void itemUpdated(int position, ModelLinkFigure link, int height) {
    Component c = new JLabel();
    // A fresh label has width 0; relayout stretches row 1 entries to the panel width, so only the
    // height set here matters.
    c.setSize(c.getWidth(), height);
    addComponent(1, position, c);
    add(c);

  }

  public void itemMoved(int position, ModelLinkFigure link, int height) {
    Component c = new JLabel();
    c.setSize(c.getWidth(), height);
    // Inserts one slot after the given position, unlike itemUpdated: position 2 puts the spacer at
    // index 3.
    addComponent(1, position + 1, c);
    add(c);
  }

  /**
   * Lays out row 0 from left to right and row 1 from top to bottom.
   */
  protected void relayout() {
    int row = 0;
    int xpos = 0;
    for (int i = 0; i < componentCount(row); i++) {
      getComponentAt(row, i).setLocation(xpos, 0);
      getComponentAt(row, i).setSize(getComponentAt(row, i).getWidth(), getHeight());
      xpos += getComponentAt(row, i).getWidth();
    }
    int ypos = 0;
    row = 1;
    for (int i = 0; i < componentCount(row); i++) {
      getComponentAt(row, i).setLocation(0, ypos);
      getComponentAt(row, i).setSize(getWidth(), getComponentAt(row, i).getHeight());
      ypos += getComponentAt(row, i).getHeight();
    }

    // The panel becomes row 0's summed width by row 1's summed height, so widths 40 and 60 with
    // heights 20 and 30 give 100 by 50.
    setSize(xpos, ypos);
  }

  public void itemReplaced(int label, ModelLinkFigure link, int height) {

  }

}
