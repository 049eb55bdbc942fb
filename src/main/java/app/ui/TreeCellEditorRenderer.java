package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;

/** An implementation of a TreeCellEditor and a TreeCellRenderer
  * that handles both checkable and expandable nodes
  */
public class TreeCellEditorRenderer extends AbstractCellEditor implements TreeCellEditor, TreeCellRenderer, AnalysisTypes {
    /** Flags a tree background color */
    public static final String TREE_BACKGROUND_KEY = "Tree.background";
    
    /** The text label embedded among components that wrap it */
    private JLabel textLabel;
    
    /** The icon label embedded among components that wrap it */
    private JLabel iconLabel;
    
    /** The check to toggle */
    JCheckBox checkBox;

    /** Border used when the cell has no focus */
    public static final Border NO_FOCUS_BORDER = new EmptyBorder(1, 1, 1, 1);
    
    /** Identifies the border used to highlight focus */
    public static final String FOCUS_HIGHLIGHT_BORDER_KEY = "List.focusCellHighlightBorder";
    
    /** The panel holding the components */
    private JPanel panel = new JPanel();
    
    /** Identifies the foreground color of selected elements */
    public static final String SELECTION_FOREGROUND_KEY = "Tree.selectionForeground";
    
    /** Identifies the background color of selected elements */
    public static final String SELECTION_BACKGROUND_KEY = "Tree.selectionBackground";
    
    /** Identifies the background color of labels */
    public static final String LABEL_BACKGROUND_KEY = "Label.background";
    
    /** Flags the foreground color */
    public static final String FOREGROUND_KEY = "Tree.foreground";
    
    //============================= TreeCellRenderer =========================
    /** Configures the renderer based on the passed in components.
      * @param tree the component whose color are to be queried
      * @param value the node value
      * @param selected true if the node is selected
      * @param expanded true if the node is expanded
      * @param leaf true if the node is a leaf node
      * @param row an integer specifying the display row, where 0 is the first row in the tree
      * @param hasFocus  if true, render cell appropriately
      * @return result the paint context
      */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        // The renderer and the editor share one panel and its three child components. Each call
        // reconfigures those same instances and returns the same panel, so a returned component is
        // only valid until the next call.
        return configureComponent(tree, value, selected, expanded, leaf, row, hasFocus);
    }
    
    //============================= TreeCellEditor ===========================
    /** Sets an initial value for the editor
      * @param tree the component whose color are to be queried
      * @param value the node value
      * @param selected true if the node is selected
      * @param expanded true if the node is expanded
      * @param leaf true if the node is a leaf node
      * @param row an integer specifying the display row, where 0 is the first row in the tree
      * @return result the paint context
      */
    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row) {
        // The editor always passes hasFocus as true, so the cell being edited always gets the
        // focus highlight border.
        return configureComponent(tree, value, selected, expanded, leaf, row, true);
    }
    
    //=========================== CellEditor ==========================
    /** Returns the state of the check box
      * @return result a boolean wrapper
      */
    public Object getCellEditorValue() {
        // The edited value is only the check box state; the label text is never returned.
        return new Boolean(checkBox.isSelected());
    }
    
    //=========================== TreeCellEditorRenderer ========================
    /** Initializes the components */
    public TreeCellEditorRenderer() {
        iconLabel = new JLabel();
        checkBox = new JCheckBox();
        textLabel = new JLabel();
        
        panel.setLayout(new BorderLayout());
        // The check box action listener and the text label mouse listener both receive this
        // editor, so clicks on either part can reach the edit session.
        checkBox.addActionListener(new CellEditorStopper(this));
        textLabel.addMouseListener(new CellCheckMouseHandler(this));
        
        // Both labels are made opaque because a non-opaque JLabel does not paint its background,
        // and the per-row colors set below would not show.
        iconLabel.setOpaque(true);
        textLabel.setOpaque(true);
        
        // From left to right the cell shows the icon, the check box and then the text.
        // BorderLayout gives any extra width to the centre check box.
        panel.add(iconLabel, BorderLayout.WEST);
        panel.add(checkBox, BorderLayout.CENTER);
        panel.add(textLabel, BorderLayout.EAST);
        
        // The five-pixel padding applies only around the icon.
        iconLabel.setBorder(new EmptyBorder(5,5,5,5));
    }
    
    //=========================== helpers =======================================
    /** Configures the renderer
      * @param tree the component whose color are to be queried
      * @param value the node value
      * @param selected true if the node is selected
      * @param expanded true if the node is expanded
      * @param leaf true if the node is a leaf node
      * @param row an integer specifying the display row, where 0 is the first row in the tree
      * @param hasFocus  if true, render cell appropriately
      * @return result the rendered component
      */
    private Component configureComponent(JTree tree,Object value,boolean selected,boolean expanded,boolean leaf,int row,boolean hasFocus) {
        // A checkable node shows an empty check box followed by the label text. An expandable node
        // puts its label in the check box text and clears the text label. For any other value the
        // components keep whatever the previous call set, and only the border is updated.
        if (value instanceof CheckableTreeNode) {
            CheckableTreeNode enode = (CheckableTreeNode)value;
            
            // A checkable node has three states: all checked, none checked, or partly checked. The
            // fully checked and unchecked states share the row background. A partly checked node
            // gets the label background so it stands out from both.
            boolean noneChecked = enode.noneChecked();
            
            //------------------------------------- preset the colors
            if (selected) {
                //------------------------------------- checkbox
                if (enode.allChecked()) {
                    checkBox.setBackground(UIManager.getColor(SELECTION_BACKGROUND_KEY));
                }
                else {
                    if (noneChecked) {
                        checkBox.setBackground(UIManager.getColor(SELECTION_BACKGROUND_KEY));
                    }
                    else {
                        // This is the partly checked case while the row is selected.
                        checkBox.setBackground(UIManager.getColor(LABEL_BACKGROUND_KEY));
                    }
                }
                
                checkBox.setForeground(UIManager.getColor(SELECTION_FOREGROUND_KEY));
                
                //------------------------------------- icon
                iconLabel.setBackground(UIManager.getColor(TREE_BACKGROUND_KEY));
                
                //------------------------------------- text
                textLabel.setBackground(UIManager.getColor(SELECTION_BACKGROUND_KEY));
                textLabel.setForeground(UIManager.getColor(SELECTION_FOREGROUND_KEY));
            }
            else {
                //------------------------------------ checkbox
                if (enode.allChecked()) {
                    checkBox.setBackground(UIManager.getColor(TREE_BACKGROUND_KEY));
                }
                else {
                    if (noneChecked) {
                        checkBox.setBackground(UIManager.getColor(TREE_BACKGROUND_KEY));
                    }
                    else {
                        // This is the partly checked case while the row is not selected.
                        checkBox.setBackground(UIManager.getColor(LABEL_BACKGROUND_KEY));
                    }
                }
                
                checkBox.setForeground(UIManager.getColor(FOREGROUND_KEY));
                
                //------------------------------------- icon
                iconLabel.setBackground(UIManager.getColor(TREE_BACKGROUND_KEY));
                
                //------------------------------------- text
                textLabel.setBackground(UIManager.getColor(TREE_BACKGROUND_KEY));
                textLabel.setForeground(UIManager.getColor(FOREGROUND_KEY));
            }
            
            //---------------------------------- create ui
            
            checkBox.setSelected(!noneChecked);
            // The text is cleared here because the same check box carries the label text for
            // expandable nodes.
            checkBox.setText("");
            textLabel.setText(enode.getLabel());
            
            // The open or closed icon follows the row's expanded state, not the checked state.
            if (expanded) {
                iconLabel.setIcon(OPEN_ICON);
            }
            else {
                iconLabel.setIcon(CLOSED_ICON);
            }
        }
        else if (value instanceof ExpandableTreeNode) {
            ExpandableTreeNode node = (ExpandableTreeNode)value;
            
            //---------------------------------- encode the label
            String label = UmlElementRegistry.getInstance().getLabel(node.getLabel());
            checkBox.setText(label);
            // For expandable nodes the check mark mirrors the node's own expanded flag, not any
            // checked state.
            checkBox.setSelected(node.isExpanded());
            
            //---------------------------------- choose colors
            if (selected) {
                Color color = UIManager.getColor(SELECTION_BACKGROUND_KEY);
                checkBox.setBackground(color);
                checkBox.setForeground(UIManager.getColor(SELECTION_FOREGROUND_KEY));
                
                iconLabel.setBackground(UIManager.getColor(TREE_BACKGROUND_KEY));
            }
            else {
                Color color = UIManager.getColor(TREE_BACKGROUND_KEY);
                checkBox.setBackground(color);
                checkBox.setForeground(UIManager.getColor(FOREGROUND_KEY));
                
                // When the row is not selected, the icon and the check box share the tree
                // background color.
                iconLabel.setBackground(color);
            }
            
            //---------------------------------- get the icon
            ImageIcon image = UmlElementRegistry.getInstance().loadIcon(node.getLabel());
            // DEFAULT_ICON is used when the registry has no icon for this label.
            if (image == null) { 
                image = DEFAULT_ICON;
            }
            
            //---------------------------------- create ui
            textLabel.setText("");
            iconLabel.setIcon(image);
        }
        
        // The focus border is applied for every value type. Without focus, a one-pixel empty
        // border replaces the highlight.
        if (hasFocus) {
            checkBox.setBorder(UIManager.getBorder(FOCUS_HIGHLIGHT_BORDER_KEY));
        }
        else {
            checkBox.setBorder(NO_FOCUS_BORDER);
        }
        
        return panel;
    }
}
