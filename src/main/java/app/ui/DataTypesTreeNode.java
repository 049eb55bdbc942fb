/*
 * Tree node captioned "Data Types" that shows folder icons and takes most of its state from its
 * FilterTreeNode children. Editability, selectability, paths and arguments are each computed by
 * walking children() and combining the results of the FilterTreeNode children, skipping any other
 * child type. setExpanded and setArguments push values down to those same children, while
 * containsChild checks CaptionTreeNode children by identity of their user object. getPaths and
 * getArguments return null unless isEditable is true, so callers must handle null.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.TreePath;

public class DataTypesTreeNode extends CaptionTreeNode {
    private ImageIcon collapsedIcon;
    private ImageIcon expandedIcon = ClassifierIcons.folderOpenIcon;

    /**
     * With no children the state goes to setEnabled, which here does nothing; otherwise each
     * FilterTreeNode child receives the same expanded state.
     */
    public void setExpanded(boolean state) {
        if (getChildCount() == 0) {
            setEnabled(state);
        } else {
            Enumeration e = children();
            while (e.hasMoreElements()) {
                Object child = e.nextElement();
                if (child instanceof FilterTreeNode) {
                    ((FilterTreeNode)child).setExpanded(state);
                }
            }
        }
    }

    /**
     * Selectable only when every FilterTreeNode child is editable (AND over the children); a node
     * with no children, or with only non-filter children, counts as selectable. Example: children
     * editable true and false give false.
     */
    public boolean isSelectable() {
        if (getChildCount()==0) {
            return true;
        } else {
            boolean retValue = true;
            Enumeration e = children();
            while (e.hasMoreElements()) {
                Object child = e.nextElement();
                if (child instanceof FilterTreeNode) {
                    retValue &= ((FilterTreeNode)child).isEditable();
                }
            }
            return retValue;
        }
    }

    /**
     * Flattens the paths of all FilterTreeNode children into one array in child order; a child
     * returning null adds nothing, so the array can be empty. Returns null when the node is not
     * editable.
     */
    public TreePath[] getPaths() {
        Vector pathContainer = new Vector();

        if (isEditable()) {
            Enumeration e = children();
            while (e.hasMoreElements()) {
                Object child = e.nextElement();
                if (child instanceof FilterTreeNode) {
                    TreePath subPaths[] =
                        ((FilterTreeNode)child).getPaths();
                    if (subPaths != null) {
                        for (int i=0; i < subPaths.length; ++i) {
                            pathContainer.addElement(subPaths[i]);
                        }
                    }
                }
            }

            TreePath treePaths[] = new TreePath[pathContainer.size()];
            for (int i=0; i < treePaths.length; ++i) {
                treePaths[i] = (TreePath)pathContainer.elementAt(i);
            }
            return treePaths;
        } else {
            return null;
        }
    }

    /**
     * Editable when at least one FilterTreeNode child is editable (OR), the counterpart to the AND
     * in isSelectable; with no children it is false, so a childless node is selectable but not
     * editable.
     */
    public boolean isEditable() {
        if (getChildCount()>0) {
            boolean retValue = false;
            Enumeration e = children();
            while (e.hasMoreElements()) {
                Object child = e.nextElement();
                if (child instanceof FilterTreeNode) {
                    retValue |= ((FilterTreeNode)child).isEditable();
                }
            }
            return retValue;
        } else {
            return false;
        }
    }

    /**
     * Concatenates the argument arrays of all FilterTreeNode children in child order; each child's
     * result is read without a null check, so children are expected to return an array.
     */
    public Object[] getArguments() {
        Vector args = new Vector();
        if (isEditable()) {
            Enumeration e = children();
            while (e.hasMoreElements()) {
                Object child = e.nextElement();
                if (child instanceof FilterTreeNode) {
                    Object[] childArgs = ((FilterTreeNode)child).getArguments();
                    for (int i=0; i < childArgs.length; ++i) {
                        args.addElement(childArgs[i]);
                    }
                }
            }
            return args.toArray();
        } else {
            return null;
        }
    }

    public String getLabel() {
        return null;
    }

    public void setValue(Object arg) {

    }

    public boolean containsChild(ModelElement5 data) {
        Enumeration e = children();
        while (e.hasMoreElements()) {
            Object child = e.nextElement();
            if (child instanceof CaptionTreeNode &&
                    ((CaptionTreeNode)child).getUserObject() == data) {
                return true;
            }
        }
        return false;
    }

    public ImageIcon getIcon(boolean isExpanded) {
        if (isExpanded) {
            return expandedIcon;
        } else {
            return collapsedIcon;
        }
    }

    /**
     * Passes the whole args array to every FilterTreeNode child, so each child receives the same
     * array.
     */
    public void setArguments(Object[] args) {
        Enumeration e = children();
        while (e.hasMoreElements()) {
            Object child = e.nextElement();
            if (child instanceof FilterTreeNode) {
                ((FilterTreeNode)child).setArguments(args);
            }
        }
    }

    public void setEnabled(boolean isEnabled) {
        // do nothing
    }

    /**
     * The collapsed icon is set here while the expanded icon comes from the field initializer;
     * getIcon picks between the two.
     */
    public DataTypesTreeNode() {
        collapsedIcon = ClassifierIcons.folderIcon;

        caption = "Data Types";
    }

    public boolean isRemovable() {
        return true;
    }
}
