/*
 * StereotypeController2 subclass that only hands its host figure to the superclass.
 */
package app.ui;

public class ToolPanel2 extends StereotypeController2 {

    public ToolPanel2(ElementFigure host) {
        super(host);
    }
}
