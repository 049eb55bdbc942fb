/*
 * A factory whose create method returns a new CrcCardDiagram on each call.
 */
package app.ui;

public class ViewFactory8 extends ViewFactory3 {
    public AbstractDiagram create() {
        return new CrcCardDiagram();
    }
}
