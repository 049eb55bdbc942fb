/*
 * Swing panel that edits the parameters of one owning model element through a table. Add, remove,
 * open-specification and move up/down controls appear both as buttons and in a context menu. The
 * table model holds the parameter list and shares the pendingEdits table of per-parameter
 * StringHolder values. apply copies changed type, default value and direction from those holders
 * into each parameter, and, if rows were moved, reorders the owner's children to match the table.
 * Adding and removing change the owner at once. updateButtons and showContextMenu use the same
 * selection rules to enable their controls.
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
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * <p/>Panel for editing the parameters<br> of a model
 * element
 */
public class ParameterEditorPanel2 extends PagePanel
    implements SelectionListener
{
  /**
   * A single listener is shared by the table and its viewport, so clicks in the empty area below
   * the last row reach it too.
   */
  private MouseListener tableMouseListener = new TableMouseHandler5(this);

  private JButton removeButton;
  private JButton addButton;
  private JButton moveUpButton;
  /**
   * Set by selectionChanged. While null, the open-specification controls stay disabled.
   */
  private ClassSet filter;
  private JButton moveDownButton;
  private ActionListener removeAction;
  private ActionListener moveDownAction;
  /**
   * Set by either move method and read by apply, which rewrites the owner's child order only when
   * this is true.
   */
  private boolean modified;
  private ModelElement5 parentElement;
  /**
   * Maps each parameter to a StringHolder of pending values: the type slot holds its type, the
   * name slot its direction and the value slot its default value.
   */
  private final Hashtable pendingEdits;
  private ActionListener openSpecAction;
  private ActionListener moveUpAction;

  private ParameterTableModel2 parameterModel;
  JButton openSpecButton;
  RowFittingTable parameterTable;

  private ActionListener addAction = new CommandListener5(this);


  private Component createTablePane()
  {
    // pendingEdits must exist before this runs, because the model is built with it.
    parameterModel = new ParameterTableModel2(parentElement, pendingEdits);
    parameterTable = new RowFittingTable(parameterModel);
    parameterTable.setRowHeight(22);
    String[] parameterTypes = { "in", "out", "inout" };
    // Column 3 gets a combo editor limited to the three directions.
    parameterTable.getColumnModel().getColumn(3).setCellEditor(new ComboCellEditor3(parameterTypes));
    parameterTable.addKeyListener(new DeleteKeyAdapter2(this));
    parameterTable.addMouseListener(tableMouseListener);
    parameterTable.getSelectionModel().addListSelectionListener(new SelectionForwarder(this));
    JScrollPane tablePane = new JScrollPane(parameterTable);
    tablePane.getViewport().addMouseListener(tableMouseListener);
    return tablePane;
  }


  private boolean isSpecificationAvailable()
  {
    boolean availableFlag = false;
    if (parameterTable.getSelectedRowCount() == 1 && filter != null)
    {
      int rowNum = parameterTable.getSelectedRow();
      ModelElement5 parameter = parameterModel.getParameterAt(rowNum);
      // Available only when exactly one row is selected and that row's parameter is not contained
      // in the filter set.
      availableFlag = !filter.containsClass(parameter);
    }
    return availableFlag;
  }


  final void addParameter()
  {
    // Any cell edit in progress is committed first, so the typed value reaches the model before
    // the dialog opens.
    if (parameterTable.isEditing())
    {
      parameterTable.getCellEditor().stopCellEditing();
    }

    // The new parameter is added to the owner and the table only when the dialog returns YES.
    ModelElement5 parameter = context.createAndAdd("Parameter", true);
    WindowFactory factory = WindowFactory.getInstance();

    ConfigurationDialogPanel panel = factory.createElementModel(parameter, filter);
    if ( panel != null) {


        PathDisplayPanel opNav = (PathDisplayPanel) panel.getEditor().findTab("General/operation");
        Component parent = SwingUtilities.getRoot(this);
        // When the operation tab has no path yet, it is filled from the name field of the
        // enclosing editor. The root window must be an EditorDialog here, or the cast throws.
        if ((opNav != null) && (!opNav.isPathSet()))
        {
          EditorDialog parentEd = (EditorDialog) parent;
          ConfigurationDialogPanel panel1 = (ConfigurationDialogPanel) parentEd.getPane();
          DiagramTabbedPane classEd = panel1.getEditor();
          PropertyTextEditor nameEd = (PropertyTextEditor) classEd.findTab("General/name");
          opNav.setPath(nameEd.getText());
          opNav.setModel(parentElement);
        }

        int val = factory.runModal( panel, parent);
        if ( val == JOptionPane.YES_OPTION) {
        parentElement.addChild(parameter);
        parameterModel.addParameter(parameter);
        parameterTable.updateUI();
        int row = parameterModel.indexOf(parameter);
        parameterTable.setRowSelectionInterval(row, row);
        // The column under point (1, 1) is the first visible column; its cell in the new row is
        // scrolled into view.
        int col = parameterTable.columnAtPoint(new Point(1, 1));
        int modelColumn = parameterTable.convertColumnIndexToModel(col);
        Rectangle displayArea = parameterTable.getCellRect(row, modelColumn, true);
        parameterTable.scrollRectToVisible(displayArea);
      }
      parameterTable.requestFocus();
    }
  }


  private Component createSideButtons()
  {
    JPanel buttonPanel = new JPanel();
    // A fixed 40-pixel-wide strip, with a 10-pixel strut in grid row 1 separating the two arrows.
    buttonPanel.setPreferredSize(new Dimension(40, 10));
    buttonPanel.setLayout(new GridBagLayout());

    GridBagConstraints c = new GridBagConstraints();
    c.insets = new Insets(0, 4, 0, 4);
    c.weightx = 1.0;

    moveUpButton = new BevelButton(Icons5.moveUpIcon);
    moveUpButton.addActionListener(moveUpAction);
    buttonPanel.add(moveUpButton, c);

    c.gridy = 1;
    buttonPanel.add(Box.createVerticalStrut(10), c);
    c.gridy = 2;

    moveDownButton = new BevelButton(Icons5.moveDownIcon);
    moveDownButton.addActionListener(moveDownAction);
    moveDownButton.setAlignmentX(0.5f);

    buttonPanel.add(moveDownButton, c);

    return buttonPanel;
  }


  private Component createRemoveButton()
  {
    removeButton = new JButton("Remove");
    removeButton.setMnemonic('m');
    removeButton.addActionListener(removeAction);
    return removeButton;
  }


  /**
   * Precondition: at least one row is selected and the last selected row is not the final row,
   * which the controls enforce. The selection follows the moved rows: rows 2 and 3 become 3 and 4,
   * and row 4 is scrolled into view.
   */
  final void moveRowsDown()
  {
    modified = true;
    int[] selectedRows = parameterTable.getSelectedRows();
    parameterModel.moveDown(selectedRows);
    parameterTable.clearSelection();
    int selectCount = selectedRows.length;
    for (int i = 0; i < selectCount; i++)
    {
      int newRowNum = selectedRows[i] + 1;
      parameterTable.addRowSelectionInterval(newRowNum, newRowNum);
    }
    int lastRow = selectedRows[(selectCount - 1)] + 1;
    int col = parameterTable.columnAtPoint(new Point(1, 1));
    int modelColumn = parameterTable.convertColumnIndexToModel(col);
    Rectangle displayArea = parameterTable.getCellRect(lastRow, modelColumn, true);
    parameterTable.scrollRectToVisible(displayArea);
    parameterTable.repaint();
    parameterTable.requestFocus();
  }


  /**
   * If the parameter has a pending holder, the dialog fields are first loaded from it. After YES,
   * the holder is refreshed from the parameter; otherwise a later apply would write the old holder
   * values back over the dialog's changes.
   */
  final void editParameter()
  {
    if (parameterTable.isEditing())
    {
      parameterTable.getCellEditor().stopCellEditing();
    }

    int conceptRow = parameterTable.getSelectedRow();
    ModelElement5 parameter = parameterModel.getParameterAt(conceptRow);
    WindowFactory factory = WindowFactory.getInstance();
    ConfigurationDialogPanel panel = factory.createElementModel(parameter, filter);
    if (panel != null) {
      DiagramTabbedPane editor = panel.getEditor();
      StringHolder editInfo = (StringHolder) pendingEdits.get(parameter);
      if (editInfo != null)
      {
        PropertyTextEditor name = (PropertyTextEditor) editor.findTab("General/name");
        name.showText(editInfo.getType());
        ChoicePropertyPanel direction = (ChoicePropertyPanel) editor.findTab("General/direction");
        direction.setSelectedValue(editInfo.getName());
        PropertyTextEditor defaultValue = (PropertyTextEditor) editor.findTab("General/defaultValue");
        defaultValue.showText(editInfo.getValue());
      }
      Component parent = SwingUtilities.getRoot(this);
      PathDisplayPanel opNav = (PathDisplayPanel) editor.findTab("General/operation");
      if ((opNav != null) && (!opNav.isPathSet()))
      {
        EditorDialog parentEd = (EditorDialog) parent;
        ConfigurationDialogPanel panel1 = (ConfigurationDialogPanel) parentEd.getPane();
        DiagramTabbedPane classEd = panel1.getEditor();
        PropertyTextEditor nameEd = (PropertyTextEditor) classEd.findTab("General/name");
        opNav.setPath(nameEd.getText());
        opNav.setModel(parentElement);
      }
      int val = factory.runModal(panel, parent);
      if (val == JOptionPane.YES_OPTION) {

        if (editInfo != null)
        {
          editInfo.setType(parameter.getType());
          editInfo.setName(parameter.getStringProperty("direction"));
          editInfo.setValue(parameter.getStringProperty("defaultValue"));
        }
        parameterTable.repaint();
      }
    }
  }


  private Component createSpecButton()
  {
    openSpecButton = new JButton("Open Specification...");
    openSpecButton.setMnemonic('p');
    openSpecButton.addActionListener(openSpecAction);
    return openSpecButton;
  }


  public void reload()
  {
    // Hands a FocusRequester13 to invokeLater, so it runs on the event dispatch thread after the
    // events already queued.
    SwingUtilities.invokeLater(new FocusRequester13(this));
  }


  public void selectionChanged(ClassSet filter)
  {
    this.filter = filter;
  }


  private Component createButtonPanel()
  {
    Container buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(createSpecButton());
    buttonPanel.add(createAddButton());
    buttonPanel.add(createRemoveButton());
    return buttonPanel;
  }


  final void showContextMenu(MouseEvent e)
  {
    AdjustingPopupMenu popup = new AdjustingPopupMenu();
    JMenuItem menuItem = new JMenuItem("Open Specification...");
    menuItem.addActionListener(openSpecAction);
    menuItem.setEnabled(isSpecificationAvailable());
    popup.add(menuItem);

    int rowCount = parameterTable.getSelectedRowCount();

    menuItem = new JMenuItem("Add...");
    menuItem.addActionListener(addAction);
    popup.add(menuItem);

    menuItem = new JMenuItem("Remove");
    menuItem.addActionListener(removeAction);
    menuItem.setEnabled(rowCount > 0);
    popup.add(menuItem);
    popup.addSeparator();

    JMenuItem moveUp = new JMenuItem("Move Up");
    moveUp.addActionListener(moveUpAction);
    popup.add(moveUp);

    JMenuItem moveDown = new JMenuItem("Move Down");
    moveDown.addActionListener(moveDownAction);
    popup.add(moveDown);
    // Move Down is offered unless the last selected row is the table's last row, and Move Up
    // unless the first selected row is row 0; getSelectedRows is ascending. For example, with 5
    // rows and rows 3 and 4 selected, up is on and down is off.
    if (rowCount == 0)
    {
      moveUp.setEnabled(false);
      moveDown.setEnabled(false);
    }
    else
    {
      int parameterCount = parameterTable.getRowCount();
      int[] selectedRows = parameterTable.getSelectedRows();
      boolean downAvail = selectedRows[(rowCount - 1)] != parameterCount - 1;
      boolean upAvail = selectedRows[0] != 0;
      moveUp.setEnabled(upAvail);
      moveDown.setEnabled(downAvail);
    }
    popup.show(e.getComponent(), e.getX(), e.getY());
  }


  public void apply()
  {
    // For each pending holder, each of the three properties is written only when it differs from
    // the parameter's current value. A null value equals only another null.
    Enumeration e = pendingEdits.keys();
    while (e.hasMoreElements())
    {
      ModelElement5 parameter = (ModelElement5) e.nextElement();

      StringHolder editInfo = (StringHolder) pendingEdits.get(parameter);

      String currentValue = parameter.getType();
      String updatedValue = editInfo.getType();

      boolean isModified = false;
      if (currentValue == null)
      {
        isModified = updatedValue != null;
      }
      else
      {
        // When currentValue is non-null, a null updatedValue makes equals return false, so it
        // counts as changed.
        isModified = !currentValue.equals(updatedValue);
      }
      if (isModified)
      {
        parameter.setProperty("type", updatedValue);
      }
      currentValue = parameter.getStringProperty("defaultValue");
      updatedValue = editInfo.getValue();
      isModified = false;
      if (currentValue == null)
      {
        isModified = updatedValue != null;
      }
      else
      {
        isModified = !currentValue.equals(updatedValue);
      }
      if (isModified)
      {
        parameter.setProperty("defaultValue", updatedValue);
      }
      currentValue = parameter.getStringProperty("direction");
      updatedValue = editInfo.getName();
      isModified = false;
      if (currentValue == null)
      {
        isModified = updatedValue != null;
      }
      else
      {
        isModified = !currentValue.equals(updatedValue);
      }
      if (isModified)
      {
        parameter.setStringProperty("direction", updatedValue);
      }
    }
    if (modified)
    {
      // The owner's child order is rewritten from the table order only after a move.
      parentElement.reorderChildren(parameterModel.getParameters());
    }
  }


  final void updateButtons()
  {
    // Same enabling rules as the context menu, applied to the buttons.
    openSpecButton.setEnabled(isSpecificationAvailable());
    int rowCount = parameterTable.getSelectedRowCount();
    removeButton.setEnabled(rowCount > 0);
    if (rowCount == 0)
    {
      moveUpButton.setEnabled(false);
      moveDownButton.setEnabled(false);
    }
    else
    {
      int parameterCount = parameterTable.getRowCount();
      int[] selectedRows = parameterTable.getSelectedRows();
      boolean downAvail = selectedRows[(rowCount - 1)] != parameterCount - 1;
      boolean upAvail = selectedRows[0] != 0;
      moveUpButton.setEnabled(upAvail);
      moveDownButton.setEnabled(downAvail);
    }
  }


  public void refreshView()
  {
    updateButtons();
  }


  final void moveRowsUp()
  {
    modified = true;
    int[] selectedRows = parameterTable.getSelectedRows();
    parameterModel.moveUp(selectedRows);
    parameterTable.clearSelection();
    int selectCount = selectedRows.length;
    for (int i = 0; i < selectCount; i++)
    {
      int newRowNum = selectedRows[i] - 1;
      parameterTable.addRowSelectionInterval(newRowNum, newRowNum);
    }
    int firstRow = selectedRows[0] - 1;

    int col = parameterTable.columnAtPoint(new Point(1, 1));
    int modelColumn = parameterTable.convertColumnIndexToModel(col);
    Rectangle displayArea = parameterTable.getCellRect(firstRow, modelColumn, true);
    parameterTable.scrollRectToVisible(displayArea);
    parameterTable.repaint();
    parameterTable.requestFocus();
  }

  public ParameterEditorPanel2(GridBagCell editor, DataTypeRepository dictionary , ModelElement5 owner)
  {

    super( editor, dictionary, owner);

    // The listeners are created before initLayout because the button factories attach them;
    // otherwise the buttons would be wired with null listeners. refreshView then sets the initial
    // enabled states once the buttons exist.
    removeAction = new RemoveAction(this);
    openSpecAction = new ForwardingActionListener15(this);
    moveUpAction = new ForwardingActionListener29(this);
    moveDownAction = new RunActionListener30(this);
    modified = false;
    pendingEdits = new Hashtable();
    this.parentElement = owner;
    initLayout();
    refreshView();
  }


  /**
   * Commits any cell edit and always returns true, so a selection change is never refused.
   */
  public boolean canHandle(ItemList32 selectionEvt)
  {
    if (parameterTable.isEditing())
    {
      parameterTable.getCellEditor().stopCellEditing();
    }
    return true;
  }


  private Component createMainPanel()
  {
    Container mainPanel = new JPanel();
    mainPanel.setLayout(new BorderLayout());
    mainPanel.add("Center", createTablePane());
    mainPanel.add("East", createSideButtons());
    return mainPanel;
  }


  final void removeSelected()
  {
    if (parameterTable.isEditing())
    {
      parameterTable.getCellEditor().stopCellEditing();
    }
    Component parent = SwingUtilities.getRoot(this);
    if (JOptionPane.showConfirmDialog(parent, "Remove selected parameters?", "Confirm Remove", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
    {
      int[] selectedRows = parameterTable.getSelectedRows();
      // Rows are removed from last to first, so the indices not yet handled still point at the
      // right parameters while the model shrinks.
      for (int i = selectedRows.length - 1; i >= 0; i--)
      {
        int rowNum = selectedRows[i];
        ModelElement5 parameter = parameterModel.getParameterAt(rowNum);
        // Each parameter is detached from its own parent as reported by getParent, not from
        // parentElement directly.
        ModelElement5 parent1 = parameter.getParent();
        parent1.removeChild(parameter);
        parameterModel.removeParameter(parameter);
      }
      parameterTable.updateUI();
      parameterTable.clearSelection();
      parameterTable.requestFocus();
    }
  }


  private void initLayout()
  {
    setLayout(new BorderLayout());
    add("Center", createMainPanel());
    // The table with its side arrows fills the centre, and the specification, add and remove
    // buttons sit right-aligned below.
    add("South", createButtonPanel());
  }


  private Component createAddButton()
  {
    addButton = new JButton("Add...");
    addButton.setMnemonic('a');
    addButton.addActionListener(addAction);
    return addButton;
  }
}
