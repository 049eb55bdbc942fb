/*
 * Contract for an ordered list of TreeNode9 activations with index access, an array form and a
 * capacity setting.
 */
package app.ui;

import java.util.Iterator;

/**
 * The activations of a sequence diagram lifeline. add adds the activation unless it is
 * already there and tells whether it was added.
 */
public interface ItemList29 {

    Iterator iterator();

    int size();

    boolean isEmpty();

    TreeNode9[] toArray();

    TreeNode9 get(int index);

    int indexOf(TreeNode9 activation);

    boolean add(TreeNode9 activation);

    void setCapacity(int capacity);

    void remove(TreeNode9 activation);
}
