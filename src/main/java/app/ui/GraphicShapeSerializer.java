/*
 * Extends the base shape saving by also writing the element's rendererKey property as an optional
 * attribute and logging it, and reports GraphicShapeUIModel as its type.
 */
package app.ui;

import java.util.Vector;

/**
 * Saves graphic shapes together with their renderer key.
 */
public class GraphicShapeSerializer extends ShapeModelBase  {

    public XmlElementWrapper saveElement(XmlElementWrapper parent, DiagramElement5 e, Vector elements) {
        // The base class writes the common shape data first; this method only adds an attribute to
        // the wrapper it returns.
        XmlElementWrapper w = super.saveElement(parent, e, elements);
        
        w.setOptionalAttribute("rendererKey", e.getStringProperty("rendererKey"), true); //$NON-NLS-1$ //$NON-NLS-2$
        Log.logLine("saveGraphic==========================: " + e.getStringProperty("rendererKey")); //$NON-NLS-1$ //$NON-NLS-2$
        return w;
    }

    public String getDiagramElementType() {
        return "GraphicShapeUIModel"; //$NON-NLS-1$
    }
}
