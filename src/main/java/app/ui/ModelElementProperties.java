/*
 * Holds a model element's display and binding settings as plain fields with getters and setters,
 * together with a link to its parent container. The owner passed to the constructor goes to
 * ContextHolder3. Caption and tooltip are the only setters that filter their input, and every
 * other setter stores whatever it is given, null included. The boolean flags start false until
 * set.
 */
package app.ui;

public class ModelElementProperties extends ContextHolder3 {
    private boolean visible;
    private String caption;
    private boolean required;
    private String defaultValue;
    private String format;
    private String tooltip;
    public String getDescription() {
        return description;
    }
    public void setDescription(String description1) {
        this.description = description1;
    }
    public String getBaseName() {
        return baseName;
    }
    public String getFormat() {
        return format;
    }
    public boolean isVisible() {
        return visible;
    }
    public String getTooltip() {
        return tooltip;
    }
    /**
     * Null or blank input is ignored, so the caption keeps its previous value and can never be
     * cleared through this setter. Example: "  " leaves it unchanged, while " A " is stored
     * untrimmed, with its spaces.
     */
    public void setCaption(String newValue) {
        if (newValue == null) return;
        if (newValue.trim().length() > 0) caption = newValue;
    }
    public ElementContainer4 getParentElement() {
        return parentElement;
    }
    public void setFormat(String newValue) {
        format = newValue;
    }
    public ModelElementProperties(EventHandler owner) {
        super(owner);
    }
    public String getDefaultValue() {
        return defaultValue;
    }
    public String getSourceName() {
        return sourceName;
    }
    public String getCaption() {
        return caption;
    }
    public String getLabel() {
        return label;
    }
    public boolean isRequired() {
        return required;
    }
    public void setRequired(boolean newValue) {
        this.required = newValue;
    }
    private String sourceName;
    public void setVisible(boolean newValue) {
        visible = newValue;
    }
    public void setDefaultValue(String newValue) {
        defaultValue = newValue;
    }
    public void setSourceName(String string) {
        sourceName = string;
    }
    private ElementContainer4 parentElement;
    public void setParentElement(ElementContainer4 container) {
        parentElement = container;
    }
    private String label;
    public void setLabel(String string) {
        label = string;
    }
    /**
     * Follows the same rule as setCaption: null or whitespace-only text is ignored and the old
     * tooltip stays. Accepted text is stored as given, without trimming.
     */
    public void setTooltip(String tooltip1) {
        if (tooltip1 == null) return;
        if (tooltip1.trim().length() > 0) tooltip = tooltip1;
    }
    public void setBaseName(String baseName1) {
        baseName = baseName1;
    }
    private String baseName;
    private String description;
}
