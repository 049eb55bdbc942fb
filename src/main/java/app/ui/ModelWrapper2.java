/*
 * Stereotype controller for an element figure that only passes the figure to its superclass.
 */
package app.ui;

public class ModelWrapper2 extends StereotypeController2
{
    public ModelWrapper2(ElementFigure figure)
    {
        super(figure);
    }
}
