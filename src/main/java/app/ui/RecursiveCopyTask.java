/*
 * Extends the element saver so that, once an element is saved, each of its children is saved as
 * well. The recursion goes deeper whenever a child's saver is itself of this kind.
 */
package app.ui;

import java.util.Vector;

/**
 * Saver that also writes the element's children after the element itself, each with the saver
 * ProjectWriter returns for it.
 */
public abstract class RecursiveCopyTask extends ModelElementSaver {
    public XmlElementWrapper saveElement(XmlElementWrapper base, ModelElement5 modelElement, Vector childSavers) {
        XmlElementWrapper elem;

        elem = super.saveElement(base, modelElement, childSavers);
        // A null result from the element's own save means none of its children is written.
        if (elem != null) {
            ModelElement5[] childElements;
            int ccount;
            DataTypeRepository projectContext;

            childElements = modelElement.toChildrenArray();
            ccount = childElements == null ? 0 : childElements.length;
            if (ccount > 0) {
                projectContext = modelElement.getRepository();
                for (int i = 0; i < ccount; i++) {
                    ModelElement5 aChild;
                    ModelElementSaver childSaver;

                    aChild = childElements[i];
                    // Children found in the element's repository are skipped, and with no
                    // repository every child is saved. Each child is saved against the same base,
                    // not under elem, and its result is discarded.
                    if (projectContext == null || !projectContext.contains(aChild)) {
                        childSaver = ProjectWriter.getSaver(aChild);
                        if (childSaver != null) {
                            childSaver.saveElement(base, aChild, childSavers);
                        }
                    }
                }
            }
        }
        return elem;
    }
}
