/*
 * Models a node in a check-box tree of model elements. Leaves keep a checked flag, and inner nodes
 * derive their editable and selectable states from their FilterTreeNode children. Children are
 * kept ordered as they are inserted: by name in mode 0, or by element type then name in mode 1.
 * Changing the mode resorts the whole subtree. Adding a FilterTreeNode child hands it this node's
 * filter. getArguments and getPaths collect the subtrees that contain a checked leaf, and
 * setArguments restores checks from such an array.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

public abstract class FilterTreeNode extends CaptionTreeNode implements ElementHolder3, IndexListener {

    /**
     * Starts as an AcceptAllFilter; accepts also lets everything through when it is null.
     */
    protected ElementFilter2 filter;
    /**
     * Read only for leaves, where isEditable returns it directly.
     */
    protected boolean checked;

    public boolean isRemovable() {
        return true;
    }

    /**
     * returns the user objects of this node and of its descendants,
     * or null when nothing below is editable.
     *
     * @return
     */
    public Object[] getArguments() {
        Vector argVector = new Vector();
        Object myObject;
        // Prunes unchecked subtrees, because a child with no checked leaf returns null and is
        // skipped. For example, an inner node with one checked and one unchecked leaf returns its
        // own user object followed by the checked leaf's.
        if (isEditable()) {
            argVector.addElement(this.getUserObject());
            Enumeration enumeration = children();
            while (enumeration.hasMoreElements()) {
                myObject = enumeration.nextElement();
                if (myObject instanceof FilterTreeNode) {
                    Object[] args = ((FilterTreeNode) myObject).getArguments();
                    if (args != null) {
                        for (int i = 0; i < args.length; i++) {
                            argVector.addElement(args[i]);
                        }
                    }
                }
            }

            //convert vector to array

            
            return argVector.toArray();
        }
        else {
            return null;
        }
    }
    /**
     * add one of mine or just use the regular add.
     *
     * @param aNode
     */
    public void add(MutableTreeNode aNode) {
        if (aNode instanceof FilterTreeNode) {
            FilterTreeNode item = (FilterTreeNode) aNode;
            insertChild(item);
            // Giving the child this node's filter runs the child's refresh. Other node types are
            // appended at the end, unsorted.
            item.setElement(filter);
        }
        else {
            super.add(aNode);
        }
    }
    public int getMode() {
        return mode;
    }
    public FilterTreeNode() {
        checked = false;
        filter = new AcceptAllFilter();
    }
    public void onIndexChange(int newIndex) {
        // Any index other than 1 falls back to name order, and the resort reinserts every child
        // under the new mode.
        if (newIndex == 1) {
            mode = 1;
        }
        else {
            mode = 0;
        }
        resortChildren();
    }
    public boolean containsItem(ModelElement5 anElement) {
        Enumeration myEnumeration = children();
        while (myEnumeration.hasMoreElements()) {
            Object myObject = myEnumeration.nextElement();
            // Checks direct children only, calling equals on each child's user object.
            if (myObject instanceof FilterTreeNode && ((FilterTreeNode) myObject).getUserObject().equals(anElement)) return true;

        }
        return false;
    }

    protected void insertChild(FilterTreeNode aNode) {
        // Aligns the child's mode with this node first, which also resorts the child's own
        // children.
        aNode.onIndexChange(mode);
        Object userObject = aNode.getUserObject();
        if (userObject instanceof ModelElement5) {
            ModelElement5 item = (ModelElement5) userObject;
            if (mode == 0) {
                super.insert(aNode, findIndexByName(item.getName()));
            }
            else if (mode == 1) {
                super.insert(aNode, findInsertIndex(item.getName(), item.getElementType()));
            }
            else {
                // Any other mode value appends unsorted, as do user objects that are not
                // ModelElement5.
                super.add(aNode);
            }
        }
        else {
            super.add(aNode);
        }
    }
    /**
     * sets the checked state; only leaf nodes are affected.
     *
     * @param aFlag
     */
    public void setEnabled(boolean aFlag) {
        //leaf nodes
        if (getChildCount() == 0) {
            // Inner nodes ignore the call because their state comes from their children.
            checked = aFlag;
        }
    }
    public abstract void setValue(Object anObject);

    public boolean accepts(ModelElement5 anElement) {
        if (filter == null) return true;
        return filter.accept(anElement);
    }
    protected int findInsertIndex(String aName, String aGroup) {
        // Returns the index of the first element child whose type is null or sorts after aGroup.
        // On meeting the first child of the same type, it moves forward while aName sorts at or
        // after each same-typed name. Example: with children (A,x), (B,y), (B,z), inserting (B,w)
        // returns 1, and inserting (B,zz) walks to 3.
        int count = super.getChildCount();
        boolean found = false;
        int i = 0;
        for (; i < count; i++) {
            Object child = getChildAt(i);
            if (child instanceof CaptionTreeNode) {
                Object userObject = ((CaptionTreeNode) child).getUserObject();
                if (userObject instanceof ModelElement5) {
                    ModelElement5 item = (ModelElement5) userObject;
                    String cn = item.getElementType();
                    if (cn == null) {
                        found = true;
                        break;
                    }
                    int dif = aGroup.compareTo(cn);
                    if (dif < 0) {
                        found = true;
                        break;
                    }
                    else if (dif == 0) {
                        int ix = i;
                        ModelElement5 iItem = item;
                        // skip the following nodes of the same group whose names sort before aName
                        while (iItem != null && aGroup.equals(iItem.getElementType())) {
                            try {
                                if (aName.compareTo(iItem.getName()) >= 0) {
                                    ix++;
                                    iItem = (ModelElement5) ((CaptionTreeNode) getChildAt(ix)).getUserObject();
                                    continue;
                                }
                                return ix;
                            }
                            catch (Exception e1) {
                                // Walking past the last child makes getChildAt throw, so this
                                // returns the end index. A null name in the comparison lands here
                                // the same way.
                                return ix;
                            }
                        }
                        return ix;
                    }
                }
            }
        }
        // With no later or untyped child, the new node goes at the end.
        if (found == true) return i;
        return count;
    }

    public boolean isSelectable() {
        // A leaf is always selectable. An inner node is selectable only when every FilterTreeNode
        // child has at least one checked leaf.
        if (getChildCount() == 0) return true;

        boolean result = true;

        Enumeration enumeration = children();
        while (enumeration.hasMoreElements()) {
            Object myObject = enumeration.nextElement();
            if (myObject instanceof FilterTreeNode) {
                result &= ((FilterTreeNode) myObject).isEditable();
            }
        }

        return result;
    }

    /**
     * @param aone
     */
    public void setElement(ElementFilter2 aone) {
        // Only this node receives the new filter; existing children keep the one they were given
        // when added through add.
        filter = aone;
        refresh();
    }
    public TreePath[] getPaths() {
        Vector argVector = new Vector();
        Object myObject;
        if (isEditable()) {
            // Uses the same pruning as getArguments, collecting tree paths instead of user
            // objects.
            argVector.addElement(new TreePath(getPath()));
            Enumeration enumeration = children();
            while (enumeration.hasMoreElements()) {
                myObject = enumeration.nextElement();
                if (myObject instanceof FilterTreeNode) {
                    TreePath[] args = ((FilterTreeNode) myObject).getPaths();
                    if (args != null) {
                        for (int i = 0; i < args.length; i++) {
                            argVector.addElement(args[i]);
                        }
                    }
                }
            }

            //convert vector to array

            TreePath[] args = new TreePath[argVector.size()];
            for (int i = 0; i < args.length; i++) {
                args[i] = (TreePath) argVector.elementAt(i);
            }
            return args;
        }
        else {
            return null;
        }
    }
    /**
     * @param objects
     */
    public void setArguments(Object[] objects) {
        if (objects != null) {
            Object userObject = getUserObject();
            for (int i = 0; i < objects.length; i++) {
                // Matches by identity, not equals. A non-null array without a match leaves the
                // leaf's checked flag as it was.
                if (userObject == objects[i]) {
                    setEnabled(true);
                    break;
                }
            }
        }
        else
            setEnabled(false);
        Object myObject;
        Enumeration enumeration = children();
        while (enumeration.hasMoreElements()) {
            myObject = enumeration.nextElement();
            if (myObject instanceof FilterTreeNode) {
                ((FilterTreeNode) myObject).setArguments(objects);
            }
        }
    }
    public void resortChildren() {
        // Children are copied out before removeAllChildren so they can be reinserted one by one
        // under the current mode.
        MutableTreeNode[] children = new MutableTreeNode[getChildCount()];
        for (int i = 0; i < children.length; i++) {
            children[i] = (MutableTreeNode) getChildAt(i);
        }
        removeAllChildren();
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof CaptionTreeNode) {
                // CaptionTreeNode children are cast to FilterTreeNode and sorted; other nodes go
                // through add, which appends them.
                insertChild((FilterTreeNode) children[i]);
            }
            else
                add(children[i]);
        }
    }
    /**
     * sets the checked state of all leaf nodes below this one.
     *
     * @param aFlag
     */
    public void setExpanded(boolean aFlag) {
        //is leaf node
        if (getChildCount() == 0) {
            // Inner nodes only pass the flag on, and non-FilterTreeNode children are skipped.
            setEnabled(aFlag);
        }
        else {
            Enumeration myEnumeration = children();
            while (myEnumeration.hasMoreElements()) {
                Object myObject = myEnumeration.nextElement();
                if (myObject instanceof FilterTreeNode) {
                    ((FilterTreeNode) myObject).setExpanded(aFlag);
                }
            }
        }
    }

    protected abstract void refresh();

    public boolean isEditable() {
        // A leaf reports its checked flag. An inner node is editable if any FilterTreeNode child
        // is, so one checked leaf marks all its ancestors; other children are ignored.
        if (getChildCount() <= 0) return checked;

        boolean result = false;

        Enumeration enumeration = children();
        while (enumeration.hasMoreElements()) {
            Object myObject = enumeration.nextElement();
            if (myObject instanceof FilterTreeNode) {
                result |= ((FilterTreeNode) myObject).isEditable();
            }
        }

        return result;
    }
    protected int findIndexByName(String aName) {
        int count = super.getChildCount();
        boolean found = false;
        int i = 0;
        // A null name goes last. Otherwise the result is the index of the first child with a null
        // name or a name after aName, so equal names follow existing ones. Among names a and c, b
        // goes to 1 and c goes to 2.
        if (aName == null) return count;
        else
            for (; i < count; i++) {
                Object child = getChildAt(i);
                if (child instanceof CaptionTreeNode) {
                    Object userObject = ((CaptionTreeNode) child).getUserObject();
                    if (userObject instanceof ModelElement5) {
                        String item = ((ModelElement5) userObject).getName();
                        if (item == null) {
                            found = true;
                            break;
                        }
                        int dif = aName.compareTo(item);
                        if (dif < 0) {
                            found = true;
                            break;
                        }
                    }
                }
            }
        if (found == true) return i;
        return count;
    }

    public ElementFilter2 getElement() {
        return filter;
    }
    /* 0 orders the children by name, 1 by group and then by name */
    protected int mode = 0;
}
