package app.ui;

import java.awt.Dimension;

/**
 * Models decision point.
 */

public class DecisionPointFigure extends AbstractShape {

	public DecisionPointFigure() {
		super("DecisionPoint");
		DecisionFigure fig = new DecisionFigure();
		setFigure(fig);
		// Default size is 41 by 21. The caption is translated once, at construction.
		setDefaultSize(new Dimension(41, 21));
		this.setCaption(LanguageManager.getInstance().translate(
		"Decision point"));
		setShortName("Decision_Point");
		setDepth(7);
	}
}
