/**
 * Stores an integer length in the node's "value" attribute; getLength returns -1 when that
 * attribute is missing or reads as negative, and removes it in the negative case.
 */
public class LengthFacet extends FixedFlagOption {
    public static final String LENGTH_ATTRIBUTE_NAME = "xs:length";


    /**
     * No range check: storing -5 is accepted, and the next getLength call removes it and returns
     * -1.
     */
    public void setLength(int value)
    {
        getNode().setIntAttribute("value", value);
    }


    /**
     * Returns -1 when no valid length is set; a negative value is removed
     */
    public int getLength()
    {
        AttributeWrapper attr = getNode().getAttributeNode2("value");
        if (attr == null)
            return -1;

        int v = attr.intOrDefault(-1);
        if (v < 0) {
            getNode().removeAttribute2("value");
            return -1;
        }
        else
            return v;
    }


    LengthFacet(XmlElementWrapper node)
    {
        super(node);
    }
}
