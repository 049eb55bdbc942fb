/*
 * AbstractDiagramObject whose refresh override does nothing; nothing else is changed.
 */
package app.ui;

public class DefaultHandler4 extends AbstractDiagramObject {

    @Override
    public void refresh() {
    }
}
