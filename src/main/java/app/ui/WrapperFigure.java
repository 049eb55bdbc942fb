/*
 * Action type UI model subtype adding no behavior; its constructor forwards the figure unchanged.
 */
package app.ui;

public class WrapperFigure extends ActionTypeUIModel {
    public WrapperFigure(NestedLinkFigure figure) {
        super(figure);
    }
}
