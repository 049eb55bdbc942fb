/*
 * String list whose contains reports true for any argument.
 */
package app.ui;

public class UnrestrictedStringList extends UniqueStringList2 {
    public boolean contains(String arg) {
        return true;
    }
}
