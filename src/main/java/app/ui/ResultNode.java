/*
 * Tree node for a diagram hit, labelled with the diagram's name and its translated type title. A
 * single selected flag backs setEnabled, setExpanded, isEditable, getArguments and getPaths: when
 * set the node reports its own user object and its own tree path, otherwise null. setValue must
 * receive an AbstractDiagram before getLabel runs, since getLabel reads element.
 */
package app.ui;

import javax.swing.tree.TreePath;

/**
 * Tree node showing a diagram with its type.
 */
public class ResultNode extends CaptionTreeNode {
    private AbstractDiagram element;
    private boolean selected;

    public Object[] getArguments() {
        Object[] result = null;
        if (selected)
            result = new Object[] { getUserObject() };
        return result;
    }

    public boolean isSelectable() {
        return true;
    }

    /**
     * Sets selected when the array holds the user object by identity; a null array clears it, and
     * a non-null array without a match leaves it unchanged.
     */
    public void setArguments(Object[] arguments) {
        if (arguments != null) {
            Object userObject = getUserObject();
            int length = arguments.length;
            for (int i = 0; i < length; i++) {
                if (userObject == arguments[i]) {
                    setEnabled(true);
                    break;
                }
            }
        } else
            setEnabled(false);
    }

    public void setEnabled(boolean enabled) {
        selected = enabled;
    }

    /**
     * @see app.ui.CaptionTreeNode#isRemovable()
     */
    public boolean isRemovable() {
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see app.ui.CaptionTreeNode#setExpanded(boolean)
     */
    public void setExpanded(boolean expanded) {
        setEnabled(expanded);
    }

    /**
     * Yields "name : title"; for a diagram named Main whose type title translates to Overview the
     * label is "Main : Overview".
     */
    public String getLabel() {
        StringBuffer result = new StringBuffer();
        result.append(element.getName());
        result.append(" : ");
        LanguageManager m = LanguageManager.getInstance();
        DiagramRegistry2 registry = DiagramRegistry2.getInstance();
        result.append(m.translate(registry.getTitle(element.getTypeName())));
        return result.toString();
    }

    public boolean isEditable() {
        return selected;
    }

    /*
     * (non-Javadoc)
     * 
     * @see app.ui.SelectionManagerList#getPaths()
     */
    public TreePath[] getPaths() {
        if (isEditable())
            return new TreePath[] { new TreePath(getPath()) };
        return null;
    }

    /**
     * @param value
     *            The model element
     */
    public void setValue(Object value) {
        // Values that are not AbstractDiagram are ignored, leaving the user object, caption and
        // icon as they were.
        if (value instanceof AbstractDiagram) {
            super.setUserObject(value);
            element = (AbstractDiagram) value;
            caption = element.getName();
            icon = UmlElementRegistry.getInstance().getLibraryIcon(
                    element.getTypeName());
        }
    }
}
