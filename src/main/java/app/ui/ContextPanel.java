/*
 * Tree listener built on an ActiveDiagramManager, adding no behavior to AbstractTreeListener.
 */
package app.ui;

public class ContextPanel extends AbstractTreeListener {

    public ContextPanel(ActiveDiagramManager adman) {
        super(adman);
    }
}
