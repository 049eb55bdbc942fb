/*
 * Edits the attributes of one classifier through a table whose rows come from
 * InheritedMemberCollector, optionally including inherited attributes. Changes to name, initial
 * value and visibility are staged as LabelHolder records in the edits map, which is keyed by
 * element and shared with the table model; they reach the elements only when apply() runs. apply()
 * also pushes a new child order if rows were moved or the model is sorted. The add, remove, move
 * and specification actions reach this panel through listener objects, and begin()/end() snapshot
 * and restore the selection by element. Every duplicate-name check compares against the staged
 * name when one exists.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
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

/**
* A panel for editing the set of attributes of classifiers in the model.
*/
public class AttributesPanel extends PagePanel implements SelectionListener, EditorCallback, Filter, ValueValidator{
    /**
     * Registered on both the table and its scroll viewport, so clicks in the empty area below the
     * last row reach the same handler.
     */
    private MouseListener tableMouseListener = new TableMouseHandler4(this);
    private JButton removeButton;
    /**
     * Filled by begin() with the elements behind the selected rows, so end() can reselect them by
     * identity even after rows have moved.
     */
    private transient ModelElement5[] selectedAttributes;
    JButton specButton;
    private ActionListener removeAction;
    private JButton addButton;
    /**
     * Taken from the edited element's "qualifier" object; it supplies the rows and receives
     * addChild and reorderChildren.
     */
    private RelationshipModel classifier;
    private ActionListener moveDownAction;
    private JButton moveDownButton;
    RowResizeTable table;
    private JButton moveUpButton;
    /**
     * Staged edits, mapping element to LabelHolder: note holds the name, subtitle the initial
     * value and title the visibility. The same map is handed to AttributeTableModel.
     */
    private final Hashtable edits;
    private ActionListener specAction;
    private ActionListener addAction = new CommitActionListener(this);
    private ActionListener moveUpAction;
    private AttributeTableModel model;
    /**
     * Stays null until selectionChanged is called, and while it is null isSpecEnabled returns
     * false.
     */
    private ClassSet filter;
    /**
     * Last name that accept() found free of duplicates; saveEditedValues stages it when it differs
     * from the element's own name.
     */
    private String editedName;
    private JCheckBox showInheritedBox;
    /**
     * Set by either move method, so apply() reorders the classifier's children even when the model
     * is not sorted.
     */
    private boolean reordered;

   /**
    * Builds the left part of the bottom bar. Its preferred width is the checkbox's preferred width
    * plus 10 and its height is 20, so a 110-pixel checkbox gives a 120 by 20 panel.
    */
   private Component createShowInheritedPanel() {
        JPanel leftPanel = new JPanel();
        showInheritedBox = new JCheckBox("Show inherited");
        showInheritedBox.setMnemonic('s');
        InheritedToggleListener listener = new InheritedToggleListener(this);
        showInheritedBox.addItemListener(listener);
        int labelWidth = 10+showInheritedBox.getPreferredSize().width;
        Dimension topPad = new Dimension(labelWidth, 20);
        leftPanel.setPreferredSize(topPad);
        FlowLayout mgr1 = new FlowLayout(FlowLayout.LEFT);
        leftPanel.setLayout(mgr1);
        leftPanel.add(showInheritedBox);
        return leftPanel;
    }

    /**
     * Builds a fresh context menu on each call, using the same enabling rules as
     * updateButtonStates: Add is always enabled, Remove needs a selection, and the move items
     * depend on where the selection sits.
     */
    void showPopupMenu(MouseEvent me) {
        AdjustingPopupMenu popup = new AdjustingPopupMenu();
        JMenuItem specItem = new JMenuItem("Open Specification...");
        specItem.addActionListener(specAction);
        specItem.setEnabled(isSpecEnabled());
        popup.add(specItem);
        int n = table.getSelectedRowCount();
        JMenuItem addItem = new JMenuItem("Add...");
        addItem.addActionListener(addAction);
        popup.add(addItem);
        JMenuItem removeItem = new JMenuItem("Remove");
        removeItem.addActionListener(removeAction);
        removeItem.setEnabled(n > 0);
        popup.add(removeItem);
        popup.addSeparator();
        JMenuItem upItem = new JMenuItem("Move Up");
        upItem.addActionListener(moveUpAction);
        popup.add(upItem);
        JMenuItem downItem = new JMenuItem("Move Down");
        downItem.addActionListener(moveDownAction);
        popup.add(downItem);
        boolean upEnabled;
        boolean downEnabled;
        // With nothing selected both move items are disabled, and the selection array is never
        // indexed.
        if (n == 0) {
            upEnabled = false;
            downEnabled = false;
            upItem.setEnabled(upEnabled);
            downItem.setEnabled(downEnabled);
        } else {
            int rows = table.getRowCount();
            int[] selection = table.getSelectedRows();
            // getSelectedRows returns ascending indexes, so the last entry is the lowest row on
            // screen. For example, with 5 rows and rows 1 and 4 selected, Move Down is disabled
            // and Move Up stays enabled.
            downEnabled = selection[n - 1] != rows - 1;
            upEnabled = selection[0] != 0;
            upItem.setEnabled(upEnabled);
            downItem.setEnabled(downEnabled);
        }
        // Opens at the click position relative to the component that received the event, which may
        // be the table or the viewport.
        popup.show(me.getComponent(), me.getX(), me.getY());
    }

    /**
     * @param filter ClassSet
     */
    public void selectionChanged(ClassSet filter) {
        // Replaces the filter that isSpecEnabled reads and that editAttribute and addAttribute
        // pass to the element editor.
        this.filter = filter;
    }

    /**
     * Stacks the up and down buttons in one grid-bag column, separated by a 10-pixel strut, in a
     * panel with a preferred width of 40.
     */
    private Component createMoveButtons() {
        JPanel rightPanel = new JPanel();
        rightPanel.setPreferredSize(new Dimension(40, 10));
        GridBagLayout layout = new GridBagLayout();
        rightPanel.setLayout(layout);
        GridBagConstraints cs = new GridBagConstraints();
        cs.insets = new Insets(0, 4, 0, 4);
        cs.weightx = 1;
        moveUpButton = new BevelButton(Icons5.moveUpIcon);
        moveUpButton.addActionListener(moveUpAction);
        rightPanel.add(moveUpButton, cs);
        cs.gridy = 1;
        rightPanel.add(Box.createVerticalStrut(10), cs);
        cs.gridy = 2;
        moveDownButton = new BevelButton(Icons5.moveDownIcon);
        moveDownButton.addActionListener(moveDownAction);
        moveDownButton.setAlignmentX(0.5f);
        rightPanel.add(moveDownButton, cs);
        return rightPanel;
    }

    /**
     * Needs the table and all four buttons to exist, so it can only run after initLayout.
     */
    final void updateButtonStates() {
        specButton.setEnabled(isSpecEnabled());
        int rowSelectCount = table.getSelectedRowCount();
        removeButton.setEnabled(rowSelectCount > 0);
        if (rowSelectCount == 0) {
            moveUpButton.setEnabled(false);
            moveDownButton.setEnabled(false);
        } else {
            int rows = table.getRowCount();
            int[] selection = table.getSelectedRows();
            // Same rule as the popup: Up is off when row 0 is selected and Down is off when the
            // last row is selected, so a move never shifts a row out of range.
            boolean downEnabled = selection[rowSelectCount - 1] != rows - 1;
            boolean upEnabled = selection[0] != 0;
            moveUpButton.setEnabled(upEnabled);
            moveDownButton.setEnabled(downEnabled);
        }
    }

    /**
     * The table with its move buttons fills the center; the show-inherited checkbox and the action
     * buttons form the south bar.
     */
    private void initLayout() {
        setLayout(new BorderLayout());
        add("Center", createCenterPanel());
        add("South", createBottomPanel());
    }

    /**
     * Invoke the model editor to allow modification of the selected attribute.
     */
    final void editAttribute() {
        // Ends any in-place cell edit first, so the typed value reaches the model before the
        // element and its staged record are read.
        if (table.isEditing())
            table.getCellEditor().stopCellEditing();
        int row = table.getSelectedRow();
        ModelElement5 op = model.elementAt(row);
        WindowFactory wf = WindowFactory.getInstance();
        ConfigurationDialogPanel modelEditor = wf.createElementModel(op, filter);
        if (modelEditor != null) {
            // When the element already has staged changes, the dialog's name, initial value and
            // visibility fields are seeded from them rather than from the element, so the user
            // sees the uncommitted values.
            LabelHolder lh = (LabelHolder)edits.get(op);
            DiagramTabbedPane dialogGui = modelEditor.getEditor();
            if (lh != null) {
                String name = lh.getNote();
                PropertyTextEditor namePanel = (PropertyTextEditor)dialogGui.findTab("General/name");
                namePanel.showText(name);
                PropertyTextEditor initialValuePanel = (PropertyTextEditor)dialogGui.findTab("General/initialValue");
                initialValuePanel.showText(lh.getSubtitle());
                ChoicePropertyPanel visibilityPanel = (ChoicePropertyPanel)dialogGui.findTab("General/visibility");
                visibilityPanel.setSelectedValue(lh.getTitle());
            }
            // If the dialog's classifier path is still empty, it is filled with the text of the
            // name field in the window that hosts this panel. That window must be an EditorDialog,
            // or the cast fails.
            PathDisplayPanel classifierPanel = (PathDisplayPanel)dialogGui.findTab("General/classifier");
            Component window = SwingUtilities.getRoot(this);
            if (classifierPanel != null && !classifierPanel.isPathSet()) {
                EditorDialog dlg = (EditorDialog)window;
                ConfigurationDialogPanel pg1 = (ConfigurationDialogPanel)dlg.getPane();
                DiagramTabbedPane guiPanel = pg1.getEditor();
                PropertyTextEditor namePanel = (PropertyTextEditor)guiPanel.findTab("General/name");
                classifierPanel.setPath(namePanel.getText());
                classifierPanel.setModel(this.classifier);
            }
            ((AttributeNameValidator)(dialogGui.getComponent(0))).setChecker(this);
            int rv = wf.runModal(modelEditor, window);
            // On OK, an existing staged record is refreshed from the element's values and then
            // from editedName; without a record only a repaint is done.
            if (rv == JOptionPane.OK_OPTION) {
                if (lh != null) {
                    lh.setSubtitle(op.getStringValue("initialValue"));
                    lh.setNote(op.getName());
                    lh.setTitle(op.getStringProperty("visibility"));
                    saveEditedValues(op);
                }
                table.repaint();
            }
        }
    }

    private Component createCenterPanel() {
        JPanel bodyPanel = new JPanel();
        bodyPanel.setLayout(new BorderLayout());
        Component centerPanel = createTable();
        bodyPanel.add("Center", centerPanel);
        Component rightPanel = createMoveButtons();
        bodyPanel.add("East", rightPanel);
        return bodyPanel;
    }

    /**
     * True only when exactly one row is selected, a filter has been set, and that filter does not
     * contain the row's element. Two selected rows or a null filter give false.
     */
    private boolean isSpecEnabled() {
        boolean spec = false;
        if (table.getSelectedRowCount() != 1) {
            spec = false;
        } else if (filter != null) {
            int pos = table.getSelectedRow();
            ModelElement5 op = model.elementAt(pos);
            spec = !filter.containsClass(op);
        }
        return spec;
    }

    /**
     * Remove the selected attributes from the table.
     */
    final void removeSelected() {
        // Closes an active cell editor before the rows change.
        if (table.isEditing())
            table.getCellEditor().stopCellEditing();
        String prompt = "Remove selected attributes?";
        String title = "Confirm Remove";
        if (JOptionPane.showConfirmDialog(SwingUtilities.getRoot(this), prompt, title, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            int[] rows = table.getSelectedRows();
            // Walks the selected indexes from last to first, so any row shift caused by
            // removeOrder only touches rows already handled.
            for (int i = rows.length - 1; i >= 0; i--) {
                int pos = rows[i];
                ModelElement5 op = model.elementAt(pos);
                // Detaches the element from its parent immediately, unlike the staged name and
                // value edits, which wait for apply().
                op.getParent().removeChild(op);
                model.removeOrder(op);
            }
            InheritedMemberCollector clt = InheritedMemberCollector.getInstance();
            // Rebuilds the rows from the classifier, honouring the show-inherited choice, then
            // clears the selection because the removed rows are gone.
            MetaModelCollection coll = clt.getAttributes(classifier, showInheritedBox.isSelected());
            model.setModel(coll);
            table.updateUI();
            table.clearSelection();
            table.requestFocus();
        }
    }

    /**
     * Creates the attributes panel.
     *
     * @param parent
     * @param loader DataTypeRepository
     * @param element ModelElement5
     */
    public AttributesPanel(GridBagCell parent, DataTypeRepository loader, ModelElement5 element) {
        // The field initializers, including addAction and tableMouseListener, have already run
        // when this body starts.
        super(parent, loader, element);
        // These listeners must exist before initLayout, because each button picks up its listener
        // when it is created.
        removeAction = new ClickHandler(this);
        specAction = new OwnerActionListener20(this);
        moveUpAction = new ActionDelegateListener3(this);
        moveDownAction = new PrimaryActionListener(this);
        reordered = false;
        edits = new Hashtable();
        // The element must be a ModelElementLink; anything else fails this cast.
        ModelElementLink link = (ModelElementLink)element;
        classifier = (RelationshipModel)link.getObject("qualifier");
        initLayout();
        // Runs after initLayout because refreshView reads the checkbox and the table built there.
        refreshView();
    }

    private Component createRemoveButton() {
        removeButton = new JButton("Remove");
        removeButton.setMnemonic('m');
        removeButton.addActionListener(removeAction);
        return removeButton;
    }

    /**
     * Replaces the model's rows with the classifier's attributes, plus inherited ones when the box
     * is ticked, then reapplies the row the model reports as selected, if any.
     */
    final void reloadModel() {
        boolean showInherited = showInheritedBox.isSelected();
        InheritedMemberCollector clt = InheritedMemberCollector.getInstance();
        MetaModelCollection coll = clt.getAttributes(classifier, showInherited);
        model.setModel(coll);
        // updateUI reinstalls the table's look-and-feel delegate, forcing a full relayout after
        // the row set changed.
        table.updateUI();
        int index = model.getSelectedRow();
        if (index >= 0) {
            model.selectRow(index, model.isEnabled());
        }
    }

    private Component createTable() {
        // The model shares the edits map, so staged values are visible to it without copying.
        model = new AttributeTableModel(edits);
        model.addModelListener(this);
        table = new RowResizeTable(model);
        TextCellEditor5 nameEditor = new TextCellEditor5(this);
        // Column 0 gets an editor tied to this panel, and column 2 gets a combo of the five
        // visibility choices listed below.
        table.getColumnModel().getColumn(0).setCellEditor(nameEditor);
        // The row height is set both on the table and as the table's default height.
        table.setRowHeight(22);
        table.setDefaultRowHeight(22);
        String[] strings = {
            "Unspecified",
            "private",
            "protected",
            "package",
            "public"};
        ComboCellEditor3 combo = new ComboCellEditor3(strings);
        table.getColumnModel().getColumn(2).setCellEditor(combo);
        // The key, mouse and selection listeners are all created with this panel as their target.
        table.addKeyListener(new DeleteKeyAdapter3(this));
        table.addMouseListener(tableMouseListener);
        table.setDefaultRenderer(ModelElement5.class, new FieldCellRenderer());
        table.getSelectionModel().addListSelectionListener(new SelectionSync(this));
        JScrollPane scrollPane = new JScrollPane(table);
        scrollPane.getViewport().addMouseListener(tableMouseListener);
        return scrollPane;
    }

    private Component createSpecButton() {
        specButton = new JButton("Open Specification...");
        specButton.setMnemonic('p');
        specButton.addActionListener(specAction);
        return specButton;
    }

    /**
     * Posts FocusRequestTask to the Swing event queue, so it runs after the current event has been
     * fully handled.
     */
    public void reload() {
        Runnable tr = new FocusRequestTask(this);
        SwingUtilities.invokeLater(tr);
    }

    /**
     * Needs at least one selected row and none at the end of the table, which the button and menu
     * enabling enforce. Rows 2 and 3 selected become rows 3 and 4, and row 4 is scrolled into
     * view.
     */
    final void moveRowsDown() {
        reordered = true;
        int[] selection = table.getSelectedRows();
        model.moveRowsDown(selection);
        table.clearSelection();
        int n = selection.length;
        for (int i = 0; i < n; i++) {
            int pos = selection[i] + 1;
            table.addRowSelectionInterval(pos, pos);
        }
        int pos = selection[n - 1] + 1;
        Rectangle lastCell = table.getCellRect(pos, 0, true);
        table.scrollRectToVisible(lastCell);
        table.repaint();
        table.requestFocus();
    }

    /**
     * The buttons are right-aligned in the order Open Specification, Add, Remove.
     */
    private Component createButtonBar() {
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        Component bt = createSpecButton();
        buttonPanel.add(bt);
        bt = createAddButton();
        buttonPanel.add(bt);
        bt = createRemoveButton();
        buttonPanel.add(bt);
        return buttonPanel;
    }

    /**
     * @param source ModelBase
     * @param name String
     * @return boolean
     */
    public boolean accept(ModelBase source, String name) {
        // Returns true when name equals the effective name of any other row: the staged name when
        // a record exists, the element's name otherwise. A null name matches only null names, and
        // only a name with no match is stored in editedName. For example, with rows "a" and "b",
        // accept(rowA, "b") returns true and leaves editedName alone.
        boolean dup = false;
        int n = model.getRowCount();
        for (int i = 0; !dup && i < n; i++) {
            ModelElement5 element = model.elementAt(i);
            // Skips the element being edited, so keeping its current name is not a duplicate.
            if (element != source) {
                String compName = null;
                LabelHolder lh = (LabelHolder)edits.get(element);
                if (lh != null)
                    compName = lh.getNote();
                else
                    compName = element.getName();
                if (name == null)
                    dup = compName == null;
                else
                    dup = name.equals(compName);
            }
        }
        if (!dup)
            editedName = name;
        return dup;
    }

    /**
     * Mirror of moveRowsDown; needs a selection that does not include row 0. Rows 2 and 3 become 1
     * and 2, and row 1 is scrolled into view.
     */
    final void moveRowsUp() {
        reordered = true;
        int[] selection = table.getSelectedRows();
        model.moveRowsUp(selection);
        table.clearSelection();
        int n = selection.length;
        for (int i = 0; i < n; i++) {
            int pos = selection[i] - 1;
            table.addRowSelectionInterval(pos, pos);
        }
        int pos = selection[0] - 1;
        Rectangle firstCell = table.getCellRect(pos, 0, true);
        table.scrollRectToVisible(firstCell);
        table.repaint();
        table.requestFocus();
    }

    /**
     * Reselects the elements captured by begin() wherever they now sit; elements no longer in the
     * model (index below zero) are skipped.
     */
    public void end() {
        // Attempt to restore the selected rows
        if (selectedAttributes != null) {
            table.clearSelection();
            int n = selectedAttributes.length;
            for (int i = 0; i < n; i++) {
                ModelElement5 op = selectedAttributes[i];
                int pos = model.indexOfElement(op);
                if (pos >= 0)
                    table.addRowSelectionInterval(pos, pos);
            }
        }
        repaint();
    }

    /**
     * Create a new attribute, then invoke the model editor to allow the user to alter the name, etc.
     */
    final void addAttribute() {
        // Commits an in-place edit before a new element is created, as editAttribute does.
        if (table.isEditing())
            table.getCellEditor().stopCellEditing();
        // context comes from PagePanel; the new element arrives with a default name that serves as
        // the base for a unique one.
        ModelElement5 element = super.context.createAndAdd("Attribute", true);
        String baseName = element.getName();
        String elementName = baseName;
        StringBuffer buffer;
        // Suffixes start at 2. With base "x" and rows "x" and "x2" present, the loop tries "x2"
        // and settles on "x3"; a base that is free is kept unchanged.
        int count = 2;
        while (nameExists(elementName)) {
            buffer = new StringBuffer();
            buffer.append(baseName);
            buffer.append(count);
            count++;
            elementName = buffer.toString();
        }
        element.setName(elementName);
        WindowFactory wf = WindowFactory.getInstance();
        ConfigurationDialogPanel modelEditor = wf.createElementModel(element, filter);
        if (modelEditor != null) {
            DiagramTabbedPane dialogGui = modelEditor.getEditor();
            // Same classifier-path seeding and checker hook as in editAttribute.
            PathDisplayPanel classifierPanel = (PathDisplayPanel)dialogGui.findTab("General/classifier");
            Component window = SwingUtilities.getRoot(this);
            if (classifierPanel != null && !classifierPanel.isPathSet()) {
                EditorDialog dlg = (EditorDialog)window;
                ConfigurationDialogPanel pg1 = (ConfigurationDialogPanel)dlg.getPane();
                DiagramTabbedPane guiPanel = pg1.getEditor();
                PropertyTextEditor namePanel = (PropertyTextEditor)guiPanel.findTab("General/name");
                classifierPanel.setPath(namePanel.getText());
                classifierPanel.setModel(this.classifier);
            }
            ((AttributeNameValidator)(dialogGui.getComponent(0))).setChecker(this);
            int rv = wf.runModal(modelEditor, window);
            // The element is attached to the classifier only on OK; the rows are then rebuilt so
            // it appears.
            if (rv == JOptionPane.OK_OPTION) {
                classifier.addChild(element);
                InheritedMemberCollector clt = InheritedMemberCollector.getInstance();
                MetaModelCollection coll = clt.getAttributes(classifier, showInheritedBox.isSelected());
                model.setModel(coll);
                table.updateUI();
                int index = model.getSelectedRow();
                if (index >= 0)
                    model.selectRow(index, model.isEnabled());
                // Stages editedName for the new element if the dialog left it with a different
                // name.
                saveEditedValues(element);
                int rowIndex = model.indexOfElement(element);
                table.setRowSelectionInterval(rowIndex, rowIndex);
                // columnAtPoint(1,1) picks the column at the table's top-left corner; the new row
                // is selected and scrolled into view.
                int columnIndex = table.convertColumnIndexToModel(table.columnAtPoint(new Point(1, 1)));
                Rectangle cellRectangle = table.getCellRect(rowIndex, columnIndex, true);
                table.scrollRectToVisible(cellRectangle);
            }
            table.requestFocus();
        }
    }

    /**
     * @param row int
     * @param name String
     * @return boolean
     */
    public boolean validate(int row, String name) {
        // Like accept, the row's own element is excluded, but a match here pops an error dialog
        // and editedName is left alone; true means the name is taken.
        boolean dup = false;
        ModelElement5 source = model.elementAt(row);
        int n = model.getRowCount();
        for (int i = 0; !dup && i < n; i++) {
            ModelElement5 element = model.elementAt(i);
            if (element != source) {
                String compName = null;
                LabelHolder lh = (LabelHolder)edits.get(element);
                if (lh != null)
                    compName = lh.getNote();
                else
                    compName = element.getName();
                boolean nameMatch = false;
                if (name == null)
                    nameMatch = compName == null;
                else
                    nameMatch = name.equals(compName);
                if (nameMatch)
                    dup = true;
            }
        }
        // The message reads, for example, Attribute "x" already exists.
        if (dup) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("Attribute \"");
            buffer.append(name);
            buffer.append("\" already exists");
            JOptionPane.showMessageDialog(SwingUtilities.getRoot(this), buffer.toString(), "Error", JOptionPane.ERROR_MESSAGE);
        }
        return dup;
    }

    /**
     * Requires a non-null element name. When that name differs from editedName, a record is
     * created if missing, seeded with the element's current initial value and visibility, and its
     * note is set to editedName; an equal name leaves everything as it is.
     */
    private void saveEditedValues(ModelElement5 op) {
        String originalName = op.getName();
        if (!originalName.equals(editedName)) {
            LabelHolder lh = (LabelHolder)edits.get(op);
            if (lh == null) {
                lh = new LabelHolder();
                edits.put(op, lh);
                lh.setSubtitle(op.getStringValue("initialValue"));
                lh.setTitle(op.getStringProperty("visibility"));
            }
            lh.setNote(editedName);
        }
    }

    /**
     * @see app.ui.PagePanel
     */
    public void refreshView() {
        // When the box is already ticked, the rows are reloaded directly; otherwise ticking it
        // fires the checkbox's item listener instead. The buttons are resynced afterwards.
        if (showInheritedBox.isSelected())
            reloadModel();
        else
            showInheritedBox.setSelected(true);
        updateButtonStates();
    }

    /**
     * @param name String
     * @return boolean
     */
    private boolean nameExists(String name) {
        // Uses the same effective-name comparison as accept, but excludes no row and stores
        // nothing; addAttribute uses it to pick a free default name.
        boolean dup = false;
        int n = model.getRowCount();
        for (int i = 0; !dup && i < n; i++) {
            ModelElement5 element = model.elementAt(i);
            String compName = null;
            LabelHolder lh = (LabelHolder)edits.get(element);
            if (lh != null)
                compName = lh.getNote();
            else
                compName = element.getName();
            if (name == null)
                dup = compName == null;
            else
                dup = name.equals(compName);
        }
        return dup;
    }

    /**
     * Records the element behind each selected row, so end() can restore the selection after the
     * rows change.
     */
    public void begin() {
        int[] selectedRows = table.getSelectedRows();
        if (selectedRows != null) {
            int n = selectedRows.length;
            selectedAttributes = new ModelElement5[n];
            for (int i = 0; i < n; i++) {
                int pos = selectedRows[i];
                ModelElement5 op = model.elementAt(pos);
                selectedAttributes[i] = op;
            }
        }
    }

    private Component createAddButton() {
        addButton = new JButton("Add...");
        addButton.setMnemonic('a');
        addButton.addActionListener(addAction);
        return addButton;
    }

    public void apply() {
        // Each staged record is compared field by field with its element, and only differing
        // fields are written; two nulls count as equal. The map's iteration order does not matter
        // because each element is handled on its own.
        Enumeration all = edits.keys();
        while (all.hasMoreElements()) {
            ModelElement5 element = (ModelElement5)all.nextElement();
            LabelHolder lh = (LabelHolder)edits.get(element);
            String oldName = element.getName();
            String newName = lh.getNote();
            boolean nmchange = false;
            if (oldName == null)
                nmchange = newName != null;
            else
                nmchange = !oldName.equals(newName);
            if (nmchange)
                element.setName(newName);
            String oldValue = element.getStringValue("initialValue");
            String newValue = lh.getSubtitle();
            boolean vchange = false;
            if (oldValue == null)
                vchange = newValue != null;
            else
                vchange = !oldValue.equals(newValue);
            if (vchange)
                element.setProperty("initialValue", newValue);
            String oldVisibility = element.getStringProperty("visibility");
            String visibility = lh.getTitle();
            boolean same = false;
            if (oldVisibility == null)
                same = visibility == null;
            else
                same = oldVisibility.equals(visibility);
            if (!same) {
                element.setStringProperty("visibility", visibility);
            }
        }
        // The classifier's children are reordered to the model's order when rows were moved or the
        // model is sorted.
        if (reordered || model.isSorted())
            classifier.reorderChildren(model.getModel());
    }

    /**
     * West holds the show-inherited checkbox panel; center holds the right-aligned action buttons.
     */
    private Component createBottomPanel() {
        JPanel bottomPanel = new JPanel();
        bottomPanel.setLayout(new BorderLayout());
        Component leftPanel = createShowInheritedPanel();
        bottomPanel.add("West", leftPanel);
        Component buttonPanel = createButtonBar();
        bottomPanel.add("Center", buttonPanel);
        return bottomPanel;
    }

    /**
    * @param message ItemList32
    * @return boolean
    */
    public boolean canHandle(ItemList32 message) {
        // Always returns true; its only effect is to commit an active cell edit so the value
        // reaches the model.
        boolean result = true;
        if (table.isEditing())
            table.getCellEditor().stopCellEditing();
        return result;
    }
}
