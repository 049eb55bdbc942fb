/*
 * Writes a SyncBarModel as a child element named G of the given parent. The second argument is
 * ignored, and the first object is returned unchanged.
 */
package app.ui;

public class GraphicShapeExporter implements ClassMerger {
    public ZoomState merge(ZoomState object, ZoomState other, XmlElementWrapper parent) {
        // The object must be a SyncBarModel, or this cast throws ClassCastException.
        SyncBarModel bar = (SyncBarModel)object;
        XmlElementWrapper element = parent.addChild("G");
        element.setAttribute2("cmd", bar.getClass().getName());
        element.setAttribute2("g2dName", bar.getG2dName());
        element.setAttribute2("fromG2D", bar.getLabel());
        element.setIntAttribute("createType", bar.getSelectedIndex());
        // x, y, w and h take the step, current, end and start values, in that order.
        element.setDoubleAttribute("x", bar.getStepValue());
        element.setDoubleAttribute("y", bar.getCurrentValue());
        element.setDoubleAttribute("w", bar.getEndValue());
        element.setDoubleAttribute("h", bar.getStartValue());
        return object;
    }
}
