/*
 * XML Schema particle wrapper whose element collection is made of its xs:element children. Size,
 * lookup by index, index search, add and remove are passed to the wrapped node's child methods.
 * minOccurs and maxOccurs are read with a default of 1, and getMaxOccurs returns -1 for unbounded.
 * Invalid stored values are removed from the node when read, so these getters can change the
 * document.
 */
package app.ui;

import java.util.Iterator;

public abstract class XsdParticle
extends XmlnsAwareElement
implements ElementCollection12 {
    protected static final String UNBOUNDED = "unbounded";
    protected static final String MIN_OCCURS_KEY = "minOccurs";
    protected static final String MAX_OCCURS_KEY = "maxOccurs";

    @Override
    public int size() {
        return this.countChildren("xs:element");
    }

    @Override
    public Iterator iterator6() {
        return this.getChildren("xs:element").iterator();
    }

    public boolean isUnbounded() {
        return "unbounded".equals(this.getNode().getStringValue("maxOccurs"));
    }

    @Override
    public XsdElement getFirst() {
        return this.getSelectedElement(true);
    }

    @Override
    public XsdElement findByName(String name) {
        // Returns the first xs:element whose name equals name, or null if there is none. name must
        // not be null, because equals is called on it.
        XsdElement elem = null;
        Iterator elems = this.iterator6();
        while (elems.hasNext()) {
            XsdElement cand = (XsdElement)elems.next();
            String candName = cand.getName();
            if (!name.equals(candName)) continue;
            elem = cand;
            break;
        }
        return elem;
    }

    public abstract void clearElements();

    public abstract void setMaxOccurs(int max);

    @Override
    public XsdElement getSelectedElement(boolean first) {
        return (XsdElement)this.addChild("xs:element", first);
    }

    @Override
    public XsdElement getAt(int index) {
        return (XsdElement)this.getChildAt("xs:element", index);
    }

    @Override
    public void add(XsdElement elem) {
        this.appendChild(elem);
    }

    @Override
    public int indexOf(XsdElement elem) {
        return this.indexOfChild("xs:element", elem);
    }

    public int getMaxOccurs() {
        if (this.isUnbounded()) {
            return -1;
        }
        // A missing attribute reads as 1, and a non-negative integer is returned as is, so "3"
        // gives 3. Anything else, such as "-2" or "many", is removed from the node and reads as 1.
        AttrValue attr = this.getNode().getAttributeNode2("maxOccurs");
        if (attr == null) {
            return 1;
        }
        if (attr.isInteger()) {
            int max = attr.getInt();
            if (max >= 0) {
                return max;
            }
        }
        this.getNode().removeAttribute("maxOccurs");
        return 1;
    }

    @Override
    public void remove(XsdElement elem) {
        this.removeChild(elem);
    }

    XsdParticle(XmlElementWrapper node) {
        super(node);
    }

    public int getMinOccurs() {
        // The -1 default makes a missing value and a negative one take the same path: the
        // attribute is removed and 1 is returned. For example, "0" stays 0 while a missing
        // attribute gives 1.
        int min = this.getNode().getIntAttribute("minOccurs", -1);
        if (min < 0) {
            this.getNode().removeAttribute("minOccurs");
            return 1;
        }
        return min;
    }

    public abstract void setMinOccurs(int min);
}
