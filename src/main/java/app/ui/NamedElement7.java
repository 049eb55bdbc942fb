package app.ui;

/**
 * Provide name, caption and note properties.
 */
public abstract class NamedElement7 extends NamedItem {
    /**
     * Plain fields with no checks: all start null and accept null.
     */
    private String note;
    private String name7;
    private String caption;

    /**
     * Set name.
     * @param name element name.
     */
    public void setName7(String name) {
        this.name7 = name;
    }

    /**
     * Set element note.
     * @param note element note.
     */
    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Get the current caption.
     * @return a string.
     */
    public String getCaption() {
        return caption;
    }

    /**
     * Set current caption.
     * @param value a string.
     */
    public void setCaption(String value) {
        caption = value;
    }

    /**
     * Get element name.
     * @return String
     */
    public String getName18() {
        // Returns the value stored by setName7.
        return name7;
    }

    /**
     * Get element note.
     * @return String
     */
    public String getNote() {
        return note;
    }

    /**
     * Create a new instance of this element.
     */
    public NamedElement7() {
        name7 = null;
        caption = null;
        note = null;
    }

    /**
     * Create a new instance of this element.
     * @param from template node to setup values
     */
    public NamedElement7(ModelNode4 from) {
        // The template is only passed to the superclass; name, caption and note still start null.
        super(from);
        name7 = null;
        caption = null;
        note = null;
    }
}
