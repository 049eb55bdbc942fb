/**
 * Wraps an xs:simpleType XML element and manages its single xs:restriction child. When
 * setRestriction gets null, it removes every restriction child. When it gets a restriction, it
 * appends it only if none exists and otherwise throws UnsupportedOperationException.
 * getRestriction takes the first restriction by index, while findRestriction looks it up through
 * getChild.
 */
public class SimpleTypeElement extends NamedXmlElement {
    public static final String SIMPLE_TYPE_TAG = "xs:simpleType";

    public RestrictionElement getRestriction() {
        return (RestrictionElement) getChildAt(
            "xs:restriction", 0);
    }

    public RestrictionElement findRestriction() {
        return (RestrictionElement) getChild("xs:restriction", false);
    }

    public void setRestriction(RestrictionElement restriction) {
        if (restriction == null)
            removeChildren("xs:restriction");
        else {
            if (countChildren("xs:restriction") != 0)
                throw new UnsupportedOperationException(
                    "Only allow one Restriction in SimpleType");

            appendChild(restriction);
        }
    }

    SimpleTypeElement(XmlElementWrapper node) {
        super(node);
    }

    public boolean hasRestriction() {
        return (countChildren("xs:restriction") > 0);
    }
}
