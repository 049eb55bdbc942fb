/*
 * Passes the given diagram manager straight to its tree-listener superclass.
 */
package app.ui;

public class ConnectorFigure extends AbstractTreeListener {

    public ConnectorFigure(ActiveDiagramManager diagram) {
 
        super( diagram);

    }

}
