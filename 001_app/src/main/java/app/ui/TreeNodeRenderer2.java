package app.ui;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renders the rows of the template trees: a diagram group by its name, a generated item by its
 * title, anything else (the template root) by its text.
 */
public class TreeNodeRenderer2 extends DefaultTreeCellRenderer {
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
            boolean expanded, boolean leaf, int row, boolean hasFocus) {
        String text;
        if (value instanceof ToolItemGroup) {
            text = ((ToolItemGroup) value).getName();
        } else if (value instanceof GeneratorOptions) {
            text = ((GeneratorOptions) value).getTitle();
        } else {
            text = String.valueOf(value);
        }
        return super.getTreeCellRendererComponent(tree, text, selected, expanded, leaf, row, hasFocus);
    }
}
