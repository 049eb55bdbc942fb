/*
 * Dialog that lists items from an ItemList28 in a two-column check-box table, with All, None and
 * Inverse buttons beside it and OK and Cancel below. The table model wraps the same list the
 * dialog keeps. So selectAll, clearSelection and invertSelection change each LabeledToggle's
 * enabled flag directly and only repaint the table afterwards. OK and Cancel record frame state 2
 * or 0 through the inherited setFrameState before disposing. Both constructors go through
 * initialize, which sets model and table before any button can act on them.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SelectionDialog extends EditorDialog
{
  private JTable table;
  private ItemList28 model;

  /**
   * BorderLayout stretches the single button across the panel. The empty border leaves 6 px on the
   * left, toward the table, and 4 px below to space the stacked buttons.
   */
  private Component createNoneButtonPanel()
  {
    JPanel panel = new JPanel();
    panel.setLayout(new BorderLayout());
    panel.setMaximumSize(new Dimension(2000, 30));
    panel.setBorder(BorderFactory.createEmptyBorder(0, 6, 4, 0));

    JButton button = new JButton("None");
    button.setMnemonic('n');
    button.addActionListener(new ForwardingActionListener39(this));
    panel.add(button);
    return panel;
  }

  /**
   * The Y axis stacks the button panels vertically. Their 2000x30 maximum size stops the box
   * layout from stretching them to fill the height.
   */
  private Component createSidePanel() {
    JPanel i = new JPanel();
    i.setLayout(new BoxLayout(i, BoxLayout.Y_AXIS));
    i.add(createAllButtonPanel());
    i.add(createNoneButtonPanel());
    i.add(createInverseButtonPanel());
    // Only the preferred width of 100 matters here, because BorderLayout gives the East region the
    // full centre height.
    i.setPreferredSize(new Dimension(100, 10));
    return i;
  }

  private Component createContentPanel() {
    JPanel i = new JPanel();
    i.setLayout(new BorderLayout());
    i.add("Center", createTablePanel());
    i.add("East", createSidePanel());
    return i;
  }

  /**
   * Accepting records state 2 and cancelling records state 0; both then dispose the dialog.
   */
  final void acceptAndClose() {
    setFrameState(2);
    dispose();
  }

  final void invertSelection() {
    // toArray may return null, in which case nothing changes and no repaint happens; the same
    // holds in clearSelection and selectAll.
    LabeledToggle[] i = this.model.toArray();
    if (i != null)
    {
      for (LabeledToggle toggle : i) {
        // Each flag is flipped independently, so with one row on and one off the two swap states.
        toggle.setEnabled(!toggle.isEnabled());
      }
      this.table.repaint();
    }
  }

  final void clearSelection() {
    LabeledToggle[] i = this.model.toArray();
    if (i != null)
    {
      for (LabeledToggle toggle : i) {
        toggle.setEnabled(false);
      }
      this.table.repaint();
    }
  }

  /**
   * AUTO_RESIZE_LAST_COLUMN, together with the 30 px cap on the check
   * box column, it gives the spare width to the labels.
   */
  private Component createTablePanel()
  {
    // The model reads and writes the same ItemList28 the dialog holds, so check-box edits and the
    // All, None and Inverse buttons act on one shared set of toggles.
    BooleanStringTableModel i = new BooleanStringTableModel(this.model);
    this.table = new JTable(i);
    this.table.setShowGrid(false);
    // With the header removed, the scroll pane shows only the rows.
    this.table.setTableHeader(null);
    TableColumnModel j = this.table.getColumnModel();

    TableColumn tableColumn = j.getColumn(0);

    tableColumn.setCellRenderer(new CheckBoxCellRenderer());
    tableColumn.setCellEditor(new CheckBoxCellEditor2());

    j.getColumn(1).setCellRenderer(new TableLabelRenderer());

    this.table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
    tableColumn.setMaxWidth(30);

    JScrollPane scrollPane = new JScrollPane(this.table);
    JComponent component = scrollPane.getViewport();
    component.setOpaque(true);
    component.setBackground(this.table.getBackground());
    return scrollPane;
  }

  /**
   * Returns null when the component is neither a Frame nor a Dialog, including when it is null, so
   * the caller must check the result.
   */
  public static SelectionDialog create(Component component, String title, boolean modal, ItemList28 items)
  {
    SelectionDialog i = null;
    if ((component instanceof Frame))
    {
      i = new SelectionDialog((Frame)component, title, modal, items);
    } else {
      if ((component instanceof Dialog))
      {
        i = new SelectionDialog((Dialog)component, title, modal, items);
      }
    }return i;
  }

  private Component createButtonPanel()
  {
    Container i = new JPanel();
    // OK and Cancel sit at the right edge.
    i.setLayout(new FlowLayout(FlowLayout.RIGHT));
    JButton okButton = new JButton("OK");

    okButton.addActionListener(new ActionHandler9(this));
    okButton.setMnemonic('o');

    JButton cancelButton = new JButton("Cancel");

    cancelButton.addActionListener(new CommandActionListener10(this));
    cancelButton.setMnemonic('c');

    removeButton(okButton);
    addButton(cancelButton);

    i.add(okButton);
    i.add(cancelButton);
    return i;
  }

  private Component createInverseButtonPanel() {
    JPanel i = new JPanel();
    i.setLayout(new BorderLayout());
    i.setMaximumSize(new Dimension(2000, 30));
    i.setBorder(BorderFactory.createEmptyBorder(0, 6, 4, 0));

    JButton button = new JButton("Inverse");
    button.setMnemonic('i');
    button.addActionListener(new ActionRunner2(this));
    i.add(button);
    return i;
  }

  public SelectionDialog(Dialog parent, String title, boolean modal, ItemList28 itemList)
  {
    super(parent, title, modal, 4);

    initialize(itemList);
  }

  final void selectAll() {
    LabeledToggle[] i = this.model.toArray();
    if (i != null)
    {
      for (LabeledToggle toggle : i) {
        toggle.setEnabled(true);
      }
      this.table.repaint();
    }
  }

  public SelectionDialog(Frame parent, String title, boolean modal, ItemList28 itemList) {
    super(parent, title, modal, 4);

    initialize(itemList);
  }

  final void cancelAndClose() {
    setFrameState(0);
    dispose();
  }

  private Component createAllButtonPanel()
  {
    JPanel i = new JPanel();
    i.setLayout(new BorderLayout());
    i.setMaximumSize(new Dimension(2000, 30));
    i.setBorder(BorderFactory.createEmptyBorder(0, 6, 4, 0));

    JButton button = new JButton("All");
    button.setMnemonic('a');
    button.addActionListener(new ExecuteListener5(this));
    i.add(button);
    return i;
  }

  private void initialize(ItemList28 itemList)
  {
    this.model = itemList;

    JComponent i = (JComponent)getContentPane();
    i.setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
    i.setLayout(new BorderLayout());
    i.add("Center", createContentPanel());
    i.add("South", createButtonPanel());

    // Fixed size with no pack, so the preferred and maximum sizes set above only arrange children
    // inside 600x300.
    setSize(600, 300);
  }
}
