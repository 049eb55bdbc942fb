package app.ui;

/**
 * Adds nothing; it only passes the edge spec to ActionTypeListener.
 */
public class ViewAdapter extends ActionTypeListener {

    public ViewAdapter( DiagramEdgeSpec spec ) {
        super(spec);
    }
}
