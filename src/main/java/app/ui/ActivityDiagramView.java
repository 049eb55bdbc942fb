/*
 * Activity-diagram canvas that adds swim-lane layout, diagram generation and class-to-object-node
 * conversion to DiagramCanvas. Each "ActivitySwimLane" shape gets one shared listener in addNode
 * and loses it again in removeNode. arrangeSwimLanes sorts the lanes by x and packs them edge to
 * edge from the left, refreshing the links of shapes inside each lane. Two specific
 * property-change names and any double click ask the "DiagramGenerator" element of the project's
 * model set to build a related diagram. The result's label is used as a diagram ID, and the
 * matching diagram is opened in a frame with the generated layout applied.
 */
package app.ui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class ActivityDiagramView extends DiagramCanvas {

	/**
	 * Set through setController and refreshed after every restoreLayout; it may stay null, which
	 * is why it is checked there.
	 */
	private ColumnHeaderBar controller;
	/**
	 * A single shared instance is added and removed, so removeNode detaches exactly the listener
	 * that addNode attached.
	 */
	private DiagramListener3 swimLaneListener = new RefreshOnEventListener(this);

	/**
	 * Selection sort in place by x, returning the same array. Example with x values 50, 10, 30:
	 * i=0 swaps 50 and 10 to give [10,50,30]; i=1 swaps 50 and 30 to give [10,30,50].
	 */
	private Component[] sortByX(Component[] comps) {

		int count = comps.length;
		int xpos;
		for (int i = 0; i < count - 1; i++) {
			xpos = comps[i].getX();
			for (int j = i + 1; j < count; j++) {

				if (comps[j].getX() < xpos) {
					Component temp = comps[i];
					comps[i] = comps[j];
					comps[j] = temp;
					xpos = comps[i].getX();
				}
			}

		}

		return comps;
	}
	/**
	 * Lets the header bar refresh after the inherited layout restore has finished.
	 */
	public void restoreLayout() {
		super.restoreLayout();
		if (controller != null)
			controller.refresh();
	}

	/**
	 * With no lanes it returns before enabling the tool controller. Example: lanes 100 and 80 wide
	 * are placed at x=0 and then x=99, because width becomes 0+100-1=99.
	 */
	final void arrangeSwimLanes() {
		Vector activitylanes = getNodesByType("ActivitySwimLane");
		if (activitylanes == null || activitylanes.size() <= 0)
			return;
		// The cast relies on every swim-lane node being a Component.
		Component[] sortedC =
				sortByX(
						(Component[]) activitylanes.toArray(
								new Component[activitylanes.size()]));
		
		
		int width = 0;

		DiagramShape temp;

		int count = sortedC.length;
		for (int q = 0; q < count; q++) {

			temp = (DiagramShape) sortedC[q];
			// Every lane is pinned to y=0, so lanes line up only horizontally.
			temp.setLocation(width, 0);

			// Attached shapes refresh their links because the lane they belong to has just
			// moved.
			if (temp.getChildren2().size() > 0) {
				Enumeration drawings = temp.getChildren2().elements();
				Object current;
				while (drawings.hasMoreElements()) {
					current = drawings.nextElement();
					if (current instanceof DiagramShape) {
						((DiagramShape)current).refreshLinks();
					}
					
				}
			}
			// next lane starts where this one ends, overlapping by one pixel
			width = temp.getX() + temp.getWidth() - 1;

		}
		// The tool controller is enabled only after all lanes have been placed.
		getToolController().setEnabled(true);
	}
	public void removeNode(DiagramShape shape) {
		super.removeNode(shape);

		// Null shapes and shapes that are not swim lanes were never given the listener, so there
		// is nothing to detach.
		if (shape != null
				&& "ActivitySwimLane".equals(shape.getShapeName()))
			shape.removeListener(swimLaneListener);
	}
	/**
	 * Only the two property names below are handled here; every other name goes to the inherited
	 * handler.
	 */
	protected void onPropertyChange(PropertyChangeEvent pce) {
		String propertyName = pce.getPropertyName();

		// This branch generates from this diagram's own model, so the generator also receives the
		// project through setModel.
		if ("1crNwScn".equals(propertyName)) {
			refreshElements();
			Project2 sysm = getDiagramStyle();
			// The cast assumes the model-set entry named "DiagramGenerator" is a
			// DiagramFileHandler; the window root is passed in as its component.
			DiagramFileHandler atse =
					(DiagramFileHandler) sysm.getModelSet()
							.findByName("DiagramGenerator");

			atse.setComponent(SwingUtilities.getRoot(this));
			atse.setModel(sysm);
			TableSettings generated = null;

			generated =
					atse.createElementFor(
							getModel(),
							"ActivityDiagramScenarioToSequenceDiagram");
			String diagramID;
			// A diagram is opened only when generation returned a result with a label; that label
			// is the ID looked up in the current document.
			if (generated != null
					&& (diagramID = generated.getLabel()) != null) {
				AbstractDiagram uscd = sysm.getCurrentDocument().findDiagramObject(diagramID);
				ManagedInternalFrame viewer =
						getDrawingContext().openFrame(uscd);
				// The layout is applied only when the opened frame is a ComponentInternalFrame;
				// otherwise the diagram opens without it.
				if (viewer instanceof ComponentInternalFrame) {
					((ComponentInternalFrame) viewer)
							.getEditor()
							.applyLayout(generated);
				}
			}
		} else if ("0gtScn".equals(propertyName)) {
			// the new value names the use case to generate from

			refreshElements();
			Project2 sysm = getDiagramStyle();
			DiagramFileHandler atse =
					(DiagramFileHandler) sysm.getModelSet()
							.findByName("DiagramGenerator");

			atse.setComponent(SwingUtilities.getRoot(this));
			// Here the generator works from the use-case name carried as the event's new value,
			// which must be a String; setModel is not called in this branch.
			String findUsecase = (String) pce.getNewValue();
			TableSettings generated = null;

			generated =
					atse.createElement(
							findUsecase,
							"ActivityDiagramScenarioToSequenceDiagram");


			String diagramID;
			if (generated != null
					&& (diagramID = generated.getLabel()) != null) {
				AbstractDiagram uscd = sysm.getCurrentDocument().findDiagramObject(diagramID);
				ManagedInternalFrame viewer =
						getDrawingContext().openFrame(uscd);
				if (viewer instanceof ComponentInternalFrame) {
					((ComponentInternalFrame) viewer)
							.getEditor()
							.applyLayout(generated);
				}
			}

		} else
			super.onPropertyChange(pce);

	}

	public ActivityDiagramView(
			AbstractDiagram activityDiagram,
			DiagramController controller) {
		// Everything else is set up by DiagramCanvas.
		super(activityDiagram, controller);
	}
	protected void setController(ColumnHeaderBar cm) {
		
		controller = cm;
	}
	protected void onMouseClicked(MouseEvent m) {
		super.onMouseClicked(m);
		// Single clicks get only the inherited handling; a double click also generates an
		// "ActivityDiagramToUseCase" result and opens it.
		if (m.getClickCount() > 1) {

			refreshElements();
			Project2 sysm = getDiagramStyle();
			DiagramFileHandler atse =
					(DiagramFileHandler) sysm.getModelSet()
							.findByName("DiagramGenerator");

			atse.setModel(sysm);
			atse.setComponent(SwingUtilities.getRoot(this));
			TableSettings generated = null;

			generated =
					atse.createElementFor(
							getModel(),
							"ActivityDiagramToUseCase");
			String diagramID;
			if (generated != null
					&& (diagramID = generated.getLabel()) != null) {
				AbstractDiagram uscd = sysm.getCurrentDocument().findDiagramObject(diagramID);
				ManagedInternalFrame viewer =
						getDrawingContext().openFrame(uscd);
				if (viewer instanceof ComponentInternalFrame) {
					((ComponentInternalFrame) viewer)
							.getEditor()
							.applyLayout(generated);
				}
			}
		}
	}

	/** adds the model element to the diagram */
	protected DiagramElement3 createShapeFromModel(ModelElement5 element, Point p) {

		// Elements with no type name, and every type except "Class", are placed by the inherited
		// code.
		String elementType = element.getTypeName();

		if (elementType == null)
			return super.createShapeFromModel(element, p);

		// Rather than placing the class itself, this creates an ActivityObject element in the
		// current view whose "baseClassifier" is the dropped class.
		if ("Class".equals(elementType)) {

			ShapeElement objNode =
					(ShapeElement) ModelRepository3
							.getInstance()
							.createElement("ActivityObject");

			ModelElement5 objNodeType =
					getModel().getOwner().getProject().getCurrentView().createAndAdd("ActivityObject", true);

			objNodeType.setProperty("baseClassifier", element);
			objNode.setModelElementValue(objNodeType);

			ShapeView drawing = (ShapeView)
					getRegisteredItem("ActivityObject").createView(
							this);
			drawing.setModel(objNode);

			// The view is added as a child before objNode is removed from the diagram model, and
			// its controller is then pointed at the new element.
			add(drawing); //register as child component
			getModel().remove(objNode);
			drawing.getController2().setModelElement(objNodeType);

			// The view is placed at the drop point and sized to its content before the event fires
			// and the node is activated.
			drawing.setLocation(p);

			drawing.fitToContent();
			drawing.doLayout(); //call layout manager
			fireEvent(drawing);
			activateNode(drawing, false, true);
			return drawing;
		}
		return super.createShapeFromModel(element, p);
	}

	/**
	 * Registers the shared listener on swim lanes after the inherited add, and returns whatever
	 * the inherited method returned.
	 */
	public Component addNode(DiagramShape shape, boolean persist1) {
		Component component = super.addNode(shape, persist1);

		if (shape != null
				&& ("ActivitySwimLane".equals(shape.getShapeName())))
			shape.addListener(swimLaneListener);
		return component;
	}
}
