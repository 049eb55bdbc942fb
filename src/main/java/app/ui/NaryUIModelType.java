/*
 * Shape model whose only customization is reporting the fixed diagram element type NARYUIModel.
 */
package app.ui;

public class NaryUIModelType extends ShapeModelBase {

    @Override
    public String getDiagramElementType() {
        return "NARYUIModel";
    }

}
