/*
 * Schema node that reads and writes the "base" attribute of its wrapped XML element through
 * XmlElementWrapper.
 */
package app.ui;

public class GeneralizationBase extends SchemaNode {

    protected static final String baseKey = "base";
    public static final String restrictionTag = "xs:restriction";
    
    public String getBase() {
        String rval = "";
        XmlElementWrapper ew = getElement();
        rval = ew.getStringValue(baseKey);
        return rval;
    }
    
    /**
     * Package-private, so only code in app.ui can create instances.
     */
    GeneralizationBase(XmlElementWrapper ew) {
        super(ew);
    }

    public void setBase(String baseName) {
        XmlElementWrapper ew = getElement();
        ew.setAttribute2(baseKey, baseName);
    }    
}
