/*
 * Writes model elements to XML under a new VPModel child and supplies savers for single elements.
 * A static table maps exact runtime classes to ModelElementSaver instances; it is filled once in
 * the static initializer, which loads each class by name. writeModel saves the repository's
 * elements and then its event registry's elements, passing each saver the same parent node and one
 * vector shared for the whole pass. A single instance is kept and returned by getInstance.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Vector;

public class ProjectWriter implements PropertyNames {
    /**
     * These Class fields are resolved in the static block and serve as the keys of saversByClass.
     */
    static Class modelElementLinkClass;
    static Class compositeNodeClass;
    static Class relationshipOwnerClass;
    static Class componentGroupClass;
    static Class operationClass;
    static Class connectedElementClass;
    static Class compositeClassifierClass;
    static Class elementRuleSetClass;
    static Class relationshipClass;
    /**
     * Lookups use getClass(), so a subclass of a registered class does not find its parent's
     * saver.
     */
    private static Hashtable saversByClass = new Hashtable();
    private static ProjectWriter instance;

    /**
     * Turns the checked ClassNotFoundException into an Error, so a missing class aborts the static
     * initializer and ProjectWriter cannot be initialized.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Write the XML representation of the elements.
     */
    public void writeModel(DataTypeRepository aVector,
        XmlElementWrapper element) {
        XmlElementWrapper allElements = element.addChild(
                "VPModel");

        allElements.setAttribute2("version", "20021003");

        // One vector is shared by every saveElement call in this pass, across both element groups.
        Vector saved = new Vector();
        ModelElement5[] elements = aVector.toElementArray();

        if (elements != null) {
            for (int index = 0; index < elements.length; ++index) {
                ModelElement5 next = elements[index];
                ModelElementSaver saver = (ModelElementSaver) saversByClass.get(
                        next.getClass());

                saver.saveElement(allElements, next, saved);
            }
        }

        // Event registry elements go into the same VPModel node, after the main elements.
        DelegatingModelList eventReg = aVector.getEventRegistry();
        elements = eventReg.toArray();

        if (elements != null) {
            for (int index = 0; index < elements.length; ++index) {
                ModelElement5 prop = elements[index];
                ModelElementSaver saver = (ModelElementSaver) saversByClass.get(
                        prop.getClass());

                saver.saveElement(allElements, prop, saved);
            }
        }
    }

    /**
     * Provide a saver for an element.
     */
    public static ModelElementSaver getSaver(ModelElement5 element) {
        ModelElementSaver result = null;
        if (element != null) {
            // An element saved only when not empty (isFixed) that has no children is skipped and
            // logged, and null is returned.
            if (element.isEmpty2() && element.isFixed()) {
                Log.logStringError(
                        "Not saved empty element: " + element.getName() +
                        ": " + element.getModelName());

            } else {
                // Elements that do not pass both the isEmpty2 and isFixed tests are looked up by
                // exact class.
                result = (ModelElementSaver) saversByClass.get(
                        element.getClass());
            }
        }

        // Every null result for a non-null element is logged here, including the skipped case above.
        if (result == null && element != null) {
            Log.logStringError(
                    "Cannot save: " + element.getName() + ": " +
                    element.getModelName() + ": " +
                    element.getClass().getName());
        }

        return result;
    }

    /**
     * Get an instance.
     */
    public static ProjectWriter getInstance() {
        // Created lazily on the first call; later calls return the same object.
        if (instance == null) {
            instance = new ProjectWriter();
        }

        return instance;
    }

    /**
     * Register the savers by element class.
     */
    static {
        // Nine classes are registered; some share a saver type, such as ModelElementKind for
        // ConnectedElement2 and Relationship2, but each registration gets its own saver instance.
        if (operationClass == null) {
            operationClass = classForName("app.ui.OperationImpl");
        }

        // OperationImpl and RelationshipOwner both map to a ModelElementTypeLabel saver.
        saversByClass.put(operationClass,
                          new ModelElementTypeLabel());

        if (connectedElementClass == null) {
            connectedElementClass = classForName("app.ui.ConnectedElement2");
        }

        saversByClass.put(connectedElementClass,
                          new ModelElementKind());

        if (relationshipClass == null) {
            relationshipClass = classForName("app.ui.Relationship2");
        }

        saversByClass.put(relationshipClass,
                          new ModelElementKind());

        if (relationshipOwnerClass == null) {
            relationshipOwnerClass = classForName("app.ui.RelationshipOwner");
        }

        saversByClass.put(relationshipOwnerClass,
                          new ModelElementTypeLabel());

        if (modelElementLinkClass == null) {
            modelElementLinkClass = classForName("app.ui.ModelElementLink");
        }

        // ModelElementLink, ElementRuleSet, ComponentGroup, CompositeClassifier and CompositeNode
        // each get a different saver type.
        saversByClass.put(modelElementLinkClass,
                          new RelationshipEndExporter());

        if (elementRuleSetClass == null) {
            elementRuleSetClass = classForName("app.ui.ElementRuleSet");
        }

        saversByClass.put(elementRuleSetClass,
                          new SimpleRelationshipUIModel());

        if (componentGroupClass == null) {
            componentGroupClass = classForName("app.ui.ComponentGroup");
        }

        saversByClass.put(componentGroupClass,
                          new SimpleRelationshipRenderer());

        if (compositeClassifierClass == null) {
            compositeClassifierClass = classForName("app.ui.CompositeClassifier");
        }

        saversByClass.put(compositeClassifierClass,
                          new EndRelationshipExporter());

        if (compositeNodeClass == null) {
            compositeNodeClass = classForName("app.ui.CompositeNode");
        }

        saversByClass.put(compositeNodeClass,
                          new RelationshipEndWriter());
    }
}
