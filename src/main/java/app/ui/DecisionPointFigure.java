/*
 * Sets up a "DecisionPoint" element drawn as a diamond, with a 41 by 21 minimum size, a translated
 * stereotype label, a short name and a maximum depth of 7.
 */
package app.ui;

import java.awt.Dimension;

/**
 * Models decision point.
 */

public class DecisionPointFigure extends ClassLookupElement {

	public DecisionPointFigure() {
		super("DecisionPoint");
		DiamondFigure fig = new DiamondFigure();
		setFigure(fig);
		setMinimumSize(new Dimension(41, 21));
		this.setStereotype(LanguageManager.getInstance().translate(
		"Decision point"));
		setShortName("Decision_Point");
		setMaxDepth(7);
	}
}
