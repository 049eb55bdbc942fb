/*
 * Defines the signal-receipt node type: a flag-shaped element, hidden at first, at least 101 by
 * 28, whose created views also hold their label view.
 */
package app.ui;

import java.awt.Dimension;

public class SignalReceiptNode extends ClassLookupElement {

	@Override
	public DiagramShape createView(DiagramCanvas6 canvas) {
		DiagramShape shape = super.createView(canvas);
		AnchoredLabel label = shape.getLabelView();
		if(shape == null || label == null)
			return shape;
		shape.add(label);
		return shape;
	}

	public SignalReceiptNode() {
		super("SignalReceipt");

		setShape(new FlagShape());
		setMinimumSize(new Dimension(101, 28));
		setStereotype(LanguageManager.getInstance().translate("Signal receipt"));
		setShortName("Signal_Receipt");
		setDescription(StereotypeController.class.getName());
		setVisible(false);
	}
}
