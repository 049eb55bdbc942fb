/*
 * Wraps an xs:all particle and enforces its occurrence limits: setMinOccurs and setMaxOccurs
 * accept only 0 or 1 and write the value as an attribute of the wrapped element, while any other
 * value throws RuntimeException.
 */
package app.ui;

public class XsdAllModel extends XsdParticle {

    public static final String ALL = "xs:all";

    XsdAllModel(XmlElementWrapper model) {
        super(model);
    }

    public void setMaxOccurs(int occurs) {
        if (occurs < 0) {
            throw new RuntimeException("value of max occurs MUST be non negative integer");
        }
        if (occurs > 1) {
            throw new RuntimeException("value of max occurs MUST not be greater than 1");
        }
        getElement().setIntAttribute("maxOccurs", occurs);
    }

    public void setMinOccurs(int occurs) {
        if (occurs < 0) {
            throw new RuntimeException("value of min occurs MUST be non negative integer");
        }
        if (occurs > 1) {
            throw new RuntimeException("value of max occurs MUST not be greater than 1");
        }
        getElement().setIntAttribute("minOccurs", occurs);
    }

    /**
     * Always throws, with a message about unbounded max occurs, and leaves the wrapped element
     * unchanged.
     */
    public void clearElements() {
        throw new RuntimeException("value of max occurs MUST not be unbounded");
    }

}
