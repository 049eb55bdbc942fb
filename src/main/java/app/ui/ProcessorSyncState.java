package app.ui;

import cb.petal.ConnectionRelationship;
import cb.petal.ConnectionView;
import cb.petal.List;
import cb.petal.PetalObject;
import cb.petal.Processor;
import cb.petal.ProcessorView;
import cb.petal.QuidObject;
import cb.petal.View;

/**
 * Class representing a processor in a petal file.
 */
public class ProcessorSyncState extends DiagramElement6 {
    /**
     * All five fields are set in renderItem, which must run before render, layout and renderObject
     * use them.
     */
    private RelationshipModel node; // the node in the model this processor represents
    private Processor processor; // the petal processor this element was created from
    private ConnectionRelationship[] relationships; // the connections of this processor
    private ModelElementLink association; // the first association end linking the node to a connection
    private ModelElementLink[] associations; // one association end per connection
    
    /**
     * Return the node in the model that this element represents.
     * @return The node for this processor.
     */
    public ModelElement5 createNode() {
        return node;
    }
    
    /**
     * Applies the node to the views, then sets label visibility.
     * @param registry the ViewRegistry
     * @param elementList the elementList
     */
    public void render(final ViewRegistry registry, final DelegatingList2 elementList) {
        applyNodeToViews(node);
        setLabelVisible(true);
    }
    
    /**
     * Creates the node and association end for the processor,
     * copies the stereotype, stores and renders the connections
     * and adds the documentation.
     * @param repository the repository
     * @param manager the diagram manager
     * @param registry the ViewRegistry
     * @param petalObj the current PETAL file object being rendered
     * @param elementList the elementList
     */
    public void renderItem(final DataTypeRepository repository, final DiagramManager manager,
            final ViewRegistry registry,
                final PetalObject petalObj, final DelegatingList2 elementList) {
        processor = (Processor) petalObj;
        node = (RelationshipModel) repository.createAndAdd("Node", true);
        association = (ModelElementLink) repository.createAndAdd("AssociationEnd", true);
        final String stereotype = ((PetalObject) processor).getPropertyAsString("stereotype");
        if(stereotype != null) {
            node.setStringProperty("stereotype", stereotype);
        }
        // relationships stays null when the processor has no "connections" property, and layout
        // then skips linking.
        ConnectionRelationship[] r = null;
        ModelElementLink[] a = null;
        final List connections = (List) ((PetalObject) processor).getProperty("connections");
        if(connections != null) {
            r = new ConnectionRelationship[connections.size()];
            a = new ModelElementLink[r.length];
            for(int i = 0; i < r.length; ++i) {
                r[i] = (ConnectionRelationship) connections.get(i);
                a[i] = i == 0 ? association
                        : (ModelElementLink) repository.createAndAdd("AssociationEnd", true);
            }
            renderList(connections, repository, manager, registry, elementList);
        }
        relationships = r;
        associations = a;
        addDocumentation(processor, node, repository,manager);
        setBordered(true);
    }

    /**
     * Links the node to each stored connection and sets this processor's
     * shapes as the from end of the connection views.
     * @param registry the ViewRegistry
     * @param elementList the elementList
     */
    public void layout(final ViewRegistry registry, final DelegatingList2 elementList) {
        if(relationships != null) {
            int index = 0;
            for(final ConnectionRelationship cr: relationships) {
                // The connector is looked up by its quid. Each of its views' client tag finds this
                // processor's shape, which becomes the connector's from end.
                final DiagramElement6 connector = registry.get(((QuidObject) cr).getQuid());
                final ElementContainer4 cont = (ElementContainer4) connector.createNode();
                // Each connection gets its own association end, linked to the node.
                final ModelElementLink end = associations[index++];
                end.linkElement(node);
                cont.canAdd(end);
                final View[] views = connector.getViews();
                if(views != null) {
                    for(final View tmpView : views) {
                        final ConnectionView cv = (ConnectionView) tmpView;
                        final int fromTag = cv.getClient().getValue();
                        final Connector2 con = (Connector2) connector.findElementByTag(cv.getTag());
                        final ShapeElement el = (ShapeElement) findElementByTag(fromTag);
                        con.setFromEnd(el);
                    }
                }
            }
        }
        setShadowed(true);
    }

    /**
     * Render an object in an external tool.
     * Sets the default width and height, creates a "Node" shape,
     * maps the view to it and applies the view style.
     * @param repository the repository
     * @param manager the diagram manager
     * @param registry the register of created elements
     * @param petalObj the object to render
     * @param elementList the elementList
     */
    public void renderObject(final DataTypeRepository repository,final DiagramManager manager,
            final ViewRegistry registry,
            final PetalObject petalObj, final DelegatingList2 elementList) {
        final ProcessorView pv = (ProcessorView) petalObj;
        // Default size is 75 by 40 before the view's own geometry is applied.
        setDefaultWidth(75);
        setDefaultHeight(40);
        final ShapeElement er = (ShapeElement) ModelRepository3.getInstance().createElement("Node");
        mapView(pv, er);
        // Uses node from renderItem, so renderItem must run first.
        applyStyle(pv, pv.getLabel(), node, er, repository, manager);
        setExpanded(true);
    }
}
