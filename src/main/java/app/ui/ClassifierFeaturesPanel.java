/*
 * Builds a two-tab editor for a classifier element's features. The "Attributes" tab shows
 * operationTable, filled from InheritedMemberCollector. The "Operations" tab shows attributeTable,
 * filled from OperationMatcher. Either tab can include inherited members. The panel listens to the
 * classifier for childAdded and childRemoved, and to each Attribute and Operation child, and
 * reloads the matching table so it follows the model. Edited names and visibilities are kept per
 * element in two Hashtables that the table models and the specification dialogs share. Before a
 * dialog opens, the panel installs itself as that dialog's name checker, so accepts and accept can
 * report whether another row already uses a name.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import app.ui.ModelElement5;

public class ClassifierFeaturesPanel extends JPanel 
       implements ModelFilter, Filter, PropertyChangeListener
{

   /**
    * Static, so all instances share it; createTabs opens on this index, and 0 is the Attributes
    * tab.
    */
   static int selectedTab = 0;

   /**
    * Added to attributeTable and to its scroll viewport, so clicks below the last row also reach
    * it.
    */
   private MouseListener attributeMouseHandler = new TableMouseHandler(this);
   /**
    * Elements selected in attributeTable, recorded by captureSelectedAttributes and reselected by
    * restoreAttributeSelection; transient, so it is left out when the panel is serialized.
    */
   private transient ModelElement5[] selectedAttributes;
   /**
    * Model behind operationTable on the Attributes tab, built in createOperationTable over
    * operationEdits.
    */
   private AttributeTableModel operationModel;
   /**
    * Attached to each Attribute child in the constructor and on childAdded, and detached on
    * childRemoved.
    */
   private PropertyChangeListener attributeAddedListener =
      new PropertyForwarder3(this);

   /**
    * Index of the dialog editor's component that editAttribute and editOperation cast to a name
    * checker.
    */
   private static final int unusedZeroIndex = 0;


   private JCheckBox showInheritedAttributesBox;
   private JCheckBox showInheritedOperationsBox;
   /**
    * Same lifecycle as attributeAddedListener, but for Operation children.
    */
   private PropertyChangeListener operationPropertyListener =
      new PropertyForwarder4(this);
   /**
    * Table on the Operations tab, backed by attributeModel.
    */
   RowResizeTable attributeTable;
   /**
    * Table on the Attributes tab, backed by operationModel.
    */
   RowResizeTable operationTable;
   /**
    * Class of app.ui.ModelElement5, loaded by whichever table builder runs first and reused as the
    * column class that gets FieldCellRenderer.
    */
   static Class elementClass;
   /**
    * Last name that accept found unused; recordOperationName copies it into operationEdits after a
    * confirmed dialog.
    */
   private String pendingOperationName;
   /**
    * Per-element TextPair2 for attributeModel rows: first is the visibility, second the name;
    * accepts and editAttribute prefer it to the element's stored name.
    */
   private final Hashtable nameEdits;
   private MouseListener operationMouseHandler = new TableMouseListener(this);
   JButton attributeSpecButton;

   private static final int unusedOneIndex = 1;
   JButton operationSpecButton;
   private ActionListener attributeSpecListener = new ActionRelay2(this);
   private transient ModelElement5[] selectedOperations;
   /**
    * Per-element LabelHolder for operationModel rows: note is the name, subtitle the initial
    * value, title the visibility.
    */
   private Hashtable operationEdits = new Hashtable();
   private ActionListener operationSpecListener = 
      new RefreshListener8(this);

   /**
    * Model behind attributeTable on the Operations tab, built in createAttributeTable over
    * nameEdits.
    */
   private FeatureTableModel attributeModel;
   /**
    * Classifier whose children are listed; cast to ConnectedElement2 when a table reloads.
    */
   private ModelElement5 element;
   JTabbedPane tabs;

// Returns true when another row already has this name and the same
// parameter types; the given element itself is skipped.
   public boolean accepts(String name, ModelElement5 operation)
   {
      boolean found = false;
      // A null name or null element skips the search, so the result is false.
      if (name != null && operation != null)
      {
         int rowCount = attributeModel.getRowCount();
         for (int row = 0; (! found) && row < rowCount; ++row)
         {
            ModelElement5 other = attributeModel.itemAt(row);
            if (other != operation)
            {
               String otherName = null;
               // A row with an entry in nameEdits is compared under its edited name, so a rename
               // shows up here before it is stored.
               if (nameEdits.containsKey(other))
               {
                  otherName = ((TextPair2)
                        nameEdits.get(other)).getSecond();
               }
               else
               {
                  otherName = other.getName();
               }

               if (name.equals(otherName))
               {
                  // Only Parameter children are counted; different counts never clash, so foo()
                  // and foo(int) can both exist.
                  int paramCount = other.childrenCount("Parameter");
                  if (paramCount == operation.childrenCount("Parameter"))
                  {
                     boolean sameTypes = true;
                     // Two same-named rows with no parameters clash at once.
                     if (paramCount == 0)
                     {
                        found = true;
                     }
                     else
                     {
                        for (int index = 0; sameTypes && index < paramCount; ++index)
                        {
                           ModelElement5 otherParam =
                              other.getChildAt("Parameter",index);
                           ModelElement5 param = operation.getChildAt(
                                 "Parameter",index);
                           ValueBinding otherType =
                              (ValueBinding) otherParam.getAttribute(
                                 "type");
                           ValueBinding type =
                              (ValueBinding) param.getAttribute(
                                 "type");
                           Object otherValue = otherType.getValue();
                           Object value = type.getValue();
                           // Per parameter: two null types match and one null type differs; if the
                           // other row's type has a literal, both need literals with equal values;
                           // otherwise both must hold the very same value object. So foo(int)
                           // against foo(int) clashes, and foo(int) against foo(long) does not.
                           if (otherValue == null)
                           {
                              if (value != null)
                              {
                                 sameTypes = false;
                              }
                           }
                           else if (value == null)
                           {
                              sameTypes = false;
                           }
                           else if (otherType.hasLiteral())
                           {
                              if (! type.hasLiteral())
                              {
                                 sameTypes = false;
                              }
                              else if (! otherValue.equals(value))
                              {
                                 sameTypes = false;
                              }
                           }
                           else if (otherValue != value)
                           {
                              sameTypes = false;
                           }
                        }

                        if (sameTypes)
                        {
                           found = true;
                        }
                     }
                  }
               }
            }
         }
      }

      return found;
   }

   final void editAttribute()
   {
      // Stops an open cell editor so the value typed into it reaches the table model before the
      // dialog opens.
      if (attributeTable.isEditing())
      {
         attributeTable.getCellEditor().stopCellEditing();
      }

      // getSelectedRow gives -1 when nothing is selected; the spec button and the popup item are
      // enabled only when exactly one row is selected.
      int row = attributeTable.getSelectedRow();
      ModelElement5 operation = attributeModel.itemAt(row);
      WindowFactory factory = WindowFactory.getInstance();
      ConfigurationDialogPanel dialog =
         factory.createElementModel(operation,null);

      // When no dialog is returned, nothing is edited or repainted.
      if (dialog != null)
      {
         TextPair2 edit =
            (TextPair2) nameEdits.get(operation);
         DiagramTabbedPane editor = dialog.getEditor();
         // With an edit pending, the dialog starts from the edited name and visibility rather than
         // the element's stored ones.
         if (edit != null)
         {
            PropertyTextEditor nameEditor = (PropertyTextEditor)
               editor.findTab("General/name");
            ChoicePropertyPanel visibilityPanel = (ChoicePropertyPanel)
               editor.findTab("General/visibility");
            nameEditor.showText(edit.getSecond());
            visibilityPanel.setSelectedValue(edit.getFirst());
         }

         // The editor's first component is cast to the name constraint and given this panel, which
         // makes accepts its checker.
         UniqueOperationNameConstraint constraint =
            (UniqueOperationNameConstraint)
            editor.getComponent(unusedZeroIndex);
         constraint.setChecker(this);
         // Only a dialog result of 0 copies the element's new name and visibility back into the
         // pending edit and repaints.
         if (factory.runModal(dialog,SwingUtilities.getRoot(this)) == 0)
         {
            if (edit != null)
            {
               edit.setSecond(operation.getName());
               edit.setFirst(operation.getStringValue("visibility"));
            }
            attributeTable.repaint();
         }
      }
   }

   /**
    * Builds the content of the Operations tab: attributeTable over its footer. The 10x10 preferred
    * size lets the parent layout shrink the panel freely.
    */
   private Component createOperationsPanel() {
      JPanel panel = new JPanel();
      panel.setLayout(new BorderLayout());
      panel.add("Center",createAttributeTable());
      panel.add("South",createAttributeFooter());
      panel.setPreferredSize(new Dimension(10,10));
      return panel;
   }

   /**
    * The show-inherited checkbox sits at the west, and the spec button panel fills the rest.
    */
   private Component createAttributeFooter()
   {
      Container container = new JPanel();
      container.setLayout(new BorderLayout());
      container.add("West",createAttributeInheritPanel());
      container.add("Center",createAttributeSpecPanel());
      return container;
   }

   private Component createAttributeTable()
   {
      // nameEdits must already exist here, which is why the constructor assigns it before
      // initLayout.
      attributeModel = new HashtableTableModel(
            this,nameEdits);
      attributeTable = new RowResizeTable(attributeModel);
      attributeTable.setRowHeight(22);
      attributeTable.setDefaultRowHeight(22);
      attributeModel.addListener(new ChangeRelay(this));
      // The choices offered by the combo editor on column 2.
      String[] visibilities =
      {"Unspecified","private","protected","package","public"};
      attributeTable.getColumnModel().getColumn(2)
        .setCellEditor(new ComboCellEditor3(visibilities));
      attributeTable.addMouseListener(attributeMouseHandler);
      // The Class is loaded only on first use, and classForName turns a missing class into an
      // error.
      attributeTable.setDefaultRenderer(elementClass == null ?
         (elementClass = classForName("app.ui.ModelElement5")) : elementClass,
         new FieldCellRenderer());
      attributeTable.getSelectionModel().addListSelectionListener(new ListSelectionForwarder(this));
      JScrollPane pane = new JScrollPane(attributeTable);
      pane.getViewport().addMouseListener(attributeMouseHandler);
      return pane;
   }

   public void refresh()
   {
      // On the constructor's call both boxes are still unchecked, so this checks them, and showing
      // inherited members becomes the default. setSelected then notifies the item listener added
      // in the inherit panel instead of reloading here.
      if (showInheritedAttributesBox.isSelected())
      {
         reloadAttributes();
      }
      else
      {
         showInheritedAttributesBox.setSelected(true);
      }

      updateAttributeSpecButton();
      if (showInheritedOperationsBox.isSelected())
      {
         reloadOperations();
      }
      else
      {
         showInheritedOperationsBox.setSelected(true);
      }

      updateOperationSpecButton();
   }

   /**
    * Rebuilds attributeModel from OperationMatcher, passing nameEdits and the checkbox state, then
    * redraws the table. The row the model remembers is reselected when it is 0 or more.
    */
   final void reloadAttributes()
   {
      boolean showInherited =
         showInheritedAttributesBox.isSelected();
      MetaModelCollection collection =
         OperationMatcher.getInstance2().matchOperation(
            nameEdits,(ConnectedElement2) element,showInherited);
      attributeModel.setModel(collection);
      attributeTable.updateUI();
      int restoreRow = attributeModel.getSelectedRow();
      if (restoreRow >= 0)
      {
         attributeModel.selectRow(restoreRow,attributeModel.isEnabled());
      }
   }

   final void restoreOperationSelection()
   {
      // With no snapshot there is nothing to select, and the method only repaints.
      if (selectedOperations != null)
      {
         operationTable.clearSelection();
         int count = selectedOperations.length;
         for (int index = 0; index < count; ++index)
         {
            // Rows are looked up by element, not by the old index, because the model was replaced
            // by the reload.
            int row = operationModel.indexOfElement(
               selectedOperations[index]);
            operationTable.addRowSelectionInterval(row,row);
         }
      }

      repaint();
   }

   private void initLayout() {
      setLayout(new BorderLayout());
      add("Center",createTabs());
   }

   /**
    * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError so the lookup
    * can sit inside an expression.
    */
   static Class classForName(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Enables the Attributes tab's spec button only when exactly one row is selected.
    */
   final void updateOperationSpecButton()
   {
      operationSpecButton.setEnabled(
         hasSingleOperationSelected());
   }

   private void recordOperationName(ModelElement5 attribute)
   {
      // Runs after a confirmed dialog. If the element's name differs from pendingOperationName,
      // that pending name becomes the row's note. A missing LabelHolder is first created from the
      // element's initial value and visibility. When pendingOperationName is null, the note
      // becomes null.
      if (! attribute.getName().equals(pendingOperationName))
      {
         LabelHolder edit = (LabelHolder)
            operationEdits.get(attribute);
         if (edit == null)
         {
            edit = new LabelHolder();
            operationEdits.put(attribute,edit);
            edit.setSubtitle(attribute.getStringOf("initialValue"));
            edit.setTitle(attribute.getStringValue(
               "visibility"));
         }

         edit.setNote(pendingOperationName);
      }
   }

   /**
    * Works like accepts, but over operationModel rows and by name only. A null name matches rows
    * whose name is null. When no other row has the name, it is stored in pendingOperationName.
    * Example: with rows x and y, checking the name y for element x returns true, while checking z
    * returns false and remembers z.
    */
   public boolean accept(ModelBase model, 
      String name)
   {
      boolean found = false;
      int rowCount = operationModel.getRowCount();
      for (int row = 0; (! found) && row < rowCount; ++row)
      {
         ModelElement5 other = 
            operationModel.elementAt(row);
         if (other != model)
         {
            String otherName = null;
            if (operationEdits.containsKey(other))
            {
               otherName = ((LabelHolder)
                     operationEdits.get(other)).getNote();
            }
            else
            {
               otherName = other.getName();
            }

            if (name == null)
            {
               found = otherName == null;
            }
            else
            {
               found = name.equals(otherName);
            }
         }
      }

      if (! found)
      {
         pendingOperationName = name;
      }

      return found;
   }


   private Component createAttributeSpecPanel() {
      Container container = new JPanel();
      container.setLayout(new FlowLayout(FlowLayout.RIGHT));
      attributeSpecButton = 
         new JButton("Open Specification...");
      // showAttributeMenu uses the same listener, so the button and the popup item do the same
      // thing.
      attributeSpecButton.addActionListener(attributeSpecListener);
      attributeSpecButton.setMnemonic('p');
      container.add(attributeSpecButton);
      return container;
   }

   final void captureSelectedOperations()
   {
      // Elements are stored rather than indices so restoreOperationSelection can find them after a
      // reload; no selection gives an empty snapshot.
      int[] rows = operationTable.getSelectedRows();
      if (rows != null)
      {
         int count = rows.length;
         selectedOperations = new ModelElement5[count];
         for (int index = 0; index < count; ++index)
         {
            int row = rows[index];
            selectedOperations[index] =
               operationModel.elementAt(row);
         }
      }
   }

   private Component createOperationFooter()
   {
      Container container = new JPanel();
      container.setLayout(new BorderLayout());
      container.add("West",createOperationInheritPanel());
      container.add("Center",createOperationSpecPanel());
      return container;
   }

   /**
    * Same steps as reloadAttributes, but the collection comes from InheritedMemberCollector and no
    * edits map is passed.
    */
   final void reloadOperations()
   {
      boolean showInherited = showInheritedOperationsBox.isSelected();
      MetaModelCollection collection =
         InheritedMemberCollector.getInstance().getAttributes(
            (ConnectedElement2) element,showInherited);
      operationModel.setModel(collection);
      operationTable.updateUI();
      int restoreRow = operationModel.getSelectedRow();
      if (restoreRow >= 0)
      {
         operationModel.selectRow(restoreRow,operationModel.isEnabled());
      }
   }

   final void showAttributeMenu(MouseEvent event)
   {
      // The popup opens at the mouse position. Its label is translated, and it is enabled only
      // when exactly one row is selected.
      AdjustingPopupMenu menu = new AdjustingPopupMenu();
      JMenuItem item = new JMenuItem(
         LanguageManager.getInstance().translate("Open Specification..."));
      item.addActionListener(attributeSpecListener);
      item.setEnabled(hasSingleAttributeSelected());
      menu.add(item);
      menu.show(event.getComponent(),event.getX(),event.getY());
   }

   public void propertyChange(PropertyChangeEvent event)
   {
      String propertyName = event.getPropertyName();
      // An Attribute child reloads operationTable on the Attributes tab, and an Operation child
      // reloads attributeTable on the Operations tab. Each added child gets its listener and each
      // removed child loses it; other property names are ignored.
      if ("childAdded".equals(propertyName))
      {
         ModelElement5 added = (ModelElement5) event.getNewValue();
         String type = added.getTypeName();
         if ("Attribute".equals(type))
         {
            added.addPropertyChangeListener(attributeAddedListener);
            reloadOperations();
         }
         else if ("Operation".equals(type))
         {
            added.addPropertyChangeListener(operationPropertyListener);
            reloadAttributes();
         }
      }
      else if ("childRemoved".equals(propertyName))
      {
         ModelElement5 removed = (ModelElement5) event.getOldValue();
         String type = removed.getTypeName();
         if ("Attribute".equals(type))
         {
            removed.removePropertyChangeListener(attributeAddedListener);
            reloadOperations();
         }
         else if ("Operation".equals(type))
         {
            removed.removePropertyChangeListener(operationPropertyListener);
            reloadAttributes();
         }
      }
   }

   private boolean hasSingleOperationSelected()
   {
      boolean single = false;
      // Both the spec button and the popup item rely on this single-row test.
      if (operationTable.getSelectedRowCount() == 1)
      {
         single = true;
      }

      return single;
   }

   final void showOperationMenu(MouseEvent event)
   {
      AdjustingPopupMenu menu = new AdjustingPopupMenu();
      JMenuItem item = new JMenuItem(
         LanguageManager.getInstance().translate("Open Specification..."));
      item.addActionListener(operationSpecListener);
      item.setEnabled(hasSingleOperationSelected());
      menu.add(item);
      menu.show(event.getComponent(),event.getX(),event.getY());
   }

   final void editOperation()
   {
      if (operationTable.isEditing())
      {
         operationTable.getCellEditor().stopCellEditing();
      }

      int row = operationTable.getSelectedRow();
      ModelElement5 attribute = operationModel.elementAt(row);
      WindowFactory factory = WindowFactory.getInstance();
      ConfigurationDialogPanel dialog =
         factory.createElementModel(attribute,null);

      if (dialog != null)
      {
         // For this table the pending edit also holds the initial value, so the dialog starts from
         // the edited name, initial value and visibility.
         LabelHolder edit = (LabelHolder)
            operationEdits.get(attribute);
         DiagramTabbedPane editor = dialog.getEditor();
         if (edit != null)
         {
            PropertyTextEditor nameEditor = (PropertyTextEditor)
               editor.findTab("General/name");
            PropertyTextEditor initialValueEditor =
               (PropertyTextEditor)
                  editor.findTab("General/initialValue");
            ChoicePropertyPanel visibilityPanel = (ChoicePropertyPanel)
               editor.findTab("General/visibility");
            nameEditor.showText(edit.getNote());
            initialValueEditor.showText(edit.getSubtitle());
            visibilityPanel.setSelectedValue(edit.getTitle());
         }

         // The editor's first component is cast to the attribute name validator, which makes
         // accept its checker.
         AttributeNameValidator validator =
            (AttributeNameValidator)
            editor.getComponent(unusedZeroIndex);
         validator.setChecker(this);
         if (factory.runModal(dialog,SwingUtilities.getRoot(this)) == 0)
         {
            if (edit != null)
            {
               edit.setSubtitle(attribute.getStringOf(
               "initialValue"));
               edit.setNote(attribute.getName());
               edit.setTitle(attribute.getStringValue(
                  "visibility"));
            }

            // This runs after the edit takes the element's name, so a differing
            // pendingOperationName from accept replaces that name.
            recordOperationName(attribute);
            operationTable.repaint();
         }
      }
   }

   final void updateAttributeSpecButton()
   {
      attributeSpecButton.setEnabled(hasSingleAttributeSelected());
   }


   private Component createTabs() {
      // The tabs sit below the content.
      tabs = new JTabbedPane(JTabbedPane.BOTTOM);

      // The tab titled "Attributes" holds operationTable, and the tab titled "Operations" holds
      // attributeTable.
      tabs.addTab("Attributes",createAttributesPanel());
      tabs.addTab("Operations",createOperationsPanel());
      tabs.setSelectedIndex(selectedTab);
      tabs.addChangeListener(new SelectedIndexListener(this));
      tabs.setPreferredSize(new Dimension(10,10));
      return tabs;
   }

   /**
    * Ignores the event and only repaints.
    */
   final void repaintOperations(PropertyChangeEvent event)
   {
      operationTable.repaint();
   }

   private Component createOperationSpecPanel()
   {
      Container container = new JPanel();
      operationSpecButton = new JButton("Open Specification...");
      operationSpecButton.setMnemonic('p');
      operationSpecButton.addActionListener(operationSpecListener);
      container.setLayout(new FlowLayout(FlowLayout.RIGHT));
      container.add(operationSpecButton);
      return container;
   }

   private Component createOperationInheritPanel() {
      Container container = new JPanel();
      container.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
      showInheritedOperationsBox = new JCheckBox("Show inherited");
      showInheritedOperationsBox.setMnemonic('s');
      showInheritedOperationsBox.addItemListener(new ItemChangeListener9(this));
      container.add(showInheritedOperationsBox);
      return container;
   }

   final void captureSelectedAttributes()
   {
      int[] rows = attributeTable.getSelectedRows();
      if (rows != null)
      {
         int count = rows.length;
         selectedAttributes = new ModelElement5[count];
         for (int index = 0; index < count; ++index)
         {
            int row = rows[index];
            selectedAttributes[index] =
               attributeModel.itemAt(row);
         }
      }
   }

   private Component createOperationTable() {
      // operationEdits is assigned where it is declared, so it exists before this runs.
      operationModel = new ReadOnlyTableModel(
         this,operationEdits);
      operationModel.addModelListener(new DialogActionAdapter(this));
      operationTable = new RowResizeTable(operationModel);
      operationTable.setRowHeight(22);
      operationTable.setDefaultRowHeight(22);
      String[] visibilities =
      {"Unspecified","private","protected","package","public"};
      operationTable.getColumnModel().getColumn(2)
         .setCellEditor(new ComboCellEditor3(visibilities));
      operationTable.addMouseListener(operationMouseHandler);
      operationTable.setDefaultRenderer(elementClass == null ?
         (elementClass = classForName("app.ui.ModelElement5")) : elementClass,
         new FieldCellRenderer());
      operationTable.getSelectionModel().addListSelectionListener(
         new SelectionListener7(this));
      JScrollPane pane = new JScrollPane(operationTable);
      pane.getViewport().addMouseListener(operationMouseHandler);
      return pane;
   }

   private boolean hasSingleAttributeSelected()
   {
      boolean single = false;
      if (attributeTable.getSelectedRowCount() == 1)
      {
         single = true;
      }

      return single;
   }

   public ClassifierFeaturesPanel(ModelElement5 classifier)
   {
      // Assigned before initLayout because createAttributeTable passes nameEdits to its model.
      nameEdits = new Hashtable();
      element = classifier;
      element.addPropertyChangeListener(this);
      // Listens to each existing child so property changes on those children reach the panel, just
      // as children added later do through propertyChange.
      Iterator iterator = element.childIterator("Attribute");
      if (iterator != null)
      {
         while (iterator.hasNext())
         {
            ModelElement5 child =
               (ModelElement5) iterator.next();
            child.addPropertyChangeListener(attributeAddedListener);
         }
      }

      iterator = element.childIterator("Operation");
      if (iterator != null)
      {
         while (iterator.hasNext())
         {
            ModelElement5 child =
               (ModelElement5) iterator.next();
            child.addPropertyChangeListener(operationPropertyListener);
         }
      }

      // initLayout must come before refresh, because refresh reads the checkboxes and spec buttons
      // that layout creates.
      initLayout();
      refresh();
      setMinimumSize(new Dimension(10,10));
   }

   final void restoreAttributeSelection()
   {
      if (selectedAttributes != null)
      {
         attributeTable.clearSelection();
         int count = selectedAttributes.length;
         for (int index = 0; index < count; ++index)
         {
            // Each stored element is mapped back to its current row through rowOf.
            int row = attributeModel.rowOf(
               selectedAttributes[index]);
            attributeTable.addRowSelectionInterval(row,row);
         }
      }

      repaint();
   }

   /**
    * Builds the content of the Attributes tab from the operation table and footer, with the same
    * 10x10 preferred size.
    */
   private Component createAttributesPanel() {
      JPanel panel = new JPanel();
      panel.setLayout(new BorderLayout());
      panel.add("Center",createOperationTable());
      panel.add("South",createOperationFooter());
      panel.setPreferredSize(new Dimension(10,10));
      return panel;
   }

   final void repaintAttributes(PropertyChangeEvent event)
   {
      attributeTable.repaint();
   }

   /**
    * Each box's item listener decides what happens when the box is toggled, including when refresh
    * checks it.
    */
   private Component createAttributeInheritPanel() {
      Container container = new JPanel();
      container.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
      showInheritedAttributesBox = new JCheckBox("Show inherited");
      showInheritedAttributesBox.addItemListener(new ItemChangeRefresher(this));
      container.add(showInheritedAttributesBox);
      showInheritedAttributesBox.setMnemonic('s');
      return container;
   }
}
