/*
 * Renders JTree cells as an icon label on the left and a text label filling the rest, reusing this
 * one component for every cell. getTreeCellRendererComponent chooses the icon and text by the
 * node's type. For attributes and operations it also uses their java.lang.reflect.Modifier access
 * bits. It then sets the text label's colours and border from UIManager tree and list keys.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.lang.reflect.Modifier;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreeCellRenderer;

public class TreeNodeRenderer extends JComponent implements TreeCellRenderer
{

    public TreeNodeRenderer()
    {
    iconLabel = new JLabel();
    textLabel = new JLabel();
    emptyBorder = new EmptyBorder(1, 1, 1, 1);
    // Opaque so that the selection background set for each cell is actually painted behind the
    // text.
    textLabel.setOpaque(true);
    setLayout(new BorderLayout());
    add(iconLabel, "West");
    add(textLabel, "Center");
    }

    /**
     * In TreeCellRenderer order, selected is "selected" and hasFocus is "hasFocus". The expanded, leaf
     * and row arguments are not used.
     */
    public Component getTreeCellRendererComponent(JTree jtree, Object value, boolean selected, boolean expanded, boolean leaf,
            int i, boolean hasFocus)
    {
    if(value instanceof NodeContainer2)
    {
        NodeContainer2 layernode = (NodeContainer2)value;
        // A container with no parent gets the generated-folder icon and a fixed caption instead of
        // its own name.
        if(layernode.getParent() == null)
        {
        iconLabel.setIcon(Icons2.GENERATED_FOLDER_ICON);
        textLabel.setText("Generated Classes");
        } else
        {
        iconLabel.setIcon(Icons2.CLASS_ICON);
        textLabel.setText(layernode.getName());
        }
    } else
    if(value instanceof NamespaceModel)
    {
        NamespaceModel class1 = (NamespaceModel)value;
        iconLabel.setIcon(Icons2.NAMESPACE_ICON);
        textLabel.setText(class1.getLabel());
    } else
    if(value instanceof EmptyNode2)
    {
        EmptyNode2 layerattribute = (EmptyNode2)value;
        int j = layerattribute.getModifiers();
        // Access bits are tested in the order public, private, protected; a value with none of
        // them gets the package icon. For example, Modifier.PRIVATE alone selects the private
        // icon.
        if(Modifier.isPublic(j))
        iconLabel.setIcon(Icons2.ATTRIBUTE_PUBLIC_ICON);
        else
        if(Modifier.isPrivate(j))
        iconLabel.setIcon(Icons2.ATTRIBUTE_PRIVATE_ICON);
        else
        if(Modifier.isProtected(j))
        iconLabel.setIcon(Icons2.ATTRIBUTE_PROTECTED_ICON);
        else
        iconLabel.setIcon(Icons2.ATTRIBUTE_PACKAGE_ICON);
        textLabel.setText(layerattribute.getLabel());
    } else
    if(value instanceof Operation2)
    {
        Operation2 layeroperation = (Operation2)value;
        int k = layeroperation.getModifiers();
        // Operations use the same public, private, protected and package order as attributes, with
        // their own icon set.
        if(Modifier.isPublic(k))
        iconLabel.setIcon(Icons2.OPERATION_PUBLIC_ICON);
        else
        if(Modifier.isPrivate(k))
        iconLabel.setIcon(Icons2.OPERATION_PRIVATE_ICON);
        else
        if(Modifier.isProtected(k))
        iconLabel.setIcon(Icons2.OPERATION_PROTECTED_ICON);
        else
        iconLabel.setIcon(Icons2.OPERATION_PACKAGE_ICON);
        textLabel.setText(layeroperation.getLabel());
    } else
    {
        // Other node types clear both labels, since the shared component would otherwise keep the
        // previous cell's icon and text.
        iconLabel.setIcon(null);
        textLabel.setText("");
    }
    textLabel.setBackground(selected ? UIManager.getColor("Tree.selectionBackground") : UIManager.getColor("Tree.background"));
    textLabel.setForeground(selected ? UIManager.getColor("Tree.selectionForeground") : UIManager.getColor("Tree.foreground"));
    // Focused cells take the list focus border, and all others the 1-pixel empty border made in
    // the constructor.
    textLabel.setBorder(hasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : emptyBorder);
    return this;
    }

    private JLabel iconLabel;
    private JLabel textLabel;
    private Border emptyBorder;
}
