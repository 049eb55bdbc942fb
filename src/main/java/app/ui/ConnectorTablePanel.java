/*
 * A Swing panel that lists the child elements of a parent model element in a table, with an Open
 * Specification button, optional Add and Remove buttons, and a right-click menu that offers the
 * same actions. The constructor builds the table model, the table and its renderers, then the
 * button row, and only then sets the button states, because that step reads the buttons and the
 * table. Adding and removing always change both the parent element and the table model, so the two
 * stay in step. Which buttons and menu items exist, and which are enabled, depends on the
 * inherited readOnly, visible and listener fields and on the current row selection.
 */
package app.ui;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class ConnectorTablePanel extends AbstractNamedElement3
{

   /**
    * These renderer classes are looked up by name the first time createTablePane runs, then cached
    * in these static fields, which every instance shares.
    */
   static Class cellRendererClass;
   private JButton addButton;
   private ElementTableModel model;
   private ActionListener openListener;
   private MouseListener mouseListener;
   private JButton removeButton;
   private java.awt.event.ActionListener addListener = new ForwardingActionListener9(this);
   static Class headerRendererClass;
   JButton openButton;
   private java.awt.event.ActionListener removeListener = new CallbackActionListener3(this);
   static Class flagRendererClass;
   RowFittingTable table;
   /**
    * The element whose children fill the table.
    */
   private ModelElement5 parent;
   
   /** Removes the selected rows from the parent element and the table. */
   final void removeSelected()
   {
      int[] rows = table.getSelectedRows();
      // Must remove rows from right to left, since removing a row
      // decreases each row-index to the right of it.
      for (int i = rows.length - 1; i >= 0; i--)
      {
         // With rows {1, 3} selected, row 3 goes first and row 1 keeps its index; going forward
         // would shift the old row 3 to index 2.
         int r = rows[i];
         // The node is read once, so the same element is removed from the parent and from the
         // model.
         final ModelElement5 item = model.getNode(r);
         parent.removeChild(item);
         model.removeNode(item);
      }
      table.updateUI();
      // The old selected indices no longer match the rows, so the selection is cleared after the
      // table is rebuilt.
      table.clearSelection();
      table.requestFocus();
   }
   
   /** @return true if exactly one row is selected and the listener does not lock its element. */
   private boolean isSelectionRemovable()
   {
      boolean removable = false;
      // Zero or several selected rows, or a null listener, give false; one row gives true only if
      // the listener's containsClass is false for its element.
      if (table.getSelectedRowCount() == 1 && listener != null)
      {
         final int row = table.getSelectedRow();
         final ModelElement5 element = model.getNode(row);
         removable = !listener.containsClass(element);
      }
      return removable;
   }

   public void refreshView()
   {
   }

   public void reload()
   {
      // invokeLater queues the focus request on the event dispatch thread, so it runs after the
      // events already waiting there.
      SwingUtilities.invokeLater(new FocusRequester(this));
   }

   public ConnectorTablePanel(DialogState state, DataTypeRepository repository,
         ModelElement5 parent, ElementList19 kind, String[] names, boolean readOnly,
         boolean visible)
   {
      super(state, repository, parent, kind, names, readOnly, visible);
      // The listeners must exist before layoutComponents, because the table and the buttons
      // register them there.
      openListener = new TargetActionListener3(this);
      this.mouseListener = new TablePopupHandler(this);
      this.parent = parent;
      layoutComponents();
      updateButtonStates();
   }

   static Class classForName(final String s)
   {
      try
      {
         return Class.forName(s);
      } catch (ClassNotFoundException e)
      {
         // The checked exception becomes an Error, so the static renderer lookups need no try
         // block.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   final void updateButtonStates()
   {
      final boolean selected = isSelectionRemovable();
      openButton.setEnabled(selected);
      // removeButton is created only when visible is true, so it is touched only then.
      if (visible)
      {
         final int selectionCount = table.getSelectedRowCount();
         removeButton.setEnabled(selectionCount > 0);
      }
   }

   final void refreshSelectedRow()
   {
      // Holds the lowest selected row index, or -1 when no row is selected.
      final int rowCount = table.getSelectedRow();
      ModelElement5 element = model.getNode(rowCount);
      WindowFactory ff = WindowFactory.getInstance();
      ConfigurationDialogPanel epp = ff.createElementModel(element, listener);
      // createElementModel may return null, in which case no dialog is shown; the table is
      // repainted only after OK, so that edits made in the dialog appear.
      if (epp != null
            && ff.runModalWithTitle(epp, SwingUtilities.getRoot(this), getTitle()) == JOptionPane.OK_OPTION)
      {
         table.repaint();
      }
   }

   /** Creates a new element, lets the user edit it and adds it to the table when confirmed. */
   final void addNamedItem()
   {
      // Only the first entry of names is used as the kind of the new element.
      String kindName = names[0];
      ModelElement5 element = DiagramLoader3.createElement(kindName, true);
      WindowFactory ff = WindowFactory.getInstance();
      ConfigurationDialogPanel epp = ff.createElementModel(element, listener);
      if (epp != null) {
		  final int k = ff.runModalWithTitle(epp, SwingUtilities.getRoot(this), getTitle());
		  // The new element joins the parent and the model only on OK; on any other result it is
		  // dropped, but focus still returns to the table.
		  if (k == JOptionPane.OK_OPTION) {
			  parent.addChild(element);
			  model.addNode(element);
			  table.updateUI();
			  // The new row is found through indexOfNode rather than assumed to be last, and then
			  // selected.
			  int newRow = model.indexOfNode(element);
			  table.setRowSelectionInterval(newRow, newRow);
		  }
		  table.requestFocus();
	}
   }

   /**
      Shows context menu when right clicking in the table.
      @param evt the mouse event that triggered the context menu.
      */
   final void showContextMenu(java.awt.event.MouseEvent evt)
   {
      AdjustingPopupMenu menu = new AdjustingPopupMenu();

      JMenuItem item = new JMenuItem("Open Specification...");
      item.addActionListener(openListener);
      // Uses the same rule that enables openButton.
      item.setEnabled(isSelectionRemovable());
      menu.add(item);
      int selectionCount = table.getSelectedRowCount();

      // The Add and Remove items use the same readOnly and visible conditions as the buttons in
      // createButtonPanel.
      if (readOnly)
      {
         item = new JMenuItem("Add...");
         item.addActionListener(addListener);
         menu.add(item);
      }
      if (visible)
      {
         item = new JMenuItem("Remove");
         item.addActionListener(removeListener);
         item.setEnabled(selectionCount > 0);
         menu.add(item);
      }
      menu.show(evt.getComponent(), evt.getX(), evt.getY());
   }

   private Component createTablePane()
   {
      // The model is built from the inherited kind and names fields and from the parent element.
      model = new ElementTableModel(kind, parent, names);
      table = new RowFittingTable(model);
      if (visible)
         table.addKeyListener(new DeleteKeyAdapter8(this));
      table.addMouseListener(mouseListener);
      // On first use, the ternary assigns the looked-up class to the static field; later calls
      // reuse the cached class.
      table.setDefaultRenderer(cellRendererClass == null ? (cellRendererClass = classForName("v.C04505")) : cellRendererClass,
            new ModelCellRenderer());
      table.setDefaultRenderer(flagRendererClass == null ? (flagRendererClass = classForName("v.C02794")) : flagRendererClass,
            new NamedElementRenderer());
      table.setDefaultRenderer(headerRendererClass == null ? (headerRendererClass = classForName("v.C07395")) : headerRendererClass, 
            new ItemCellRenderer2());
      table.getSelectionModel().addListSelectionListener(
            new SelectionChangeListener3(this));
      JScrollPane pane = new JScrollPane(table);
      // right click in the blank area below the table also brings up menu
      pane.getViewport().addMouseListener(mouseListener);
      return pane;
   }

   /** Commits any pending cell edit.
    * @return always true
    */
   public boolean canHandle(ItemList32 boss)
   {
      if (table.isEditing())
      {
         // Stopping the editor commits the edit in progress before the caller goes on; the result
         // is true whether or not an edit was open.
         table.getCellEditor().stopCellEditing();
      }
      return true;
   }

   private Component createButtonPanel()
   {
      JPanel panel = new JPanel();
      panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
      openButton = new JButton("Open Specification...");
      openButton.setMnemonic('p');
      openButton.addActionListener(openListener);
      panel.add(openButton);
      if (readOnly)
      {
         addButton = new JButton("Add...");
         addButton.addActionListener(addListener);
         panel.add(addButton);
      }
      if (visible)
      {
         removeButton = new JButton("Remove");
         removeButton.addActionListener(removeListener);
         panel.add(removeButton);
      }
      return panel;
   }

   private void layoutComponents()
   { // JPanel holding tablePane holding table
      // BorderLayout lets the table fill the centre and keeps the buttons along the bottom.
      setLayout(new java.awt.BorderLayout());
      add("Center", createTablePane());
      // JPanel holding buttons
      add("South", createButtonPanel());
   }

   /**
    * Left empty, since add and remove already change the parent element directly.
    */
   public void apply()
   {
      
   }
}
