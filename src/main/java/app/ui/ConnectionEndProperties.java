/*
 * A plain holder built on ContextHolder, which receives the ParameterProcessor; the owner
 * container, text and detail are independent fields whose setters assign the given value directly,
 * with no checks.
 */
package app.ui;

/**
 * Holds an owner container, a text and a detail string. All three are null until set.
 */
public class ConnectionEndProperties extends ContextHolder {
    private ElementContainer4 owner;
    private String text, detail;

    public ConnectionEndProperties(ParameterProcessor owner) {
        super(owner);
    }

    public void setOwner(ElementContainer4 v) {
        owner = v;
    }

    public void setText(String v) {
        text = v;
    }

    public String getText() {
        return text;
    }

    public ElementContainer4 getOwner() {
        return owner;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
