package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Scrollable list panel within a UML class diagram that displays
 * the attributes or operations of a classifier. Uses {@link ElementListModel}
 * and {@link ZoomableList} to render features, and manages popup
 * editing via {@link ItemTextEditor}.
 */
public class ClassFeatureList
    extends ClickableComponent
    implements ModeConstants3 {
  private MouseListener mouseHandler = new DiagramMouseHandler5(this);
  private int fontSize = OptionsManager.getInstance().
      getDiagramOptions().getClassVisibilityStyle();
  /**
   * Set only by the constructor, when the type is "Attribute"; paint uses it to draw the bottom
   * line.
   */
  private boolean attributeMode = false;

  private ItemTextEditor popup;

  private ZoomableList list;
  private ModelElementListRenderer renderer;
  public static final int ROW_HEIGHT = 14;
  private ElementListModel listModel;
  private String type;
  private KeyListener keyHandler = new DiagramKeyHandler(this);
  private static FocusListener focusHandler = new ListFocusClearer();
  UmlDiagramPanel owner;
  public static final int ITEM_HEIGHT = 14;

  public void setScale(double scale) {
    super.setScale(scale);
    if (list != null) {
      list.setScale(scale);
    }
  }

  public void paint(Graphics g) {
    super.paint(g);
    // Draws a one-pixel line along the bottom edge, only for the attribute list and only when it
    // has entries.
    if (attributeMode) {
      if (list != null && list.getModel().getSize() > 0) {
        g.setColor(getForeground());
        g.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1);
      }
    }
  }

  /**
   * Removes the currently selected item from the list model,
   * optionally prompting the user for confirmation first.
   */
  final void deleteSelected() {
    if (list != null && list.getSelectedValue() instanceof ClassLabelModel) {
      int selIndex = list.getSelectedIndex();
      ClassLabelModel item = (ClassLabelModel) list.getSelectedValue();
      ModelElement5 elem = item.getModelElement();
      // With confirmation turned off the item is deleted at once; otherwise the user's Yes
      // decides.
      boolean delete = (!OptionsManager.getInstance().
                       getGeneralOptions().isConfirmDelete());
      if (!delete) {
        int choice = JOptionPane.showConfirmDialog(
            SwingUtilities.getRoot(this),
            "Delete " + elem.getName() + "?" + "", "Delete",
            JOptionPane.YES_NO_OPTION);
        delete = (choice == JOptionPane.YES_OPTION);
      }
      if (delete) {
        // Removal works by clearing the element's parent, not by editing the list model directly.
        elem.setParent(null);
      }
      // The same index is selected again whether or not the item was removed.
      list.setSelectedIndex(selIndex);
    }
  }

  /**
   * Computes the preferred content width by measuring the longest
   * formatted type string among visible list cells, scaled by zoom.
   *
   * @return the width in pixels needed to display the widest list item.
   */
  public int getContentWidth() {
    // Returns 0 when there is no list or model, or when the list has no graphics yet, for example
    // before it is displayed.
    int width = 0;
    if (list != null && listModel != null) {
      Iterator it = listModel.iterator();
      if (list != null && list.getGraphics() != null
          && list.getGraphics().getFontMetrics() != null) {
        FontMetrics fm = list.getGraphics().getFontMetrics();
        // Each row needs 20 px of padding plus its text; at scale 1.5 a widest text of 80 px gives
        // (20 + 80) * 1.5 = 150.
        while (it.hasNext()) {
          width = Math.max(width,
                           20 + fm.stringWidth(ModelFacade.formatType(
              (ModelElement5) it.next(), true)));
        }
      }
      if (list.getScale() != 1) {
        width = (int) (width * list.getScale());
      }
    }
    return width;
  }

  public void setIndex(int index) {
    listModel.setFilterMode(index);
  }

  public void setForeground(Color fg) {
    super.setForeground(fg);
    Color nfg = getForeground();
    if (list != null) {
      list.setForeground(nfg);
    }
  }

  public void setDepth(int set) {
    listModel.toggleMode(set);
  }

  /**
   * Creates a new attribute or operation and inserts it into the
   * list, positioning the selection on the new entry.
   */
  public void refreshView() {
    if ("Attribute".equals(type)) {
      // The new child is created on the owner's element, then selected so the popup opens on it.
      ModelElement5 attr = owner.getSelectedElement().createChild(type);
      if (list != null) {
        list.setSelectedValue(findCell(attr), true);
      }
    }
    else if ("Operation".equals(type)) {
      ModelElement5 parent = owner.getSelectedElement();
      ModelElement5 oper = owner.getSelectedElement().createChild(type);
      // Operations get a name that is unique within the parent right away; attributes keep
      // whatever createChild gives them.
      oper.setName(InheritedMemberCollector.getInstance().
                                   uniqueOperationName(parent));
      if (list != null) {
        list.setSelectedValue(findCell(oper), true);
      }
    }
    // Also reached for any other type, in which case nothing is created and the current selection
    // is edited.
    showPopup();
  }

  /**
   * Selects the list cell corresponding to the given element and
   * scrolls it into view.
   *
   * @param element the model element to select in the list.
   */
  public void selectElement(ModelElement5 element) {
    ClassLabelModel mel = findCell(element);
    list.setSelectedValue(mel, true);
  }

  public void setBounds(int x, int y, int w, int h) {
    super.setBounds(x, y, w, h);
    if (list != null) {
      // The list always fills the whole component, starting at its origin.
      list.setBounds(0, 0, w, h);
    }
  }

  /**
   * Positions the inline item editor popup over the selected list cell
   * and makes it visible for text editing.
   */
  final void showPopup() {
    // Editing needs this component selected and visible, and a ClassLabelModel row selected;
    // otherwise the call does nothing.
    if (selected && list != null && isVisible()
        && list.getSelectedValue() instanceof ClassLabelModel) {
      ModelElement5 element = ( (ClassLabelModel) list.getSelectedValue()).
          getModelElement();
      Point p = list.indexToLocation(list.getSelectedIndex());
      // indexToLocation gives unscaled coordinates, so y is zoomed to match the drawn row; x is
      // always 0.
      p.y = (int) (list.getScale() * p.y);
      p = SwingUtilities.convertPoint(list, 0, p.y, this);
      popup.setLocation(p);
      popup.setModel(element);
      popup.setVisible(true);
    }
  }

  /**
   * Clears the selection and disposes the list model.
   */
  public void clearSelection() {
    super.clearSelection();
    if (listModel != null) {
      listModel.dispose();
    }
  }

  public ZoomableList getList() {
    return list;
  }

  public Dimension getPreferredSize() {
    return new Dimension(getContentWidth(), getPreferredHeight());
  }

  /**
   * The mode is stored in fontSize and passed to the renderer, which exists only if the list was
   * built.
   */
  public void setMode(int mode) {
    fontSize = mode;
    renderer.setMode(fontSize);
  }

  /**
   * Creates a new ClassFeatureList for the given diagram panel and
   * feature type (attribute or operation).
   *
   * @param owner the owning diagram panel.
   * @param type  either "Attribute" or "Operation".
   */
  public ClassFeatureList(UmlDiagramPanel owner, String type) {
    // The popup is added before the list, so it gets the lower child index and Swing paints it
    // above the list.
    super(owner);
    this.type = type;
    this.owner = owner;
    popup = new ItemTextEditor(this);
    add(popup);
    try {
      // Without a model element, listModel, list and renderer stay null; the null checks in the
      // other methods cover that case.
      if (owner.getSelectedElement() != null) {
        listModel = new ElementListModel(owner.getSelectedElement(), type);
        list = new ZoomableList(listModel);
        list.setForeground(owner.getForeground());
        list.setScale(1);
        // With no layout manager, setBounds alone positions the list.
        setLayout(null);
        add(list);
        list.setOpaque(false);
        renderer = new ModelElementListRenderer();
        list.setCellRenderer(renderer);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // focusHandler is static, so one instance is shared by every ClassFeatureList.
        list.addFocusListener(focusHandler);
        list.addKeyListener(keyHandler);
        list.addMouseListener(mouseHandler);
      }
    }
    catch (Exception ex) {
      // A failure while building is only logged, and the half-built list is kept.
      Log.logStackTraceDebug(ex);
    }
    if ("Attribute".equals(type)) {
      attributeMode = true;
    }
  }

  /**
   * Searches the list model for a ClassLabelModel wrapping the
   * given model element.
   *
   * @param elem the model element to find in the list.
   *
   * @return the matching ClassLabelModel, or null if not found.
   */
  private ClassLabelModel findCell(ModelElement5 elem) {
    // Searches from the last row, compares by identity, and returns null if nothing matches.
    ListModel m = list.getModel();
    for (int i = m.getSize() - 1; i >= 0; i--) {
      Object item = m.getElementAt(i);
      if (item instanceof ClassLabelModel) {
        ClassLabelModel rm = (ClassLabelModel) item;
        if (rm.getModelElement() == elem) {
          return rm;
        }
      }
    }
    return null;
  }

  /**
   * Computes the preferred pixel height based on the number of items
   * in the list and the item height constant, scaled by zoom.
   *
   * @return the preferred height in pixels for the list.
   */
  public int getPreferredHeight() {
    if (list != null) {
      // One ITEM_HEIGHT per row plus one pixel, then zoomed; 3 rows at scale 2 give 2 * (14 * 3 +
      // 1) = 86.
      return (int) (list.getScale() * (ITEM_HEIGHT * list.getModel().getSize() + 1));
    }
    return 0;
  }
}
