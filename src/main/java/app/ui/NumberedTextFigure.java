/*
 * Shows a label that can carry the owner's sequence number as a prefix; the raw text is kept in
 * text2 so numbering can be switched without stacking prefixes.
 */
package app.ui;

public class NumberedTextFigure extends AnchoredLabel {
	private String text2 = "";

	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
	}

	/**
	 * Prefixes the number when the canvas model's showNumber flag is set; on an exception it logs
	 * and shows the plain text. Example: number 3 and text call give 3: call.
	 */
	public void applyText(String s) {
		text2 = s;
		try {
			if (((DiagramCanvas) getLayer()).getModel().getBooleanProperty("showNumber"))
				s = prefixSequenceNumber(s);
		} catch (Exception e) {
			Log.logException(e);
		}
		super.applyText(s);
	}

	public NumberedTextFigure(DiagramElement3 owner, DiagramCanvas6 data) {
		super(owner, data);

	}

	/**
	 * Only shape (ShapeView) and connector (ElementFigure) owners are read. For other owners, or when
	 * no number is set, the text is returned unchanged.
	 */
	private String prefixSequenceNumber(String s) {
		ObjectModel map = null;
		if (getOwner() instanceof ShapeView) {
			map = ((ShapeView) getOwner()).getSelectedElement();
		}
		if (getOwner() instanceof ElementFigure) {
			map = ((ElementFigure) getOwner()).getModel();
		}
		if (map != null) {
			String number = map.getStringOf("sequenceNumber");
			if (number != null) {
				return number + ": " + s;
			}
		}
		return s;
	}

	/**
	 * Rebuilds from the stored raw text, treating null as empty.
	 */
	public void applyNumbering(boolean numbered) {
		String s = text2;
		if (s == null)
			s = "";
		if (numbered)
			super.applyText(prefixSequenceNumber(s));
		else
			super.applyText(s);
	}
}
