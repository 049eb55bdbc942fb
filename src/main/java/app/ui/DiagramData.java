package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class DiagramData extends XmiDiagramElementLoader {
	private String diagramType;

	private AbstractDiagram diagram;

	private String ownerId;

	private Vector elements = new Vector();

	public void linkToParent() {
		// do nothing
	}

	public Vector getElements() {
		return elements;
	}

	public void linkDiagramToParent() {
		// do nothing
	}

	public void createModel(DataTypeRepository factory) {
		// do nothing
	}

	public String getDiagramType() {
		return diagramType;
	}

	protected void parseProperty(XmlElementWrapper property) {
		if ("Diagramming.Diagram.element".equals(property.getTagName())) {
			Iterator nested = property.iterateNodes();
			while (nested.hasNext()) {
				XmlElementWrapper wrapper = (XmlElementWrapper) nested.next();
				// Nested nodes that the factory cannot turn into a loader (a null result) are
				// skipped rather than stored.
				XmiDiagramElementLoader diagramElementInfo = XmiModelFactory.createFromXmi(wrapper);
				if (diagramElementInfo != null) {
					elements.add(diagramElementInfo);
				}
			}
		} else if ("Diagramming.Diagram.name".equals(property.getTagName())) {
			// Only the first text shape is read; a property without shapes leaves the name
			// unchanged.
			if (property.getShapeCount() > 0) {
				name = property.getShape(0).getText();
			}
		} else if ("Diagramming.Diagram.diagramType".equals(property.getTagName())) {
			if (property.getShapeCount() > 0) {
				diagramType = property.getShape(0).getText();
			}
		} else if ("Diagramming.Diagram.owner".equals(property.getTagName())) {
			Iterator nested = property.iterateNodes();
			while (nested.hasNext()) {
				XmlElementWrapper wrapper = (XmlElementWrapper) nested.next();
				if ("Foundation.Core.ModelElement".equals(wrapper.getTagName()) && wrapper.hasAttribute2("xmi.idref")) {
					ownerId = wrapper.getStringValueOrEmpty("xmi.idref");
				}
			}
		}
	}

	/**
	 * Does nothing when createUI produced no diagram. Otherwise, each element whose parent id
	 * resolves to a loader with a diagram element contributes that element, plus the collaboration
	 * message for a SequenceMessage parent. The diagram is registered with the manager even if
	 * nothing was added.
	 */
	public void applyTo(DiagramManager data) {
		if (diagram != null) {
			for (int i = 0; i < elements.size(); i++) {
				XmiDiagramElementLoader reader = (XmiDiagramElementLoader) elements.elementAt(i);
				String parentId = reader.getParentId();
				if (parentId != null) {
					XmiDiagramElementLoader relationship = ModelRegistry3.getInstance().find(parentId);
					if (relationship != null) {
						DiagramElement5 diagramElementReference = relationship.getDiagramElement();
						if (diagramElementReference != null) {
							diagram.add(diagramElementReference);
							if (relationship instanceof SequenceMessage) {
								DiagramElement5 collaboration = ((SequenceMessage) relationship).getCollabMessage();
								if (collaboration != null) {
									diagram.add(collaboration);
								}
							}
						}
					}
				}
			}
			data.addDiagramObject(diagram);
		}
	}

	public AbstractDiagram getDiagram() {
		return diagram;
	}

	public void createUI() {
		if (diagramType != null) {
			diagram = ModelRepository3.getInstance().getDiagramModel(XmiMapping.getDiagramTypeName(diagramType));
		}
	}

	/**
	 * Switches the type to UseCaseDiagram when any element's parent resolves through ModelLookup
	 * to a UseCaseElement or ReferenceElementPanel. createUI reads diagramType, so this only
	 * affects the diagram if it runs before createUI.
	 */
	public void onLoaded() {
		for (int i = 0; i < elements.size(); i++) {
			XmiElementReader reader = (XmiElementReader) elements.elementAt(i);
			String parentId = reader.getParentId();
			if (parentId != null) {
				XmiDiagramElementLoader rel = ModelLookup.getInstance().findByName(parentId);
				if (rel != null && (rel instanceof UseCaseElement) || (rel instanceof ReferenceElementPanel)) {
					diagramType = "UseCaseDiagram";
				}
			}
		}
	}
}
