/*
 * Wraps a model element as a searchable find result, taking both its search text and its copied
 * text from the element's name.
 */
package app.ui;

/**
 * A find result that is a model element; its text is the element's name.
 */
public class ElementSearchItem extends SearchableItem {
    private ModelElement5 element;

    public ElementSearchItem() {
    }

    public ElementSearchItem(ModelElement5 element) {
        setElement(element);
    }

    public void setElement(ModelElement5 element) {
        this.element = element;
    }

    public ModelElement5 getElement() {
        return element;
    }

    public String getSearchText() {
        // With no element set, as after the no-argument constructor, the text is null.
        return element == null ? null : element.getName();
    }

    public String getCopyString() {
        return getSearchText();
    }
}
