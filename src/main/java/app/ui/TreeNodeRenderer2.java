package app.ui;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Renders the rows of the template trees: the template root by its name, a diagram group by its
 * name, a template's diagram by its name, anything else by its text.
 */
public class TreeNodeRenderer2 extends DefaultTreeCellRenderer {
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
            boolean expanded, boolean leaf, int row, boolean hasFocus) {
        String text;
        if (value instanceof ObjectListWrapper) {
            text = ((ObjectListWrapper) value).getComment();
        } else if (value instanceof ToolItemGroup) {
            text = ((ToolItemGroup) value).getName();
        } else if (value instanceof GeneratorOptions) {
            text = ((GeneratorOptions) value).getAuthor();
        } else {
            text = String.valueOf(value);
        }
        return super.getTreeCellRendererComponent(tree, text, selected, expanded, leaf, row, hasFocus);
    }
}
