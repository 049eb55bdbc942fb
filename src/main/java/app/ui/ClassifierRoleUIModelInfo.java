/*
 * Shape model whose diagram element type is the fixed string ClassifierRoleUIModel.
 */
package app.ui;

public class ClassifierRoleUIModelInfo extends ShapeModelBase {
    public String getDiagramElementType() {
        return "ClassifierRoleUIModel";
    }
}
