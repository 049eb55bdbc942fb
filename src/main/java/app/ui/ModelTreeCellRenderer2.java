/*
 * Renders each tree node with one shared panel holding an icon label on the left and a text label
 * in the center, reconfigured on every call. Colors come from UIManager tree keys, switching to
 * the selection colors when the node is selected. Code elements show their name prefixed with
 * their index in the parent, except for roots, and an icon chosen by their type; two presentation
 * types get fixed icons, and any other value shows its toString text with no icon.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * Custom renderer for showing the content of a tree.
 */
public class ModelTreeCellRenderer2 implements TreeCellRenderer {

    /**
     * The same panel and labels serve every cell, so each call must reset text, icon and colors or
     * the previous node's values would carry over.
     */
    private JPanel panel = new JPanel(new BorderLayout(0, 0));
    private JLabel textLabel;
    private JLabel iconLabel;

    public ModelTreeCellRenderer2() {
        //Create a JLabel to hold the text.
        textLabel = new JLabel();
        iconLabel = new JLabel();
        // The labels are opaque so the chosen background color is painted; the panel itself is
        // left transparent.
        iconLabel.setOpaque(true);
        iconLabel.setBorder(null);
        textLabel.setOpaque(true);
        textLabel.setBorder(null);
        panel.setOpaque(false);
        panel.setBorder(null);
        panel.add(textLabel, BorderLayout.CENTER);
        panel.add(iconLabel, BorderLayout.WEST);
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean isExpanded, boolean leaf, int row, boolean hasFocus) {
        Color selectionBackground = (Color) UIManager.get("Tree.selectionBackground");
        Color background = (Color) UIManager.get("Tree.Background");
        Color selectionForeground = (Color) UIManager.get("Tree.selectionForeground");
        Color foreground = (Color) UIManager.get("Tree.Foreground");
        if (selected) {
            textLabel.setForeground(selectionForeground);
            textLabel.setBackground(selectionBackground);
            iconLabel.setForeground(selectionForeground);
            iconLabel.setBackground(selectionBackground);
        } else {
            textLabel.setForeground(foreground);
            textLabel.setBackground(background);
            iconLabel.setForeground(foreground);
            iconLabel.setBackground(background);
        }

        if (value instanceof CodeElement) {
            CodeElement adapter = (CodeElement) value;
            String name = adapter.getName2();
            if (!(adapter instanceof DefaultRootModel)) {
                // e.g. an element at position 2 in its parent is shown as "[2] name", while a
                // DefaultRootModel is shown by its name alone.
                int i = adapter.getParent().indexOf(adapter);
                name = "[" + i + "] " + name;
            }
            textLabel.setText(name);

            ImageIcon icon = null;
            // The type checks run in order and the first match wins; a code element matching none
            // of them gets a null icon, clearing the previous one.
            if (adapter instanceof CompositeNode2) {
                icon = ResourceLoader.getSharedInstance().getResourceIcon("icons/class/Package.gif");
            } else if (adapter instanceof Figure) {
                icon = ResourceLoader.getSharedInstance().getResourceIcon("icons/class/Class.gif");
            } else if (adapter instanceof CodeField) {
                icon = ResourceLoader.getSharedInstance().getResourceIcon("icons/class/Attribute.gif");
            } else if (adapter instanceof CodeMethodBase) {
                icon = ResourceLoader.getSharedInstance().getResourceIcon("icons/class/Method.gif");
            } else if (adapter instanceof AbstractParameter) {
                icon = ResourceLoader.getSharedInstance().getResourceIcon("icons/class/PublicAttribute.gif");
            }
            iconLabel.setIcon(icon);
        } else if (value instanceof DefaultPresentationBase) {
            textLabel.setText(((DefaultPresentationBase) value).getName());
            iconLabel.setIcon(ResourceLoader.getSharedInstance().getResourceIcon("icons/class/Extends.gif"));
        } else if (value instanceof PresentationBase) {
            textLabel.setText(((PresentationBase) value).getName());
            iconLabel.setIcon(ResourceLoader.getSharedInstance().getResourceIcon("icons/VPUML/diagram/Realization.gif"));
        } else {
            iconLabel.setIcon(null);
            textLabel.setText(value.toString());
        }
        // A null background makes the panel take its background from its parent.
        panel.setBackground(null);
        return panel;
    }
}
