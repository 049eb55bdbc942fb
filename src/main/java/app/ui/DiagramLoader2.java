/*
 * Builds a DiagramManager from a project's XML by loading each child of Diagrams into an
 * AbstractDiagram and each child of its DiagramElements into a shape through the ShapeLoader
 * registered for its type. References that need the whole model are queued while loading: parent
 * model ids go into elementRegistry as NodeHolder entries, and shape loaders receive linkRegistry
 * for their own entries. Only after every diagram is added does create replay both queues. Each
 * holder is handed to its target's process method, which sends NodeHolder entries to attachChild.
 * Progress goes to the optional context as a running element count.
 */
package app.ui;

import java.awt.Color;
import java.util.Hashtable;

public class DiagramLoader2 extends AbstractFactory implements DiagramKeys3,
		ConvertCallback {
	/**
	 * Parent-model holders filled by loadDiagram and resolved at the end of create; a fresh list
	 * is made on each create call.
	 */
	private ItemCollection7 elementRegistry;
	/**
	 * Running progress step, seeded from the context in create and raised once for each element
	 * node read.
	 */
	private int elementCount;
	/**
	 * Handed to every shape loader; after all diagrams exist, each entry's model is asked to
	 * accept it together with the styles table and the manager.
	 */
	private ItemCollection24 linkRegistry;

	/**
	 * Looks up the holder's label, a parent model id, in styles and adds the holder's diagram as a
	 * subdiagram of that model; an id with no entry is skipped without error.
	 */
	private void attachChild(Hashtable styles, NodeHolder holder) {
		ModelElement5 shape = (ModelElement5) styles.get(holder
				.getLabel());
		if (shape != null) {
			shape.addSubdiagram(holder.getNode());
		}
	}

	public DiagramLoader2(XmlElementWrapper element,
			ProjectOpenTask task) {
		super(element, task);
	}

	/**
	 * The type string picks the diagram model from ModelRepository3 before any property is copied,
	 * so every later setter acts on that model.
	 */
	private AbstractDiagram loadDiagram(XmlElementWrapper node) {
		String type = node.getStringValue("type");
		AbstractDiagram diagram = ModelRepository3.getInstance()
				.getDiagramModel(type);
		{
			// Background is optional: a Color is built from the red, green and blue integers only
			// when a wrapper is returned.
			XmlElementWrapper aBackground = node
					.getOrCreate("DiagramBackground", 0);
			if (aBackground != null) {
				diagram.setBackgroundColor(new Color(aBackground
						.getIntValue("red"), aBackground.getIntValue("green"),
						aBackground.getIntValue("blue")));
			}
		}
		diagram.setDocumentation(node
				.getStringValue("documentation"));
		{
			XmlElementWrapper aGrid = node.getOrCreate("GridColor", 0);
			if (aGrid != null) {
				diagram.setGridColor(new Color(aGrid.getIntValue("red"), aGrid
						.getIntValue("green"), aGrid.getIntValue("blue")));
			}
		}
		diagram.setGridHeight(node.getIntValue("gridHeight"));
		diagram.setGridWidth(node.getIntValue("gridWidth"));
		diagram.setId(node.getStringValue("id"));
		diagram.setName(node.getStringValue("name"));
		String holderString = node.getStringValue("parentModelId");
		if (holderString != null) {
			// the parent model is resolved after all diagrams are loaded
			NodeHolder holder = new NodeHolder(this);
			elementRegistry.add(holder);
			holder.setLabel(holderString);
			holder.setNode(diagram);
		}
		diagram.setZoomRatio(node.getDoubleValue("zoomRatio"));
		diagram.setAlignToGrid(node.getBooleanValue("alignToGrid"));
		diagram.setGridVisible(node.getBooleanValue("gridVisible"));
		{
			XmlElementWrapper elementsElement = node.getOrCreate(
					"DiagramElements", 0);
			if (elementsElement != null) {
				int size = elementsElement.getChildCount();
				// The step counter advances for every child, even one whose type has no loader, so
				// progress tracks nodes read; a null shape is just not added.
				for (int i = 0; i < size; i++) {
					DiagramElement5 shape = loadElement(elementsElement
							.getAt(i));
					if (context != null) {
						context.setCurrentStep(elementCount++);
					}
					if (shape != null) {
						diagram.add(shape);
					}
				}
			}
		}
		return diagram;
	}

	/**
	 * Returns null when the node has no diagramElementType or no loader is registered for that
	 * type, so callers must allow null.
	 */
	private DiagramElement5 loadElement(XmlElementWrapper node) {
		DiagramElement5 result = null;
		String type = node.getStringValue("diagramElementType");
		if (type != null) {
			ShapeLoader loader = ShapeLoader.getLoader(type);
			if (loader != null) {
				result = loader.createShape(node, linkRegistry);
			}
		}
		return result;
	}

	/**
	 * Callback for queued holders; only NodeHolder entries are handled and all others are ignored.
	 */
	public void process(Hashtable styles, TargetHolder2 holder) {
		if (holder instanceof NodeHolder) {
			attachChild(styles, (NodeHolder) holder);
		}
	}

	/**
	 * Order matters here: all diagrams are loaded and added before either queue is replayed, so a
	 * parent or link lookup can reach elements from any diagram, including ones read later. styles
	 * is the table those lookups read.
	 */
	public DiagramManager create(Hashtable styles,
			Project2 project) {
		if (context != null) {
			elementCount = context.getCurrentStep();
			context.updateText("Loading UI model elements...");
		}
		DiagramManager dm = new DiagramManager(project);
		elementRegistry = new ElementList12();
		linkRegistry = new ItemList8();
		dm.setProjectName(host.getStringValue("name"));
		XmlElementWrapper diagrams = host.getOrCreate("Diagrams", 0);
		if (diagrams != null) {
			int size = diagrams.getChildCount();
			for (int i = 0; i < size; i++) {
				AbstractDiagram diagram = loadDiagram(diagrams.getAt(i));
				dm.addDiagramObject(diagram);
			}
		}
		if (!elementRegistry.isEmpty()) {
			for (TargetHolder2 sh : elementRegistry.toArray()) {
				sh.getTarget().process(styles, sh);
			}
		}
		if (!linkRegistry.isEmpty()) {
			for (ModelHolder4 holder : linkRegistry.toArray()) {
				holder.getModel().accept(holder, styles, dm);
			}
		}
		return dm;
	}
}
