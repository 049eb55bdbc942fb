/*
 * Loads a composite state from XMI and lays out its sub-states. parseProperty turns each subvertex
 * node into a child loader kept in children, and onCreated retypes those children by the owning
 * diagram's name. createModel binds the model element by type. linkDiagramToParent adds the
 * children's diagram elements to the containing diagram, links this element to its parent, then
 * nests the children and stacks them vertically with layoutChildren.
 */
package app.ui;

import java.awt.Color;
import java.util.Iterator;
import java.util.Vector;

/**
 * State view.
 * 
 *
 *
 */
public class CompositeStateView extends XmiDiagramElementLoader {

	private static final String shallowHistoryKey = "shallowHistory";

	/**
	 * Child loaders gathered by parseProperty in document order; that order sets the vertical
	 * stacking in layoutChildren.
	 */
	private Vector children = new Vector();

	/**
	 * Each child gets X = owner height + 10 and a y from a running total that starts at owner Y +
	 * 15. For example, with Y 100 a state gets 165 and a following initial node 205. A vertical
	 * bar adds 20 before and 60 after.
	 */
	public void layoutChildren() {
		int ownerHeight = diagramElement.getHeight();
		int startY = diagramElement.getY();
		startY = startY + 15;

		diagramElement.getY();
		diagramElement.getWidth();


		Iterator iter = diagramElement.childIterator();
		while (iter.hasNext()) {
			DiagramElement5 child = (DiagramElement5) iter.next();

			// Each branch adds its step to startY before placing the child, so a child's position
			// depends on every earlier child; a horizontal bar is 60x6 and steps 26.
			if (child instanceof HorizontalSynchronizationBar2) {
				child.setWidth(60);
				child.setHeight(6);
				child.setX(ownerHeight + 10);
				startY = startY + 26;
				child.setY(startY);
				child.setForeground(OptionsManager.getInstance()
						.getDiagramOptions().getForeground());
			} else if (child instanceof VerticalSyncBar) {
				child.setWidth(6);
				child.setHeight(60);
				child.setX(ownerHeight + 10);
				startY = startY + 20;
				child.setY(startY);
				startY = startY + 60;
				child.setForeground(OptionsManager.getInstance()
						.getDiagramOptions().getForeground());
			} else if (child instanceof ActionStateElement2) {
				child.setWidth(60);
				child.setHeight(30);
				child.setX(ownerHeight + 10);
				startY = startY + 50;
				child.setY(startY);
				child.setBackground(OptionsManager.getInstance()
						.getDiagramOptions().getBackgroundColor());
				child.setForeground(OptionsManager.getInstance()
						.getDiagramOptions().getForeground());
			} else if (child instanceof StateElement) {
				child.setWidth(60);
				child.setHeight(30);
				child.setX(ownerHeight + 10);
				startY = startY + 50;
				child.setY(startY);
				child.setBackground(OptionsManager.getInstance()
						.getDiagramOptions().getBackgroundColor());
				child.setForeground(OptionsManager.getInstance()
						.getDiagramOptions().getForeground());
			} else if (child instanceof InitialStateNode) {
				child.setWidth(20);
				child.setHeight(20);
				child.setX(ownerHeight + 10);
				startY = startY + 40;
				child.setY(startY);
				// Initial nodes are filled black instead of taking the option colors.
				child.setBackground(Color.BLACK);
			} else if (child instanceof FinalStateNode) {
				child.setWidth(20);
				child.setHeight(20);
				child.setX(ownerHeight + 10);
				startY = startY + 40;
				child.setY(startY);
				child.setForeground(OptionsManager.getInstance()
						.getDiagramOptions().getForeground());
			} else {
				child.setWidth(20);
				child.setHeight(20);
				child.setX(ownerHeight + 10);
				startY = startY + 40;
				child.setY(startY);
				child.setBackground(OptionsManager.getInstance()
						.getDiagramOptions().getBackgroundColor());
				child.setForeground(OptionsManager.getInstance()
						.getDiagramOptions().getForeground());
			}
		}
	}

	/**
	 * Nests shape children under this element, then lays them out; does nothing without a diagram
	 * element and skips layout when there are no children.
	 */
	private void registerChildStates() {
		if (diagramElement == null) {
			return;
		}

		DiagramElement5 child = null;
		for (int i = 0; i < children.size(); i++) {
			child = ((XmiDiagramElementLoader) children.elementAt(i)).getDiagramElement();
			// Only ShapeElement children can be added; others are skipped.
			if ((child != null) && (child instanceof ShapeElement)) {
				diagramElement.addChild((ShapeElement) child);
			}
		}

		if (children.size() > 0) {
			layoutChildren();
		}
	}

	public void onCreated() {
		// adjust element types to the kind of the owning diagram
		String ow = ModelLookup.getInstance().findOwnerName(xmiId);
		if (ow == null) {
			return;
		}

		if ("StateDiagram".equals(ow)) {
			setElementType("CollobarationState");
		}

		XmiDiagramElementLoader el = null;
		for (int i = 0; i < children.size(); i++) {
			el = (XmiDiagramElementLoader) children.elementAt(i);
			if ((el != null) && (el instanceof StateDiagramAction)) {
				if ("StateDiagram".equals(ow)) {
					el.setElementType("CollobarationState");
				}
			} else if ((el != null) && (el instanceof PseudostateDiagramElement)) {
				// In an activity diagram a shallow-history pseudostate has its kind set to an
				// empty string.
				if ("ActivityDiagram".equals(ow) && (shallowHistoryKey.equals(((PseudostateDiagramElement) el)
						.getPseudostateKind()))) {
					((PseudostateDiagramElement) el).setPseudostateKind("");
				}
			}
		}

	}

	public void createModel(DataTypeRepository repo) {
		// The placeholder state named {top} gets no model element.
		if (("{top}").equals(name)) {
			return;
		}

		// Properties are applied only when a model element is found and the XMI id is set; any
		// exception is logged with the element type, not thrown.
		try {
			model = repo.getElementByName(XmiMapping.lookupElementName(elementType));
			if (model != null && xmiId != null) {
				applyProperties(model);
			}
		}

		catch (Exception e) {
			Log.logLine("Error create model : " + elementType);
		}
	}

	protected void parseProperty(XmlElementWrapper dom) {
		String name = dom.getElementName();

		// Subvertex nodes become child loaders, dropping those the factory returns null for; every
		// other property goes to the superclass.
		if ("Behavioral_Elements.State_Machines.CompositeState.subvertex".equals(name)) {
			Iterator iter = dom.iterateNodes();
			while (iter.hasNext()) {
				XmlElementWrapper el = (XmlElementWrapper) iter.next();
				XmiDiagramElementLoader loader = XmiModelFactory.createFromXmi(el);
				if (loader != null) {
					children.add(loader);
				}
			}
		} else {
			super.parseProperty(dom);
		}
	}

	public void linkDiagramToParent() {
		if (diagramElement == null) {
			return;
		} else if (ModelLookup.getInstance().findOwnerName(xmiId) != null) {
			// Children's elements go into the containing diagram first, then the parent link, then
			// registerChildStates nests and places them; with no owner name the diagram step is
			// skipped.
			AbstractDiagram diag = ModelLookup.getInstance().findContainer(diagramElement);
			if (diag != null) {
				for (int i = 0; i < children.size(); i++) {
					DiagramElement5 child = ((XmiDiagramElementLoader) children.elementAt(i)).getDiagramElement();
					if (child != null) {
						diag.add(child);
					}
				}
			}
		}

		super.linkDiagramToParent();

		registerChildStates();
	}
}
