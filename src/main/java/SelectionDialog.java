/*
 * OK/Cancel dialog that lists the items of an ItemList3 in a headerless table with a checkbox
 * column and a text column. The All, None and Inverse buttons set the enabled flag of every
 * Labeled2 item in the model and repaint the table. OK and Cancel both close the dialog and differ
 * only in the value they pass to setPaneCount, 0 or 2.
 */
import java.awt.BorderLayout;
import java.awt.Component;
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

public class SelectionDialog
  extends OkCancelDialog {
  private JTable table;


  //------------------------------------------------------------------------
  // Construction
  //------------------------------------------------------------------------

  public SelectionDialog(Frame frame, String str, boolean mod, ItemList3 list) {
    super(frame, str, mod, 4);
    initialize(list);
  }

  public SelectionDialog(Dialog dialog, String str, boolean mod, ItemList3 list) {
    super(dialog, str, mod, 4);
    initialize(list);
  }

  private void initialize(ItemList3 list) {
    // The model must be set before createContentPanel runs, because createTablePanel builds its
    // table model from this field.
    this.model = list;

    JComponent root = (JComponent)super.getContentPane();
    root.setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));
    root.setLayout(new BorderLayout());

    root.add(BorderLayout.CENTER, createContentPanel());
    root.add(BorderLayout.SOUTH, createButtonPanel());

    // Sets a fixed 600 by 300 size instead of packing to preferred sizes.
    setSize(600, 300);
  }

  private Component createButtonPanel() {
    JPanel buttons = new JPanel();
    buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));

    JButton okButton = new JButton("OK");
    okButton.addActionListener(new ForwardingActionListener2(this));
    okButton.setMnemonic('o');

    JButton cancelButton = new JButton("Cancel");
    cancelButton.addActionListener(new ActionDelegate2(this));
    cancelButton.setMnemonic('c');

    super.addToolButton(okButton);
    super.setToolButton(cancelButton);

    buttons.add(okButton);
    buttons.add(cancelButton);

    return buttons;
  }

  private Component createContentPanel() {
    JPanel root = new JPanel();
    root.setLayout(new BorderLayout());

    root.add(BorderLayout.CENTER, createTablePanel());
    root.add(BorderLayout.EAST, createSidePanel());

    return root;
  }

  private Component createSidePanel() {
    JPanel root = new JPanel();
    root.setLayout(new BoxLayout(root, BoxLayout.Y_AXIS));

    root.add(createAllPanel());
    root.add(createNonePanel());
    root.add(createInversePanel());
    // In the EAST region only the width of 100 counts; BorderLayout stretches the height, so the
    // 10 has no effect.
    root.setPreferredSize(new Dimension(100, 10));

    return root;
  }

  private Component createNonePanel() {
    JPanel allPanel = new JPanel();
    allPanel.setLayout(new BorderLayout());
    // Capping the height at 30 keeps the vertical BoxLayout from stretching this button row to
    // fill the side panel; the All and Inverse rows use the same cap.
    allPanel.setMaximumSize(new Dimension(2000, 30));
    allPanel.setBorder(BorderFactory.createEmptyBorder(0, 6, 4, 0));

    JButton none = new JButton("None");
    none.setMnemonic('n');
    none.addActionListener(new SelectNoneListener(this));

    allPanel.add(none);

    return allPanel;
  }

  private Component createAllPanel() {
    JPanel allPanel = new JPanel();
    allPanel.setLayout(new BorderLayout());
    allPanel.setMaximumSize(new Dimension(2000, 30));
    allPanel.setBorder(BorderFactory.createEmptyBorder(0, 6, 4, 0));

    JButton all = new JButton("All");
    all.setMnemonic('a');
    all.addActionListener(new EditActionListener(this));

    allPanel.add(all);

    return allPanel;
  }

  private Component createInversePanel() {
    JPanel allPanel = new JPanel();
    allPanel.setLayout(new BorderLayout());
    allPanel.setMaximumSize(new Dimension(2000, 30));
    allPanel.setBorder(BorderFactory.createEmptyBorder(0, 6, 4, 0));

    JButton inverse = new JButton("Inverse");
    inverse.setMnemonic('i');
    inverse.addActionListener(new InverseListener(this));

    allPanel.add(inverse);

    return allPanel;
  }

  private Component createTablePanel() {
    ConfigTableModel cfgModel = new ConfigTableModel(model);
    table = new JTable(cfgModel);
    table.setShowGrid(false);
    // With no header the table shows rows only; the model must have at least two columns for the
    // column lookups below.
    table.setTableHeader(null);

    TableColumnModel cm = table.getColumnModel();

    // checkbox column
    TableColumn column = cm.getColumn(0);
    column.setCellRenderer(new CheckBoxCellRenderer());
    column.setCellEditor(new CheckBoxCellEditor());

    // text column
    column = cm.getColumn(1);
    column.setCellRenderer(new TextCellRenderer());

    // Column 0 is capped at 30 pixels, and resizing goes to the last column, so extra width widens
    // the text column.
    table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
    column = cm.getColumn(0);
    column.setMaxWidth(30);

    JScrollPane scrollPane = new JScrollPane(table);
    JComponent viewport = (JComponent)scrollPane.getViewport();
    // An opaque viewport in the table's background colour fills the space below the last row so
    // that it matches the rows.
    viewport.setOpaque(true);
    viewport.setBackground(table.getBackground());

    return scrollPane;
  }

  //------------------------------------------------------------------------
  // Initialization
  //------------------------------------------------------------------------

  /**
   * @param list parent list
   */
  public static SelectionDialog create(Component owner, String str, boolean mod, ItemList3 list) {
    // Returns null when owner is neither a Frame nor a Dialog, including when owner is null.
    SelectionDialog dialog = null;

    if(owner instanceof Frame) {
      dialog = new SelectionDialog((Frame)owner, str, mod, list);
    }
    else
    if(owner instanceof Dialog) {
      dialog = new SelectionDialog((Dialog)owner, str, mod, list);
    }

    return dialog;
  }

  //------------------------------------------------------------------------
  // Events
  //------------------------------------------------------------------------

  final void onCancel() {
    setPaneCount(2);

    dispose();
  }

  final void selectAll() {
    // Null items make this a no-op with no repaint; otherwise the table is repainted so the
    // checkboxes show the new flags.
    Labeled2[] items = model.getItems();
    if(items != null) {
      for(Labeled2 item : items) {
        item.setEnabled(true);
      }
      table.repaint();
    }
  }

  /**
   * Flips each item's flag, so selected items become unselected and unselected items become
   * selected; calling it twice restores the original state.
   */
  final void invertSelection() {
    Labeled2[] items = model.getItems();
    if(items != null) {
      for(Labeled2 item : items) {
        item.setEnabled(!item.isEnabled());
      }
      table.repaint();
    }
  }

  final void clearSelection() {
    Labeled2[] items = model.getItems();
    if(items != null) {
      for(Labeled2 item : items) {
        item.setEnabled(false);
      }
      table.repaint();
    }
  }

  final void onOk() {
    setPaneCount(0);

    dispose();
  }

  /**
   * Item list behind the table, assigned once in initialize and read by the selection methods.
   */
  private ItemList3 model;

}
