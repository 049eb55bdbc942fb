/*
 * One Swing table cell editor that picks a concrete editor for each cell from the runtime type of
 * the value being edited. getTableCellEditorComponent records the choice in editorType. Every
 * later call (add or remove listener, stop, cancel, getCellEditorValue) branches on that field.
 * Six value kinds go to delegate editors that keep their own listeners. The remaining kinds use
 * components built once in the constructor and share this class's listener array, so a listener
 * lands wherever the mode current at registration sends it.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class CompositeCellEditor implements TableCellEditor{
    private JLabel emptyLabel;
    private JLabel detailLabel;
    /**
     * Mode for ElementRef values, which show a read-only detail panel and yield a null editor
     * value.
     */
    private static final int MODE_SPARE = 5;
    private ActionListener actionListener;
    /**
     * Listeners for the modes handled here. The array is replaced, never modified in place, so
     * firing loops can walk a stable snapshot.
     */
    private CellEditorListener [] listeners;
    private PaletteColorCellEditor colorEditor;
    private static final int MODE_BOOLEAN = 2;
    private static final int MODE_STEREOTYPE = 7;
    private FocusListener focusListener;
    private JTable table;
    private static final int MODE_COMBO = 3;
    private PopupCellEditor arrayEditor;
    private static final int MODE_NONE = -1;
    private static final int MODE_NAMED_VALUES = 11;
    private Runnable selectAllRunnable;
    private static final int MODE_COLOR = 0;
    private StereotypeCellEditor stereotypeEditor;
    /**
     * MODE_NONE until the first getTableCellEditorComponent call; every other public method
     * dispatches on it.
     */
    private int editorType;
    private JButton ellipsisButton;
    private JCheckBox checkBox;
    private static final int MODE_INDEX_COMBO = 4;
    private JTextField integerField;
    private CellEditorPanel itemEditor = new CellEditorPanel();
    private static final int MODE_RESOURCE = 10;
    private ChangeEvent changeEvent;
    private MultiLineTextField textFieldEditor;
    private Runnable selectAllTask;
    private static final int MODE_RANGE = 6;
    /**
     * Value last shown in range mode; its third and second fields bound what getCellEditorValue
     * accepts.
     */
    private transient ThreeIntHolder rangeHolder;
    transient JTextField activeTextField;
    private JPanel detailPanel;
    /**
     * Owner of the ElementRef being edited, or null; cleared at the start of each
     * getTableCellEditorComponent call and used by stopEditingOnRoot.
     */
    private ModelElement5 currentElement;
    private static final int MODE_TEXT = 1;
    private static final int MODE_STROKE = 9;
    private TableCellEditorPanel tableEditor;
    /**
     * Shared by both combo modes and the index-combo mode, so its items, selection and editability
     * are rebuilt or carried over on each edit.
     */
    JComboBox comboBox;
    private static final int MODE_COLOR_SETTINGS = 8;
    private ColorCellEditor2 swatchEditor;
    
    private void createComboBox() {
	comboBox = new JComboBox();
	comboBox.addActionListener(actionListener);
	comboBox.addFocusListener(focusListener);
    }
    /**create an empty label shown when an element reference has no owner*/
    private void createEmptyLabel() {
	emptyLabel = new JLabel();
	emptyLabel.setOpaque(true);
    }
    /**open the element's dialog and stop editing when it is confirmed*/
    final void stopEditingOnRoot() {
	WindowFactory factory = WindowFactory.getInstance();
	ConfigurationDialogPanel panel = factory.createElementModel(currentElement, null);
	// A runModal result of 0 counts as confirmation; the dialog is parented to the root window of
	// detailPanel.
	if(panel != null && factory.runModal(panel, SwingUtilities.getRoot(detailPanel)) == 0) {
	    this.stopCellEditing();
	    table.repaint();
	}
    }
    private void createTextFieldEditor() {
	textFieldEditor = new MultiLineTextField();
	textFieldEditor.addActionListener(actionListener);
	textFieldEditor.addFocusListener(focusListener);
    }
    private void createColorEditor() {
	colorEditor = new PaletteColorCellEditor(ColorPaletteManager.getInstance());
    }
    public void removeCellEditorListener(CellEditorListener listener) {
	if(editorType == MODE_COLOR) {
	    colorEditor.removeCellEditorListener(listener);
	} else if(editorType == MODE_RESOURCE) {
	    itemEditor.removeCellEditorListener(listener);
	} else if(editorType == MODE_NAMED_VALUES) {
	    arrayEditor.removeCellEditorListener(listener);
	} else if(editorType == MODE_COLOR_SETTINGS) {
	    tableEditor.removeCellEditorListener(listener);
	} else if(editorType == MODE_STROKE) {
	    swatchEditor.removeCellEditorListener(listener);
	} else if(editorType == MODE_STEREOTYPE) {
	    stereotypeEditor.removeCellEditorListener(listener);
	} else {
	    // The new array is one shorter and is filled from the back, skipping entries identical to
	    // listener, so listener must be present exactly once. Example: removing B from [A, B, C]
	    // copies C to slot 1, skips B, copies A to slot 0, giving [A, C].
	    CellEditorListener [] oldListeners = listeners;
	    CellEditorListener [] newListeners = new CellEditorListener[oldListeners.length - 1];
	    for(int i = oldListeners.length - 1, j = newListeners.length - 1; i >= 0; i--) {
		if(oldListeners[i] != listener)
		    newListeners[j--] = oldListeners[i];
	    }
	    listeners = newListeners;
	    oldListeners = null;
	    newListeners = null;
	}
    }
    /**
     * The shared listeners and runnables are created before the create helpers because those
     * helpers attach actionListener and focusListener. Swapping the order would leave the text
     * field, combo box and check box without them. An empty listener array means firing and
     * removal never see null.
     */
    public CompositeCellEditor() {
	
	arrayEditor = new PopupCellEditor();
	actionListener = new StopEditingListener3(this);
	focusListener = new CellEditorFocusHandler(this);
	selectAllRunnable = new SelectAllRunnable(this);
	selectAllTask = new SelectAllTask(this);
	editorType = MODE_NONE;
	listeners = new CellEditorListener[0];
	changeEvent = new ChangeEvent(this);
	createColorEditor();
	createTextFieldEditor();
	createIntegerField();
	createCheckBox();
	createComboBox();
	createEmptyLabel();
	createDetailPanel();
	createCustomEditor();
	tableEditor = new TableCellEditorPanel();
	swatchEditor = new ColorCellEditor2();
    }
    private void createCheckBox() {
	checkBox = new JCheckBox();
	// A null background lets the check box take its parent's background.
	checkBox.setBackground(null);
	checkBox.setHorizontalAlignment(SwingConstants.CENTER);
	checkBox.addActionListener(actionListener);
    }
    private void fireEditingStopped() {
	if(listeners.length > 0) {
	    CellEditorListener [] list = listeners;
	    // addCellEditorListener prepends, so walking from the last index notifies the oldest
	    // listener first. The local snapshot keeps the loop intact if a listener removes itself,
	    // and a throwing listener is logged without skipping the rest.
	    for(int i = list.length - 1; i >= 0; i--)
		try{
		    list[i].editingStopped(changeEvent);
		} catch(Throwable t){
		    Log.logStackTraceDebug(t);
		}
	}
    }
    public void addCellEditorListener(CellEditorListener listener) {
	if(editorType == MODE_COLOR) {
	    colorEditor.addCellEditorListener(listener);
	} else if(editorType == MODE_RESOURCE) {
	    itemEditor.addCellEditorListener(listener);
	} else if(editorType == MODE_NAMED_VALUES) {
	    arrayEditor.addCellEditorListener(listener);
	} else if(editorType == MODE_COLOR_SETTINGS) {
	    tableEditor.addCellEditorListener(listener);
	} else if(editorType == MODE_STROKE) {
	    swatchEditor.addCellEditorListener(listener);
	} else if(editorType == MODE_STEREOTYPE) {
	    stereotypeEditor.addCellEditorListener(listener);
	} else if(listener != null && !hasListener(listener)) {
	    CellEditorListener [] oldListeners = listeners;
	    CellEditorListener [] newListeners = new CellEditorListener[oldListeners.length + 1];
	    // The new listener goes to index 0 and the old entries shift up one. Example: adding B to
	    // [A] gives [B, A].
	    newListeners[0] = listener;
	    for(int i = listeners.length - 1; i >= 0; i--) {
		newListeners[i + 1] = oldListeners[i];
	    }
	    listeners = newListeners;
	    oldListeners = null;
	    newListeners = null;
	}
    }
    /**
     * Every event selects the cell, and isCellEditable below starts editing on any event, with no
     * click-count threshold.
     */
    public boolean shouldSelectCell(EventObject anEvent){
	return true;
    }
    private void createCustomEditor() {
	stereotypeEditor = new StereotypeCellEditor();
    }
    public boolean isCellEditable(EventObject event){
	return true;
    }
    private void fireEditingCanceled() {
	if(listeners.length > 0) {
	    CellEditorListener [] list = listeners;
	    for(int i = list.length - 1; i >= 0; i--) {
		try{
		    list[i].editingCanceled(changeEvent);
		} catch(Throwable t){
		    Log.logStackTraceDebug(t);
		}
	    }
	}
    }
    private boolean hasListener(CellEditorListener listener) {
	boolean found = false;
	if(listener != null) {
	    for(int i = listeners.length - 1; !found && i >= 0; i--) {
		if(listeners[i] == listener)
		    found = true;
	    }
	}
	return found;
    }
    public void cancelCellEditing() {
	if(editorType == MODE_COLOR) {
	    colorEditor.cancelCellEditing();
	} else if(editorType == MODE_RESOURCE) {
	    itemEditor.cancelCellEditing();
	} else if(editorType == MODE_NAMED_VALUES) {
	    arrayEditor.cancelCellEditing();
	} else if(editorType == MODE_COLOR_SETTINGS) {
	    tableEditor.cancelCellEditing();
	} else if(editorType == MODE_STROKE) {
	    swatchEditor.cancelCellEditing();
	} else if(editorType == MODE_STEREOTYPE) {
	    stereotypeEditor.cancelCellEditing();
	} else {
	    // In the modes handled here, cancelling only notifies listeners; component contents are
	    // left as they are.
	    fireEditingCanceled();
	}
    }
    
    public Object getCellEditorValue(){
	Object cellEditorValue = null;
	// Range mode accepts only an integer within the stored bounds, both ends inclusive. Example:
	// third 0, second 10; text " 7 " trims to 7 and yields a new holder with first 7, while "12"
	// or "abc" yield null.
	if(editorType == MODE_RANGE) {
	    String text = integerField.getText().trim();
	    // non-numeric or out-of-range input yields null
	    ThreeIntHolder holder = null;
	    try {
		int value = Integer.parseInt(text);
		if(value >= rangeHolder.getThird() && value <= rangeHolder.getSecond()){
		    holder = new ThreeIntHolder();
		    holder.setFirst(value);
		    holder.setThird(rangeHolder.getThird());
		    holder.setSecond(rangeHolder.getSecond());
		}
	    } catch(Exception e) {
	    }
	    cellEditorValue = holder;
	} else if(editorType == MODE_NAMED_VALUES) {
	    cellEditorValue = arrayEditor.getCellEditorValue();
	} else if(editorType == MODE_COLOR) {
	    cellEditorValue = colorEditor.getCellEditorValue();
	} else if(editorType == MODE_RESOURCE) {
	    cellEditorValue = itemEditor.getCellEditorValue();
	} else if(editorType == MODE_STEREOTYPE) {
	    cellEditorValue = stereotypeEditor.getCellEditorValue();
	} else if(editorType == MODE_TEXT) {
	    cellEditorValue = textFieldEditor.getText();
	} else if(editorType == MODE_BOOLEAN) {
	    cellEditorValue = checkBox.isSelected();
	} else if(editorType == MODE_COMBO) {
	    cellEditorValue = (String)comboBox.getSelectedItem();
	} else if(editorType == MODE_INDEX_COMBO) {
	    // Index-combo mode returns the position of the selection, which is -1 when nothing is
	    // selected. ElementRef and unset modes fall through and return null.
	    cellEditorValue = new Integer(comboBox.getSelectedIndex());
	} else if(editorType == MODE_STROKE) {
	    cellEditorValue = swatchEditor.getCellEditorValue();
	} else if(editorType == MODE_COLOR_SETTINGS) {
	    cellEditorValue = tableEditor.getCellEditorValue();
	}
	return cellEditorValue;
    }
    /**
     * The label and the fixed 20x20 ellipsis button both get handlers built with this editor; the
     * button sits at the east edge and the label fills the rest.
     */
    private void createDetailPanel() {
	detailPanel = new JPanel();
	detailPanel.setLayout(new BorderLayout());
	detailLabel = new JLabel("Detail",SwingConstants.LEFT);
	detailLabel.addMouseListener(new ClickHandler3(this));
	ellipsisButton = new JButton("...");
	ellipsisButton.setVerticalTextPosition(SwingConstants.CENTER);
	ellipsisButton.addActionListener(new CommandListener9(this));
	ellipsisButton.setPreferredSize(new Dimension(20,20));
	detailPanel.add(BorderLayout.EAST, ellipsisButton);
	detailPanel.add(BorderLayout.CENTER, detailLabel);
	detailPanel.setOpaque(true);
    }

    public boolean stopCellEditing(){
	boolean stopped = false;
	if(editorType == MODE_COLOR) {
	    stopped = colorEditor.stopCellEditing();
	} else if(editorType == MODE_RESOURCE) {
	    stopped = itemEditor.stopCellEditing();
	} else if(editorType == MODE_COLOR_SETTINGS) {
	    stopped = tableEditor.stopCellEditing();
	} else if(editorType == MODE_NAMED_VALUES) {
	    stopped = arrayEditor.stopCellEditing();
	} else if(editorType == MODE_STROKE) {
	    stopped = swatchEditor.stopCellEditing();
	} else if(editorType == MODE_STEREOTYPE) {
	    stopped = stereotypeEditor.stopCellEditing();
	} else {
	    fireEditingStopped();
	    stopped = true;
	}
	return stopped;
    }
    private void createIntegerField() {
	integerField = new JTextField();
	integerField.setHorizontalAlignment(SwingConstants.RIGHT);
    }
    /**
     * Branch order decides the mode, and null is treated as text. If no branch matches, null is
     * returned and editorType keeps its previous mode.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column){
	this.table = table;
	currentElement = null;
	Component c = null;
	if(value instanceof ValueBinding) {
	    editorType = MODE_STEREOTYPE;
	    c = stereotypeEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
	} else if(value instanceof NamedValue2 [] ) {
	    editorType = MODE_NAMED_VALUES;
	    c = arrayEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
	} else if(value instanceof ResourcePair) {
	    editorType = MODE_RESOURCE;
	    c = itemEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
	} else if(value instanceof ElementRef) {
	    // currentElement is set only here. A referenced owner shows the detail panel, and a
	    // missing owner shows the empty label.
	    editorType = MODE_SPARE;
	    currentElement = ((ElementRef)value).getOwner();
	    if(currentElement != null){
		c = detailPanel;
		detailLabel.setForeground(UIManager.getColor("Table.selectionForeground"));
	    } else{
		c = emptyLabel;
	    }
	    c.setBackground(UIManager.getColor("Table.selectionBackground"));
	} else if(value instanceof String || value == null) {
	    String text = (String)value;
	    editorType = MODE_TEXT;
	    textFieldEditor.setText(text);
	    activeTextField = textFieldEditor;
	    // Queued on the event thread so it runs after this method returns and the table has
	    // installed the returned component.
	    SwingUtilities.invokeLater(selectAllRunnable);
	    textFieldEditor.setBorder(null);
	    c = textFieldEditor;
	} else if(value instanceof ColorSettings) {
	    editorType = MODE_COLOR_SETTINGS;
	    c = tableEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
	} else if(value instanceof StrokeStyle) {
	    editorType = MODE_STROKE;
	    c = swatchEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
	} else if(value instanceof Color) {
	    editorType = MODE_COLOR;
	    Color color = (Color)value;
	    colorEditor.updateNameLabel(color);
	    c = colorEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
	} else if(value instanceof Boolean) {
	    editorType = MODE_BOOLEAN;
	    boolean checked = ((Boolean)value).booleanValue();
	    checkBox.setSelected(checked);
	    c = checkBox;
	} else if(value instanceof NameList) {
	    editorType = MODE_COMBO;
	    
	    NameList holder = (NameList)value;
	    String [] array = holder.getAliases();
	    comboBox.removeAllItems();
	    for(int i = 0, j = array.length; i < j; i++) {
		comboBox.addItem(array[i]);
	    }
	    comboBox.setSelectedItem(holder.getName());
	    // When the stored name is not among the aliases, the first item is chosen. The alias list
	    // must be non-empty here, since setSelectedIndex(0) on an empty combo throws
	    // IllegalArgumentException.
	    if(comboBox.getSelectedItem() == null)
		comboBox.setSelectedIndex(0);
	    c = comboBox;
	} else if(value instanceof NamedItem9){
	    editorType = MODE_COMBO;
	    NamedItem9 nameItem = (NamedItem9)value;
	    String text = nameItem.getText();
	    String [] array = nameItem.getAliases();
	    comboBox.removeAllItems();
	    for(int i = 0, j = array.length; i < j; i++) {
		comboBox.addItem(array[i]);
	    }
	    comboBox.setSelectedItem(text);
	    boolean editable = nameItem.isActive();
	    // Editability is set only in this branch, so it carries over into later NameList or
	    // LabelSet edits that reuse the same combo box.
	    comboBox.setEditable(editable);
	    if(editable){
		SwingUtilities.invokeLater(selectAllTask);
	    }
	    comboBox.setBorder(null);
	    c = comboBox;
	} else if(value instanceof LabelSet) {
	    editorType = MODE_INDEX_COMBO;
	    LabelSet holder = (LabelSet)value;
	    comboBox.removeAllItems();
	    String [] array = holder.getLabels();
	    for(int i = 0, j = array.length; i < j; i++) {
		comboBox.addItem(array[i]);
	    }
	    comboBox.setSelectedIndex(holder.getSize());
	    c = comboBox;
	} else if(value instanceof ThreeIntHolder) {
	    editorType = MODE_RANGE;
	    // Kept so getCellEditorValue can check the typed number against this holder's bounds.
	    rangeHolder = (ThreeIntHolder)value;
	    int intValue = rangeHolder.getFirst();
	    integerField.setText(String.valueOf(intValue));
	    SwingUtilities.invokeLater(selectAllRunnable);
	    integerField.setBorder(null);
	    activeTextField = integerField;
	    c = integerField;
	}
	// Combo boxes keep their own border. Every other returned component must be a JComponent for
	// this cast, and it gets the list focus highlight border.
	if(c != null && !(c instanceof JComboBox) && c != stereotypeEditor)
	    ((JComponent)c).setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
	return c;
    }
}
