/*
 * String list that answers true for every membership test.
 */
package app.ui;

/**
 * A string list that contains every string: a canvas uses it to accept links of any type until a
 * diagram sets its own list.
 */
public class PermissiveStringList extends UniqueStringList2 {

    public boolean contains(String s) {
        // The argument is never examined, so even null is reported as contained.
        return true;
    }
}
