/*
 * Configures a lookup element for the ActionState type with a rounded-rectangle figure, an 80 by
 * 40 minimum size, a translated stereotype and a short name, hidden at first. createView adds the
 * view's own label view to that view.
 */
package app.ui;

import java.awt.Dimension;

public class ActionStateNode extends ClassLookupElement {

    private static LanguageManager DEFAULT_FONT = LanguageManager.getInstance();

    /**
     * Constructor for ActionStateNode.
     */
    public ActionStateNode() {
        super("ActionState");
        setFigure(new RoundedRectFigure());
        setMinimumSize(new Dimension(80, 40));
        setStereotype(DEFAULT_FONT.translate("Action state"));
        setShortName("Action_State");
        setDescription(StereotypeController.class.getName());
        setVisible(false);
    }

    public DiagramShape createView(DiagramCanvas6 canvas) {
        DiagramShape view = super.createView(canvas);
        view.add(view.getLabelView());
        return view;
    }
}
