/*
 * Shape model whose tag name and diagram element type are both HistoryStateUIModel.
 */
package app.ui;

public class HistoryStateUiModel extends ShapeModelBase
{


    public String getElementTagName()
    {
        return "HistoryStateUIModel";
    }

    public String getDiagramElementType() {
        return getElementTagName();
    }
}
