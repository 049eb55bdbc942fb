/*
 * Walks a model node tree depth first and logs one line for each node that has children, after its
 * children's lines, indented three spaces per level of the index.
 */
package app.ui;

public class XmlTreePrinter {
    public static void printElement(ModelNode4 node, int index) {
        int childCount = node.childCount();
        String openPrefix = "";
        String closeSuffix = "";
        String indent = "";
        if (childCount > 0) {
            openPrefix = " +  <";
            closeSuffix = ">";
        } else {
            openPrefix = "   <";
            closeSuffix = "/>";
        }
        // Appends three spaces per level, so index 2 gives six spaces and index 0 gives none.
        for (int i = index - 1; i >= 0; i--) {
            indent = new StringBuffer().append(indent).append(
                "   ").toString();
        }
        for (int i = 0; i < childCount; i++) {
            ModelNode4 child = node.getChild(i);
            printElement(child, index + 1);
        }
        // Leaf nodes log nothing; for example, a root at index 0 with two leaf children logs only
        // "   <Kind/>", where Kind is the root's getKind().
        if (childCount > 0) {
            Log.logLine(
                new StringBuffer().append(indent).append(
                    "   <").append(node.getKind()).append(
                    "/>").toString());
        }
    }
}
