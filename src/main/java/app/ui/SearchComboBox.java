/*
 * Editable combo box with its own search editor; typed entries and selections go to listeners
 * bound to this box and its search panel.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

public class SearchComboBox extends JComboBox {
    private SearchComboEditor searchEditor;
    private ActionListener actionHandler;
    private ItemListener itemHandler;
    SearchPanel dataSource;

    public boolean containsItem(String string) {
        // The placeholder and the empty string both count as present; any other text must equal an
        // item. With items ["foo"], "foo" and "" give true and "bar" gives false.
        if (string.equals("<< Search >>")) {
            return true;
        } else {
            if (string.length() > 0) {
                int i = getItemCount();
                for (int index = 0; index < i; index++) {
                    Object element = getItemAt(index);

                    // equals is called on each item, so the list must not hold null entries; a
                    // null argument also fails at the first check.
                    if (element.equals(string)) {
                        return true;
                    }
                }
            } else {
                return true;
            }
        }
        return false;
    }

    public void resetEditor() {
        searchEditor.resetToPlaceholder();
    }

    public SearchComboBox(SearchPanel panel) {
        super();
        searchEditor = new SearchComboEditor();
        actionHandler = new HistoryComboListener(this);
        itemHandler = new ComboSelectionListener3(this);
        dataSource = panel;
        setEditable(true);
        setEditor(searchEditor);
        setPreferredSize(new Dimension(50, 20));
        setMinimumSize(getPreferredSize());
        addActionListener(actionHandler);
        addItemListener(itemHandler);
    }
}
