/*
 * Turns a collection property definition into a type descriptor. The descriptor's factory builds a
 * FilteredChildrenNode limited to the model types listed in the definition.
 */
package app.ui;

/**
 * Reads a CompositeMetaModelElementCollectionProperty definition: the name, "optional" (default
 * false) and the modelType of every AllowModelType child, in child order. The descriptor builds a
 * FilteredChildrenNode, the property that owns its elements (ModelElementReader2 and
 * ModelElementSaver read and write it so).
 */
public class ModelTypeConstraintParser extends AbstractEditorFactory {
    public TypeDescriptor createEditor(XmlElementWrapper e) {
        String name = e.getStringValue("name");
        boolean optional = e.getBooleanAttribute("optional", false);
        // Counts first, then reads each AllowModelType child by index; with no such children the
        // array is empty.
        int count = e.countNamed("AllowModelType");
        // Final so that the anonymous descriptor can capture it; every property built later shares
        // this one array.
        final String[] modelTypes = new String[count];
        for (int i = 0; i < count; i++) {
            modelTypes[i] = e.getOrCreate("AllowModelType", i).getStringValue("modelType");
        }
        // The anonymous subclass fixes both the property class and how each instance is built.
        return new TypeDescriptor(name, optional) {
            public Class getType() {
                return FilteredChildrenNode.class;
            }

            /**
             * A new property on every call.
             */
            public BaseNode2 getFactory() {
                return new FilteredChildrenNode(getName(), isRequired(), modelTypes);
            }
        };
    }
}
