/*
 * Tree node that fills itself with one checkable child per analysis type and reads or writes the
 * checked names across all of them. getNames gathers the checked names of every CheckableTreeNode
 * child, and setNames hands one name array to each such child.
 */
package app.ui;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class AnalysisCategoryNode extends NameListNode {
    /**
     * Names come out in child order, so the order in init decides the order of the result; an
     * empty array is returned when nothing is checked.
     */
    public String[] getNames() {
        Vector vector = new Vector();
        int childCount = super.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TreeNode childAt = getChildAt(i);
            // Children of any other type are skipped, here and in setNames.
            if (childAt instanceof CheckableTreeNode) {
                String[] ss = ((CheckableTreeNode) childAt).getCheckedNames();
                for (int i1 = 0; i1 < ss.length; i1++) {
                    vector.addElement(ss[i1]);
                }
            }
        }
        String[] names = new String[vector.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = vector.elementAt(i).toString();
        }
        return names;
    }

    public void setNames(String[] ss) {
        int childCount = super.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TreeNode childAt = getChildAt(i);
            if (childAt instanceof CheckableTreeNode) {
                ((CheckableTreeNode) childAt).setCheckedNames(ss);
            }
        }
    }

    @Override
    protected void init() {
        add(new CheckableTreeNode("Textual Analysis", AnalysisTypes.TEXTUAL));
        add(new CheckableTreeNode("Basic", AnalysisTypes.BASIC));
        add(new CheckableTreeNode("Static", AnalysisTypes.STATIC));
        add(new CheckableTreeNode("Behavior", AnalysisTypes.BEHAVIOR));
        add(new CheckableTreeNode("Use Case", AnalysisTypes.USE_CASE));
        add(new CheckableTreeNode("State and Activity", AnalysisTypes.STATE_ACTIVITY));
        add(new CheckableTreeNode("Implement", AnalysisTypes.IMPLEMENT));
    }
}
