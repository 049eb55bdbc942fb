/*
 * A property editor row made of a label, an editable combo box of model elements and a browse
 * button. The field holds either a typed literal string or a chosen element. apply writes
 * whichever is present back to the ValueBinding, and refreshView copies the binding back into the
 * combo. The browse button opens a modal configuration dialog for the selected element and is
 * disabled for DataType elements.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

public class TypeSelectorPanel extends LabeledPanel implements SelectionListener {
    private ValueBinding valueHolder;
    private Vector items;
    JComboBox combo;
    private ClassSet context5;
    private Component createBrowseButton() {
        browseButton = new JButton("...");
        browseButton.setPreferredSize(new Dimension(30, 20));
        browseButton.addActionListener(new ActionDelegate15(this));
        return LookAndFeelHelper.wrapWithPadding(browseButton, 0, 4, 0, 0);
    }
    public boolean canHandle(ItemList32 household) {
        return true;
    }
    /**
     * An editor item that is a String counts as a typed literal. It is written only when it
     * differs from the stored literal, and a null stored literal counts as different from any
     * text. Otherwise the selected element becomes the target, and a null selection clears it. The
     * target is replaced only when it is a different object.
     */
    public void apply() {
        Object value = combo.getEditor().getItem();
        if (value instanceof String) {
            String textValue = value.toString();
            boolean dirty = false;
            String current = valueHolder.getLiteralText();
            if (current == null) dirty = textValue != null;
            else dirty = !current.equals(textValue);
            if (dirty) {
                valueHolder.setLiteral(textValue);
            }
        }
        else {
            NamedItem7 item = (NamedItem7)combo.getSelectedItem();
            ModelElement5 target = null;
            if (item != null) {
                target = item.getItem();
            }
            if (target != valueHolder.getTarget()) {
                valueHolder.setTarget(target);
            }
        }
    }
    private void layoutComponents() {
        setLayout(new BorderLayout());
        add("West", nameLabel);
        add("Center", createCombo());
        add("East", createBrowseButton());
    }
    public void setEditableState(boolean editable) {
        refreshView();
        combo.setEnabled(!editable);
    }
    /**
     * Opens a modal configuration dialog for the selected element, and repaints the combo when
     * runModal returns 0. Nothing happens when no dialog can be built for the element.
     */
    final void refreshSelection() {
        NamedItem7 item = (NamedItem7)combo.getSelectedItem();
        ModelElement5 element = item.getItem();
        WindowFactory factory = WindowFactory.getInstance();
        ConfigurationDialogPanel ep = factory.createElementModel(element, context5);
        if (ep == null) return;
        if (factory.runModal(ep, SwingUtilities.getRoot(this)) == 0) {
            combo.updateUI();
        }
    }
    /**
     * A literal takes priority over a target, and with neither the selection is cleared. A target
     * that is not in the list also selects null. The browse button state is updated last.
     */
    public void refreshView() {
        if (valueHolder.hasLiteral()) {
            String literal = valueHolder.getLiteralText();
            combo.getEditor().setItem(literal);
        }
        else if (valueHolder.hasTarget()) {
            NamedItem7 item = findItemFor(valueHolder.getTarget());
            combo.setSelectedItem(item);
        }
        else {
            combo.setSelectedItem(null);
        }
        updateBrowseState();
    }
    /**
     * Queues a FocusEditorTask on the Swing event thread instead of running it at once.
     */
    public void reload() {
        SwingUtilities.invokeLater(new FocusEditorTask(this));
    }
    /**
     * The binding must be read before layoutComponents, because createCombo takes its options from
     * it. refreshView must come last, because it needs the combo and the browse button to exist.
     */
    public TypeSelectorPanel(GridBagCell model1, DataTypeRepository main1,
        ModelElement5 model)
    {
        super(model1, main1, model);
        valueHolder = (ValueBinding)model.getAttribute(model1.getPropertyName());
        layoutComponents();
        refreshView();
    }
    private JButton browseButton;
    /**
     * Enables the button only for a NamedItem7 selection whose element type is not DataType. A
     * typed string or an empty selection disables it.
     */
    final void updateBrowseState() {
        Object selected = combo.getSelectedItem();
        boolean handler = selected instanceof NamedItem7
            && !"DataType".equals(((NamedItem7)selected).getItem()
                .getElementType());
        browseButton.setEnabled(handler);
    }
    /**
     * Stores the class set that refreshSelection later passes to createElementModel.
     */
    public void selectionChanged(ClassSet listener) {
        this.context5 = listener;
    }
    /**
     * Searches the list linearly with equals on each entry's element and returns the first match.
     * Returns null when item is null or nothing matches.
     */
    private NamedItem7 findItemFor(ModelElement5 item) {
        NamedItem7 candidate = null;
        if (item != null) {
            NamedItem7[] array = new NamedItem7[items.size()];
            items.toArray(array);
            int length = array.length;
            for (int i = 0; candidate == null && i < length; i++) {
                NamedItem7 e = array[i];
                if (item.equals(e.getItem())) candidate = e;
            }
        }
        return candidate;
    }
    /**
     * For each type name in the options, adds every element the repository holds under that name,
     * in repository order. The repository is context when it is set, and the factory's repository
     * otherwise. Example: options [Class, Interface] with 2 and 1 elements give 3 entries.
     */
    private Component createCombo() {
        items = new Vector();
        String[] list = valueHolder.getOptions();
        String item;
        DataTypeRepository context2;
        for (int j = 0, n = list.length; j < n; j++) {
            item = list[j];
            context2 = context != null
                ? context
                : factory.getRepository();
            int count = context2.countByName(item);
            for (int i = 0; i < count; i++) {
                ModelElement5 modelItem = context2.getElementAt(item, i);
                NamedItem7 namedItem = new NamedItem7(modelItem);
                items.add(namedItem);
            }
        }
        // The combo is built on the items Vector, the same list that findItemFor searches.
        combo = new JComboBox(items);
        combo.setPreferredSize(new Dimension(10, 20));
        combo.addItemListener(new ItemChangeForwarder(this));
        combo.setRenderer(new ResourceListCellRenderer());
        // Editable so that the user can type a literal, which apply then stores as text rather
        // than as a target.
        combo.setEditable(true);
        nameLabel.setLabelFor(combo);
        return combo;
    }
}
