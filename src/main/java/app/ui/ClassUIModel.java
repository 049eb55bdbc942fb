package app.ui;

import java.util.Vector;

public class ClassUIModel extends ShapeModelBase {

    /**
     * Saves the class display options of an individual diagram element to xml.
     *
     * @param root
     * @param source
     * @return the saved node, or null if saving failed
     */
    public XmlElementWrapper saveElement(XmlElementWrapper root, DiagramElement5 source, Vector errorTable) {
        XmlElementWrapper node = null;
        // Any failure is logged and swallowed, including a failed cast. The result is then null if
        // the superclass save failed, or a partly filled node.
        try {
            node = super.saveElement(root, source, errorTable);
            // The source must implement ClassProperties.
            ClassProperties classProperties = (ClassProperties)source;
            node.setIntAttribute("visibilityStyle", classProperties.getVisibilityStyle()); //The visibility style.
            node.setBooleanAttribute("showInitialAttributeValue", classProperties.isShowInitialAttributeValue()); //If the flag is true then show the attribute initial value in the attribute compartment.
            node.setBooleanAttribute("showOperationSignature", classProperties.isShowOperationSignature()); //If the flag is true then show the operation signature in the operation compartment.
            // Type display and sort settings are stored as plain int codes.
            node.setIntAttribute("showAttributeType", classProperties.getShowAttributeType());
            node.setIntAttribute("showOperationType", classProperties.getOperationType());
            node.setIntAttribute("attributeSortType", classProperties.getAttributeSortType());
            node.setIntAttribute("operationSortType", classProperties.getOperationSortType());
        }
        catch (Throwable t) {
            Log.logThrowableError(t);
        }
        return node;
    }

    public String getDiagramElementType() {
        return "ClassUIModel";
    }

}
