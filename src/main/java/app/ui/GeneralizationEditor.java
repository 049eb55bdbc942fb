/*
 * Figure editor that, on top of the inherited load and save, copies connector end labels when the
 * renderer is a ConnectorEndLabelPainter. loadFromView sets the painter's role and name from the
 * connector's from and to head names. saveToView writes them back and also records the config's
 * name as the renderer key. For any other renderer, only the base behaviour runs.
 */
package app.ui;

public class GeneralizationEditor extends ElementFigure {

    /**
     * Kept in step with setRenderer: it is the renderer when that renderer is a
     * ConnectorEndLabelPainter, otherwise null.
     */
    private ConnectorEndLabelPainter editedElement;

    public void refresh() {
        super.refresh();
    }
    
    public void setRenderer(EdgePainter paintTarget) {
    	super.setRenderer(paintTarget);

        if (paintTarget instanceof ConnectorEndLabelPainter) { 
            editedElement = (ConnectorEndLabelPainter) paintTarget;
        } else {
            editedElement = null;
        }
    }
    
    public void loadFromView() {
        super.loadFromView(); 
        
        if (getRenderer() instanceof ConnectorEndLabelPainter) {
            ConnectorEndLabelPainter edge = (ConnectorEndLabelPainter) getRenderer(); 
            // Assumes the view is a ConnectorDescriptor whenever the renderer shows end
            // labels; the cast throws otherwise.
            ConnectorDescriptor connector = (ConnectorDescriptor) getView();

            // Role comes from the from-head and name from the to-head. saveToView uses the same
            // pairing, so a load followed by a save puts each value back where it came from.
            edge.setRole(connector.getFromHeadname());
            edge.setName(connector.getToHeadname());
        }
    }

    public void saveToView() {
    	super.saveToView();

    	EdgePainter paintTarget = getRenderer();
        if (paintTarget instanceof ConnectorEndLabelPainter) {
            // This relies on the same assumption as loadFromView: the view must be a
            // ConnectorDescriptor whenever the renderer draws end labels.
            ConnectorDescriptor connector = (ConnectorDescriptor) getView();
            ConnectorEndLabelPainter edge = (ConnectorEndLabelPainter) paintTarget;
            connector.setFromHeadname(edge.getRole());
            connector.setToHeadname(edge.getName());
            // The renderer key is taken from the config's name, so a later load can find the same
            // renderer.
            connector.setRendererKey(getConfig().getName5());
        }
    }
    
    public GeneralizationEditor(DiagramCanvas canvas, ComponentFactory4 builder) {
        super(canvas, builder);
    }
}
