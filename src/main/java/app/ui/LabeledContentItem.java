/*
 * Holds a label string and a RequiredFlagRenderer content for a ParameterProcessor parent; both
 * can be set freely and stay null until assigned.
 */
package app.ui;

public class LabeledContentItem extends ContextHolder {

    /**
     * @param parent
     */
    public LabeledContentItem(ParameterProcessor parent) {
        super(parent);
    }

    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;

    }

    public RequiredFlagRenderer getContent() {
        return content;
    }

    public void setContent(RequiredFlagRenderer content) {
        this.content = content;
    }

    private RequiredFlagRenderer content;
}
