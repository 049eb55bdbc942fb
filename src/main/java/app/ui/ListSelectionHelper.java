/*
 * Selects list rows by matching objects against a vector that holds the list's items in list
 * order.
 */
package app.ui;

import java.util.Vector;

import javax.swing.JList;

public class ListSelectionHelper {
    public static void selectIndices(JList list, Vector v, Object[] entries) {
        int selIndices[] = new int[entries.length];
        int selCount = 0;
        
        for (int i = 0; i < entries.length; ++i) {
            // Positions come from v, so v must be in the same order as the list's model; an entry
            // missing from v gives -1 here.
            selIndices[selCount++] = v.indexOf(entries[i]);
        }
        
        // Replaces the list's whole selection rather than adding to it.
        list.setSelectedIndices(selIndices);
    }
    
    public static void selectVectorItems(JList list, Vector v, Vector toSelect) {
        selectIndices(list, v, toSelect.toArray());   
    }
}
