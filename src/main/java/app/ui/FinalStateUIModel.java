/*
 * Shape model whose diagram element type is the final-state name with UIModel appended, which
 * gives FinalStateUIModel.
 */
package app.ui;

public class FinalStateUIModel extends ShapeModelBase {

    @Override
    public String getDiagramElementType() {
        return ModelNameConstants.FINAL_STATE + "UIModel";
    }
}
