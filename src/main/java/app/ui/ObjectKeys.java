/*
 * Builds string keys for diagrams, diagram elements, model elements and other objects by joining a
 * type prefix with a name; prefixOf returns just the prefix part under the same rules.
 */
package app.ui;

public class ObjectKeys {
    public static final String DIAGRAM_PREFIX = "DM_";
    public static final String MODEL_PREFIX = "MM";
    public static final String DEFAULT_PREFIX = "DEFAULT_";
    public static final String ELEMENT_PREFIX = "DE_";

    /**
     * Generate the key for the object
     * @param obj an object
     * @return the key
     */
    public static String keyOf(Object obj) {
        // The instanceof checks run in order, so an object that is both an AbstractDiagram and an
        // element type gets the diagram prefix. A diagram with type name Class gives DM_Class, and
        // a model element named Order gives MMOrder, since MODEL_PREFIX has no underscore. null
        // gives DEFAULT_, and any other object gives its class name with no prefix.
        String key;
        if (obj != null) {
            if (obj instanceof AbstractDiagram) {
                AbstractDiagram diagramModel = (AbstractDiagram) obj;
                key = DIAGRAM_PREFIX + diagramModel.getTypeName();
            } else if (obj instanceof DiagramElement5) {
                DiagramElement5 v = (DiagramElement5) obj;
                key = ELEMENT_PREFIX + v.getNameValue();
            } else if (obj instanceof ModelElement5) {
                ModelElement5 m = (ModelElement5) obj;
                key = MODEL_PREFIX + m.getName();
            } else {
                key = obj.getClass().getName();
            }
        } else {
            key = DEFAULT_PREFIX;
        }
        return key;
    }

    /**
     * Mirrors keyOf branch for branch, so keyOf(obj) always starts with prefixOf(obj). For null
     * and for other types, both methods return the same string.
     */
    public static String prefixOf(Object obj) {
        String key;
        if (obj != null) {
            if (obj instanceof AbstractDiagram) {
                key = DIAGRAM_PREFIX;
            } else if (obj instanceof DiagramElement5) {
                key = ELEMENT_PREFIX;
            } else if (obj instanceof ModelElement5) {
                key = MODEL_PREFIX;
            } else {
                key = obj.getClass().getName();
            }
        } else {
            key = DEFAULT_PREFIX;
        }
        return key;
    }
}
