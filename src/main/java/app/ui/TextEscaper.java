/*
 * Builds display strings for tree nodes by escaping characters outside printable ASCII and joining
 * names along a chain of linked nodes.
 */
package app.ui;

public class TextEscaper {
    // Printable ASCII and common whitespace pass through; anything else becomes a \\uXXXX escape.
    protected static String escapeString(String text) {
        if (text == null) return "";
        String result = "";
        for (int i = 0;
             i < text.length();
             ) {
            char c = text.charAt(i);
            if (c >= ' ' && c <= '~' || c == '\t' || c == '\n' || c == '\r' || c == '\f')
                result = new StringBuffer().append(result).append(c).toString();
            else {
                String tail = new StringBuffer().append("0000").append(Integer.toString(c, 16)).toString();
                result = new StringBuffer().append(result).append("\\u").append(tail.substring(tail.length() - 4, tail.length())).toString();
            }
            i++;
        }
        return result;
    }

    /**
     * Joins, with no separator, the names of the topmost ancestor and of every node reached from
     * it through next links, then appends the node's own name. Null names are skipped, and a node
     * without a parent yields only its own name.
     */
    public static String qualifiedName(TreeNode7 node) {
        StringBuffer buffer = new StringBuffer();
        TreeNode7 root = node.parent;
        if (root != null) {
            // Walk up the parent links, then append each name along the next links.
            while (root.parent != null)
                root = root.parent;
            for (; root != null; root = root.next) {
                String name = root.name;
                if (name != null)
                    buffer.append(escapeString(name));
            }
        }
        String name = node.name;
        if (name != null)
            buffer.append(escapeString(name));
        return buffer.toString();
    }
}
