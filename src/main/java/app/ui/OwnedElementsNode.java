/*
 * Loads an XMI element that can own others. parseProperty collects a child loader for each node
 * under the feature and ownedElement tags and passes every other tag to the superclass.
 * linkToParent then adds the models of the features in parse order, and of the owned children in
 * reverse order, to this element's model before the superclass linking runs. addContainments
 * places each owned child's diagram element on a diagram, joins it to this element with a
 * Containment connector and recurses into every owned child. Null loaders are dropped at parse
 * time, and children without a model or diagram element are skipped.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class OwnedElementsNode extends XmiDiagramElementLoader {
	private Vector ownedElements;

	private Vector features = new Vector();

	public OwnedElementsNode() {
		super();
		ownedElements = new Vector();
	}

	/**
	 * Adds the models of the parsed features and owned elements to this model
	 */
	public void linkToParent() {
		// With no model, no children are attached, but the superclass linking still runs.
		if (this.model != null) {
			for (int i = 0; i < features.size(); i++) {
				XmiDiagramElementLoader child = (XmiDiagramElementLoader) features
						.elementAt(i);
				ModelElement5 childModel = child.getModel();
				if (childModel != null) {
					this.model.addChild(childModel);
				}
			}
			this.attachOwnedElementsInReverse();
		}
		super.linkToParent();
	}

	private void attachOwnedElementsInReverse() {
		if (this.model != null) {
			// Iterate in reverse
			for (int i = ownedElements.size() - 1; i >= 0; i--) {
				XmiDiagramElementLoader child = (XmiDiagramElementLoader) ownedElements
						.elementAt(i);

				ModelElement5 childModel = child.getModel();
				if (childModel != null) {
					this.model.addChild(childModel);
				}

			}
		}
	}

	protected void parseProperty(XmlElementWrapper node) {
		if ("Foundation.Core.Classifier.feature".equals(node.getTagName())) {
			// Parse features
			Iterator nodes = node.iterateNodes();
			while (nodes.hasNext()) {
				XmlElementWrapper childFeatureNode = (XmlElementWrapper) nodes
						.next();

				XmiDiagramElementLoader loader = XmiModelFactory
						.createFromXmi(childFeatureNode);
				// createFromXmi can return null for a node, and such nodes are dropped.
				if (loader != null) {
					features.add(loader);
				}
			}
		} else if ("Foundation.Core.Namespace.ownedElement".equals(node.getTagName())) {
			// Parse owned elements
			Iterator nodes = node.iterateNodes();
			while (nodes.hasNext()) {
				XmlElementWrapper ownedElementNode = (XmlElementWrapper) nodes
						.next();
				XmiDiagramElementLoader loader = XmiModelFactory
						.createFromXmi(ownedElementNode);
				if (loader != null) {
					ownedElements.add(loader);
				}
			}
		} else {
			super.parseProperty(node);
		}
	}

	private void addContainments(AbstractDiagram diagram) {
		if (diagram != null && diagramElement != null) {

			for (int i = ownedElements.size() - 1; i >= 0; i--) {
				XmiDiagramElementLoader child = (XmiDiagramElementLoader) ownedElements
						.elementAt(i);
				DiagramElement5 childElement = child.getDiagramElement();
				if (childElement != null) {
					diagram.add(childElement);
					// The connector runs from this element's shape to the child's shape, and both
					// diagram elements must be ShapeElement or the casts throw.
					Connector2 cOnnector = (Connector2) ModelRepository3.getInstance()
							.createElement("Containment");
					cOnnector.setToEnd((ShapeElement) childElement);
					cOnnector.setFromEnd((ShapeElement) diagramElement);
					diagram.add(cOnnector);
				}
				((OwnedElementsNode) child).addContainments(diagram);
			}
		}
	}

	/**
	 * Links the diagram element and looks up its container
	 */
	public void linkDiagramToParent() {
		super.linkDiagramToParent();
		// The container lookup runs only after the superclass has linked the diagram element.
		ModelLookup.getInstance().findContainer(
				diagramElement);
	}

}
