/*
 * Abstract diagram element whose subclasses supply two steps, createElement and restoreElement,
 * each given the repository, diagram manager, view registry, an element and a Petal object.
 */
package app.ui;

import cb.petal.PetalObject;

public abstract class MessageActionHandler extends DiagramElement6 {
    public abstract void createElement(DataTypeRepository repository, DiagramManager manager, ViewRegistry registry,
                                       DiagramElement6 element, PetalObject petalObject);

    public abstract void restoreElement(DataTypeRepository repository, DiagramManager manager, ViewRegistry registry,
                                        DiagramElement6 element, PetalObject petalObject);
}
