/*
 * Turns a petal attach view into a diagram connector between two elements. renderItem creates the
 * anchor model element, renderObject keeps the attach view and builds an "Anchor" connector from
 * its scaled vertices, and render wires each of this element's views to the client and supplier
 * shapes found by tag. render reads the attach view stored by renderObject, so renderObject must
 * run before it.
 */
package app.ui;

import cb.petal.AttachView;
import cb.petal.List;
import cb.petal.Location;
import cb.petal.PetalObject;
import cb.petal.View;

import java.awt.Point;
import java.util.Vector;

/**
 * Connector between a note and other elements on a diagram.
 * 
 *
 *
 */
public class AttachConnector extends DiagramElement6 {
	/**
	 * Created in renderItem and returned by createNode; also passed to applyStyle and
	 * applyNodeToViews.
	 */
	ModelElementSource anchor;

	AttachView attachView;

	public ModelElement5 createNode() {
		return anchor;
	}

	public void renderObject(DataTypeRepository repo, DiagramManager dm, ViewRegistry veLookup,
			PetalObject pobj, DelegatingList2 factoryLookup) {

		attachView = (AttachView) pobj;
		Connector2 connector = (Connector2) ModelRepository3.getInstance().createElement("Anchor");

		mapView(attachView, connector);

		Vector verticies = new Vector();
		List points = (List) attachView.getProperty("vertices");
		// Without a vertices property the connector gets no points.
		if (points != null) {
			for (int j = 0; j < points.size(); j++) {
				Location loc = (Location) points.get(j);
				// Petal coordinates are divided by 3.125 and truncated, so a vertex at 312.5
				// becomes pixel 100.
				int px = (int) (loc.getFirstValue() / 3.125);
				int py = (int) (loc.getSecondValue() / 3.125);
				verticies.add(new Point(px, py));
			}
		}

		int ptsLength = verticies.size();
		if (ptsLength > 0) {
			Point pts[] = new Point[ptsLength];
			verticies.toArray(pts);
			for (int i = 0; i < ptsLength; i++) {
				Point tmPt = pts[i];
				// Each converted vertex goes to connector.add in file order.
				connector.add(tmPt);
			}
		}
		applyStyle(attachView, null, anchor, connector, repo, dm);

		setExpanded(true);

	}

	public void renderItem(DataTypeRepository repo, DiagramManager dm,
			ViewRegistry veLookup, PetalObject pobj,
			DelegatingList2 factoryLookup) {
		anchor = (ModelElementSource) repo.createAndAdd(
				"Anchor", true);
		setBordered(true);
	}

	public void render(ViewRegistry veLookup, DelegatingList2 factoryLookup) {
		applyNodeToViews(anchor);
		 int clientTag = ((View) attachView).getClient().getValue();
        DiagramElement6 packageBox =
            veLookup.findByTag(clientTag);

		 int supplierTag = ((View) attachView).getSupplier().getValue();
		 DiagramElement6 classBox = veLookup.findByTag(supplierTag);

		View[] viewsArr = getViews();
		if (viewsArr != null) {
			// Each view is cast to AttachView and its tag must name a Connector2 child; that
			// connector's to end goes to the supplier's shape and its from end to the client's.
			for (View iterator : viewsArr) {
				int viewTag = ((AttachView) iterator).getTag();
				Connector2 findConnectorByTag =
					(Connector2) findElementByTag(viewTag);

          findConnectorByTag.setToEnd(
              (ShapeElement) classBox.findElementByTag(supplierTag));
          findConnectorByTag.setFromEnd(
              (ShapeElement) packageBox.findElementByTag(clientTag));
			}
		}

		setLabelVisible(true);
	}

	public void layout(ViewRegistry veLookup, DelegatingList2 factoryLookup) {
		setShadowed(true);
	}

	
}
