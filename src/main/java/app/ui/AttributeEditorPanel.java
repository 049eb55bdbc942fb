/*
 * Shows an element's attributes in an editable table, with buttons and a popup menu to open an
 * attribute's specification dialog, add, remove and reorder rows, plus a checkbox that toggles
 * inherited members. Name, initial value and visibility edits are held per attribute in
 * editedValues rather than written straight to the model, and apply() later writes only the fields
 * that differ, renaming any other attribute that would collide. accept, validate and
 * hasAttributeNamed check for duplicate names against those pending values first, so they compare
 * against the names the user will end up with. begin() and end() bracket a change to the rows so
 * the selection survives it by element identity.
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
import javax.swing.table.TableColumn;

public class AttributeEditorPanel extends PagePanel implements SelectionListener, EditorCallback, ValueValidator, Filter {

    /**
     * Created at field initialisation, so it exists before createTable attaches it to both the
     * table and its viewport.
     */
    private MouseListener mouseHandler = new TableMouseHandler7(this);
    private JButton removeButton;
    /**
     * Selection captured by begin() as elements, not row numbers, so end() can reselect them after
     * the rows are rebuilt; null until begin() runs.
     */
    private transient ModelElement5[] selectedAttributes;
    JButton openSpecButton;
    private ActionListener removeAction;
    private JButton addButton;
    private RelationshipModel owner;
    private ActionListener moveDownAction;
    private JButton moveDownButton;
    RowResizeTable attributeTable;
    private JButton moveUpButton;
    /**
     * Maps each attribute with pending edits to a LabelHolder whose note is the name, subtitle the
     * initial value and title the visibility; it is shared with the table model and read by every
     * duplicate-name check.
     */
    private final Hashtable editedValues;
    private ActionListener openSpecAction;
    private ActionListener addAction = new TargetActionListener4(this);
    private ActionListener moveUpAction;
    private AttributeTableModel tableModel;
    /**
     * Set by selectionChanged; while it is null, canOpenSpecification returns false, and it is
     * passed as is to the dialog factory.
     */
    private ClassSet filter;
    /**
     * Last name that accept() found free of duplicates; saveEditedName copies it into the
     * attribute's pending edits.
     */
    private String pendingName;
    private JCheckBox showInherited;
    /**
     * Set by either move, so apply() pushes the table order back to the owner even when the model
     * is not sorted.
     */
    private boolean modified;

    private Component createShowInheritedPanel() {
        JPanel panel = new JPanel();
        showInherited = new JCheckBox("Show inherited");
        showInherited.setMnemonic('s');
        showInherited.addItemListener(new ItemChangeListener(this));
        // Preferred width is the checkbox's own width plus 10 pixels, for example 110 for a
        // 100-pixel checkbox, at a fixed height of 20.
        int width = 10 + showInherited.getPreferredSize().width;
        panel.setPreferredSize(new Dimension(width, 20));
        panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        panel.add(showInherited);
        return panel;
    }

    /**
     * Builds a fresh menu on each call so the enabled states match the selection at the moment of
     * the click; Add is always enabled.
     */
    void showPopupMenu(MouseEvent event) {
        AdjustingPopupMenu menu = new AdjustingPopupMenu();
        JMenuItem item0 = new JMenuItem("Open Specification...");
        item0.addActionListener(openSpecAction);
        item0.setEnabled(canOpenSpecification());
        menu.add(item0);
        int count = attributeTable.getSelectedRowCount();
        JMenuItem item1 = new JMenuItem("Add...");
        item1.addActionListener(addAction);
        menu.add(item1);
        JMenuItem item2 = new JMenuItem("Remove");
        item2.addActionListener(removeAction);
        item2.setEnabled(count > 0);
        menu.add(item2);
        menu.addSeparator();
        JMenuItem item3 = new JMenuItem("Move Up");
        item3.addActionListener(moveUpAction);
        menu.add(item3);
        JMenuItem item4 = new JMenuItem("Move Down");
        item4.addActionListener(moveDownAction);
        menu.add(item4);
        if (count == 0) {
            item3.setEnabled(false);
            item4.setEnabled(false);
        }
        else {
            int total = attributeTable.getRowCount();
            int[] indices = attributeTable.getSelectedRows();
            // Selected rows come back in ascending order, so only the first and last index matter:
            // with five rows and rows 1 and 3 selected, Move Up is on because the first is not 0
            // and Move Down is on because the last is not 4, while selecting row 4 turns Move Down
            // off.
            boolean enabled0 = indices[count - 1] != total - 1;
            boolean enabled1 = indices[0] != 0;
            item3.setEnabled(enabled1);
            item4.setEnabled(enabled0);
        }
        menu.show(event.getComponent(), event.getX(), event.getY());
    }

    public void selectionChanged(ClassSet filter) {
        this.filter = filter;
    }

    private Component createButtonPanel() {
        JPanel panel = new JPanel();
        panel.setPreferredSize(new Dimension(40, 10));
        panel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(0, 4, 0, 4);
        constraints.weightx = 1;
        moveUpButton = new BevelButton(Icons.MOVE_UP);
        moveUpButton.addActionListener(moveUpAction);
        panel.add(moveUpButton, constraints);
        constraints.gridy = 1;
        panel.add(Box.createVerticalStrut(10), constraints);
        constraints.gridy = 2;
        moveDownButton = new BevelButton(Icons.MOVE_DOWN);
        moveDownButton.addActionListener(moveDownAction);
        moveDownButton.setAlignmentX(0.5f);
        panel.add(moveDownButton, constraints);
        return panel;
    }

    /**
     * Applies the same enable rules as the popup menu to the permanent buttons; the Add button is
     * not touched here.
     */
    final void updateButtonStates() {
        openSpecButton.setEnabled(canOpenSpecification());
        int count = attributeTable.getSelectedRowCount();
        removeButton.setEnabled(count > 0);
        if (count == 0) {
            moveUpButton.setEnabled(false);
            moveDownButton.setEnabled(false);
        }
        else {
            int total = attributeTable.getRowCount();
            int[] indices = attributeTable.getSelectedRows();
            boolean enabled0 = indices[count - 1] != total - 1;
            boolean enabled1 = indices[0] != 0;
            moveUpButton.setEnabled(enabled1);
            moveDownButton.setEnabled(enabled0);
        }
    }

    private void initLayout() {
        setLayout(new BorderLayout());
        add("Center", createCenterPanel());
        add("South", createBottomPanel());
    }

    /**
     * Opens the specification dialog for the selected row; when the attribute has pending edits,
     * the name, initial value and visibility tabs are preloaded from them, so the user sees the
     * unsaved values rather than the model's.
     */
    final void editSelected() {
        // Ends any in-progress cell edit first so a half-typed value reaches the model before the
        // dialog reads it.
        if (attributeTable.isEditing()) {
            attributeTable.getCellEditor().stopCellEditing();
        }
        int row = attributeTable.getSelectedRow();
        ModelElement5 attribute = tableModel.elementAt(row);
        WindowFactory factory = WindowFactory.getInstance();
        ConfigurationDialogPanel dialog = factory.createElementModel(attribute, filter);
        if (dialog != null) {
            DiagramTabbedPane tabs = dialog.getEditor();
            LabelHolder noteAndValue = (LabelHolder)(editedValues.get(attribute));
            if (noteAndValue != null) {
                ((PropertyTextEditor)(tabs.findTab("General/name"))).showText(noteAndValue.getNote());
                ((PropertyTextEditor)(tabs.findTab("General/initialValue"))).showText(noteAndValue.getSubtitle());
                ((ChoicePropertyPanel)(tabs.findTab("General/visibility"))).setSelectedValue(noteAndValue.getTitle());
            }
            Component window = SwingUtilities.getRoot(this);
            PathDisplayPanel panel = (PathDisplayPanel)(tabs.findTab("General/classifier"));
            // When the classifier tab has no path yet, it is seeded with the text of the
            // General/name tab of the enclosing dialog, reached by casting the root window to
            // EditorDialog, and with this panel's owner.
            if (panel != null && !panel.isPathSet()) {
                panel.setPath(((PropertyTextEditor)(((ConfigurationDialogPanel)(((EditorDialog)window).getPane())).getEditor().findTab("General/name"))).getText());
                panel.setModel(owner);
            }
            ((AttributeNameValidator)(tabs.getComponent(0))).setChecker(this);
            int result = factory.runModal(dialog, window);
            // On OK the holder, if there is one, is refreshed from the attribute's current values,
            // so later edits start from what the dialog stored; on cancel nothing here changes.
            if (result == JOptionPane.OK_OPTION) {
                if (noteAndValue != null) {
                    noteAndValue.setSubtitle(attribute.getStringOf("initialValue"));
                    noteAndValue.setNote(attribute.getName());
                    noteAndValue.setTitle(attribute.getStringValue("visibility"));
                }
                saveEditedName(attribute);
                attributeTable.repaint();
            }
        }
    }

    private Component createCenterPanel() {
        Container panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.add("Center", createTable());
        panel.add("East", createButtonPanel());
        return panel;
    }

    /**
     * True only when exactly one row is selected, the filter is non-null and the filter does not
     * contain that row's attribute.
     */
    private boolean canOpenSpecification() {
        boolean check = false;
        if (attributeTable.getSelectedRowCount() == 1 && filter != null) {
            int row = attributeTable.getSelectedRow();
            ModelElement5 attribute = tableModel.elementAt(row);
            check = !(filter.containsClass(attribute));
        }
        return check;
    }

    /**
     * Asks for confirmation, then detaches each selected attribute from its own parent and drops
     * it from the table's ordering.
     */
    final void removeSelected() {
        if (attributeTable.isEditing()) {
            attributeTable.getCellEditor().stopCellEditing();
        }
        Component panel = SwingUtilities.getRoot(this);
        int result = JOptionPane.showConfirmDialog(panel, "Remove selected attributes?", "Confirm Remove", JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            int[] indices = attributeTable.getSelectedRows();
            // Walks from the highest selected index down, so if a removal shifts rows, the indices
            // still to be visited keep pointing at the rows they named.
            for (int i = indices.length - 1; i >= 0; i--) {
                int current = indices[i];
                ModelElement5 attribute = tableModel.elementAt(current);
                // This local shadows the owner field: each attribute is removed from the element
                // that holds it, while the reload below still lists the rows of the field's owner.
                ModelElement5 owner = attribute.getParent();
                owner.removeChild(attribute);
                tableModel.removeOrder(attribute);
            }
            // Rebuilds the rows from the owner, honouring the inherited toggle, and clears the
            // selection because the old indices no longer apply.
            MetaModelCollection collection = InheritedMemberCollector.getInstance().getAttributes(owner, showInherited.isSelected());
            tableModel.setModel(collection);
            attributeTable.updateUI();
            attributeTable.clearSelection();
            attributeTable.requestFocus();
        }
    }

    /**
     * Listeners are created before initLayout because the button builders attach them; addAction
     * and mouseHandler come from field initialisers, which run before this body. refreshView must
     * come last, since it needs the checkbox and table that initLayout builds.
     */
    public AttributeEditorPanel(GridBagCell context, DataTypeRepository repository, ModelElement5 element) {
        super(context, repository, element);
        removeAction = new ReloadActionListener6(this);
        openSpecAction = new GenerateActionListener(this);
        moveUpAction = new RefreshListener20(this);
        moveDownAction = new AttributeMoveDownListener(this);
        modified = false;
        editedValues = new Hashtable();
        owner = (RelationshipModel)element;
        initLayout();
        refreshView();
    }

    private Component createRemoveButton() {
        removeButton = new JButton("Remove");
        removeButton.setMnemonic('m');
        removeButton.addActionListener(removeAction);
        return removeButton;
    }

    /**
     * Reloads rows from the owner, including inherited ones when the checkbox is ticked, then
     * re-applies the model's remembered selected row when it reports one at index 0 or above.
     */
    final void refreshTable() {
        boolean byInherititance = showInherited.isSelected();
        MetaModelCollection items = InheritedMemberCollector.getInstance().getAttributes(owner, byInherititance);
        tableModel.setModel(items);
        attributeTable.updateUI();
        int index = tableModel.getSelectedRow();
        if (index >= 0) {
            boolean isRetained = tableModel.isEnabled();
            tableModel.selectRow(index, isRetained);
        }
    }

    /**
     * Column 0 gets a text editor that is given this panel, column 2 a combo of five visibility
     * choices, and rows are fixed at 22 pixels.
     */
    private Component createTable() {
        tableModel = new AttributeTableModel(editedValues);
        tableModel.addModelListener(this);
        attributeTable = new RowResizeTable(tableModel);
        attributeTable.setRowHeight(22);
        attributeTable.setDefaultRowHeight(22);
        TableColumn nameColumn = attributeTable.getColumnModel().getColumn(0);
        TextCellEditor5 editor = new TextCellEditor5(this);
        nameColumn.setCellEditor(editor);
        String[] visibilities = {"Unspecified", "private", "protected", "package", "public"};
        TableColumn visibilityColumn = attributeTable.getColumnModel().getColumn(2);
        visibilityColumn.setCellEditor(new ComboCellEditor3(visibilities));
        attributeTable.addKeyListener(new DeleteKeyListener3(this));
        attributeTable.addMouseListener(mouseHandler);
        Class cls = ModelElement5.class;
        attributeTable.setDefaultRenderer(cls, new FieldCellRenderer());
        attributeTable.getSelectionModel().addListSelectionListener(new SelectionUpdateListener2(this));
        JScrollPane scroller = new JScrollPane(attributeTable);
        // The viewport also gets the mouse handler, so clicks in the empty area below the last row
        // still reach it.
        scroller.getViewport().addMouseListener(mouseHandler);
        return scroller;
    }

    private Component createSpecButton() {
        openSpecButton = new JButton("Open Specification...");
        openSpecButton.setMnemonic('p');
        openSpecButton.addActionListener(openSpecAction);
        return openSpecButton;
    }

    public void reload() {
        // Deferred with invokeLater so the work runs on the event thread after the current event
        // has been handled.
        Runnable task = new FocusRunnable2(this);
        SwingUtilities.invokeLater(task);
    }

    /**
     * Moves the selected rows one place down in the model, then reselects each at its index plus 1
     * and scrolls to the lowest; rows 1 and 3, for example, become rows 2 and 4.
     */
    final void moveDown() {
        modified = true;
        int[] indices = attributeTable.getSelectedRows();
        tableModel.moveRowsDown(indices);
        attributeTable.clearSelection();
        int limit = indices.length;
        for (int i = 0; i < limit; i++) {
            int entry = indices[i];
            int next = entry + 1;
            attributeTable.addRowSelectionInterval(next, next);
        }
        // The scroll target is the new position of the last selected row.
        int last = indices[indices.length - 1] + 1;
        Rectangle slot = attributeTable.getCellRect(last, 0, true);
        attributeTable.scrollRectToVisible(slot);
        attributeTable.repaint();
        attributeTable.requestFocus();
    }

    private Component createButtonBar() {
        Container panel = new JPanel();
        panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        panel.add(createSpecButton());
        panel.add(createAddButton());
        panel.add(createRemoveButton());
        return panel;
    }

    /**
     * Returns true when some other row, by its pending name if it has one and otherwise by its
     * model name, equals newName, with two nulls counting as equal; the element itself is skipped
     * by identity. Only a name with no clash is stored in pendingName, so renaming to a free
     * "size" sets pendingName to "size" and returns false.
     */
    public boolean accept(ModelBase element, String newName) {
        boolean result = false;
        int total = tableModel.getRowCount();
        // The loop stops at the first clash.
        for (int i = 0; !result && i < total; i++) {
            ModelElement5 member = tableModel.elementAt(i);
            if (member != element) {
                String name = null;
                if (editedValues.containsKey(member)) {
                    LabelHolder edited = (LabelHolder)(editedValues.get(member));
                    name = edited.getNote();
                }
                else {
                    name = member.getName();
                }
                if (newName == null) {
                    result = name == null;
                }
                else {
                    result = newName.equals(name);
                }
            }
        }
        if (!result) {
            pendingName = newName;
        }
        return result;
    }

    /**
     * Mirrors moveDown: each selected row is reselected at its index minus 1 and the view scrolls
     * to the topmost, so rows 2 and 4 become rows 1 and 3.
     */
    final void moveUp() {
        modified = true;
        int[] indices = attributeTable.getSelectedRows();
        tableModel.moveRowsUp(indices);
        attributeTable.clearSelection();
        for (int entry : indices) {
            int previous = entry - 1;
            attributeTable.addRowSelectionInterval(previous, previous);
        }
        int last = indices[0] - 1;
        Rectangle slot = attributeTable.getCellRect(last, 0, true);
        attributeTable.scrollRectToVisible(slot);
        attributeTable.repaint();
        attributeTable.requestFocus();
    }

    /**
     * Restores the selection captured by begin() by looking each element up again; elements no
     * longer in the table, with index below 0, are skipped, and without a capture the selection is
     * left as it is.
     */
    public void end() {
        if (selectedAttributes != null) {
            attributeTable.clearSelection();
            int limit = selectedAttributes.length;
            for (int i = 0; i < limit; i++) {
                ModelElement5 attribute = selectedAttributes[i];
                int index = tableModel.indexOfElement(attribute);
                if (index >= 0)
                    attributeTable.addRowSelectionInterval(index, index);
            }
        }
        repaint();
    }

    /**
     * Creates an attribute through the page context, gives it a name not used in the table and
     * shows its dialog; the attribute is only attached to the owner when the dialog ends with OK.
     */
    final void addAttribute() {
        if (attributeTable.isEditing()) {
            attributeTable.getCellEditor().stopCellEditing();
        }
        ModelElement5 newAttribute = super.context.createAndAdd("Attribute", true);
        String defaultName = newAttribute.getName();
        String adjustedName = defaultName;
        // Suffixes are appended to the base name, not to the last attempt: if "attribute" and
        // "attribute2" are taken, the loop tries "attribute2" and then settles on "attribute3".
        int n = 2;
        while (hasAttributeNamed(adjustedName)) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(defaultName);
            buffer.append(n++);
            adjustedName = buffer.toString();
        }
        newAttribute.setName(adjustedName);
        WindowFactory factory = WindowFactory.getInstance();
        ConfigurationDialogPanel dialog = factory.createElementModel(newAttribute, filter);
        if (dialog != null) {
            Component window = SwingUtilities.getRoot(this);
            DiagramTabbedPane tabs = dialog.getEditor();
            PathDisplayPanel panel = (PathDisplayPanel)(tabs.findTab("General/classifier"));
            if (panel != null && !panel.isPathSet()) {
                panel.setPath(((PropertyTextEditor)(((ConfigurationDialogPanel)(((EditorDialog)window).getPane())).getEditor().findTab("General/name"))).getText());
                panel.setModel(owner);
            }
            ((AttributeNameValidator)(tabs.getComponent(0))).setChecker(this);
            int result = factory.runModal(dialog, window);
            if (result == JOptionPane.OK_OPTION) {
                owner.addChild(newAttribute);
                MetaModelCollection collection = InheritedMemberCollector.getInstance().getAttributes(owner, showInherited.isSelected());
                tableModel.setModel(collection);
                attributeTable.updateUI();
                int index = tableModel.getSelectedRow();
                if (index >= 0) {
                    boolean isRetained = tableModel.isEnabled();
                    tableModel.selectRow(index, isRetained);
                }
                // After the rebuild, the new row is found by identity, selected and scrolled into
                // view in the column found at point (1,1), the table's top-left corner.
                saveEditedName(newAttribute);
                int row = tableModel.indexOfElement(newAttribute);
                attributeTable.setRowSelectionInterval(row, row);
                Point upperLeft = new Point(1, 1);
                int columnAt = attributeTable.columnAtPoint(upperLeft);
                int column = attributeTable.convertColumnIndexToModel(columnAt);
                Rectangle slot = attributeTable.getCellRect(row, column, true);
                attributeTable.scrollRectToVisible(slot);
            }
            // Focus returns to the table whether the dialog was confirmed or cancelled.
            attributeTable.requestFocus();
        }
    }

    /**
     * Runs the same duplicate test as accept, but looks up the element by row and reports a clash
     * in an error dialog; returns true when the name is taken and never changes pendingName.
     */
    public boolean validate(int row, String myName) {
        boolean result = false;
        ModelElement5 self = tableModel.elementAt(row);
        int total = tableModel.getRowCount();
        for (int i = 0; !result && i < total; i++) {
            ModelElement5 member = tableModel.elementAt(i);
            if (member != self) {
                String name = null;
                if (editedValues.containsKey(member)) {
                    LabelHolder edited = (LabelHolder)(editedValues.get(member));
                    name = edited.getNote();
                }
                else {
                    name = member.getName();
                }
                boolean same = false;
                if (myName == null) {
                    same = name == null;
                }
                else {
                    same = myName.equals(name);
                }
                if (same) {
                    result = true;
                }
            }
        }
        if (result == true) {
            Component window = SwingUtilities.getRoot(this);
            StringBuffer message = new StringBuffer();
            message.append("Attribute \"");
            message.append(myName);
            message.append("\" already exists");
            JOptionPane.showMessageDialog(window, message.toString(), "Error", JOptionPane.ERROR_MESSAGE);
        }
        return result;
    }

    /**
     * Records pendingName as the attribute's pending name when it differs from the model name. A
     * new holder is seeded with the attribute's current initial value and visibility, so apply()
     * finds only the name changed.
     */
    private void saveEditedName(ModelElement5 attribute) {
        if (!(attribute.getName().equals(pendingName))) {
            LabelHolder holder = (LabelHolder)(editedValues.get(attribute));
            if (holder == null) {
                holder = new LabelHolder();
                editedValues.put(attribute, holder);
                holder.setSubtitle(attribute.getStringOf("initialValue"));
                holder.setTitle(attribute.getStringValue("visibility"));
            }
            holder.setNote(pendingName);
        }
    }

    /**
     * If the checkbox is already ticked, the table is reloaded directly; otherwise only the
     * checkbox is ticked, which fires the item listener added in createShowInheritedPanel instead
     * of reloading here.
     */
    public void refreshView() {
        if (showInherited.isSelected()) {
            refreshTable();
        }
        else {
            showInherited.setSelected(true);
        }
        updateButtonStates();
    }

    /**
     * Unlike accept and validate, no row is skipped, so the name is tested against every row in
     * the table.
     */
    private boolean hasAttributeNamed(String adjustedName) {
        boolean result = false;
        int total = tableModel.getRowCount();
        for (int i = 0; !result && i < total; i++) {
            ModelElement5 attribute = tableModel.elementAt(i);
            String otherName = null;
            if (editedValues.containsKey(attribute)) {
                LabelHolder edited = (LabelHolder)(editedValues.get(attribute));
                otherName = edited.getNote();
            }
            else {
                otherName = attribute.getName();
            }
            boolean same = false;
            if (adjustedName == null) {
                same = otherName == null;
            }
            else {
                same = adjustedName.equals(otherName);
            }
            if (same) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Snapshots the selected rows as elements so end() can restore them after the table's rows
     * change.
     */
    public void begin() {
        int[] indices = attributeTable.getSelectedRows();
        if (indices != null) {
            int counter = indices.length;
            selectedAttributes = new ModelElement5[counter];
            for (int i = 0; i < counter; i++) {
                int entry = indices[i];
                selectedAttributes[i] = tableModel.elementAt(entry);
            }
        }
    }

    private Component createAddButton() {
        addButton = new JButton("Add...");
        addButton.setMnemonic('a');
        addButton.addActionListener(addAction);
        return addButton;
    }

    /**
     * Writes each pending edit to its attribute and touches only fields whose value differs, with
     * two nulls counting as equal.
     */
    public void apply() {
        Enumeration keys = editedValues.keys();
        while (keys.hasMoreElements()) {
            ModelElement5 attribute = (ModelElement5)(keys.nextElement());
            LabelHolder newOne = (LabelHolder)(editedValues.get(attribute));
            String currentName = attribute.getName();
            String newName = newOne.getNote();
            boolean nameChanged = false;
            if (currentName == null) {
                nameChanged = newName != null;
            }
            else {
                nameChanged = !(currentName.equals(newName));
            }
            if (nameChanged) {
                // If another attribute under the factory already has the new name, that one is
                // renamed first so the two never share it.
                ModelElement5 doppelganger = super.factory.getChildByName("Attribute", newName);
                if (doppelganger != null && doppelganger != attribute) {
                    String primaryName = newName;
                    String derivedName = primaryName;
                    ModelElement5 collider = super.factory.getChildByName("Attribute", derivedName);
                    int n = 2;
                    // The equals test forces at least one pass, because derivedName starts as
                    // newName: renaming to "x" while "x" exists tries "x2", moves on to "x3" if a
                    // third attribute holds "x2", and gives the first free name to the old holder
                    // of "x".
                    while ((collider != null && collider != doppelganger) || newName.equals(derivedName)) {
                        StringBuffer buffer = new StringBuffer();
                        buffer.append(primaryName);
                        buffer.append(n++);
                        derivedName = buffer.toString();
                        collider = super.factory.getChildByName("Attribute", derivedName);
                    }
                    doppelganger.setName(derivedName);
                }
                attribute.setName(newName);
            }
            String currentInitialValue = attribute.getStringOf("initialValue");
            String newInitialValue = newOne.getSubtitle();
            boolean initialValueChanged = false;
            if (currentInitialValue == null) {
                initialValueChanged = newInitialValue != null;
            }
            else {
                initialValueChanged = !(currentInitialValue.equals(newInitialValue));
            }
            if (initialValueChanged) {
                attribute.setDescription("initialValue", newInitialValue);
            }
            String currentVisibility = attribute.getStringValue("visibility");
            String newVisibility = newOne.getTitle();
            boolean visibilityChanged = false;
            if (currentVisibility == null) {
                visibilityChanged = newVisibility != null;
            }
            else {
                visibilityChanged = !(currentVisibility.equals(newVisibility));
            }
            if (visibilityChanged) {
                attribute.setDisplayName("visibility", newVisibility);
            }
        }
        // Pushes the table's row order to the owner when rows were moved or the model is sorted.
        if (modified || tableModel.isSorted()) {
            MetaModelCollection items = tableModel.getModel();
            owner.reorderChildren(items);
        }
    }

    private Component createBottomPanel() {
        Container panel = new JPanel();
        panel.setLayout(new BorderLayout());
        panel.add("West", createShowInheritedPanel());
        panel.add("Center", createButtonBar());
        return panel;
    }

    /**
     * Commits any open cell edit so its value reaches the model, then always returns true.
     */
    public boolean canHandle(ItemList32 list) {
        if (attributeTable.isEditing()) {
            attributeTable.getCellEditor().stopCellEditing();
        }
        return true;
    }

}
