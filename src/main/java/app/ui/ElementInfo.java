/*
 * Mutable record of a kind, label, title and sequence number for one element, with two named kind
 * values.
 */
package app.ui;

public class ElementInfo {
    /**
     * Stays 0 until setSequence is called; the constructor does not set it.
     */
    private int sequence;
    public static final int KIND_PRIMARY = 2;
    private String title;
    private int kind;
    public static final int KIND_SECONDARY = 1;
    private String label;

    public int getSequence() {
        return sequence;
    }

    /**
     * Anything other than KIND_PRIMARY is stored as KIND_SECONDARY, so setKind(0) and setKind(7)
     * both give 1; the constructor stores its kind argument unchecked.
     */
    public void setKind(int value) {
        if (value == KIND_PRIMARY) {
            kind = KIND_PRIMARY;
        } else {
            kind = KIND_SECONDARY;
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public ElementInfo(int kind, String label) {
        super();
        this.kind = kind;
        this.label = label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getKind() {
        return kind;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
