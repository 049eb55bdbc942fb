package app.ui;

import java.util.Hashtable;
import java.util.Vector;

/**
 *
 * A textual representation of a named value property sheet.
 */
public abstract class NamedProperty extends DisplayTextNode {

    /**
     * Gets the property's name.
     *
     * @return String The property's name.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the property's name.
     *
     * @param newName The property's name.
     */
    public void setName(String newName) {
        this.name = newName;
    }

    /**
     * Gets the default value string for this property.
     *
     * @return String The default value string for this property.
     */
    public String getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Sets the default value string for this property.
     *
     * @param newDefaultValue The default value string for this property.
     */
    public void setDefaultValue(String newDefaultValue) {
        this.defaultValue = newDefaultValue;
    }

    /**
     * Formats the given value under the given tag.
     */
    protected abstract String formatValue(String tag, Object val);

    /**
     * Never reports empty, whatever the value.
     */
    public boolean isEmpty() {
        return false;
    }

    /**
     * See whether to display when value equals default value.
     */
    public void setShowWhenDefault(boolean newShowWhenDefault) {
        this.showWhenDefault = newShowWhenDefault;
    }

    /** Lays the text of this property out into the given section. */
    public void layoutInto(ExportSection parent) {
        // The joined superclass and own text is what gets filtered and laid out. elementText only
        // decides whether anything is added.
        String text = super.getDisplayText() + getDisplayText();
        String elementText = this.getDisplayText();
        // Nothing is added when this property's formatted text is null.
        if (!(elementText == null)) {
            elementText = this.applyFilters(text);
            TextRun run = new TextRun(elementText);
            // The style's font gets the document language set before the run uses it.
            ReportFont font = StyleRegistry.getInstance().getStyle(this.getFontName()).toFont();
            font.setLanguage(DiagramDocument.getLanguage());
            run.setFont(font);
            this.saveTo(run);
            // The run joins an existing paragraph, composite text or link directly. Any other
            // parent receives a new DivElement wrapping the run.
            if (parent instanceof DivElement) {
                ((DivElement)parent).addElement(run);
            } else if (parent instanceof CompositeText) {
                ((CompositeText)parent).addTextPart((TextSink)run);
            } else if (parent instanceof AnchorLink) {
                ((AnchorLink)parent).addChild(run);
            } else {
                DivElement newPar = new DivElement();
                newPar.addElement(run);
                parent.addChild(newPar);
            }
        }
    }

    private Vector values = new Vector();

    /** Loads the settings of this property from the given element. */
    public void load(XmlElementWrapper object) {
        super.load(object);
        // A missing name or defaultValue keeps the current value. showWhenDefault is always reset,
        // to false when absent.
        String newName = object.getStringValue("name");
        if (newName != null) {
            this.setName(newName);
        }
        this.setShowWhenDefault(object.getBooleanAttribute("showWhenDefault", false));
        String defVal = object.getStringValue("defaultValue");
        if (defVal != null) {
            this.setDefaultValue(defVal);
        }
    }

    /**
     * Assigns a hyperlink or link target child node to this property.
     */
    public void assignChild(DiagramNodeView node) {
        // Other node types are ignored.
        if (node instanceof HyperlinkElement) {
            this.setShape((HyperlinkElement)node);
        } else if (node instanceof LinkTarget) {
            this.setStyle((LinkTarget)node);
        }
    }

    /** Gets the formatted display text of this property. */
    public String getDisplayText() {
        // The value is formatted with the property name as tag, then its newlines are cleaned.
        String result = this.formatValue(this.getName(), this.getValue());
        return this.cleanNewLines(result);
    }

    protected boolean showWhenDefault = false;

    /**
     * Name of this property.
     */
    private String name;

    /**
     * Default value string of this property.
     */
    private String defaultValue;

    private Hashtable attributes;
}
