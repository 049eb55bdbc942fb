/*
 * Shows the palette's named colors in a scrollable single-selection list and reports the color of
 * a clicked entry to registered ColorListener objects. A click goes through onMouseClick, which
 * maps the point to an entry and calls notifyListeners. setSelectedColor only moves the list
 * selection and notifies no one.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class ColorPalettePanel
  extends JPanel {

  /**
   * Registered listeners in order of registration; addListener keeps out null and repeated
   * entries.
   */
  private Vector listeners = new Vector();
  private JList colorList;

  public void removeListener(ColorListener l) {
    listeners.remove(l);
  }

  private Component createListPane() {
    colorList = new JList(ColorPalette.colors);
    colorList.addMouseListener(new MouseReleaseAdapter(this));
    colorList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    colorList.setCellRenderer(new ColorCellRenderer2());

    return new JScrollPane(colorList);
  }

  private void notifyListeners(Color color) {
    int num = listeners.size();
    if(num > 0) {
      // Listeners are called from a snapshot array, so a listener that adds or removes listeners
      // inside colorChanged does not disturb this loop.
      ColorListener[] array = new ColorListener[num];
      listeners.toArray(array);

      for(int i = 0; i < num; i++) {
        array[i].colorChanged(color);
      }

    }
  }

  public void addListener(ColorListener l) {
    if(l != null && !listeners.contains(l)) {
      listeners.add(l);
    }
  }

  protected boolean selectColor(Color color) {
    boolean success = false;
    NamedColorItem item = ColorPalette.findByColor(color);
    if(item != null) {
      colorList.setSelectedValue(item, true);

      success = true;
    }
    return success;
  }

  public ColorPalettePanel() {
    super();

    initLayout();
  }

  private void initLayout() {
    setLayout(new BorderLayout());
    add(BorderLayout.CENTER, createListPane());
  }

  public void setSelectedColor(Color color) {
    selectColor(color);
  }

  public JList getColorList() {
    return colorList;
  }

  final void onMouseClick(MouseEvent event) {
    // locationToIndex gives -1 only for an empty list; a click below the last entry maps to the
    // nearest entry, which is the last one.
    int index = colorList.locationToIndex(event.getPoint());
    if(index >= 0) {
      NamedColorItem item = (NamedColorItem)colorList.getModel().getElementAt(index);
      notifyListeners(item.getColor());
    }
  }


}
