/*
 * Adds no behavior; the constructor only passes the parent figure to the superclass.
 */
package app.ui;

public class CellContextHolder extends StereotypeController2 {

    public CellContextHolder(ElementFigure parent) {
        super(parent);
    }
}
