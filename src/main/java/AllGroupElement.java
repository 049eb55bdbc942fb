/*
 * Wraps a schema group node and exposes its xs:all children as an indexed list. Every list
 * operation goes to a SchemaNode child helper keyed by the "xs:all" tag, while the name and ref
 * attributes are read and written directly on the wrapped XmlElementWrapper.
 */
import java.util.Iterator;

public class AllGroupElement extends SchemaNode implements ItemList4 {

    protected static final String ATTR_NAME = "name";
    public static final String GROUP_TAG = "xs:group";
    protected static final String ATTR_REF = "ref";

    /**
     * Same as calling peek with force set to true.
     */
    public AllModel last() {
        return peek(true);
    }

    public AllModel peek(boolean force) {
        return (AllModel)createChild("xs:all", force);
    }

    public void add(AllModel addition) {
        insertChild(addition);
    }

    public String getName() {
        return getNode().getString(ATTR_NAME);
    }

    public AllModel get(int n) {
        return (AllModel)getChildAt("xs:all", n);
    }

    public void remove(AllModel removal) {
        appendChild(removal);
    }

    public Iterator iterator6() {
        return getChildren("xs:all").iterator();
    }

    public int indexOf(AllModel index) {
        return compareValue("xs:all", index);
    }

    public int size() {
        return countChildren("xs:all");
    }

    public void setRef(String ref) {
        getNode().setStringAttribute(ATTR_REF, ref);
    }

    public String getRef() {
        return getNode().getString(ATTR_REF);
    }

    public void setName(String name) {
        getNode().setStringAttribute(ATTR_NAME, name);
    }

    /**
     * Package-private, so only code in the same package builds these from a wrapper node.
     */
    AllGroupElement(XmlElementWrapper node) {
        super(node);
    }


}
