/*
 * Edits a classifier's operations in a table whose rows OperationMatcher builds from the owner,
 * the pendingEdits table of unsaved names and visibilities, and the inherited checkbox. Buttons
 * and the context menu share one set of action listeners to add, remove, reorder and open
 * specification dialogs, while accepts and matches reject a second operation with the same name
 * and parameter types. begin and end keep the selection across model rebuilds by remembering
 * elements instead of row indexes. Pending names and visibilities reach the operations only
 * through apply, which also reorders the owner's children when rows moved or the model is sorted.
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
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;

public class OperationsPanel extends PagePanel 
   implements SelectionListener, EditorCallback, ValueMatcher, ModelFilter
{
   /**
    * Maps an operation element to a TextPair2 whose first value is the pending visibility and
    * second the pending name; the same table is handed to the row model and to OperationMatcher,
    * and removeSelected drops the entries of removed operations.
    */
   private final Hashtable pendingEdits;
   /**
    * Package-visible so the listener classes created with this panel can reach the table.
    */
   RowResizeTable table;

   /**
    * Enabled only while isSpecAvailable holds, recomputed by updateButtonStates.
    */
   JButton specButton;
   private JCheckBox showInheritedBox;
   /**
    * The five action listeners are created once in the constructor and shared by the buttons and
    * by every context menu, so a button and its menu item always run the same action.
    */
   private ActionListener specAction;
   private RelationshipModel owner;
   /**
    * Set by selectionChanged; while it is null isSpecAvailable returns false and the dialogs are
    * created with a null filter.
    */
   private ClassSet filter;
   private JButton moveDownButton;
   private JButton removeButton;
   /**
    * Row model of the table; itemAt, rowOf and getSelectedRow translate between rows and operation
    * elements.
    */
   private FeatureTableModel model;
   private JButton moveUpButton;
   private JButton addButton;
   private ActionListener removeAction;
   private ActionListener addAction;
   /**
    * One handler is registered on both the table and its scroll viewport, so clicks below the last
    * row reach it as well.
    */
   private MouseListener mouseHandler = new ListMouseHandler(this); 
   
   /**
    * Set by both move methods and read by apply to decide whether the owner's children must be
    * reordered.
    */
   private boolean orderChanged;
   private ActionListener moveDownAction;
   private ActionListener moveUpAction;

   private Component createInheritedPanel()
   {
      JPanel panel = new JPanel();
      showInheritedBox = new JCheckBox("Show inherited");
      showInheritedBox.setMnemonic('s');
      showInheritedBox.addItemListener(new ItemChangeListener4(this));
           
      // The panel is sized to the checkbox's preferred width plus 10 pixels and a height of 20, so
      // the checkbox fits in the West slot of the south panel.
      int labelWidth = showInheritedBox.getPreferredSize().width + 10;
      panel.setPreferredSize(new Dimension(labelWidth, 20));
      panel.setLayout(new FlowLayout(FlowLayout.LEFT));
      panel.add(showInheritedBox);
      return panel;
   }   
     
   /**
    * Builds a fresh popup on every call with the same listeners as the buttons; its enabled states
    * follow the same rules as updateButtonStates but are computed here from the current selection.
    */
   void showContextMenu(MouseEvent e)
   {
      ActionListener action;
      AdjustingPopupMenu popup = new AdjustingPopupMenu();
      JMenuItem specMenuItem = new JMenuItem("Open Specification...");
      specMenuItem.addActionListener(specAction);
      // The specification item follows the same rule as specButton: one selected row whose element
      // the filter does not contain.
      specMenuItem.setEnabled(isSpecAvailable());
      popup.add(specMenuItem);      
      
      int selectedRowCount = table.getSelectedRowCount();      

      action = addAction;

      JMenuItem menu1 = new JMenuItem("Add...");
      menu1.addActionListener(action);
      popup.add(menu1);      
      
      action = removeAction;
         
      JMenuItem menu2 = new JMenuItem("Remove");
      menu2.addActionListener(action);
      menu2.setEnabled(selectedRowCount > 0);
      popup.add(menu2);      

      popup.addSeparator();            

      JMenuItem menu3 = new JMenuItem("Move Up");
      menu3.addActionListener(moveUpAction);
      popup.add(menu3);               
      
      JMenuItem menu4 = new JMenuItem("Move Down");
      menu4.addActionListener(moveDownAction);
      popup.add(menu4);                                 
      
      if (selectedRowCount == 0)
      {
         menu3.setEnabled(false);
         menu4.setEnabled(false);            
      }
      else
      {
         // the first row cannot move up, the last row cannot move down
         
         int totalRowCount = table.getRowCount();
         int[] rows = table.getSelectedRows();
         
         // Only the outermost selected rows are tested: with 5 rows and rows {0,2} selected, Move
         // Up is disabled because row 0 is selected, and Move Down stays enabled because 2 is not
         // the last index 4.
         boolean enable2 = rows[selectedRowCount-1] != (totalRowCount-1);
         boolean enable1 = (rows[0] != 0);
         
         menu3.setEnabled(enable1);            
         menu4.setEnabled(enable2);                     
      }
      popup.show(e.getComponent(), e.getX(), e.getY());      
   }
   
   /**
    * Stacks the move-up button, a 10-pixel vertical strut and the move-down button in one column,
    * with 4-pixel side insets inside a panel 40 pixels wide.
    */
   private Component createButtonPanel()
   {
      JPanel panel = new JPanel();
      panel.setPreferredSize(new Dimension(40, 10));
     
      panel.setLayout(new GridBagLayout());
      
      GridBagConstraints c = new GridBagConstraints();
   
      c.insets = new Insets(0, 4, 0, 4);
      c.weightx = 1.0;
      moveUpButton = new BevelButton(Icons5.MOVE_UP_ICON);
      moveUpButton.addActionListener(moveUpAction);
      panel.add(moveUpButton, c);
      c.gridy = 1;
      panel.add(Box.createVerticalStrut(10), c);
      c.gridy = 2;
      moveDownButton = new BevelButton(Icons5.MOVE_DOWN_ICON);
      moveDownButton.addActionListener(moveDownAction);
      moveDownButton.setAlignmentX(Box.CENTER_ALIGNMENT);      
      panel.add(moveDownButton, c);
      return panel;
   }

   // implement the selection interface

   public void selectionChanged(ClassSet classSet)
   {
      // The class set is kept for isSpecAvailable and passed to createElementModel when a dialog
      // is built.
      filter = classSet;
   }
   
   /**
    * Recomputes enablement from the current selection: Remove needs at least one selected row,
    * Move Up is off when row 0 is selected, and Move Down is off when the last row is selected.
    */
   final void updateButtonStates()
   {
      specButton.setEnabled(isSpecAvailable());
      
      int selectedRowCount = table.getSelectedRowCount();
      
      // enable and disable depending on the row
      
      removeButton.setEnabled(selectedRowCount > 0);
      if (selectedRowCount == 0)
      {
         moveUpButton.setEnabled(false);
         moveDownButton.setEnabled(false);      
      }
      else
      {
         // the first row cannot move up, the last row cannot move down
         
         int totalRowCount = table.getRowCount();
         int[] rows = table.getSelectedRows();
         
         boolean enable2 = rows[selectedRowCount-1] != (totalRowCount-1);         
         boolean enable1 = (rows[0] != 0);
         
         moveUpButton.setEnabled(enable1);
         moveDownButton.setEnabled(enable2);            
      }         
   }
   
   // checks the name against the other operations and reports a duplicate signature.

   public boolean matches(int column, String name)
   {
      // The int is passed to model.itemAt as a row index, so that row's element is the originator
      // that accepts skips; a null name returns false without showing anything.
      boolean matchFound = false;
      ModelElement5 element = null;
      if (name != null)
      {
         element = model.itemAt(column);
         matchFound = accepts(name, element);
      }
            
      if (matchFound)
      {
         StringBuffer msg = new StringBuffer();
         msg.append("Operation with the same signature as ");
         msg.append("\"");                     
         msg.append(name);
         msg.append("\"");
         msg.append(" already exists");
         // A duplicate is reported in a modal error dialog over the root window before true is
         // returned, so callers only need the boolean.
         JOptionPane.showMessageDialog(SwingUtilities.getRoot(
            this), msg.toString(), "Error",
            JOptionPane.ERROR_MESSAGE);
      }
       
      return matchFound;
   }
   
   private void buildLayout()
   {
      // The table area and its side buttons take the center, the checkbox and action buttons the
      // bottom edge.
      setLayout(new BorderLayout());
      add("Center", createMainPanel());
      add("South", createSouthPanel());
   }
   
   final void editOperation()
   {
      // Ends any active cell edit first so the value being typed is committed before the dialog is
      // built from the element.
      if (table.isEditing())
      {
         TableCellEditor cellEditor = table.getCellEditor();
         cellEditor.stopCellEditing();
      }      
      // getSelectedRow gives the lowest selected index, so with several rows selected only the
      // first is edited.
      int row = table.getSelectedRow();

      ModelElement5 target = model.itemAt(row);

      ConfigurationDialogPanel configDialog = null;

      WindowFactory factory = WindowFactory.getInstance();
      configDialog = factory.createElementModel(target, filter);      

      if (configDialog != null)
      {
         // edits not yet applied to the operation are shown in the dialog

         TextPair2 pair = (TextPair2)pendingEdits.get(target);

         DiagramTabbedPane editor = configDialog.getEditor();
            
         // When the operation has a pending edit, the dialog's name and visibility tabs start from
         // the pending values instead of the element's stored ones.
         if (pair != null)
         {
            PropertyTextEditor textDialog = (PropertyTextEditor)
               editor.findTab("General/name");
            textDialog.showText(pair.getSecond());

            ChoicePropertyPanel panel = (ChoicePropertyPanel)
               editor.findTab("General/visibility");
            panel.setSelectedValue(pair.getFirst());
         }
            
         Component parent = SwingUtilities.getRoot(this);
         
         PathDisplayPanel classifier = (PathDisplayPanel)
            editor.findTab("General/classifier");         
         
         if (classifier != null)
         {
            if (!classifier.isPathSet())
            {
               // take the name from the dialog that contains this panel
                  
               PropertyTextEditor nameField = null;
               
               // The casts require the root window to be an EditorDialog whose pane is a
               // ConfigurationDialogPanel; the classifier tab then gets that name field's text as
               // its path and this panel's owner as its model.
               nameField = (PropertyTextEditor)
                  ((ConfigurationDialogPanel)((EditorDialog)parent).getPane())
                  .getEditor().findTab("General/name");
               
               classifier.setPath(nameField.getText());
               classifier.setModel(owner);
            }            
         }

         ((UniqueOperationNameConstraint)editor.getComponent(0)).setChecker(this);

         // The editor's first component was given this panel as checker just above, so name checks
         // inside the dialog come back to matches; a result of 0 is the only one treated as
         // accepted.
         int result = factory.runModal(configDialog, parent);
         
         if (result == 0)
         {
            // After acceptance the pending pair is overwritten with the element's current name and
            // visibility, so the table keeps showing what the dialog saved rather than the older
            // pending text.
            if (pair != null)
            {
               pair.setSecond(target.getName());
               pair.setFirst((String)target.getProperty("visibility"));
            }
            table.repaint();
         } 
      }            
   }
   
   private Component createMainPanel()
   {
      Container panel = new JPanel();
      panel.setLayout(new BorderLayout());
      
      panel.add("Center", createTable());
      panel.add("East", createButtonPanel());

      return panel;
   }
   
   // returns true when the "open spec" action is available.

   private boolean isSpecAvailable()
   {
      boolean resultValue = false;
      
      // True only for exactly one selected row, a non-null filter and an element the filter does
      // not contain; e.g. with two rows selected the result is false whatever the filter holds.
      if (table.getSelectedRowCount() == 1)        
      {
         if (filter != null)
         {
            int selectedRow = table.getSelectedRow();
            
            ModelElement5 selectedElement = model.itemAt(selectedRow);
                
            boolean openAsText = false;
            openAsText = !filter.containsClass(selectedElement);
                  
            if (openAsText)
            {
               resultValue = true;
            }
         }
      }  
      return resultValue;
   }
   
   public OperationsPanel(GridBagCell cell, DataTypeRepository repos, ModelElement5 element)
   {
      super(cell, repos, element);
    
      // The action listeners must exist before buildLayout, because the buttons and menus register
      // them as they are created.
      addAction = new RunActionListener(this);
      removeAction = new ForwardingActionListener30(this);
      specAction = new ButtonActionListener22(this);
      moveUpAction = new ForwardingActionListener24(this);
      moveDownAction = new PanelActionListener5(this);
      orderChanged = false;
      
      // pendingEdits must exist before buildLayout, since createTable hands it to the row model.
      pendingEdits = new Hashtable();
      
      // The element must be a RelationshipModel; any other type throws ClassCastException here.
      owner = (RelationshipModel)element;
      buildLayout();
      
      // refreshView runs last because it reads the checkbox, the table and the buttons built by
      // buildLayout.
      refreshView();
   }
   
   private Component createRemoveButton()
   {
      removeButton = new JButton("Remove");    
      // Alt+M triggers Remove; spec, add and remove use the mnemonics p, a and m so none clashes
      // with the checkbox's s.
      removeButton.setMnemonic('m');
      removeButton.addActionListener(removeAction);
      
      return removeButton;
   }

   final void refreshTable()
   {
      // Rebuilds the row model from the owner, the pending edits and the checkbox state, then
      // reselects the row the model reports; a negative row means no selection is restored.
      boolean showImplicit = showInheritedBox.isSelected();

      OperationMatcher api = OperationMatcher.getInstance2();
         
      MetaModelCollection theModel = api.matchOperation(pendingEdits,
         owner, showImplicit);
         
      model.setModel(theModel);
   
      table.updateUI();

      int row = model.getSelectedRow();
         
      if (row >= 0)
      {
         model.selectRow(row, model.isEnabled());
      }
   }
   
   private Component createTable()
   {
      // The model receives the same pendingEdits table that the matcher, accepts and apply use.
      model = new FeatureTableModel(pendingEdits); 
      table = new RowResizeTable(model);

      CellTextEditor field = new CellTextEditor(this);
      
      // Column 0 is edited through a CellTextEditor that calls back into this panel; column 2 is
      // the visibility column, edited with a combo of the five strings below.
      table.getColumnModel().getColumn(0).setCellEditor(field);
      
      // Rows are 22 pixels high; the table also stores 22 as its default row height.
      table.setRowHeight(22);
      table.setDefaultRowHeight(22);

      model.addListener(this);
            
      String[] comboStrs = {"Unspecified", "private", "protected", "package", 
         "public"};

      // the visibility column
      table.getColumnModel().getColumn(2).setCellEditor(
         new ComboCellEditor3(comboStrs));
                  
      table.addKeyListener(new TableDeleteKeyHandler(this));

      table.addMouseListener(mouseHandler);
      
      // Cells whose column class is ModelElement5 are drawn with FieldCellRenderer.
      table.setDefaultRenderer(ModelElement5.class, new FieldCellRenderer()); 
         
      table.getSelectionModel().addListSelectionListener(new ListSelectionHandler2(this));
   
      JScrollPane scrollPane = new JScrollPane(table);
      
      scrollPane.getViewport().addMouseListener(mouseHandler);

      return scrollPane;
   }
      
   private Component createSpecButton()
   {
      specButton = new JButton("Open Specification...");
      specButton.setMnemonic('p');
      specButton.addActionListener(specAction);
      
      return specButton;
   }
   
   // remove the selected rows...
   
   final void removeSelected()
   {
      if (table.isEditing())
      {
         TableCellEditor cellEditor = table.getCellEditor();
         cellEditor.stopCellEditing();
      }      

      boolean removeResponse = true;
      
      // Nothing changes unless the user answers Yes; closing the dialog returns a value other than
      // YES_OPTION and is treated as No.
      int res = JOptionPane.showConfirmDialog(SwingUtilities.getRoot(this), 
         "Remove selected operations?", "Confirm Remove", JOptionPane.YES_NO_OPTION);
         
      removeResponse = (res == JOptionPane.YES_OPTION);   
      
      if (removeResponse)
      {
         int[] rows = table.getSelectedRows();
         
         // All selected elements are removed before the model is rebuilt, so each selected index
         // still refers to the same row while the loop runs.
         for (int j = rows.length-1; j >=0; j--)
         {
            int k = rows[j];
            ModelElement5 entry = model.itemAt(k);
            
            ContainerElement2 pack = entry.getParent();
            pack.removeChild(entry);
            
            model.forgetPosition(entry); 
            
            // the pending edit of a removed operation is dropped
            
            pendingEdits.remove(entry);
         }
         
         // The model is rebuilt only after every removal, and the selection is cleared because the
         // old indexes no longer match the rebuilt rows.
         OperationMatcher api = OperationMatcher.getInstance2();
         
         MetaModelCollection theModel = api.matchOperation(pendingEdits,
            owner, showInheritedBox.isSelected());
            
         model.setModel(theModel);
      
         table.updateUI();

         table.clearSelection();
         table.requestFocus();
      }
   }
   
   public void reload()
   {      
      // run later on the event dispatch thread.
      
      SwingUtilities.invokeLater(new FocusRequestTask3(this));
   }
   
   final void moveSelectedDown()
   {
      // Marks the order as changed for apply, lets the model shift the rows, then reselects each
      // row one lower; e.g. selection {1,3} becomes {2,4}, and the move controls are disabled
      // while the last row is selected, which keeps k+1 a valid row.
      orderChanged = true;
      
      int[] rows = table.getSelectedRows();
      
      model.moveDown(rows);
      table.clearSelection();
      
      for (int j = 0; j < rows.length; j++)
      {
         int k = rows[j];
         table.addRowSelectionInterval(k+1, k+1);
      }
      
      // scroll the first moved row into view
                  
      int row = rows[0];
      // columnAtPoint at (1,1) gives the column at the table's left edge; it only serves to build
      // the rectangle that is scrolled into view.
      int col = table.columnAtPoint(new Point(1, 1));
      
      col = table.convertColumnIndexToModel(col);
            
      row = row+1; // index below
      
      Rectangle location = table.getCellRect(row, col, true);
      table.scrollRectToVisible(location);
      
      table.repaint();      
      table.requestFocus();
   }                
   
   private Component createActionBar()
   {
      Container centerPanel = new JPanel();
      centerPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

      // Spec, Add and Remove sit right-aligned in this order.
      centerPanel.add(createSpecButton());
      centerPanel.add(createAddButton());
      centerPanel.add(createRemoveButton());
      
      return centerPanel;
   }   
   
   final void moveSelectedUp()
   {
      // Mirror of moveSelectedDown: selection {1,3} becomes {0,2}, and the move controls are
      // disabled while row 0 is selected, which keeps k-1 non-negative.
      orderChanged = true;
      
      int[] rows = table.getSelectedRows();
      
      model.moveUp(rows);
      table.clearSelection();
      
      for (int j = 0; j < rows.length; j++)
      {
         int k = rows[j];
         table.addRowSelectionInterval(k-1, k-1);
      }

      // scroll the first moved row into view
      
      int row = rows[0];
      int col = table.columnAtPoint(new Point(1, 1));
      
      col = table.convertColumnIndexToModel(col);
            
      row = row-1; // index above
      
      Rectangle location = table.getCellRect(row, col, true);
      table.scrollRectToVisible(location);
      
      table.repaint();
      table.requestFocus();      
   }              
   
   public void end()
   {
      // restore the selection saved by begin().
      
      if (savedSelection != null)
      {
         table.clearSelection();
         
         int len = savedSelection.length;
         int k;
         
         for (int j = 0; j < len; j++)
         {
            // Each saved element is looked up in the current model, so the selection follows the
            // elements even after the rows were rebuilt or reordered between begin and end.
            k = model.rowOf(savedSelection[j]);
            table.addRowSelectionInterval(k, k);
         }   
      }
      
      repaint();
   }
   
   // return a string that does not exist on the existing list...

   private String uniqueName(String baseName)
   {
      // Returns null for a null base; otherwise numbers from 2 upward are appended to the base
      // until no row's name, pending or stored, equals the candidate, e.g. rows named op and op2
      // turn base op into op3, not op23, because thisName keeps the base.
      String resultValue = null;
      
      if (baseName != null)
      {
         String thisName = baseName;
         resultValue = baseName;
         
         int appendValue = 2;
         
         boolean isUnique = false;
         while (!isUnique)
         {
            isUnique = true;
            // Every new candidate rescans all rows from the first, since it may clash with a row
            // already checked.
            int rows = model.getRowCount();
            
            ModelElement5 attr = null;
            
            for (int j = 0; isUnique && (j < rows); j++)
            { 
               attr = model.itemAt(j);
               
               String otherName = null;
               
               if (pendingEdits.containsKey(attr))
               {
                  TextPair2 pair = (TextPair2)pendingEdits.get(attr);
                  otherName = pair.getSecond();
               }
               else
               {
                  otherName = attr.getName();
               }               
                              
               isUnique = !resultValue.equals(otherName);
            }
            
            if (!isUnique)
            {
               StringBuffer buffer = new StringBuffer();
               buffer.append(thisName);
               buffer.append(appendValue++);
               
               resultValue = buffer.toString();
            }
         }      
      }
      
      return resultValue;
   }

   // do the menu forwarding stuff here.
   
   static void access$200(OperationsPanel panel, MouseEvent event)
   {
      // Package-level static entry that opens the given panel's context menu at the event
      // position.
      panel.showContextMenu(event);
   }

   /**
    * Set by begin and read by end; while it is null, end only repaints.
    */
   private transient ModelElement5[] savedSelection;

   final void addOperation()
   {      
      if (table.isEditing())
      {
         TableCellEditor cellEditor = table.getCellEditor();
         cellEditor.stopCellEditing();
      }      
         
      // The element is created through the page context and given a unique name before the dialog
      // opens, so the dialog already shows that name.
      ModelElement5 addedAttr = super.context.createAndAdd("Operation", true);

      // returns a unique name (attribute)
      
      String attrName = uniqueName(addedAttr.getName());
      addedAttr.setName(attrName);
      
      ConfigurationDialogPanel configDialog = null;

      WindowFactory factory = WindowFactory.getInstance();
      configDialog = factory.createElementModel(addedAttr, filter); 
                  
      if (configDialog != null)
      {
         Component parent = SwingUtilities.getRoot(this);
         DiagramTabbedPane editor = configDialog.getEditor();
            
         PathDisplayPanel classifier = (PathDisplayPanel)
            editor.findTab("General/classifier");         
         
         if (classifier != null)
         {
            if (!classifier.isPathSet())
            {
               // take the name from the dialog that contains this panel
                  
               PropertyTextEditor nameField = null;
               
               // Same classifier setup as in editOperation, with the same requirement that the
               // root window is an EditorDialog.
               nameField = (PropertyTextEditor)
                  ((ConfigurationDialogPanel)((EditorDialog)parent).getPane())
                  .getEditor().findTab("General/name");
               
               classifier.setPath(nameField.getText());
               classifier.setModel(owner);
            }            
         }
         
         ((UniqueOperationNameConstraint)editor.getComponent(0)).setChecker(this);

         // A result of 0 is the only one treated as accepted; any other result skips the whole
         // block.
         int result = factory.runModal(configDialog, parent);
         
         if (result == 0)
         {
            // the new operation is only added to the owner once the dialog is confirmed
            
            owner.addChild(addedAttr);

            // The rebuild repeats refreshTable's steps, since the new child must appear in the
            // rows before its row can be found.
            MetaModelCollection theModel = OperationMatcher.getInstance2().matchOperation(pendingEdits,
               owner, showInheritedBox.isSelected());
               
            model.setModel(theModel);
            table.updateUI();
            
            int row = model.getSelectedRow();
            
            if (row >= 0)
            {
               model.selectRow(row, model.isEnabled());
            }
      
            // select the new operation and scroll it into view
      
            int rowNumber = model.rowOf(addedAttr);
            
            // The new operation's row becomes the only selection, replacing any row reselected
            // just above, and is then scrolled into view.
            table.setRowSelectionInterval(rowNumber, rowNumber);  
            int col = table.columnAtPoint(new Point(1, 1));
         
            col = table.convertColumnIndexToModel(col);
            Rectangle location = table.getCellRect(rowNumber, col, true);
            table.scrollRectToVisible(location);
                                 
         }
      }
      
      table.requestFocus();
   } 
   
   public void refreshView()
   {
      if (showInheritedBox.isSelected())      
      {
         refreshTable();
      }
      else
      {
         // selecting the box fires its item listener, which reloads the table
      
         showInheritedBox.setSelected(true);
      }      
      
      // Button states are recomputed after the reload so they match the reloaded table and
      // selection.
      updateButtonStates();

   }
   
   // memorize the currently selected rows
   
   public void begin()
   {
      // Stores elements rather than indexes so end can find them after rows move; an empty
      // selection stores an empty array, after which end just clears the selection.
      int[] selectedRows = table.getSelectedRows(); 

      if (selectedRows != null)
      {
         int rowCount = selectedRows.length;
         savedSelection = new ModelElement5[rowCount];
         
         int k;
         
         for (int j = 0; j < rowCount; j++)
         {
            k = selectedRows[j];
            
            savedSelection[j] = model.itemAt(k);
         }     
      }
   }
   
   public boolean accepts(String name, ModelElement5 originator)
   {
      // Reports whether another row than originator has the same effective name, the pending name
      // when one exists and else the stored one, and the same parameter types in order; parameter
      // names are ignored, and a null name or originator gives false.
      boolean exists = false;

      if ((name != null) && (originator != null))
      {
         int rows = model.getRowCount();
         
         ModelElement5 attr = null;
         
         for (int j = 0; !exists && (j < rows); j++)
         { 
            attr = model.itemAt(j);            
            
            if (attr != originator)
            {  
               // a pending edit takes the place of the original name
                           
               String otherName = null;
               {
                  if (pendingEdits.containsKey(attr))
                  {
                     TextPair2 pair = (TextPair2)pendingEdits.get(attr);
                     otherName = pair.getSecond();
                  }
                  else
                  {
                     otherName = attr.getName();
                  }
               }
               
               if (name.equals(otherName))
               {
                  // now compare the inputs

                  int size1 = attr.childrenCount("Parameter");
                  int size2 = originator.childrenCount("Parameter");
                  
                  // Different parameter counts never clash, while two parameterless operations
                  // with the same name always do.
                  boolean sizeMatch = (size1 == size2);
                  
                  if (sizeMatch)
                  {
                     if (size1 == 0)
                     {
                        // no inputs
                     
                        exists = true;
                     }
                     else
                     {
                        // compare the data types
                        
                        boolean allmatch = true;
                        for (int k = 0; allmatch && (k < size1); k++)
                        {
                           // don't compare name, just compare data type
                           
                           ObjectModel model1 = 
                           attr.getChildAt("Parameter", k);
                           ObjectModel model2 = 
                           originator.getChildAt("Parameter", k);
                           
                           ValueBinding typeField1 = 
                              (ValueBinding)model1.getAttribute("type");
                        
                           ValueBinding typeField2 = 
                              (ValueBinding)model2.getAttribute("type");
                              
                           Object value1 = typeField1.getValue();
                           Object value2 = typeField2.getValue();
                              
                           // Two null types match; one null and one non-null type never do.
                           if (value1 == null)
                           {
                              if (value2 != null)
                              {
                                 allmatch = false;                                 
                              }
                           }
                           else
                           {
                              if (value2 == null)
                              {
                                 allmatch = false;
                              }
                              else
                              {
                                 // A literal type matches only another literal with an equal
                                 // value, and a non-literal type only the very same object; e.g.
                                 // two parameters typed with separate but equal non-literal
                                 // objects do not clash.
                                 if (typeField1.hasLiteral())
                                 {
                                    if (typeField2.hasLiteral())
                                    {
                                       // both are literals, compare their values
                                                                           
                                       if (value1.equals(value2))
                                       {
                                       }
                                       else
                                       {
                                          allmatch = false;
                                       }
                                    }
                                    else
                                    {
                                       allmatch = false;
                                    }
                                 }
                                 else
                                 {
                                    // there should be 1-1 matching
                                    
                                    if (value1 == value2)
                                    {
                                    }
                                    else
                                    {
                                       allmatch = false;
                                    }
                                 }
                              }
                           }
                        }
                        
                        if (allmatch)
                        {
                           exists = true;
                        }
                     }
                  }
               }
            }           
         }
      }
      
      return exists;
   }

   
   private Component createAddButton()
   {
      addButton = new JButton("Add...");
      addButton.setMnemonic('a');
      addButton.addActionListener(addAction);
      
      return addButton;
   }
   
   // write the pending edits and the row order back to the operations.
   
   public void apply()
   {
      String name;
      String name2;

      String visibility;
      String visibility2;
      
      // copy from the hash table into the selected items
      
      Enumeration attrSetList = pendingEdits.keys();
      
      ModelElement5 attr;
      TextPair2 pair = null;
      // Each pending pair is written only where it differs from the element, with null equal only
      // to null; e.g. stored name op with pending op2 calls setName(op2), while a pending
      // visibility equal to the stored one is left untouched.
      while (attrSetList.hasMoreElements())
      {
         attr = (ModelElement5)attrSetList.nextElement();
         pair = (TextPair2)pendingEdits.get(attr);  
         
         name = attr.getName();
         name2 = pair.getSecond();

         boolean differentName = true;
         if (name == null)
         {
            if (name2 == null)
            {
               differentName = false;
            }
         }
         else
         {
            differentName = !name.equals(name2);
         }
         
         if (differentName)
         {
            attr.setName(name2);
         }
         
         visibility = (String)attr.getProperty("visibility");
         visibility2 = pair.getFirst();
                 
         boolean differentVisibility = true;
         if (visibility == null)
         {
            if (visibility2 == null)
            {
               differentVisibility = false;
            }
         }
         else
         {
            differentVisibility = !visibility.equals(visibility2);
         }          

         if (differentVisibility)
         {
            attr.setProperty("visibility", visibility2);
         }         
      }

      // Reordering passes the model's current row order to the owner; it runs when rows were moved
      // by hand or the model is sorted.
      if (orderChanged || model.isSorted())
      {
         // reorder the operation list...
      
         owner.reorderChildren(model.getModel());
      }
   }
   
   private Component createSouthPanel()
   {
      Container southPanel = new JPanel();
      southPanel.setLayout(new BorderLayout());
     
      // The inherited checkbox sits at the left of the bottom strip, the action buttons fill the
      // rest.
      southPanel.add("West", createInheritedPanel());
      southPanel.add("Center", createActionBar());
            
      return southPanel;
   }

   public boolean canHandle(ItemList32 collection)
   {
      // let's check if editing..if so, stop the edit.
     
      if (table.isEditing())
      {
         // Ends any active cell edit so its value is committed; the result is true whatever
         // collection is given.
         TableCellEditor editor = table.getCellEditor();
         editor.stopCellEditing();
      }
   
      return true;
   }
}
