/*
 * Dialog tab that lists a diagram's messages in a table so they can be reordered and their
 * sequence labels renumbered. moveUp, moveDown and renumber change only the rows and labels in the
 * SequenceTableModel. saveValues, run by apply, copies each label into the element's
 * sequenceNumber property. Each of these steps stops cell editing first, so a half-typed value is
 * committed before rows change.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class MessageSequencePanel extends DiagramSpecificationDialog {
  RowResizeTable table;
  private JButton resetButton2;
  private JButton moveUpButton;
  private ActionListener moveUpListener;
  private ActionListener moveDownListener;
  private JButton moveDownButton;
  private JPanel messagePanel;
  private MouseListener mouseListener;
  private SequenceTableModel model;
  private ActionListener resetListener = new CommandListener(this);

  /**
   * Builds a fresh menu on each call. Move Up needs a selection that does not start at row 0, Move
   * Down one that does not end at the last row, and reset needs at least two rows. Disabled items
   * get no listener.
   */
  final void showContextMenu(MouseEvent me) {
    stopEditing();
    AdjustingPopupMenu pm = new AdjustingPopupMenu();
    JMenuItem mitm;
    mitm = new JMenuItem("Move Up");
    boolean enable = canMoveUp();
    mitm.setEnabled(enable);
    if (enable) {
      mitm.addActionListener(moveUpListener);
    }
    pm.add(mitm);
    mitm = new JMenuItem("Move Down");
    enable = canMoveDown();
    mitm.setEnabled(enable);
    if (enable) {
      mitm.addActionListener(moveDownListener);
    }
    pm.add(mitm);
    mitm = new JMenuItem("Reset Sequence Number");
    enable = table.getRowCount() > 1;
    if (enable) {
      mitm.addActionListener(resetListener);
    } else {
      mitm.setEnabled(false);
    }
    pm.add(mitm);
    pm.show(me.getComponent(), me.getX(), me.getY());
  }

  /**
   * Editing is stopped before copying, so the cell being typed in is included in the labels
   * written out.
   */
  protected void saveValues() {
    super.saveValues();
    stopEditing();
    updateSequenceNumbers();
  }

  /**
   * Uses both move buttons, so it needs createButtonPanel to have run.
   */
  final void updateButtons() {
    moveUpButton.setEnabled(canMoveUp());
    moveDownButton.setEnabled(canMoveDown());
  }

  /**
   * Writes each row's displayed label into its message element's sequenceNumber property.
   */
  private void updateSequenceNumbers() {
    int n = model.getRowCount();
    for (int i = 0; i < n; i++) {
      ElementEntry m = model.getMessage(i);
      m.getElement().setProperty("sequenceNumber", m.getLabel());
    }
  }

  public void selectMessageTab() {
    tabbedPane.setSelectedComponent(messagePanel);
  }

  private void stopEditing() {
    if (table.isEditing()) {
      table.getCellEditor().stopCellEditing();
    }
  }

  /**
   * Reads the selection before moving, then reselects each row one place up so the same messages
   * stay selected; for example, rows 2 and 4 become 1 and 3. It relies on canMoveUp ruling out a
   * selection that starts at row 0.
   */
  final void moveUp() {
    stopEditing();
    int[] rows = table.getSelectedRows();
    model.moveMessagesUp(rows);
    repaint();
    table.clearSelection();
    for (int i = 0; i < rows.length; i++) {
      int next = rows[i] - 1;
      table.addRowSelectionInterval(next, next);
    }
  }

  /**
   * Same as moveUp but one row down; it relies on canMoveDown ruling out a selection that ends at
   * the last row.
   */
  final void moveDown() {
    stopEditing();
    int[] rows = table.getSelectedRows();
    model.moveMessagesDown(rows);
    repaint();
    table.clearSelection();
    for (int i = 0; i < rows.length; i++) {
      int next = rows[i] + 1;
      table.addRowSelectionInterval(next, next);
    }
  }

  /**
   * Whether the reset button gets its listener is decided once, from the row count at build time.
   */
  private Component createResetPanel() {
    Container c = new JPanel();
    c.setLayout(new FlowLayout(FlowLayout.RIGHT));
    resetButton2 = new JButton("Reset Sequence Number");
    resetButton2.setMnemonic('s');
    if (table.getRowCount() > 1) {
      resetButton2.addActionListener(resetListener);
    } else {
      resetButton2.setEnabled(false);
    }
    c.add(resetButton2);
    return c;
  }

  /**
   * Listeners are created before createMessagePanel because the table and button setup attach
   * them. updateButtons then disables both move buttons, since nothing is selected yet.
   */
  public MessageSequencePanel(AbstractDiagram sd) {
    super(sd);
    moveUpListener = new RefreshAction6(this);
    moveDownListener = new OwnerActionListener4(this);
    mouseListener = new TablePopupListener(this);
    tabbedPane.addTab("Message", createMessagePanel());
    updateButtons();
  }

  protected void apply() {
    saveValues();
    super.apply();
  }

  /**
   * getSelectedRows is ascending, so the last entry is the bottom-most selected row; for example,
   * with 5 rows and rows 1 and 4 selected, the result is false.
   */
  private boolean canMoveDown() {
    boolean enabled = false;
    int rowCount = table.getSelectedRowCount();
    if (rowCount >= 1) {
      int[] rows = table.getSelectedRows();
      int n = table.getRowCount();
      enabled = rows[rowCount - 1] != n - 1;
    }
    return enabled;
  }

  private Component createMessagePanel() {
    messagePanel = new JPanel();
    messagePanel.setBorder(BorderFactory.createEmptyBorder(6, 6, 2, 6));
    messagePanel.setLayout(new BorderLayout());
    messagePanel.add("Center", createTablePanel());
    messagePanel.add("East", createButtonPanel());
    return messagePanel;
  }

  /**
   * Renumbers labels level by level. Within each group sharing a parent prefix, the first value
   * met in row order keeps its number. Each later distinct value gets the next number after the
   * highest assigned, and equal values stay equal. For example, 1, 3, 2 becomes 1, 2, 3, and 1,
   * 1.5, 1.2 becomes 1, 1.5, 1.6.
   */
  final void renumber() {
    stopEditing();
    int n = model.getRowCount();
    if (n > 0) {
      Hashtable ps = new Hashtable();
      IdMappingTable q = null;
      int maxDepth = 0;
      for (int i = 0; i < n; i++) {
        ElementEntry e = model.getMessage(i);
        int[] numbers = VersionNumbers.parseVersion(e.getLabel());
        int len = numbers.length;
        if (len > maxDepth) {
          maxDepth = len;
        }
      }
      // Labels are re-parsed on each pass, so deeper levels are grouped under parent numbers
      // already renumbered.
      for (int level = 0; level <= maxDepth; level++) {
        ps.clear();
        for (int i = 0; i < n; i++) {
          ElementEntry e = model.getMessage(i);
          int[] numbers = VersionNumbers.parseVersion(e.getLabel());
          int len = numbers.length;
          if (level <= len - 1) {
            String pfx = null;
            // All top-level numbers share the single group key a. Deeper levels group by the
            // dotted parent numbers; for example, 2.1.7 at level 2 uses 2.1.
            if (level == 0) {
              pfx = "a";
            } else {
              StringBuffer ge = new StringBuffer();
              ge.append(numbers[0]);
              for (int j = 1; j < level; j++) {
                ge.append(".");
                ge.append(numbers[j]);
              }
              pfx = ge.toString();
            }
            int v = numbers[level];
            int nv = v;
            // get the counter for this version identifier
            q = (IdMappingTable) ps.get(pfx);
            Log.logLine("p: " + pfx + ", " + q);
            // A new group keeps this value unchanged and starts its counter at it.
            if (q == null) {
              q = new IdMappingTable(this);
              q.setCounter(v);
              q.setLabel(pfx);
              q.putMapping(v, v);
              ps.put(pfx, q);
            } else {
              // look up the identifier already mapped for this value
              int mapped = q.getMapping(v);
              // A getMapping result of -1 is treated as not yet mapped; a repeated value reuses
              // its earlier mapping.
              if (mapped == -1) {
                // need to assign a new id
                nv = q.getCounter() + 1;
                q.setCounter(nv);
                q.putMapping(v, nv);
              } else {
                // mapping was previously assigned
                nv = mapped;
              }
            }
            // Only changed labels are rebuilt, and all parts are kept so later levels can still
            // read them.
            if (v != nv) {
              numbers[level] = nv;
              StringBuffer ge = new StringBuffer();
              ge.append(numbers[0]);
              for (int j = 1; j < len; j++) {
                ge.append(".");
                ge.append(numbers[j]);
              }
              Log.logLine("===============: " + e.getLabel() + ", " + ge.toString());
              e.setLabel(ge.toString());
            }
          }
        }
      }
      table.repaint();
    }
  }

  /**
   * The move buttons get their listeners only if the table has rows when built; otherwise they are
   * disabled.
   */
  private Component createButtonPanel() {
    JPanel p = new JPanel();
    p.setPreferredSize(new Dimension(40, 10));
    p.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(0, 4, 0, 4);
    gbc.weightx = 1.0f;
    boolean enabled = table.getRowCount() > 0;
    moveUpButton = new BevelButton(Icons5.moveUpIcon);
    if (enabled) {
      moveUpButton.addActionListener(moveUpListener);
    } else {
      moveUpButton.setEnabled(false);
    }
    p.add(moveUpButton, gbc);
    gbc.gridy = 1;
    p.add(Box.createVerticalStrut(10), gbc);
    gbc.gridy = 2;
    moveDownButton = new BevelButton(Icons5.moveDownIcon);
    if (enabled) {
      moveDownButton.addActionListener(moveDownListener);
    } else {
      moveDownButton.setEnabled(false);
    }
    moveDownButton.setAlignmentX(JButton.CENTER_ALIGNMENT);
    p.add(moveDownButton, gbc);
    return p;
  }

  private Component createTablePanel() {
    Container c = new JPanel();
    c.setLayout(new BorderLayout());
    c.add("Center", createTable());
    c.add("South", createResetPanel());
    return c;
  }

  /**
   * Allowed when something is selected and the top-most selected row is not row 0.
   */
  private boolean canMoveUp() {
    boolean enabled = false;
    if (table.getSelectedRowCount() >= 1) {
      enabled = table.getSelectedRows()[0] != 0;
    }
    return enabled;
  }

  /**
   * The mouse listener sits on both the table and its viewport, so clicks in empty space below the
   * rows also reach it.
   */
  private Component createTable() {
    model = new SequenceTableModel(diagram);
    table = new RowResizeTable(model);
    table.getSelectionModel().addListSelectionListener(new ListRefreshListener(this));
    table.addMouseListener(mouseListener);
    table.getColumnModel().getColumn(1).setCellRenderer(new FieldCellRenderer(true));
    JScrollPane sp = new JScrollPane(table);
    sp.getViewport().addMouseListener(mouseListener);
    return sp;
  }

}
