import java.util.Iterator;

/**
 * A schema particle whose items are its direct xs:element children.
 */
public abstract class SchemaParticleElement extends XmlnsSupport implements ItemList5 {
    protected final static String UNBOUNDED = "unbounded";
    protected final static String MIN_OCCURS = "minOccurs";
    protected final static String MAX_OCCURS = "maxOccurs";

    public int getMinOccurs() {
        // A missing or negative minOccurs reads as 1, and a negative stored value is removed from
        // the element as a side effect.
        int value = getNode().getIntAttributeOrDefault(MIN_OCCURS,-1);
        if (value < 0) {
            getNode().removeAttribute2(MIN_OCCURS);
            value = 1;
        }
        return value;
    }

    public abstract void setMinOccurs(int count);

    /**
     * Returns the number of elements in the schema element
     */
    public int size3() {
        return countChildren("xs:element");
    }

    public Iterator iterator2() {
        return getChildren("xs:element").iterator();
    }

    /**
     * Returns true if maxOccurs is set to "unbounded" <br/>
     */
    public boolean isUnbounded() {
        String val = getNode().getString(MAX_OCCURS);
        // Constant first, so a missing attribute reads as bounded; the match is case-sensitive.
        return UNBOUNDED.equals(val);
    }

    /**
     * Returns the first created element.
     */
    public XsdElement getFirst3()  {
        return getItem(true);
    }

    /**
     * Finds first direct child item with given name or null.
     */
    public XsdElement findItem(String name) {
        XsdElement rv = null;
        Iterator it = iterator2();
        while(it.hasNext()) {
            XsdElement item = (XsdElement)it.next();
            // Items with a null name never match; name itself must not be null.
            if(name.equals(item.getName())) {
                rv = item;
                break;
            }
        }
        return rv;
    }

    public abstract void clearElements();

    /**
     * Sets the value of the maxOccurs attribute.
     */
    public abstract void setMaxOccurs(int count);
    public XsdElement getItem(boolean r) {
        return (XsdElement)this.createChild("xs:element",r);
    }
    public XsdElement getItemAt(int index) {
        return (XsdElement)this.getChildAt("xs:element",index);
    }
    public void addItem(XsdElement child) {
        this.appendChild(child);
    }
    public int indexOf(XsdElement child) {
        return this.compareValue("xs:element",child);
    }
    /**
     * Returns max occurrences for this particle. If the attribute
     * maxOccurs does not exist, then 1 is returned. If maxOccurs
     * exists, but it's not integer, then 1 is returned.<br/>
     */
    public int getMaxOccurs() {
        // Unbounded yields -1, so callers must check for it before using the result as a count.
        if (isUnbounded()) {
            return -1;
        }

        AttributeWrapper w = getNode().getAttributeNode2(MAX_OCCURS);
        // default value which may exist in the scheema.
        if (w == null) {
            return 1;
        }

        if (w.isInteger()) {
            int i = w.asInt();
            if (i >= 0) {
                return i;
            }
        }
        // A negative or non-integer value is removed from the element before the default is
        // returned.
        getNode().removeAttribute2(MAX_OCCURS);
        return 1;
    }
    public void removeItem(XsdElement e) {
        insertChild(e);
    }

    SchemaParticleElement(XmlElementWrapper e) {
        super(e);
    }
}
