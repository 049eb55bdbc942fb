/*
 * Lays out a left-aligned label with a fixed preferred width, followed by a combo box.
 * Constructors given an items key share one Vector of choices per key through a static cache, so
 * every field built with the same key shows and extends the same list. commitValue adds the
 * current selection to that list when item editing is enabled.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class LabeledComboField extends JComponent {
    protected JLabel label;
    protected Vector items;
    protected JComboBox combo;
    protected boolean editable;
    /**
     * Static and never pruned, so each list outlives the fields that use it and is shared by all
     * instances.
     */
    protected static Hashtable sharedItemsCache = new Hashtable();

    public LabeledComboField(String labelText) {
        JLabel label = new JLabel(labelText);
        JComboBox comboBox = new JComboBox();
        initComponents(label, comboBox);
    }

    private void initComponents(JLabel label, JComboBox comboBox) {
        this.label = label;
        this.label.setForeground(Color.black);
        combo = comboBox;
        this.label.setPreferredSize(new Dimension(60, 24));
        setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
        add(this.label);
        add(combo);
    }

    /**
     * Only the items-key constructors set items and editable; with the other constructors editable
     * stays false, so this does nothing.
     */
    public void commitValue() {
        if (editable) {
            if (!items.contains(combo.getSelectedItem())) {
                items.add(combo.getSelectedItem());
            }
        }
    }

    public JLabel getLabel() {
        return label;
    }

    public Vector getItems() {
        return items;
    }

    public LabeledComboField(JLabel label, JComboBox combo) {
        initComponents(label, combo);
    }

    public JComboBox getComboBox() {
        return combo;        
    }

    public LabeledComboField(String labelText, Object itemsKey, boolean isComboEditable, boolean isItemsEditable) {
        items = (Vector) sharedItemsCache.get(itemsKey);
        if (items == null) {
            items = new Vector();
            sharedItemsCache.put(itemsKey, items);
        }
        JComboBox comboBox = new JComboBox(items);
        initComponents(new JLabel(labelText), comboBox);
        combo.setEditable(isComboEditable);
        editable = isItemsEditable;
    }

    public LabeledComboField(String labelText, Object itemsKey) {
        // Makes both the combo box and the shared list editable.
        this(labelText, itemsKey, true, true);
    }
}
