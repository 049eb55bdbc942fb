/*
 * Passes each element-added notification, together with itself, on to an optional visitor; until
 * setVisitor is given a non-null visitor, notifications are dropped.
 */
package app.ui;

public class EventForwarder3 extends DiagramGeometry implements DiagramChangeListener {

    private app.ui.ElementVisitor2 visitor;

    
    public EventForwarder3() {
        visitor = null;
    }

    public void setVisitor(app.ui.ElementVisitor2 visitor)
    {
        this.visitor = visitor;
    }
    
    public void onElementAdded(RenderTarget info)
    {
        if(visitor != null)
            visitor.visit(info, this);
    }

}
