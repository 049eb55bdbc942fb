/*
 * An ElementBinder2 that only passes its DiagramEdgeSpec to the parent constructor.
 */
package app.ui;

public class ViewAdapter extends ElementBinder2 {

    public ViewAdapter( DiagramEdgeSpec spec ) {
        super(spec);
    }
}
