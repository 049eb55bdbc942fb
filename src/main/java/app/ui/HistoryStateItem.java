/*
 * Defines a HistoryState diagram element drawn as an ellipse labelled H, with an 18 by 18 minimum
 * size, a translated stereotype, depth limit 7 and a short name.
 */
package app.ui;

import java.awt.Dimension;

public class HistoryStateItem extends ClassLookupElement {

    private static LanguageManager resources = LanguageManager.getInstance();

    /**
     * Constructs a HistoryStateItem.
     */
    public HistoryStateItem() {
	super("HistoryState");
	setRenderer(new LabelledEllipseRenderer("H"));
	java.awt.Dimension min = new java.awt.Dimension(18, 18);
	setMinimumSize(min);
	setStereotype(resources.translate("History state"));
	setMaxDepth(7);
	setShortName("History_State");
    }
}
