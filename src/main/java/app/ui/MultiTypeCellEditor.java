/*
 * Edits table cells by choosing an editor from the cell's value each time editing starts. An
 * EditableValue with choices gets a new combo box, one holding a Color goes to a shared
 * PaletteColorCellEditor, any other EditableValue gets a view from ComponentFactory, and anything
 * else gets an empty label. The fields comboBox, customEditor and useDelegate record which mode is
 * active, and getCellEditorValue and the listener methods read them to return the right value or
 * reach the right editor.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

public class MultiTypeCellEditor extends AbstractCellEditor implements
        TableCellEditor {

    private BrowsePanel defaultEditor;
    private ElementPanel2 customEditor;
    private ListCellRenderer renderer;
    private ActionListener actionListener;
    private ItemListener itemListener;
    JComboBox comboBox;
    String value;
    private FocusListener focusListener;
    /**
     * True only while a Color cell is being edited; it is cleared at the start of every
     * getTableCellEditorComponent call.
     */
    private boolean useDelegate = false;
    private PaletteColorCellEditor delegateEditor = new PaletteColorCellEditor();

    /**
     * The renderer and listeners are made once, each holding this editor, and are moved onto every
     * new combo box.
     */
    public MultiTypeCellEditor() {
        this.renderer = new ListItemRenderer2(this);
        this.actionListener = new ComboSelectionListener(this);
        this.itemListener = new ComboSelectionListener4(this);
        this.focusListener = new ComboFocusHandler(this);
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
        useDelegate = false;
        Component comp = null;
        if (value instanceof EditableValue) {
            EditableValue description = (EditableValue) value;
            this.value = description.getKey();
            String[] choices = description.getChoices();
            if (choices != null) {
                customEditor = null;
                // Detaching from the previous box before replacing it keeps an old box from still
                // notifying this editor.
                removeComboListeners();
                this.comboBox = new JComboBox();
                // Listeners are attached before the items are added, so filling the box and
                // selecting the key may already notify them.
                this.comboBox.addActionListener(actionListener);
                this.comboBox.addItemListener(itemListener);
                this.comboBox.addFocusListener(focusListener);
                this.comboBox.setRenderer(renderer);
                this.comboBox.removeAllItems();
                this.comboBox.setEditable(description.isEditable());
                for (int i = 0; i < choices.length; i++) {
                    this.comboBox.addItem(choices[i]);
                }
                this.comboBox.setSelectedItem(description.getKey());
                comp = this.comboBox;
            } else {
                if (description.getValue() instanceof Color) {
                    // The delegate receives the Color itself, not the EditableValue, and its
                    // component is what the table shows.
                    comp = delegateEditor.getTableCellEditorComponent(table,
                            description.getValue(), isSelected, row, column);
                    removeComboListeners();
                    this.comboBox = null;
                    this.customEditor = null;
                    useDelegate = true;
                } else {
                    removeComboListeners();
                    this.comboBox = null;
                    customEditor = ComponentFactory.getInstance()
                            .createPrimaryView(description);
                    customEditor.setDiagram(this);
                    customEditor.setBorder(null);
                    comp = customEditor;
                }
            }

        } else {
            comp = new JLabel("");
            this.value = "";
        }
        return comp;
    }

    public void stopEditing() {
        stopCellEditing();
    }

    public void cancelEditing() {
        cancelCellEditing();
    }

    /**
     * Checked in order: a custom editor's title wins, then the delegate's colour formatted by
     * ColorValue, then the stored string, which for a combo box starts as the key.
     */
    public Object getCellEditorValue() {
        if (customEditor != null) {
            return customEditor.getTitle();
        }
        if (useDelegate) {
            return ColorValue
                    .formatColor((Color) delegateEditor.getCellEditorValue());
        }
        return value;
    }

    protected void setValue(String value) {

        this.value = value;
    }

    private void removeComboListeners() {
        if (comboBox != null) {
            comboBox.removeActionListener(actionListener);
            comboBox.removeItemListener(itemListener);
            comboBox.removeFocusListener(focusListener);
            comboBox.setRenderer(null);
        }
    }
    
    
    /**
     * Every event starts editing, a single click included.
     */
    public boolean isCellEditable(EventObject anEvent) {
        return true;
    }
    /**
     * Routing follows the mode at the time of the call, so a listener added while a Color cell is
     * active is held by the delegate editor, not this one.
     */
    public void addCellEditorListener(CellEditorListener l) {
        if (useDelegate) {
            delegateEditor.addCellEditorListener(l);
        } else {
            super.addCellEditorListener(l);
        }
    }

    public void removeCellEditorListener(CellEditorListener l) {
        if (useDelegate) {
            delegateEditor.removeCellEditorListener(l);
        } else {
            super.removeCellEditorListener(l);
        }
    }
}
