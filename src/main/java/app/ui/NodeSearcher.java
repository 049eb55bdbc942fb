/*
 * Walks a tree of DiagramElement4 nodes depth-first, collecting each node whose IconItem caption
 * or tooltip contains the search text case-insensitively. The private constructor keeps the class
 * static-only.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Finds the model tree nodes whose caption or tooltip contains a text,
 * ignoring case.
 */
public class NodeSearcher {

    private NodeSearcher() {

    }

    public static Vector findNodes(DiagramElement4 tree, String name) {

        String name_k = name.toLowerCase();
        Vector result = new Vector();

        IconItem icon_obj = (IconItem) tree
                .getUserObject();
        // Nodes with a null caption are not matched but are still descended into; a non-null
        // caption requires a non-null tooltip.
        if (icon_obj.getCaption() != null) {
            String caption = icon_obj.getCaption().toLowerCase();
            String desc = icon_obj.getTooltip().toLowerCase();
            if ((caption.indexOf(name_k) != -1) || (desc.indexOf(name_k) != -1)) {
                result.addElement(tree);
            }
        }
        Enumeration e = tree.children();
        while (e.hasMoreElements()) {
            // The already lowered text is passed down, so lowering it again changes nothing;
            // results list a node before its matching descendants, children in enumeration order.
            Vector fragment = findNodes(
                    (DiagramElement4) e.nextElement(), name_k);
            Enumeration f_e = fragment.elements();
            while (f_e.hasMoreElements()) {
                result.addElement(f_e.nextElement());
            }
        }
        return result;
    }
}
