/*
 * Maps a Rose petal Link and its LinkViews into the internal model in several phases that share
 * this object's fields. renderItem creates the CollaborationLink node and its two ends, copies the
 * visibility and label properties, and keeps the link's messages. renderObject builds a connector
 * from each view's vertices. render attaches each connector's end to the supplier's shape, and
 * layout links the client end to the parent's node and wires the messages by direction. renderItem
 * has to run first: render and layout dereference link and throw a NullPointerException while it
 * is still null.
 */
package app.ui;

import cb.petal.InterMessView;
import cb.petal.Link;
import cb.petal.LinkView;
import cb.petal.List;
import cb.petal.Location;
import cb.petal.Message;
import cb.petal.PetalObject;
import cb.petal.QuidObject;
import cb.petal.View;

import java.awt.Point;
import java.util.Vector;

/**
 * This class translates a collaboration link from the Rose model to 
 * the internal format.
 */
public class CollaborationLinkMapper
extends DiagramElement6
{
	private Link link;
	private CompositeNode collaborationLink;
	private ModelElementLink clientEnd;
	private ModelElementLink supplierEnd;
	private Message[] messages;

	public CollaborationLinkMapper()
	{
		super();
	}

	public ModelElement5 createNode()
	{
		// Returns the node made by renderItem, or null before that call.
		return collaborationLink;
	}

	/**
	 * Connects each view of the link to its supplier element.
	 */
	public void render(ViewRegistry registry, DelegatingList2 items)
	{
		applyNodeToViews(collaborationLink);

		// The quidu property names the supplier element; its mapper supplies the shapes that are
		// looked up by each view's supplier tag.
		String quidu = ((PetalObject) link).getPropertyAsString("quidu");
		DiagramElement6 mapper = registry.get(quidu);
		View[] views = getViews();
		if (views != null)
		{
			int length = views.length;
			for (int i = 0; i < length; i++)
			{
				// For each view, the connector is found in this mapper by the view's tag, and the
				// supplier shape is found in the supplier's mapper by the supplier tag; that shape
				// becomes the connector's to-end.
				LinkView clientView = (LinkView) views[i];
				int viewTag = clientView.getTag();
				Connector2 e = (Connector2) findElementByTag(viewTag);
				int tag = clientView.getSupplier().getValue();
				ShapeElement supplierShape = (ShapeElement) mapper.findElementByTag(tag);
				e.setToEnd(supplierShape);
			}
		}
		setLabelVisible(true);
	}

	public void renderItem(DataTypeRepository dataTypes,
		DiagramManager diagram,
		ViewRegistry registry,
		PetalObject object,
		DelegatingList2 items)
	{
		link = (Link) object;
		link.getMessages();

		collaborationLink = (CompositeNode) dataTypes.createAndAdd("CollaborationLink", true);

		addDocumentation(link, collaborationLink, dataTypes, diagram);

		clientEnd = (ModelElementLink) dataTypes.createAndAdd("CollaborationLinkEnd", true);
		supplierEnd = (ModelElementLink) dataTypes.createAndAdd("CollaborationLinkEnd", true);

		collaborationLink.canAdd(supplierEnd);
		collaborationLink.canRemove(clientEnd);

		// The visibilities cross over: supplier_visibility becomes the client end's stereotype and
		// client_visibility the supplier end's, and each is set only when the property is present.
		String supplier_visibility = ((PetalObject) link).getPropertyAsString("supplier_visibility");
		if (supplier_visibility != null)
		{
			clientEnd.setStringProperty("stereotype", supplier_visibility);
		}

		String client_visibility = ((PetalObject) link).getPropertyAsString("client_visibility");
		if (client_visibility != null)
		{
			supplierEnd.setStringProperty("stereotype", client_visibility);
		}

		String label = ((PetalObject) link).getPropertyAsString("label");
		if (label != null)
		{
			collaborationLink.setName(label);
		}

		// This stays null when the link has no "messages" property, and layout then skips all
		// message wiring; any list entry that is not a Message throws a ClassCastException.
		Message[] arrayMessages = null;
		List listLink = (List) (Object) link.getProperty("messages");
		if (listLink != null)
		{
			int count = listLink.size();
			arrayMessages = new Message[count];
			for (int i = 0; i < count; i++)
			{
				Message message = (Message) listLink.get(i);
				arrayMessages[i] = message;
			}
			renderList(listLink, dataTypes, diagram, registry, items);
		}

		messages = arrayMessages;

		setBordered(true);
	}

	public void layout(ViewRegistry registry, DelegatingList2 items)
	{
		// The parent's quid finds its mapper, whose node becomes the client end's linked element;
		// the parent's layout runs here, before the message connectors look up shapes by tag in
		// it.
		cb.petal.Object parent = (cb.petal.Object) (Object) ((PetalObject) link).getParent();

		//now update the link with the relationship to the parent class
		String id = parent.getQuid();
		DiagramElement6 diagramElement = registry.get(id);
		RelationshipModel src = (RelationshipModel) diagramElement.createNode();
		diagramElement.layout(registry, items);

		clientEnd.linkElement(src);

		if (messages != null)
		{
			//get parent messages
			int length = 0;
			// With link unchanged, this lookup reaches the same parent mapper as above, and n is
			// the node it returns.
			parent = (cb.petal.Object) (Object) ((PetalObject) link).getParent();
			id = parent.getQuid();
			diagramElement = registry.get(id);
			RelationshipModel n = (RelationshipModel) diagramElement.createNode();

			Message[] messages = this.messages;
			if (messages != null)
			{
				length = messages.length;
				for (int i = 0; i < length; i++)
				{
					Message message = messages[i];
					QuidObject quidObjectLink = (QuidObject) message;
					id = quidObjectLink.getQuid();
					DiagramElement6 messageElement = registry.get(id);
					ModelElementSource o = (ModelElementSource) messageElement.createNode();

					// The direction is matched ignoring case: FromClientToSupplier calls
					// canAccept(n), and ToClientFromSupplier calls accepts(n). Any other value, or
					// no value, leaves both the message node and its views unconnected.
					String dir = ((PetalObject) message).getPropertyAsString("dir");
					if ("FromClientToSupplier".equalsIgnoreCase(dir))
					{
						o.canAccept(n);
					}
					else if ("ToClientFromSupplier".equalsIgnoreCase(dir))
					{
						o.accepts(n);
					}

					View[] views = messageElement.getViews();
					if (views != null)
					{
						int viewCount = views.length;
						for (int j = 0; j < viewCount; j++)
						{
							InterMessView interMessageView = (InterMessView) views[j];
							// Despite its name, this holds a shape tag: the client tag sets a
							// from-end and the supplier tag sets a to-end, each looked up in the
							// parent's mapper.
							int count = 0;
							if ("FromClientToSupplier".equalsIgnoreCase(dir))
							{
								count = interMessageView.getClient().getValue();
								Connector2 e = (Connector2) messageElement.findElementByTag(interMessageView.getTag());
								e.setFromEnd((ShapeElement) diagramElement.findElementByTag(count));
							}
							else if ("ToClientFromSupplier".equalsIgnoreCase(dir))
							{
								count = interMessageView.getSupplier().getValue();
								Connector2 e = (Connector2) messageElement.findElementByTag(interMessageView.getTag());
								e.setToEnd((ShapeElement) diagramElement.findElementByTag(count));
							}
						}
					}
				}
			}
		}
		setShadowed(true);
	}

	public void renderObject(DataTypeRepository dataTypes, DiagramManager diagram, ViewRegistry registry, PetalObject object, DelegatingList2 items)
	{
		LinkView linkView = (LinkView) object;
		Connector2 connector = (Connector2) ModelRepository3.getInstance().createElement("CollaborationLink");
		mapView(linkView, connector);

		List points = null;
		Vector<Point> vectorPoints = new Vector<Point>();

		points = (List) (Object) ((PetalObject) linkView).getProperty("vertices");
		if (points != null)
		{
			int count = points.size();
			for (int i = 0; i < count; i++)
			{
				Location loc = (Location) points.get(i);
				// Rose coordinates are divided by 3.125, and the cast truncates toward zero; a
				// vertex at (1000, 625) becomes the point (320, 200).
				int x = (int) (loc.getFirstValue() / 3.125D);
				int y = (int) (loc.getSecondValue() / 3.125D);
				Point pt = new Point(x, y);
				vectorPoints.add(pt);
			}
		}
		int count = vectorPoints.size();

		// A view with no vertices gives a connector with no points added.
		if (count > 0)
		{
			Point[] endpoints = new Point[count];
			vectorPoints.toArray(endpoints);
			for (int i = 0; i < count; i++)
			{
				connector.add(endpoints[i]);
			}
		}

		// Styles the connector against the node made by renderItem, so renderObject relies on that
		// call having run.
		applyStyle(linkView, null, collaborationLink, connector, dataTypes, diagram);

		setExpanded(true);
	}
}
