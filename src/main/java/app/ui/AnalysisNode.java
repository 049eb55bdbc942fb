/*
 * Tree node that mirrors a DiagramManager. setValue stores the model, uses its project name as the
 * caption, and adds one child for each diagram type that TreeNodeFactory can turn into a node.
 * Most other methods fold over the CaptionTreeNode children: they combine the children's editable
 * flags, paths and arguments, or push the expanded state and arguments down to them. getLabel
 * reads the model, so setValue must be called with a DiagramManager first.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class AnalysisNode extends CaptionTreeNode {

    private DiagramManager model;
    /**
     * Container name that removeAnalysisChild looks for.
     */
    private String analysisName = "TextualAnalysis";

    public AnalysisNode() {
        icon = Icons.TEXTUAL_ANALYSIS_ICON;
    }

    /**
     * True when at least one CaptionTreeNode child is editable, and false when there are no such
     * children.
     */
    public boolean isEditable() {
        boolean editable = false;
        TreeNode childAt;
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            childAt = getChildAt(i);

            if (childAt instanceof CaptionTreeNode)
                editable |= ((CaptionTreeNode) childAt).isEditable();
        }

        return editable;
    }

    /**
     * Starts true and ANDs in each CaptionTreeNode child's isEditable result, so it is true with
     * no such children and false as soon as one child is not editable.
     */
    public boolean isSelectable() {
        boolean selectable = true;
        TreeNode childAt;
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            childAt = getChildAt(i);

            if (childAt instanceof CaptionTreeNode)
                selectable &= ((CaptionTreeNode) childAt).isEditable();
        }

        return selectable;
    }

    public boolean isRemovable() {
        return true;
    }

    public String getLabel() {
        return model.getProjectName();
    }

    /**
     * Values that are not a DiagramManager are ignored entirely, and items the factory returns
     * null for get no child.
     */
    public void setValue(Object v) {
        if (v instanceof DiagramManager) {
            super.setUserObject(v);
            model = (DiagramManager) v;
            caption = model.getProjectName();

            Iterator<?> it = model.iterateDiagramTypes();

            while (it.hasNext()) {
                Object item = it.next();

                CaptionTreeNode node = TreeNodeFactory.getInstance().createTreeNode(item);
                if (node != null) add(node);
            }
        }
    }

    /**
     * Passes the given expanded state on to the child nodes.
     */
    public void setExpanded(boolean b) {
        TreeNode childAt;

        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            childAt = getChildAt(i);

            if (childAt instanceof CaptionTreeNode)
                ((CaptionTreeNode) childAt).setExpanded(b);
        }
    }

    public TreePath[] getPaths() {

        TreePath[] paths = null;
        Vector<Object> v = new Vector<Object>();

        // Returns null when no child is editable. Otherwise the children's path arrays are joined
        // in child order, skipping null arrays, which gives an empty array when none contribute.
        if (isEditable()) {
            Enumeration children = children();

            while (children.hasMoreElements()) {

                Object childAt = children.nextElement();

                if (childAt instanceof CaptionTreeNode) {

                    paths = ((CaptionTreeNode) childAt).getPaths();

                    if (paths != null)
                        for (int i = 0; i < paths.length; i++)
                            v.addElement(paths[i]);
                }
            }


            paths = new TreePath[v.size()];

            for (int i = 0; i < paths.length; i++) {
                paths[i] = (TreePath) v.elementAt(i);
            }
        }
        return paths;
    }

    public void setEnabled(boolean value) {
    }

    public Object[] getArguments() {
        Vector<Object> v;
        int childCount = getChildCount();

        v = new Vector<Object>();

        for (int i = 0; i < childCount; i++) {
            TreeNode childAt = getChildAt(i);

            if (childAt instanceof CaptionTreeNode) {

                CaptionTreeNode ptn = (CaptionTreeNode) childAt;


                // Only editable children contribute arguments, and the result is never null: with
                // no contributions it is an empty array.
                if (ptn.isEditable()) {
                    Object[] arr = ptn.getArguments();

                    if (arr != null)
                        for (int j = 0; j < arr.length; j++)
                            v.addElement(arr[j]);
                }
            }
        }

        return v.toArray();
    }

    /**
     * The same args array is handed to every CaptionTreeNode child.
     */
    public void setArguments(Object[] args) {

        TreeNode childAt;
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            childAt = getChildAt(i);

            if (childAt instanceof CaptionTreeNode)
                ((CaptionTreeNode) childAt).setArguments(args);
        }
    }

    protected void removeAnalysisChild() {

        Enumeration children = children();

        while (children.hasMoreElements()) {
            // Every child is cast to CaptionTreeNode here. The break stops the enumeration right
            // after the removal, so only the first matching container is removed.
            CaptionTreeNode child = (CaptionTreeNode) children.nextElement();
            Object o = child.getUserObject();

            if (o instanceof DiagramContainer2 && ((DiagramContainer2) o).getName().equals(analysisName)) {

                remove(child);
                break;
            }
        }
    }
}
