/*
 * Renders tree nodes as a transparent panel with an icon on the left and a name label filling the
 * rest. Each call restyles the one shared label with the look-and-feel tree colors and focus
 * border, then picks a package or class icon by the node's type.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.tree.TreeCellRenderer;

public class TreeNodeRenderer6 extends JPanel implements TreeCellRenderer {
    private JLabel textLabel;
    private JLabel iconLabel;

    public TreeNodeRenderer6() {
        iconLabel = new JLabel();

        iconLabel.setOpaque(false);

        textLabel = new JLabel("", SwingConstants.LEFT);
        // Only the text label is opaque, so selection colors paint behind the name but not behind
        // the icon.
        textLabel.setOpaque(true);
        setOpaque(false);
        setBackground(null);
        setLayout(new BorderLayout());

        add("West", iconLabel);
        add("Center", textLabel);
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        Color bColor = isSelected ? UIManager.getColor("Tree.selectionBackground") : UIManager.getColor("Tree.background");
        Color fColor = isSelected ? UIManager.getColor("Tree.selectionForeground") : UIManager.getColor("Tree.foreground");
        // An unfocused cell gets a 1-pixel empty border in place of the focus highlight border.
        Border border = hasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1, 1, 1, 1);
        textLabel.setBackground(bColor);
        textLabel.setForeground(fColor);
        textLabel.setBorder(border);
        // ContainerElement is tested first, so a value of both types gets the package icon.
        if (value instanceof ContainerElement) {
            ContainerElement namedPlaceholder = (ContainerElement) value;
            String name = namedPlaceholder.getShortName();
            textLabel.setText(name);
            // The icon is loaded from the classpath on every call.
            ImageIcon icon = new ImageIcon(getClass().getClassLoader().getResource("images/icon_package.gif"));
            iconLabel.setIcon(icon);
        } else if (value instanceof NamedPlaceholder) {
            NamedPlaceholder namedPlaceholder = (NamedPlaceholder) value;
            String name = namedPlaceholder.getShortName();
            textLabel.setText(name);
            ImageIcon icon = new ImageIcon(getClass().getClassLoader().getResource("images/icon_class.gif"));
            iconLabel.setIcon(icon);
        }
        // Other values change neither the text nor the icon, so they show whatever the previous
        // call left.
        return this;
    }
}
