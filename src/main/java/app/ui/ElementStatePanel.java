/*
 * Lists a model's entry, exit and doActivity objects as "entry / name", "exit / name" and "do /
 * name" lines, followed by items of its deferrableEvents collection, in a zoom-scaled list.
 * setModel and onModelChange rebuild the list. init copies the diagram zoom into the list scale,
 * which computePreferredHeight uses to size the panel. A line is painted across the top only when
 * the list has entries.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;

public class ElementStatePanel extends AbstractModelComponent {
  private DefaultListModel entries;
  private ZoomableList entryList;

  /**
   * The preferred height is at least computePreferredHeight, so the panel grows with the entry
   * count even when the layout asks for less.
   */
  public Dimension getPreferredSize() {
    Dimension ps = super.getPreferredSize();
    ps.height = Math.max(ps.height, computePreferredHeight());
    return ps;
  }

  /**
   * Returning false for every point keeps Swing's hit testing from choosing this panel as a mouse
   * target.
   */
  public boolean contains(int x, int y) {
    return false;
  }

  public ElementStatePanel(ShapeView view) {
    super(view);
    initComponents();
  }

  public void setModel(ModelElement5 model) {
    super.setModel(model);
    rebuildEntries();
  }

  /**
   * Clears and refills the list model in the fixed order entry, exit, do. A missing object adds no
   * line, and a missing name leaves just the prefix, such as "exit / ".
   */
  private void rebuildEntries() {
    entries.clear();
    ObjectModel model = getModel();
    if (model != null) {
      ModelElement5 entry = model.getObject("entry");
      if (entry != null) {
        String text = "entry / ";
        if (entry.getName() != null) {
          text = text + entry.getName();
        }
        entries.addElement(text);
      }
      ModelElement5 exit = model.getObject("exit");
      if (exit != null) {
        String text = "exit / ";
        if (exit.getName() != null) {
          text = text + exit.getName();
        }
        entries.addElement(text);
      }
      ModelElement5 doActivity = model.getObject("doActivity");
      if (doActivity != null) {
        String text = "do / ";
        if (doActivity.getName() != null) {
          text = text + doActivity.getName();
        }
        entries.addElement(text);
      }
      MetaModelCollection deferredEvents =
        model.findCollection("deferrableEvents");
      if (deferredEvents != null && !deferredEvents.isLoaded()) {
        Iterator iterator = deferredEvents.iterator();
        while (iterator.hasNext()) {
          Object item = iterator.next();
          entries.addElement(item);
        }
      }

    }
  }

  private void initComponents() {
    entries = new DefaultListModel();
    entryList = new ZoomableList(entries);

    entryList.setOpaque(false);
    entryList.setCellRenderer(new StringListCellRenderer());

    setBorder(BorderFactory.createEmptyBorder(1, 5, 5, 5));
    setLayout(new BorderLayout());

    add(entryList, BorderLayout.CENTER);
  }

  public void init() {
    super.init();
    entryList.setScale(getContext().getDiagram().getZoom());
  }

  public void paint(Graphics g) {
    super.paint(g);
    if (entries.isEmpty()) {
      return;
    }
    g.setColor(getContext().getForeground());
    g.drawLine(0, 0, getWidth(), 0);
  }

  /**
   * Each entry adds 14 units to a base of 1; the sum is scaled, truncated and given 10 more. At
   * scale 1.0 with 3 entries that is 43 + 10 = 53, and an empty list at scale 1.5 gives 1 + 10 =
   * 11.
   */
  public int computePreferredHeight() {
    return (int) (entryList.getScale() * (1 + 14 * entryList.getModel().getSize())) + 10;
  }

  public void onModelChange(PropertyChangeEvent evt) {
    String property = evt.getPropertyName();
    if ("entry".equals(property)
        || "exit".equals(property)
        || "doActivity".equals(property)) {
      rebuildEntries();
    }

  }
}
