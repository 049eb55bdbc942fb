/*
 * Keeps the owning ZoomControl's ratio in step with its text field. On focus gain, the number in
 * the field is stored as the ratio, with 100 used when the text cannot be parsed. On focus loss, a
 * changed number is applied; text that cannot be parsed is replaced by the stored ratio, which is
 * applied again.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FloatFieldFocusListener
	implements FocusListener
{
	private final ZoomControl owner;




	public void focusLost(FocusEvent focusevent) {
		try {
			Float ratio2 = new Float(owner
				.ratioField.getText().trim());
			if (owner.ratio != ratio2.floatValue())
				owner.applyRatio(ratio2.floatValue());
		}
		catch (Exception e) {
			owner.ratioField.setText("" +
									 owner.ratio);
			owner.applyRatio(owner.ratio);
		}
	}



	public void focusGained(FocusEvent focusevent) {
		try {
			owner.ratio = (new Float(owner
				.ratioField.getText().trim())).floatValue();
		}
		catch (Exception e) {
			owner.ratio = 100F;
			owner.ratioField.setText("100");
		}
	}



	FloatFieldFocusListener(ZoomControl owner) {
		this.owner = owner;
	}
}
