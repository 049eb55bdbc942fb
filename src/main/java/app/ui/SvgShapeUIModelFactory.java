/*
 * Shape model whose only behavior is to report a fixed diagram element type name.
 */
package app.ui;

/**
 * Saves an SVG shape under the element type "SVGShapeUIModel", which ShapeLoader reads back.
 */
public class SvgShapeUIModelFactory extends ShapeModelBase {
    public String getDiagramElementType() {
        return "SVGShapeUIModel";
    }
}
