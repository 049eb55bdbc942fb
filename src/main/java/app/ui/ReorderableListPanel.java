/*
 * Panel with a scrolled JList and up and down buttons for reordering the selected items of a
 * CountedStore. Reordering works only when the list's model is a CountedStore; otherwise listModel
 * is null and every move is refused. moveSelected shifts each selected item one step at a time
 * through the store, reselects the moved rows and scrolls them into view. canMoveUp and
 * canMoveDown, together with the movable flag and the panel's enabled state, decide whether the
 * buttons are enabled.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionListener;

public class ReorderableListPanel extends JPanel implements NamedElement3 {
  private JPanel buttonPanel = new JPanel();
  /**
   * Null whenever the list's model is not a CountedStore; each move and move-check method tests it
   * first.
   */
  private CountedStore listModel;
  private EmptyBorder border;
  private boolean movable;
  private BevelButton upButton;
  private JScrollPane scrollPane = new JScrollPane();
  private BevelButton downButton;
  private JList list;
  private ListSelectionListener selectionListener;

  /**
   * Also adds the shared selection listener to the new list, and takes its model as the
   * CountedStore when it is one.
   */
  public void setList(JList list) {
    this.list = list;
    scrollPane.getViewport().add(list);
    ListModel listModel1 = list.getModel();
    this.list.addListSelectionListener(selectionListener);
    if (listModel1 instanceof CountedStore) {
      this.listModel = (CountedStore) listModel1;
    }
    else {
      this.listModel = null;
    }
  }

  /**
   * Gets there by repeated adjacent steps, one store call per position. For example, shiftItems(1,
   * 4) calls moveDown(1), moveDown(2) and moveDown(3).
   */
  public void shiftItems(int fromIndex, int toIndex) {
    if (listModel == null) {
      return;
    }
    if (fromIndex < toIndex) {
      for (int i = fromIndex; i < toIndex; i++) {
        listModel.moveDown(i);
      }
    }
    else {
      for (int i = fromIndex; i > toIndex; i--) {
        listModel.moveUp(i);
      }
    }
  }

  public int[] getSelectedIndices() {
    return list.getSelectedIndices();
  }

  public boolean canMoveUp() {
    if (listModel == null) {
      return false;
    }
    int[] selectedIndices = list.getSelectedIndices();

    if (selectedIndices.length == 0) {
      return false;
    }
    // JList returns selected indices in ascending order, so the first one is the lowest and up is
    // blocked only when row 0 is selected.
    return 0 < selectedIndices[0];
  }

  public void updateButtons() {
    upButton.setEnabled(canMoveUp());
    downButton.setEnabled(canMoveDown());
  }

  public boolean canMoveDown() {
    if (listModel == null) {
      return false;
    }
    int[] selectedIndices = list.getSelectedIndices();

    if (selectedIndices.length == 0) {
      return false;
    }
    return selectedIndices[selectedIndices.length - 1] < listModel.getSize() - 1;

  }

  /**
   * The list's model is replaced only when the store is also a ListModel; otherwise moves act on
   * the store while the list keeps its model.
   */
  public void setModel(CountedStore listModel) {
    this.listModel = listModel;
    if (listModel instanceof ListModel) {
      list.setModel((ListModel) listModel);
    }
  }

  public ReorderableListPanel() {
    upButton = new BevelButton(Icons4.MOVE_UP);
    downButton = new BevelButton(Icons4.MOVE_DOWN);
    list = new JList();
    movable = true;
    selectionListener = new TableSelectionListener3(this);
    try {
      initComponents();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    list.addListSelectionListener(selectionListener);
  }

  /**
   * toIndex is a signed offset, not a target position, and it is clamped so the outermost selected
   * item stops at the list edge. At least one item must be selected, because selectedIndices[0] is
   * read directly.
   */
  public boolean moveSelected(int toIndex) {
    if (listModel == null) {
      return false;
    }
    int[] selectedIndices = list.getSelectedIndices();

    if (toIndex < 0) {
      // For example, selection {2, 5} with toIndex -3 clamps to -2, which moves the rows to 0 and
      // 3.
      if (selectedIndices[0] + toIndex < 0) {
        toIndex = -1 * selectedIndices[0];
      }
      list.removeSelectionInterval(0, listModel.getSize() - 1);
      // Upward moves go top-down, so moving an upper item never changes the index of a lower
      // selected one.
      for (int i = 0; i < selectedIndices.length; i++) {
        shiftItems(selectedIndices[i], selectedIndices[i] + toIndex);
        list.addSelectionInterval(selectedIndices[i] + toIndex, selectedIndices[i] + toIndex);
      }
      // These bounds cover one row above the original selection. If their top is above the
      // viewport, the view scrolls up to it.
      Rectangle cellBounds = list.getCellBounds(selectedIndices[0] - 1, selectedIndices[selectedIndices.length - 1] - 1);
      Rectangle viewportRect = scrollPane.getViewport().getViewRect();
      if (viewportRect.y > cellBounds.y) {
        scrollPane.getViewport().setViewPosition(new Point(viewportRect.x, cellBounds.y));
      }
    }
    else {
      // For example, in a 10-row list, selection {3, 8} with toIndex 4 clamps to 1.
      if (selectedIndices[selectedIndices.length - 1] + toIndex >= listModel.getSize()) {
        toIndex = listModel.getSize() - 1 - selectedIndices[selectedIndices.length - 1];
      }
      list.removeSelectionInterval(0, listModel.getSize() - 1);
      // Downward moves go bottom-up, for the same reason the upward loop goes top-down.
      for (int i = selectedIndices.length - 1; i >= 0; i--) {
        shiftItems(selectedIndices[i], selectedIndices[i] + toIndex);
        list.addSelectionInterval(selectedIndices[i] + toIndex, selectedIndices[i] + toIndex);
      }
      Rectangle cellBounds = list.getCellBounds(selectedIndices[0] + 1, selectedIndices[selectedIndices.length - 1] + 1);
      Rectangle viewportRect = scrollPane.getViewport().getViewRect();
      if (viewportRect.y + viewportRect.height < cellBounds.y + cellBounds.height) {
        scrollPane.getViewport().setViewPosition(new Point(viewportRect.x, cellBounds.y + cellBounds.height - viewportRect.height));
      }

    }
    return true;
  }

  /**
   * initComponents runs on a placeholder list first; setList then puts the caller's list in the
   * viewport.
   */
  public ReorderableListPanel(JList list) {
    upButton = new BevelButton(Icons4.MOVE_UP);
    downButton = new BevelButton(Icons4.MOVE_DOWN);
    this.list = new JList();
    movable = true;
    selectionListener = new TableSelectionListener3(this);
    try {
      initComponents();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    setList(list);
  }

  public boolean isMovable() {
    return movable;
  }

  public ReorderableListPanel(CountedStore listModel) {
    upButton = new BevelButton(Icons4.MOVE_UP);
    downButton = new BevelButton(Icons4.MOVE_DOWN);
    this.list = new JList();
    this.movable = true;
    this.selectionListener = new TableSelectionListener3(this);
    try {
      initComponents();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    setModel(listModel);
    list.addListSelectionListener(selectionListener);
  }

  /**
   * The buttons follow the selection only when the panel is movable and enabled; otherwise both
   * are forced off.
   */
  public void setMovable(boolean newValue) {
    this.movable = newValue;
    if (movable && super.isEnabled()) {
      updateButtons();
    }
    else {
      upButton.setEnabled(false);
      downButton.setEnabled(false);
    }
  }

  private void initComponents() throws Exception {
    border = new EmptyBorder(new Insets(2, 2, 2, 2));
    setLayout(new BorderLayout(5, 5));
    setBorder(border);
    buttonPanel.setLayout(new GridBagLayout());
    upButton.setPreferredSize(new Dimension(28, 28));
    upButton.setEnabled(false);
    upButton.setToolTipText("Move up");
    downButton.setPreferredSize(new Dimension(28, 28));
    downButton.setEnabled(false);
    downButton.setToolTipText("Move down");
    scrollPane.setPreferredSize(new Dimension(100, 10));
    add(buttonPanel, BorderLayout.EAST);
    add(scrollPane, BorderLayout.CENTER);
    buttonPanel.add(upButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                                     GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
    buttonPanel.add(downButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                                       GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
    scrollPane.getViewport().add(list);
    upButton.addActionListener(new CollapseActionListener(this));
    downButton.addActionListener(new TargetActionListener2(this));
  }

  public JList getList() {
    return list;
  }

  /**
   * Both buttons take the given state first and are narrowed by updateButtons only when movable.
   * With movable false, enabling leaves them enabled.
   */
  public void setEnabled(boolean enabled) {
    list.setEnabled(enabled);
    scrollPane.setEnabled(enabled);
    upButton.setEnabled(enabled);
    downButton.setEnabled(enabled);
    if (enabled && movable) {
      updateButtons();
    }
    super.setEnabled(enabled);
  }

  public CountedStore getModel() {
    return listModel;
  }

  public int getSelectedIndex() {
    return list.getSelectedIndex();
  }

}
