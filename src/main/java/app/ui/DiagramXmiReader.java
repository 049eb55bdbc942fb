/*
 * Reads one diagram record from XMI and attaches it to a diagram manager. parseProperty collects
 * child element loaders, the name, diagram type, style and owner id from successive property
 * elements. onLoaded may switch the type to a use case diagram, and createUI then resolves the
 * diagram model for the type and applies documentation from the style. attach names the diagram,
 * adds each child's owner element and registers the diagram with the manager; it does nothing
 * unless createUI has produced a diagram.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class DiagramXmiReader extends XmiDiagramElementLoader{

	private Vector elements;
	private String style;
	private String ownerId;
	/**
	 * A style beginning with this prefix carries the diagram's documentation; see applyStyle.
	 */
	private final String DOC_PREFIX = "Doc:";
	private AbstractDiagram diagram;
	
	private String diagramType;

	public DiagramXmiReader() {
		elements = new Vector();
	}

	protected void parseProperty(XmlElementWrapper item) {
		if ("Diagramming.Diagram.element".equals(item.getName())) {
			Iterator i = item.iterateNodes();
			while(i.hasNext()) {
				XmlElementWrapper e = (XmlElementWrapper) i.next();
				XmiDiagramElementLoader element = XmiModelFactory.createFromXmi(e);
				// Children that XmiModelFactory cannot build come back null and are dropped, so
				// the list may be shorter than the XMI child list.
				if (element != null) elements.add(element);
			}

		} else if ("Diagramming.Diagram.name".equals(item.getName())) {
			if (item.getShapeCount() > 0) {
				name = item.getShape(0).getText();
				if (name != null && name.length() > 0) {
					// Angle brackets around the whole name are removed, so <Main> becomes Main and
					// <> becomes empty.
					if ('<' == name.charAt(0) && '>' == name.charAt(name.length() - 1)) {
						name = name.substring(1, name.length() - 1);
					}
				}
			}
		}	else if ("Diagramming.Diagram.diagramType".equals(item.getName())) {
			if (item.getShapeCount() > 0) { 
				diagramType = item.getShape(0).getText();
			}
		}	else if ("Diagramming.Diagram.style".equals(item.getName())) {
			if (item.getShapeCount() > 0) {
				style = item.getShape(0).getText();
			}
		} else if ("Diagramming.Diagram.owner".equals(item.getName())) {
			Iterator i = item.iterateNodes();
			while(i.hasNext()) {
				XmlElementWrapper e = (XmlElementWrapper) i.next();
				// If several model-element references carry an idref, the last one wins.
				if ("Foundation.Core.ModelElement".equals(e.getName())) {
					if (e.hasAttribute("xmi.idref")) {
						ownerId = e.getStringValueOrEmpty("xmi.idref");
					}
				}
			}
		}
	}
  
	public void createUI() {
		if (diagramType != null) {
			// The type is mapped to a repository key first; onLoaded must run before this call for
			// its use case override to take effect.
			diagram = ModelRepository3.getInstance().getDiagramModel(XmiMapping.getDiagramTypeName(diagramType));
			applyStyle();
		}
	}

	public AbstractDiagram getDiagram() {
		return diagram;
	}

	public Vector getElements() {
		return elements;
	}

	public void attach(DiagramManager diagramManager) {
		if (diagram != null) {
			diagram.setName(name);
			int newClassRemoved = 0;
			for (int i = 0; i < elements.size(); i++) {
				XmiDiagramElementLoader element = (XmiDiagramElementLoader) elements.elementAt(i);
				String parentId = element.getParentId();
				if (parentId != null) {
					XmiDiagramElementLoader owner = ModelRegistry3.getInstance().find(parentId);
					// Children owned by an association connector add nothing to the diagram.
					if (owner instanceof AssociationConnector2) {
						// association connectors are skipped
						;
					} else if (owner != null) {
						DiagramElement5 diagramElement = owner.getDiagramElement();
						if (diagramElement != null) {
							diagram.add(diagramElement);
							if (isSimple(diagramElement)) {
								newClassRemoved++;
							}
							// A sequence message also brings its collaboration message element,
							// when it has one.
							if (owner instanceof SequenceMessage) {
								DiagramElement5 activation = ((SequenceMessage) owner).getCollabMessage();
								if (activation != null) {
									diagram.add(activation);
								}
							}
						}
					}
				}
			}
			if (newClassRemoved > 1) {
				if (ModelLookup.getInstance().getRegistry() != null) {

				}
			}
			diagramManager.addDiagramObject(diagram);
			// No owner link is made when the id is absent or equals txmiid1.
			if (ownerId != null && !"txmiid1".equals(ownerId)) {
				attachOwner();
			}
		}
	}

	public String getDiagramType() {
		return diagramType;
	}

	public void linkDiagramToParent() {
	}

	private void applyStyle() {
		if (style != null)
			if (style.indexOf(DOC_PREFIX) == 0) {
				if (style.length() > DOC_PREFIX.length()) {
					diagram.setDocumentation(style.substring(DOC_PREFIX.length()));
				}
			}
	}

	public void onLoaded() {
		for (int i = 0; i < elements.size(); i++) {
			XmiElementReader element = (XmiElementReader) elements.elementAt(i);
			String parentId = element.getParentId();
			if (parentId != null) {
				XmiDiagramElementLoader owner = ModelLookup.getInstance().findByName(parentId);
				// instanceof is false for null, so the second test needs no null check.
				if ((owner != null && (owner instanceof UseCaseElement)) ||
						(owner instanceof ReferenceElementPanel)) {
					diagramType = "UseCaseDiagram";
				}
			}
		}
	}

	private void attachOwner() {

		// The owner id is looked up by name, and the diagram becomes a subdiagram of that
		// element's model.
		XmiDiagramElementLoader element = ModelLookup.getInstance().findByName(ownerId);
		if (element != null) {
			element.getModel().addSubdiagram(diagram);
		}
	}

	public void createModel(DataTypeRepository dataTypeRepository) {
	}

	private boolean isSimple(DiagramElement5 diagramElement) {
		// True only when both coordinates are below 2; a null element gives false.
		if (diagramElement != null && diagramElement.getX() < 2 && diagramElement.getY() < 2) {
			return true;
		}
		return false;
	}
    
}
