/*
 * Builds a qualified name by walking up the parent chain and prepending each ancestor's name with
 * a separator chosen from that ancestor's type.
 */
package app.ui;

public class QualifiedNameBuilder {


    public static String build(ModelElement5 modelElement) {
        StringBuffer nameBuffer = new StringBuffer();

        nameBuffer.insert(0, modelElement.getName());

        ModelElement5 parent = modelElement.getParent();
        while (parent != null) {

            String containerType = parent.getTypeName();

            // "." follows Package, Model, Subsystem and Collaboration names and "$" follows Class
            // names, e.g. Inner in class Outer in package p gives "p.Outer$Inner". Other container
            // types add no separator.
            if ("Package".equals(containerType)) {
                nameBuffer.insert(0, ".");
            } else if ("Model".equals(containerType)) {
                nameBuffer.insert(0, ".");
            } else if ("Subsystem".equals(containerType)) {
                nameBuffer.insert(0, ".");
            } else if ("Collaboration".equals(containerType)) {
                nameBuffer.insert(0, ".");
            } else if ("Class".equals(containerType)) {
                nameBuffer.insert(0, "$");
            }


            nameBuffer.insert(0, parent.getName());

            parent = parent.getParent();
        }
        return nameBuffer.toString();
    }

}
