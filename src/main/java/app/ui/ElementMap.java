package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.HashMap;

/**
 * Maps replacement elements to the original elements they stand for.
 */
public abstract class ElementMap implements SchemaNodeListener {

    /**
     * Keys are replacements and values are originals. The map is null until the first addMapping
     * and again after onRefresh.
     */
    private HashMap mapping;

    @Override
    public void onNodeAdded(ModelElement5 element) {
        // drop the mapping kept for this element
        if (mapping != null) {
            mapping.remove(element);
        }
    }

    /**
     * Returns the original for a replacement, or null when nothing is mapped.
     */
    @Override
    public ModelElement5 onNodeRemoved(ModelElement5 modelElement) {
        if (mapping == null) {
            return null;
        }
        return (ModelElement5) mapping.get(modelElement);
    }

    @Override
    public void onRefresh() {
        // remove all mappings
        mapping = null;
    }

    /**
     * A move does not change which original a replacement stands for, so the mappings stay.
     */
    @Override
    public void onNodeMoved(ModelElement5 child, ModelElement5 oldParent) {
    }

    public abstract void propertyChange(PropertyChangeEvent evt);

    /**
     * Map an original element to its copy.
     * @param original the original to be replaced.
     * @param replacement the new element which is substituted for the replaced element.
     */
    public void addMapping(ModelElement5 original, ModelElement5 replacement) {
        if (mapping == null) {
            mapping = new HashMap();
        }
        // Adding the same replacement again overwrites the original stored earlier.
        mapping.put(replacement, original);
    }
}
