/*
 * Renders tree cells with one reusable panel: an icon label on the West and a MultiLineLabel for
 * text in the Center. Each call sets colors and border from UIManager by selection and focus,
 * picks an icon and text according to the node's class, and returns the same panel.
 * Relationship-like nodes read as "name(from -> to)", and attributes, operations and parameters
 * read as "name : type".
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
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.tree.TreeCellRenderer;

/** This is a custom renderer for the component tree.
 * It displays all the component tree nodes in the form of
 * an icon with a label next to it.
 */
public class TreeNodeRenderer9 extends JPanel implements TreeCellRenderer
{
    /**
     * These are compared with getTypeName to choose the OperationUtils icon and the "name : type"
     * text.
     */
    public static final String ATTRIBUTE_TYPE = "Attribute";
    public static final String OPERATION_TYPE = "Operation";
    
    private JLabel iconLabel;
    private MultiLineLabel textField;
    
    public TreeNodeRenderer9()
    {
        super();
        iconLabel = new JLabel();
        // The panel and icon label are transparent and only the text field is opaque, so the
        // selection color fills just the text area.
        iconLabel.setOpaque(false);
        textField = new MultiLineLabel();
        textField.setHorizontalAlignment(JLabel.LEFT);
        textField.setOpaque(true);
        // Uses the look-and-feel's tree font so the text matches a standard tree.
        textField.setFont(UIManager.getFont("Tree.font"));
        setLayout(new BorderLayout());
        add("West", iconLabel);
        add("Center", textField);
        setOpaque(false);
    }
    
    public Component getTreeCellRendererComponent(
                JTree tree,
                Object value,
                boolean sel,
                boolean expanded,
                boolean leaf, 
                int row, 
                boolean hasFocus)
    {                    
        Color bkColor;
        Color fgColor;
        String niceName=null;
        
        if(sel)
        {
            bkColor = UIManager.getColor("Tree.selectionBackground");
            fgColor = UIManager.getColor("Tree.selectionForeground");
        }
        else
        {
            bkColor = UIManager.getColor("Tree.background");
            fgColor = UIManager.getColor("Tree.foreground");
        }
            
        Border border;
        // The focus border comes from the list look-and-feel key. Unfocused cells get an empty
        // 1-pixel border on every side instead.
        if(hasFocus)
        {
            border = UIManager.getBorder("List.focusCellHighlightBorder");
        }
        else
        {
            border = BorderFactory.createEmptyBorder(1, 1, 1, 1);
        }
        
        textField.setBackground(bkColor);
        textField.setForeground(fgColor);
        textField.setBorder(border);               
        
        // A value of none of the types below is shown with no icon and null text. The same applies
        // to an EdgeView whose user object is neither of the two types handled.
        ImageIcon icon = null;
        
        // An object node shows its model's name with the fixed object icon.
        if(value instanceof ObjectTreeNode)
        {                    
            niceName = ((ObjectTreeNode)value).getModel().getName();
            icon = Icons5.OBJECT_ICON;
        }
        else if (value instanceof DataTypesNode) {
            // Uses getLargeIcon when the node is expanded and getIcon otherwise.
            DataTypesNode node = (DataTypesNode) value;
            niceName = node.getLabel();
            if(expanded)
                icon =node.getLargeIcon();
            else
                icon = node.getIcon();
        }
        else if(value instanceof SequenceDurationFactory)
        {
            // The user object must be a ModelElementSource. A null name is omitted and a null
            // model or target leaves that side blank, so name "m1", model "A" and no target give
            // "m1(A -> )".
            ModelElementSource o = (ModelElementSource)((SequenceDurationFactory)value).getUserObject();    
            icon = UmlElementRegistry.getInstance().getIcon(o.getTypeName());           
            StringBuffer buf = new StringBuffer();
            String name = o.getName();
            if( name != null)
            {
                buf.append(name);
            }
            buf.append("(");
            if(o.getModel() != null)
                buf.append(o.getModel().getName());
            buf.append(" -> ");
            if(o.getTarget() != null)
                buf.append(o.getTarget().getName());
            buf.append(")");
            niceName = buf.toString();
        }
        else if(value instanceof ElementWrapper3)
        {
            // Same layout built from the from/to elements, with a null name written as "". For
            // example, no name with elements A and B gives "(A -> B)".
            ElementContainer4 o = (ElementContainer4)((ElementWrapper3)value).getUserObject();
            icon = UmlElementRegistry.getInstance().getIcon(o.getTypeName());           
            StringBuffer buf = new StringBuffer(o.getName() == null ? "" : o.getName());
            buf.append("(");
            if(o.getFromElements() != null)
                buf.append(o.getFromElements().getName());
            buf.append(" -> ");
            if(o.getToElements() != null)
                buf.append(o.getToElements().getName());
            buf.append(")");
            niceName = buf.toString();
        }
        else if(value instanceof EdgeView)
        {
            // Only Relationship2 and CompositeClassifier user objects are formatted, both as
            // "name(from -> to)".
            EdgeView n = (EdgeView)value;
            Object uo = n.getUserObject();
            if(uo instanceof Relationship2)
            {
                Relationship2 o = (Relationship2)uo;
                icon = UmlElementRegistry.getInstance().getIcon(o.getTypeName());           
                StringBuffer buf = new StringBuffer(o.getName() == null ? "" : o.getName());
                buf.append("(");
                if(o.getFromElements() != null)
                    buf.append(o.getFromElements().getName());
                buf.append(" -> ");
                if(o.getToElements() != null)
                    buf.append(o.getToElements().getName());
                buf.append(")");
                niceName = buf.toString();
            }
            else if(uo instanceof CompositeClassifier)
            {
                CompositeClassifier o = (CompositeClassifier)uo;
                icon = UmlElementRegistry.getInstance().getIcon(o.getTypeName());
                StringBuffer buf = new StringBuffer(o.getName() == null ? "" : o.getName());
                buf.append("(");
                if(o.getFromElements() != null)
                    buf.append(o.getFromElements().getName());
                buf.append(" -> ");
                if(o.getToElements() != null)
                    buf.append(o.getToElements().getName());
                buf.append(")");
                niceName = buf.toString();
            }
        }
        else if(value instanceof ModelEntry)
        {
            // Attribute and Operation elements take their icon from OperationUtils, and all other
            // types come from the registry.
            ModelElement5 elem = (ModelElement5)((ModelEntry)value).getUserObject();
            if(elem.getTypeName().equals(ATTRIBUTE_TYPE) || elem.getTypeName().equals(OPERATION_TYPE))
            {
                icon = OperationUtils.getIcon(elem); 
            }
            else
            {
                icon = UmlElementRegistry.getInstance().getIcon(elem.getTypeName());
            }
            
            // For example, attribute "count" with type "int" shows "count : int". Operations use
            // "returnType" and parameters use "type", and a null or empty type leaves only the
            // name.
            if(ATTRIBUTE_TYPE.equals(elem.getTypeName()))
            {                
                String type = elem.getStringOf("type");
                niceName = elem.getName();
                if(type != null && type.length() > 0)
                {
                    niceName += " : "+type;    
                }
            }
            else if(OPERATION_TYPE.equals(elem.getTypeName()))
            {
                String type = elem.getStringOf("returnType");
                niceName = elem.getName();
                if(type != null && type.length() > 0)
                {
                    niceName += " : "+type;    
                }                                
            }
            else if("Parameter".equals(elem.getTypeName()))
            {
                String type = elem.getStringOf("type");
                niceName = elem.getName();
                if(type != null && type.length() > 0)
                {
                    niceName += " : "+type;    
                }
            }
            else
            {        
                niceName = elem.getName(); 
            }                                            
        }
                
        // Text and icon are always set, even when null, so values from a previously rendered cell
        // never remain on this shared panel.
        textField.setText(niceName);
        iconLabel.setIcon(icon); 
        return this;
    }
}
