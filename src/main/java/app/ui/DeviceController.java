/*
 * Converts a petal Device and its DeviceView into a diagram Node. renderItem must run first: it
 * creates the Node and AssociationEnd model elements that render, layout and renderObject use,
 * copies the stereotype and documentation, and records and renders the device's connections.
 * layout then ties each recorded connection to the node and to this device's shapes, and
 * renderObject maps the view onto a new Node shape with a default size of 75 by 40.
 */
package app.ui;

import cb.petal.ConnectionRelationship;
import cb.petal.ConnectionView;
import cb.petal.Device;
import cb.petal.DeviceView;
import cb.petal.List;
import cb.petal.PetalObject;
import cb.petal.QuidObject;
import cb.petal.View;

public class DeviceController extends DiagramElement6 {
	/**
	 * Node model element corresponding to this diagram element.
	 */
	private RelationshipModel node;

	/**
	 * Device instance corresponding to this diagram element
	 */
	private Device device;

	/**
	 * ConnectionRelationship instances connected to this diagram element.
	 */
	private ConnectionRelationship[] connections;
	private ModelElementLink associationEnd;

	public ModelElement5 createNode() {
		return node;
	}

	public void render(ViewRegistry ctx, DelegatingList2 queue) {
		applyNodeToViews(node);
		setLabelVisible(true);
	}

	public void renderItem(
		DataTypeRepository mdl,
		DiagramManager dm,
		ViewRegistry ctx,
		PetalObject petalObject,
		DelegatingList2 queue) {
		device = (Device) petalObject;
		node = (RelationshipModel) mdl.createAndAdd("Node", true);
		associationEnd =
			(ModelElementLink) mdl.createAndAdd("AssociationEnd", true);
		String stereo = device.getPropertyAsString("stereotype");
		if (stereo != null) {
			node.setStringProperty("stereotype", stereo);
		}
		// Reset first so that a device without a connections property leaves null and layout skips
		// the linking, instead of reusing an array from an earlier renderItem call.
		connections = null;
		List links = (List) device.getProperty("connections");
		if (links != null) {
			int linkCount = links.size();
			connections = new ConnectionRelationship[linkCount];
			for (int i = 0; i < linkCount; i++) {
				connections[i] = (ConnectionRelationship) links.get(i);
			}
			renderList(links, mdl, dm, ctx, queue);
		}
		addDocumentation(device, node, mdl, dm);
		setBordered(true);
	}

	/**
	 * Links the node to every connection and attaches the connection views
	 * to the elements at their client ends.
	 */
	public void layout(ViewRegistry ctx, DelegatingList2 queue) {
		if (connections != null) {
			ConnectionRelationship[] localConnections = connections;
			if (localConnections != null) {
				for (int i = 0, n = localConnections.length; i < n; i++) {
					DiagramElement6 def;
					ConnectionRelationship rel = localConnections[i];
					// Each connection's quid is the key its own controller is registered under in
					// the ViewRegistry, and that controller's node is the one offered the
					// association end.
					String assocRef = ((QuidObject) rel).getQuid();
					def = ctx.get(assocRef);
					ElementContainer4 internalNode =
						(ElementContainer4) def.createNode();
					associationEnd.linkElement(node);
					internalNode.canAdd(associationEnd);
					View[] views = def.getViews();
					if (views != null) {
						for (int j = 0, m = views.length; j < m; j++) {
							ConnectionView cv = (ConnectionView) views[j];
							// The client value of a connection view is a tag among this device's
							// own elements, so it is resolved with this controller's
							// findElementByTag, while the connection element itself comes from def
							// by the view's own tag.
							int end = cv.getClient().getValue();
							Connector2 mvl =
								(Connector2) def.findElementByTag(
									cv.getTag());
							ShapeElement lv = (ShapeElement) findElementByTag(end);
							mvl.setFromEnd(lv);
						}
					}
				}
			}
		}
		setShadowed(true);
	}

	public void renderObject(
		DataTypeRepository mdl,
		DiagramManager dm,
		ViewRegistry ctx,
		PetalObject petalObject,
		DelegatingList2 queue) {
		DeviceView view = (DeviceView) petalObject;
		setDefaultWidth(75);
		setDefaultHeight(40);
		ShapeElement element =
			(ShapeElement) ModelRepository3.getInstance().createElement(
				"Node");
		mapView(view, element);
		applyStyle(view, view.getLabel(), node, element, mdl, dm);
		setExpanded(true);
	}
}
