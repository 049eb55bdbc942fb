/*
 * Overrides getDiagramElementType to return a fixed string; all other behaviour comes from
 * ShapeModelBase.
 */
package app.ui;

/**
 * Saves a bitmap shape under the element type "BitmapShapeUIModel", which ShapeLoader reads back.
 */
public class BitmapShapeUiModel extends ShapeModelBase {
    public String getDiagramElementType() {
        return "BitmapShapeUIModel";
    }
}
