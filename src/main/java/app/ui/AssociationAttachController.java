/*
 * Builds an association-class model element and its connector view from a petal association-attach
 * record, then wires the connector to the views it joins. renderItem must run first: it stores the
 * attach view and creates the model element that renderObject (through applyStyle) and render both
 * read. renderObject creates the connector, maps it to the record and copies the record's vertices
 * into it. render then looks up the client and supplier controllers in the registry by tag and
 * attaches each end of every mapped connector to a shape or to another connector.
 */
package app.ui;

import cb.petal.AssocAttachView;
import cb.petal.List;
import cb.petal.Location;
import cb.petal.PetalObject;
import cb.petal.View;

import java.awt.Point;
import java.util.Vector;

public class AssociationAttachController extends DiagramElement6 {
	private AssocAttachView attachView;
	private ModelElementSource associationClass;
	
	public AssociationAttachController() {
		
	}

	public ModelElement5 createNode() {
		return associationClass;
	}
	
	public void render(ViewRegistry registry, DelegatingList2 out) {
		// The model element created in renderItem is pushed to every view mapped to this
		// controller before the ends are wired.
		applyNodeToViews(associationClass);
		
		// draw association attach
        int clientTag = attachView.getClient().getValue();
		// Client and supplier are stored as integer tags, not object references, so they are
		// resolved through the registry.
		int supplierTag = attachView.getSupplier().getValue();
		// findByTag is dereferenced below with no null check, so both tagged controllers must
		// already be registered when render runs.
		DiagramElement6 clientController = registry.findByTag(clientTag);
		DiagramElement6 supplierController = registry.findByTag(supplierTag);
			
		View[] views = getViews();
		if (views != null) {
			for (View v : views) {
				// check for supplier connector info
				AssocAttachView aav = (AssocAttachView)v;
				// Each view is cast to AssocAttachView and its own tag finds the connector that
				// renderObject mapped for it.
				Connector2 connectorView = (Connector2)findElementByTag(aav.getTag());
				// The supplier may be drawn as a shape or as a connector; the class of the element
				// found picks the call, and any other class leaves that end unset.
				DiagramElement5 supplierView = supplierController.findElementByTag(supplierTag);
				if (supplierView instanceof ShapeElement) {
					connectorView.setToEnd((ShapeElement)supplierView);
				}
				else if (supplierView instanceof Connector2) {
					connectorView.setConnectedConnector((Connector2)supplierView);
				}
				// check for client connector info
				DiagramElement5 clientView = clientController.findElementByTag(clientTag);
				// The client end follows the same rule: a shape becomes the from-end, a connector
				// becomes the related connector.
				if (clientView instanceof ShapeElement) {
					connectorView.setFromEnd((ShapeElement)clientView);
				}
				else if (clientView instanceof Connector2) {
					connectorView.setRelatedConnector((Connector2)clientView);
				}
			}
		}
		// Labels are turned on only after both ends are wired.
		setLabelVisible(true);
	}
	
	/**
	 * Keeps the record for render and creates an "AssociationClass" model element in the type
	 * repository, copying the record's documentation onto it.
	 */
	public void renderItem(DataTypeRepository typeRepository, DiagramManager diagramManager, ViewRegistry registry, PetalObject po, DelegatingList2 out) {
		attachView = (AssocAttachView)po;

		// create association class model
		associationClass = (ModelElementSource)typeRepository.createAndAdd("AssociationClass", true);
		
		addDocumentation(attachView, associationClass, typeRepository, diagramManager);
		
		// render diagramView
		setBordered(true);
	}
	
	public void layout(ViewRegistry registry, DelegatingList2 out) {
		setShadowed(true);
	}
	
	/**
	 * Builds the connector view. It uses associationClass, so renderItem must already have run for
	 * the same record.
	 */
	public void renderObject(DataTypeRepository typeRepository, DiagramManager diagramManager, ViewRegistry registry, PetalObject po, DelegatingList2 out) {
		// create diagramView
		AssocAttachView aav = (AssocAttachView)po;
		Connector2 connector = (Connector2)ModelRepository3.getInstance().createElement("AssociationClass");
		
		mapView(aav, connector);
		
		// configure vertices
		Vector pointStack = new Vector();
		// A record without a "vertices" property gives a connector with no added points.
		List l = (List)((PetalObject)aav).getProperty("vertices");
		if (l != null) {
			int srcCount = l.size();
			for (int i = 0; i < srcCount; ++i) {
				Location loc = (Location)l.get(i);
				// Petal coordinates are divided by 3.125 and truncated by the int cast; for
				// example, a vertex at (625, 312.5) becomes the point (200, 100).
				int x = (int)(loc.getFirstValue() / 3.125);
				int y = (int)(loc.getSecondValue() / 3.125);
				pointStack.add(new Point(x, y));
			}
		}
		int count = pointStack.size();
		if (count > 0) {
			// add vertices
			Point[] directPoints = new Point[count];
			pointStack.toArray(directPoints);
			// Each collected vertex is added to the connector, last first.
			for (int i = count - 1; i >= 0; --i) {
				connector.add(directPoints[i]);
			}
		}
		
    	// The style is applied only after mapping and vertices, so it sees the finished connector.
    	applyStyle(aav, null, associationClass, connector, typeRepository, diagramManager);

    	setExpanded(true);
	}

}
