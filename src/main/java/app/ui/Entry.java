package app.ui;

/**
 * Node holding two integers, a value and a reference to another Entry.
 */
final class Entry {
    int index;

    int count;

    TreeNode7 value;

    /**
     * Points to another Entry, so entries can form a chain.
     */
    Entry next;
}
