/*
 * Panel that edits, through a table, the list of subdiagrams belonging to the container's factory.
 * Rows are added by type from a menu and removed after confirmation. pendingValues is shared with
 * the table model and maps diagrams to ValueHolder3 name values. apply then makes the factory
 * match: it writes changed names, drops subdiagrams missing from the table and registers rows the
 * factory lacks. The Add button and the context menu's Add submenu list the factory's child types,
 * with titles and icons taken from DiagramRegistry2. Both are usable only when the factory is
 * editable.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionListener;

public class DiagramSyncPanel extends ModelContainer {

  public void apply() {
    // First pass: each entry pairs a diagram with a ValueHolder3 that carries the name it should
    // have.
    Enumeration enumeration = pendingValues.keys();
    while(enumeration.hasMoreElements()) {
      AbstractDiagram editor = (AbstractDiagram)enumeration.nextElement();
      app.ui.ValueHolder3 valueholder = (app.ui.ValueHolder3)pendingValues.get(editor);
      String name = editor.getName();
      String value = valueholder.getValue();
      boolean changed = false;
      // Null-safe compare: null to null is no change, null to "Main" is a change, and "Main" to
      // "Main" is not.
      changed = name != null ? !name.equals(value) : value != null;
      if(changed)
        editor.setName(value);
    }

    // Second pass: a subdiagram that the factory has but the table lacks is removed from the
    // factory and unregistered from the repository folder. A null array counts as no subdiagrams.
    AbstractDiagram adiagram[] = factory.getSubdiagrams();
    int diagramCount = adiagram != null ? adiagram.length : 0;
    for(int i = 0; i < diagramCount; i++) {
      AbstractDiagram editor1 = adiagram[i];
      if(tableModel.indexOf(editor1) < 0) {
        factory.removeSubdiagram(editor1);
        factory.getRepository().getFolder().unregisterDiagram(editor1);
      }
    }

    // Third pass: every table row the factory does not yet hold is added to the repository folder
    // and then to the factory.
    int count = tableModel.getRowCount();
    for(int j = 0; j < count; j++) {
      AbstractDiagram editor2 = tableModel.elementAt(j);
      if(factory.indexOfSubdiagram(editor2) < 0) {
        factory.getRepository().getFolder().addDiagramObject(editor2);
        factory.addSubdiagram(editor2);
      }
    }

  }

  final void updateRemoveButton() {
    // Keeps Remove enabled only while at least one row is selected.
    int rowsSelected = table.getSelectedRowCount();
    removeButton.setEnabled(rowsSelected > 0);
  }

  final void showContextMenu(MouseEvent e) {
    // A fresh menu is built on every call, so it always reflects the current editability and
    // selection.
    AdjustingPopupMenu popupMenu = new AdjustingPopupMenu();
    javax.swing.JMenu addMenu = new JMenu("Add");
    popupMenu.add(addMenu);
    if(factory.isEditable()) {
      DiagramRegistry2 diagramregistry = DiagramRegistry2.getInstance();
      String as[] = factory.getChildTypes();
      for(int i = 0; i < as.length; i++) {
        String dialectId = as[i];
        String dialectName = diagramregistry.getTitle(dialectId);
        ImageIcon icon = diagramregistry.getIcon(dialectId);
        JMenuItem menuitem = new JMenuItem(dialectName, icon);
        addMenu.add(menuitem);
        menuitem.setActionCommand(dialectId);
        menuitem.addActionListener(addListener);
      }

    } else {
      // For a non-editable factory the Add submenu is still shown, but it is disabled and empty.
      addMenu.setEnabled(false);
    }
    javax.swing.JMenuItem removeItem = new JMenuItem("Remove");
    removeItem.setEnabled(table.getSelectedRowCount() > 0);
    popupMenu.add(removeItem);
    removeItem.addActionListener(removeListener);
    popupMenu.show(e.getComponent(), e.getX(), e.getY());
  }

  final void showAddMenu() {
    javax.swing.JPopupMenu menu = buildTypeMenu();
    // The anchor starts at the button's bottom-left corner in button coordinates and is then
    // converted to screen coordinates.
    int buttonHeight = addButton.getHeight();
    Point anchor = new Point(0, buttonHeight);
    Dimension popupSize = menu.getPreferredSize();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    int x = anchor.x;
    SwingUtilities.convertPointToScreen(anchor, addButton);
    // Example: the button's bottom is at screen y 720, the popup is 200 high and the screen is 768
    // high. Since 920 exceeds 738, the popup opens above the button at -200. Otherwise it opens at
    // buttonHeight - 1, overlapping the button's bottom edge by one pixel.
    int yOffset = anchor.y + popupSize.height > screenSize.height - 30 ? -popupSize.height : buttonHeight -1;
    int xOffset = 0;
    // If the popup would cross the right screen edge, it is moved left so its right edge stays 4
    // pixels inside the screen. That position is then converted back into button coordinates.
    if(anchor.x + popupSize.width > screenSize.width) {
      x = screenSize.width - popupSize.width - 4;
      anchor = new Point(x, 0);
      SwingUtilities.convertPointFromScreen(anchor, addButton);
      xOffset = anchor.x;
    }
    menu.show(addButton, xOffset, yOffset);
  }

  final void selectDiagram(String diagramName) {
    // Looks the diagram up by name in the shared repository, appends it as a table row, then
    // scrolls to that row, selects it and focuses the table.
    ModelRepository3 repository = ModelRepository3.getInstance();
    AbstractDiagram diagram = repository.getDiagramModel(diagramName);
    tableModel.add(diagram);
    table.updateUI();
    int index = tableModel.indexOf(diagram);
    int rowindex = index;
    Point location = new Point(1, 1);
    // The column under point (1,1) is the leftmost view column.
    int columnindex = table.columnAtPoint(location);
    columnindex = table.convertColumnIndexToModel(columnindex);
    Rectangle vr = table.getCellRect(rowindex, columnindex, true);
    table.scrollRectToVisible(vr);
    table.setRowSelectionInterval(index, index);
    table.requestFocus();
  }

  private Component createButtonPanel() {
    JPanel buttonPanel = new JPanel();
    // The buttons sit at the right edge.
    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    addButton = new JButton("Add");
    addButton.setMnemonic('a');
    addButton.addActionListener(new AddMenuActionListener(this));
    removeButton = new JButton("Remove");
    removeButton.setMnemonic('m');
    removeButton.addActionListener(removeListener);
    buttonPanel.add(addButton);
    buttonPanel.add(removeButton);
    return buttonPanel;
  }

  final void removeSelected() {
    // Nothing changes unless the user answers Yes; the dialog is parented to this panel's root
    // window.
    if(JOptionPane.showConfirmDialog(SwingUtilities.getRoot(this), "Remove selected diagrams?", "Confirm Remove", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
      int rows[] = table.getSelectedRows();
      // Rows are removed from the highest index down, so the indices of rows still waiting to be
      // removed stay valid.
      int i = rows.length - 1;
      while(i >= 0) {
        int row = rows[i];
        AbstractDiagram element = tableModel.elementAt(row);
        tableModel.removeElement(element);
        i--;
      }
      table.updateUI();
      table.clearSelection();
    }
  }

  JButton removeButton;
  private JButton addButton;
  private MouseListener popupListener;
  RowFittingTable table;
  private ElementTableModel2 tableModel;
  /**
   * Shared with the table model; apply reads its entries as diagram keys mapped to ValueHolder3
   * values.
   */
  private final Hashtable pendingValues;
  private ActionListener addListener;
  private ActionListener removeListener;
  
  private JPopupMenu buildTypeMenu() {
    JPopupMenu typeMenu = new JPopupMenu();
    DiagramRegistry2 registry = DiagramRegistry2.getInstance();
    // Types come from this.factory, while titles and icons
    // come from the shared DiagramRegistry2.
    String identifiers[] = this.factory.getChildTypes();
    for(int i = 0; i < identifiers.length; i++) {
      String dialectId = identifiers[i];
      String dialectName = registry.getTitle(dialectId);
      ImageIcon icon = registry.getIcon(dialectId);
      JMenuItem menuItem = new JMenuItem(dialectName, icon);
      typeMenu.add(menuItem);
      menuItem.setActionCommand(dialectId);
      menuItem.addActionListener(addListener);
    }

    return typeMenu;
  }

  private void buildLayout() {
    setLayout(new BorderLayout());
    add("Center", createTablePanel());
    add("South", createButtonPanel());
  }

  private Component createTablePanel() {
    // pendingValues must already exist here; the constructor assigns it before calling
    // buildLayout.
    tableModel = new ElementTableModel2(factory, pendingValues);
    table = new RowFittingTable(tableModel);
    table.addKeyListener(new DeleteKeyAdapter5(this));
    // The popup listener is attached to both the table and its scroll pane.
    table.addMouseListener(popupListener);
    ListSelectionListener selectionListener = new SelectionRefresher(this);
    table.getSelectionModel().addListSelectionListener(selectionListener);
    int height = 22;
    table.setRowHeight(height);
    table.getColumnModel().getColumn(0).setCellRenderer(new TableCellRendererLabel());
    JScrollPane pane = new JScrollPane(table);
    pane.addMouseListener(popupListener);
    return pane;
  }

  public DiagramSyncPanel(CompositeElement2 element, DataTypeRepository typerepository, ModelElement5 element1, ClassSet params) {
    super(element, typerepository, element1 ,params);
    // The listeners and pendingValues are created before buildLayout, because the table and button
    // panels attach or pass them.
    popupListener = new TablePopupMouseHandler(this);
    addListener = new CommandActionListener7(this);
    removeListener = new ButtonActionListener8(this);
    pendingValues = new Hashtable();
    buildLayout();
    // This must run after buildLayout, which creates both buttons; with nothing selected yet,
    // Remove starts disabled.
    updateRemoveButton();
    addButton.setEnabled(factory.isEditable());
  }
}
