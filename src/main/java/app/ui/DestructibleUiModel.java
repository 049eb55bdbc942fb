/*
 * Writes a sequence object through the inherited diagram writer, then adds a destruction flag to
 * the written element. The flag reflects the element's isDestructed state at save time.
 */
package app.ui;

import java.util.Vector;

/**
 * Saves a sequence object (DestructibleElement) as "SequenceObjectUIModel": its activations, as
 * every sequence object, and whether it is destroyed, which SequenceFigureFactory reads back.
 */
public class DestructibleUiModel extends XmiDiagramWriter {
    public XmlElementWrapper saveElement(XmlElementWrapper parent, DiagramElement5 element, Vector saved) {
        XmlElementWrapper result = super.saveElement(parent, element, saved);
        // A null result means the superclass wrote nothing, so the extra attribute is skipped
        // rather than set on a missing element.
        if (result != null) {
            // The element must be a DestructibleElement here; any other type fails the cast with a
            // ClassCastException.
            result.setBooleanAttribute("destruction", ((DestructibleElement) element).isDestructed());
        }
        return result;
    }

    public String getDiagramElementType() {
        return "SequenceObjectUIModel";
    }
}
