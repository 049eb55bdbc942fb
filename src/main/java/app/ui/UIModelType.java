/*
 * Shape model whose diagram element type is always "ModelUIModel".
 */
package app.ui;

public class UIModelType extends ShapeModelBase
{
	public UIModelType()
	{}

	public String getDiagramElementType()
	{
		return "ModelUIModel";
	}
}
