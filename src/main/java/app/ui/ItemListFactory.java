/*
 * Builds a list of the diagrams that are direct children of a model element, with each diagram
 * added only once.
 */
package app.ui;

import java.util.Iterator;

public class ItemListFactory extends ElementFilter3 {
    public ElementList18 bind(String s, Object source) {
        AddableCollection abstractdiagramlist = new AddableCollection();
        // A null source, or one that is not a ModelElement5, returns the empty collection rather
        // than null.
        if (source != null && (source instanceof ModelElement5)) {
            ModelElement5 modelelement5 = (ModelElement5) source;
            Iterator iterator = modelelement5.childElementIterator();
            if (iterator != null) {
                while (iterator.hasNext()) {
                    // Every child must be an AbstractDiagram, or this cast throws
                    // ClassCastException.
                    AbstractDiagram abstractdiagram = (AbstractDiagram) iterator
                            .next();
                    abstractdiagramlist.addIfAbsent(abstractdiagram);
                }
            }
        }
        return abstractdiagramlist;
    }

    public ItemListFactory() {
    }
}
