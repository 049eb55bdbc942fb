/*
 * Extends ModelElementView with access to the selected model element and to an owner diagram
 * shape.
 */
package app.ui;

public interface ModelSelection extends ModelElementView {
    ModelElement5 getSelectedElement();

    ShapeElement getOwnerDiagram();
}
