/*
 * Overrides only the element type name and inherits all other saving from ShapeModelBase.
 */
package app.ui;

/**
 * Saves a synch state under the element type "SynchStateUIModel", which ShapeLoader reads back.
 */
public class SynchStateModel extends ShapeModelBase {
    public String getDiagramElementType() {
        // ShapeLoader must be able to match this string, so changing it stops saved synch states
        // from reading back.
        return "SynchStateUIModel";
    }
}
