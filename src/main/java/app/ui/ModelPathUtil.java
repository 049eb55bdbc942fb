/*
 * Static helpers over trees of ModelNode6 nodes, in which ContainerNode5 nodes hold child nodes
 * and nodes hold ElementStyle2 items. copyChildren deep-copies a list of trees through
 * copyComposite and copyLeaf, which call each other recursively, and copyLeaf copies style items
 * with copyNodeInto. The find methods walk each tree depth first and return the first match by
 * name, by base name or by an item's font name. getNameOf and splitPathOf resolve an item by font
 * name and split its caption into tokens with splitPath.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ModelPathUtil implements XmlTagNames {

    private ModelPathUtil() {
    }

    /**
     * Throws NullPointerException when no item in the tree has that font name, because findFrame
     * then returns null.
     */
    public String getNameOf(ElementList31 tree, String path) {
        return findFrame(tree, path).getCaption();
    }

    public String[] splitPathOf(ElementList31 tree, String path) {
        // Splits the caption with the comma as separator and WHITESPACE_CHARS from XmlTagNames as
        // the quote set.
        return splitPath(getNameOf(tree, path), new char[] {','}, WHITESPACE_CHARS);
    }

    /**
     * The target is cleared first, so its previous contents are replaced; copied roots get no
     * container and index -1.
     */
    public static void copyChildren(ElementList31 to, ElementList31 from) {
        to.clear();
        ModelNode6[] all = from.toArray();
        for (ModelNode6 node : all) {
            if (node instanceof ContainerNode5) {
                to.add(copyComposite((ContainerNode5) node, null));
            } else {
                to.add(copyLeaf(node, null));
            }
        }
    }

    public static ModelNode6 copyLeaf(ModelNode6 node, ContainerNode5 container) {
        int index = -1;
        // Inside a container, a custom node takes the first index at which findByName finds no
        // node of that name, e.g. 2 when indexes 0 and 1 are taken; non-custom nodes and roots
        // keep -1.
        if (container != null && node.isCustom()) {
            while (container.findByName(node.getName(), ++index) != null) {
                // repeat
            }
        }
        // The copy is built with its container as parent but joins that container only further
        // down, after its items have been copied.
        ModelNode6 result = new ModelNode6(
            node.getName(),
            index,
            node.isActive(),
            node.isLocked(),
            container,
            node.getLabel());
        result.setCustom(node.isCustom());
        result.setExpanded(node.isExpanded());
        ElementStyle2[] frames = node.getItems();
        for (int i = 0; i < frames.length; i++) {
            copyNodeInto(frames[i], result);
        }
        // Adding last means the container receives the fully populated copy.
        if (container != null) {
            container.add(result);
        }
        return result;
    }

    private static ContainerNode5 copyComposite(ContainerNode5 node, ContainerNode5 container) {
        int index = -1;
        if (container != null && node.isCustom()) {
            while (container.findByName(node.getName(), ++index) != null) {
                // repeat
            }
        }
        // Uses the same index rule as copyLeaf; children are copied with result as their
        // container, so each child adds itself to result.
        ContainerNode5 result =
            new ContainerNode5(node.getName(), index, node.isActive(), container, node.getLabel());
        result.setCustom(node.isCustom());
        result.setExpanded(node.isExpanded());
        result.setOrder(node.getOrder());
        result.setSpacing(node.getSpacing());
        result.setLevel(node.getLevel());
        result.setOffset(node.getOffset());
        result.setTextColor(node.getTextColor());
        result.setFillColor(node.getFillColor());
        result.setHighlightColor(node.getHighlightColor());
        result.setBorderColor(node.getBorderColor());
        ModelNode6[] items = node.toArray();
        for (int i = 0; i < items.length; i++) {
            ModelNode6 item = items[i];
            if (item instanceof ContainerNode5) {
                copyComposite((ContainerNode5) item, result);
            } else {
                copyLeaf(item, result);
            }
        }
        if (container != null) {
            container.add(result);
        }
        return result;
    }

    /**
     * Walks the top-level nodes in order and returns the first depth-first match on getName, or
     * null if there is none.
     */
    public static ModelNode6 findNodeByName(ElementList31 items, String name) {
        int count = items.size();
        Iterator i = items.iterator();
        ModelNode6 result;
        for (int j = 0; j < count; j++) {
            result = findNodeByName(name, (ModelNode6) i.next());
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /** Searches through given node by name. */
    private static ModelNode6 findNodeByName(String name, ModelNode6 parent) {
        // A node is checked before its children, so an ancestor wins over a descendant with the
        // same name.
        if (parent.getName().equals(name)) {
            return parent;
        }
        if (parent instanceof ContainerNode5) {
            int count = ((ContainerNode5) parent).size();
            ModelNode6 result;
            for (Iterator i = ((ContainerNode5) parent).iterator(); i.hasNext();) {
                result = findNodeByName(name, (ModelNode6) i.next());
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    public static ModelNode6 findNodeInModel(ElementList31 items, String path) {
        int count = items.size();
        Iterator i = items.iterator();
        ModelNode6 result;
        for (int j = 0; j < count; j++) {
            result = findNodeInTree(path, (ModelNode6) i.next());
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /** Searches through given node by base name. */
    private static ModelNode6 findNodeInTree(String name, ModelNode6 parent) {
        // Only the starting node is compared by base name; its descendants are searched through
        // findNodeByName, which compares getName.
        if (parent.getBaseName().equals(name)) {
            return parent;
        }
        if (parent instanceof ContainerNode5) {
            int count = ((ContainerNode5) parent).size();
            ModelNode6 result;
            for (Iterator i = ((ContainerNode5) parent).iterator(); i.hasNext();) {
                result = findNodeByName(name, (ModelNode6) i.next());
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first item, searching depth first, whose font name equals fullPath, or null when
     * no item matches.
     */
    public static ElementStyle2 findFrame(ElementList31 root, String fullPath) {
        ElementStyle2 result;
        Iterator i = root.iterator();
        while (i.hasNext()) {
            result = findFrameByName(fullPath, (ModelNode6) i.next());
            if (result != null)
                return result;
        }
        return null;
    }

    private static ElementStyle2 findFrameByName(String name, ModelNode6 parent) {
        ElementStyle2 result;
        Iterator i = parent.itemIterator();
        while (i.hasNext()) {
            ElementStyle2 frame = (ElementStyle2) i.next();
            // A node's own items are checked before any of its children.
            if (frame.getFontName().equals(name))
                return frame;
        }
        if (parent instanceof ContainerNode5) {
            for (Iterator children = ((ContainerNode5) parent).iterator(); children.hasNext();) {
                result = findFrameByName(name, (ModelNode6) children.next());
                if (result != null)
                    return result;
            }
        }
        return null;
    }

    /**
     * Copies the caption, font name, text and the display properties set below into a new item,
     * then attaches it to parent through addItem.
     */
    private static ElementStyle2 copyNodeInto(ElementStyle2 source, ModelNode6 parent) {
        ElementStyle2 item = new ElementStyle2(source.getCaption(), parent, source.getFontName(), source.getText());
        item.setBold(source.isBold());
        item.setItalic(source.isItalic());
        item.setPadding(source.getPadding());
        item.setInnerHeight(source.getInnerHeight());
        item.setDescription(source.getDescription());
        item.setWidth(source.getWidth());
        item.setMaxWidth(source.getMaxWidth());
        item.setBorderWidth(source.getBorderWidth());
        item.setMinHeight(source.getMinHeight());
        item.setShadowColor(source.getShadowColor());
        item.setHoverColor(source.getHoverColor());
        item.setBackgroundColor(source.getBackgroundColor());
        item.setSecondaryColor(source.getSecondaryColor());
        item.setVisible(source.isVisible());
        item.setTextColor(source.getTextColor());
        item.setLabel(source.getLabel());
        parent.addItem(item);
        return item;
    }

    /**
     * Returns false if the character is one of the separators or quotes,
     * true otherwise.
     */
    private boolean isSeparator(char c, char[] separators, char[] quotes) {
        for (int i = separators.length - 1; i >= 0; i--) {
            if (c == separators[i])
                return false;
        }
        for (int i = quotes.length - 1; i >= 0; i--) {
            if (c == quotes[i])
                return false;
        }
        return true;
    }

    /**
     * Parse the given fullPath and return array of tokens identifying
     * the hierarchical levels in the path.
     *
     * @param fullPath text of path with tokens separated with path separator
     * @param separators    characters that identify the start of new token
     * in fullPath
     */
    private String[] splitPath(String fullPath, char[] separators, char[] quotes) {
        // Scans from the last character back to index 1: ordinary characters are prepended to the
        // current token, and a separator or quote moves the finished token to the front of the
        // result. For example, with ',' as separator and ' ' as quote, "a, b" collects "b", the
        // space ends it, exactly one comma is found before the space so scanning continues, and
        // index 0 then starts the first token, giving {"a", "b"}.
        Vector pathParts = new Vector();
        char c;
        boolean inherit = false;
        String nextPart = "";
        for (int i = fullPath.length() - 1; i >= 1; i--) {
            c = fullPath.charAt(i);
            if (!isSeparator(c, separators, quotes)) {
                if (nextPart.length() > 0) {
                    pathParts.add(0, nextPart);
                    nextPart = "";
                }
                // Once an ordinary character has been seen, a separator or quote starts a look
                // back over the run of separators and quotes before it; before that, as with a
                // trailing separator, the whole path is rejected with null.
                if (inherit) {
                    int separatorCount = 0;
                    c = fullPath.charAt(i - 1);
                    while (!isSeparator(c, separators, quotes)) {
                        i--;
                        int k;
                        boolean isSeparator = false;
                        for (k = separators.length - 1; k >= 0; k--) {
                            if (c == separators[k]) {
                                separatorCount++;
                                isSeparator = true;
                            }
                        }
                        if (!isSeparator) {
                            boolean isQuote = false;
                            for (k = quotes.length - 1; k >= 0; k--) {
                                if (c == quotes[k]) {
                                    isQuote = true;
                                    break;
                                }
                            }
                            if (!isQuote) {
                                return null;
                            }
                        }
                        if (i >= 0) {
                            c = fullPath.charAt(i - 1);
                        } else {
                            break;
                        }
                    }
                    // The path is kept only when exactly one separator was found in that run; any
                    // other count returns null.
                    if (separatorCount == 1) {
                        continue;
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            } else {
                inherit = true;
                nextPart = c + nextPart;
            }
        } // for each character in path
        // Index 0 is never tested as a separator, so the first character starts the first token
        // whatever it is.
        c = fullPath.charAt(0);
        pathParts.add(0, c + nextPart);
        return (String[]) pathParts.toArray(new String[pathParts.size()]);
    }
}
