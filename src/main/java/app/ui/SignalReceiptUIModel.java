/*
 * Shape model whose element type is the fixed string "SignalReceiptUIModel".
 */
package app.ui;

public class SignalReceiptUIModel extends ShapeModelBase {

	public String getDiagramElementType() {
		return "SignalReceiptUIModel";
	}
}
