/*
 * Tree node for configuration data mirrored from XML: a tag name, a list of TextPair attributes
 * and a list of child ConfigNodes. The constructor that takes an XML wrapper builds the whole
 * subtree recursively, and toXml writes it back the same way. The OrderedItemCollection methods
 * (add, get, size, toArray, remove) act on the attribute pairs, while the methods named with Node
 * or Child act on the children.
 */
package app.ui;

public class ConfigNode implements OrderedItemCollection {

    private String name;
    /**
     * Holds the attribute TextPairs; the child nodes themselves live in childList.
     */
    private final OrderedItemCollection children;
    private final ElementCollection13 childList;

    public void removeChild(ConfigNode node) {
        childList.remove(node);
    }

    public ConfigNode getChild(int i) {
        return childList.get(i);
    }

    public ConfigNode[] getChildren() {
        return childList.toArray();
    }

    public void clearChildren() {
        childList.clear();
    }

    public ConfigNode(XmlElementWrapper node) {
        this();
        setName(node.getTagName());

        int attrCount = node.getAttributeCount();
        for (int i = 0; i < attrCount; ++i) {
            AttrValue attrValue = node.getAttributeAt(i);
            String attrName = attrValue.getName6();
            String attrContents = attrValue.getText();
            TextPair pair = new TextPair();
            add(pair);
            // In each pair, setSecond takes the attribute name and setFirst its text; lookupValue
            // and toXml read the pairs with the same mapping.
            pair.setSecond(attrName);
            pair.setFirst(attrContents);
        }

        int childCount = node.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            XmlElementWrapper childNode = node.getAt(i);
            // Each child element becomes a ConfigNode built by this same constructor, so the whole
            // XML subtree is copied.
            ConfigNode configNode = new ConfigNode(childNode);
            addNode(configNode);
        }
    }

    public ConfigNode() {
        children = new ItemList19();
        childList = new ConfigNodeList();
    }

    public int indexOf(TextPair pair) {
        return children.indexOf(pair);
    }

    public int getChildCount() {
        return childList.size();
    }

    public XmlElementWrapper toXml(DomDocument document) {
        XmlElementWrapper node = document.getOrCreateNamed(getName(), false);
        TextPair[] pairs = toArray();
        for (int i = 0; i < pairs.length; ++i) {
            TextPair pair = pairs[i];
            node.setAttribute2(pair.getSecond(), pair.getFirst());
        }

        ConfigNode[] children = getChildren();
        for (int i = 0; i < children.length; ++i) {
            ConfigNode child = children[i];
            // Each child's XML is created from the same document and appended under this node, in
            // childList order.
            XmlElementWrapper childNode = child.toXml(document);
            node.add(childNode);
        }

        return node;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String lookupValue(String attrName) {
        String result = null;
        TextPair[] pairs = toArray();
        int count = pairs.length;
        // Stops at the first pair whose second field equals attrName and returns null when none
        // matches; attrName must not be null because equals is called on it.
        for (int i = 0; (result == null) && i < count; i++) {
            TextPair pair = pairs[i];
            if (attrName.equals(pair.getSecond())) {
                result = pair.getFirst();
            }
        }

        return result;
    }

    public void clear() {
        children.clear();
    }

    public TextPair get(int i) {
        return children.get(i);
    }

    public int size() {
        return children.size();
    }

    public void removeAt(int i) {
        children.removeAt(i);
    }

    public TextPair[] toArray() {
        return children.toArray();
    }

    public boolean addNode(ConfigNode node) {
        return childList.add(node);
    }

    public int indexOfNode(ConfigNode node) {
        return childList.indexOf(node);
    }

    public boolean add(TextPair pair) {
        return children.add(pair);
    }

    public void remove(TextPair pair) {
        children.remove(pair);
    }

    public void removeNodeAt(int i) {
        childList.removeAt(i);
    }
}
