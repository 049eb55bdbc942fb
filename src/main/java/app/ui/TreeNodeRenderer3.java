/*
 * Tree cell renderer that draws an icon label and a text label side by side, reconfiguring the
 * same component for every cell. Model nodes get their icon from UmlElementRegistry by element
 * type and show the element name. Classifier nodes use a fixed icon, and any other value shows no
 * icon and the text "Error". Colors and the border follow the look-and-feel selection settings.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.tree.TreeCellRenderer;

public class TreeNodeRenderer3 extends JComponent implements TreeCellRenderer
{
    private static final Color backgroundColor = Color.lightGray;
    private JLabel valueLabel;
    private JLabel iconLabel = new JLabel();
    private EmptyBorder emptyBorder;
    
    
    public TreeNodeRenderer3()
    {
        super();
        valueLabel = new JLabel();
        // A 1-pixel empty border matches the 1-pixel LineBorder used for a focused selection, so
        // the text does not shift when focus moves.
        emptyBorder = new EmptyBorder(1, 1, 1, 1);
        // Only the text label paints its background, so selection colors cover the name but not
        // the icon.
        valueLabel.setOpaque(true);
        setLayout(new BorderLayout());
        add(iconLabel, BorderLayout.WEST);
        add(valueLabel, BorderLayout.CENTER);
    }

    /** Configures the renderer for the given tree node.
        The text is the node's name, the colors are taken from the
        <code>JTree</code> and the selection settings of the look and feel. */
    public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                  boolean sel, boolean expanded, boolean leaf, int row,
                                                  boolean hasFocus) {
        boolean isDisabled = false;
        Object node = value;
        if (node instanceof ModelTreeNode7) 
        {
        	ModelTreeNode7 modelTreeNode = ((ModelTreeNode7)node);
        	ModelElement5 element = modelTreeNode.getElement();
        	// The labels are drawn disabled when the node's isExpanded returns true; all other
        	// node types render enabled.
        	isDisabled = modelTreeNode.isExpanded();
        	
        	UmlElementRegistry registry = UmlElementRegistry.getInstance();        	        	
        	ImageIcon icon = registry.loadIcon(element.getElementType());
            iconLabel.setIcon(icon);
            valueLabel.setText(element.getName());
        }
        else if (node instanceof ClassifierTreeNode) 
        {
        	iconLabel.setIcon(Icons5.CLASSIFIER);
        	valueLabel.setText(((ClassifierTreeNode)node).getName());
        }
        else {
            // Every branch sets both icon and text, because this single renderer instance
            // otherwise keeps whatever the previous cell set.
            iconLabel.setIcon(null);
            valueLabel.setText("Error");
        }

        
        if (sel)
        {
            valueLabel.setForeground(UIManager.getColor("Tree.selectionForeground"));
            valueLabel.setBackground(UIManager.getColor("Tree.selectionBackground"));
            if (hasFocus) 
            {
                valueLabel.setBorder(new LineBorder(UIManager.getColor("Tree.selectionBorderColor")));
            } else 
            {
                valueLabel.setBorder(emptyBorder);
            }

        }
        else
        {        
            valueLabel.setForeground(tree.getForeground());
            valueLabel.setBackground(tree.getBackground());
            valueLabel.setBorder(emptyBorder);
        }        

        iconLabel.setEnabled(!isDisabled);
        valueLabel.setEnabled(!isDisabled);
        valueLabel.setFont(tree.getFont());
        // Returns the shared instance, which JTree paints and then reconfigures for the next cell.
        return this;
    }
    
    
}
