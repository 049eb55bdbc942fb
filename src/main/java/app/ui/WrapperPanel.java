/*
 * Stereotype controller built for a given element figure, adding no behavior of its own.
 */
package app.ui;

public class WrapperPanel extends StereotypeController2
///////////////////////////////////////////////////////
{ public WrapperPanel(ElementFigure fig)
  { super(fig); }

}
