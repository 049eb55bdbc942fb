/*
 * Shape element of type SignalReceipt. copyElement returns a new instance filled by copyTo.
 */
package app.ui;

public class SignalReceiptModel extends ShapeElement {
	public DiagramElement5 copyElement() {
		SignalReceiptModel c = new SignalReceiptModel();
		copyTo(c);
		return c;
	}

	public SignalReceiptModel() {
		super("SignalReceipt");
	}
}
