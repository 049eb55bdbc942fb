/*
 * Draws a vertical bar that holds a list of stacked child nodes, attaches to a lifeline and lets
 * the user drag children along it. Every position change goes through setLocation, which snaps the
 * bar to its parent lifeline and moves attached activation connectors by the same vertical amount.
 * A drag starts in onMouseExit on the child under the pointer, follows the pointer in onMouseHover
 * and ends in onMousePress, which merges overlapping children. syncModel and reloadModel store and
 * restore the lifeline link through the owning sequence object's id.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.Iterator;

/**
 * Control for holding child controls
 */
public class ContainerPanel extends ShapeView implements StepContainer {
	/**
	 * Each child item belongs to at most one container; addChild detaches it from its previous
	 * parent first.
	 */
	private ModelElementList items = new ModelElementList();
	/**
	 * Lifeline this bar belongs to; when set, setLocation takes X from its center and passes Y
	 * through its clampY.
	 */
	private LifelineNode parentFigure;
	public ContainerPanel(DiagramCanvas dia, ConcurrentSequenceTool shape) {
		super(dia, shape);
	}

	public void resizeTo(int width, int height, boolean update, boolean light) {
		super.resizeTo(width, height, update, light);
		refreshLayout();
	}

	public int getChildCount() {
		return items.size();
	}

	public int getLeft2() {
		return getX();
	}

	public boolean hasNoChildren() {
		return items.isEmpty();
	}

	public void removeChildAt(int mousePos) {
		removeChild(findChildAt(mousePos));
	}

	public void resetChildren() {
		items.detachAll();
	}

	/**
	 * Keeps a position at least 12 pixels inside both ends of the bar; with Y 100 and bottom 300,
	 * 50 becomes 112, 400 becomes 288 and 200 stays.
	 */
	public int clampY(int mousePos) {
		int result = mousePos;
		if (result < getY() + 12)
			result = getY() + 12;
		else if (result > getBottom() - 12)
			result = getBottom() - 12;
		return result;
	}

	public void syncModel() {
		super.syncModel();
		if (getOwnerDiagram() instanceof SequenceObject) {
			SequenceObject element = (SequenceObject) getOwnerDiagram();
			if (getParentFigure() != null)
				element.setObjectId(getParentFigure().getNote());
		}
	}

	public void removeChild(DiagramNode3 item) {
		if (item != null) {
			items.remove(item);
			item.setParent(null);
		}
	}

	public int getOffsetX() {
		return getCenterX();
	}

	public void onFocusReset() {
	}

	public void refresh() {
		super.refresh();
		items.updateAll();
	}

	/**
	 * The argument is used as a list index, the same way checkOverlaps calls getAt, not as a
	 * coordinate.
	 */
	public DiagramNode3 getChildAt(int mousePos) {
		return items.getAt(mousePos);
	}

	public double getScale() {
		return getDiagram().getZoom();
	}

	public DiagramNode3[] getChildren4() {
		return items.toArray();
	}

	public void setSize(int width, int height) {
		super.setSize(width, height);
		refreshLayout();
	}

	/**
	 * Attaches to the lifeline found at the bar's top center and reapplies the current position so
	 * the bar snaps onto it; with no lifeline there the bar removes itself from the diagram.
	 */
	public void onLoaded() {
		if (getDiagram() instanceof SequenceDiagramPane) {
			LifelineNode line = ((SequenceDiagramPane) getDiagram())
					.getShapeAt(getCenterX(), getY());
			if (line != null) {
				line.addLink(this);
				setLocation(getX(), getY());
			} else
				removeFromDiagram(null);
		}
	}

	public void setParentFigure(LifelineNode container) {
		this.parentFigure = container;
	}

	/**
	 * Returns the first child in list order whose top-to-bottom span includes the position, both
	 * ends inclusive, or null; positions are in the bar's own coordinates.
	 */
	public DiagramNode3 findChildAt(int mousePos) {
		if (hasNoChildren()) return null;
        for (Iterator i = items.iterator(); i.hasNext();) {
            DiagramNode3 item = (DiagramNode3) i.next();
            int top = item.getY();
            int bottom = item.getBottom();
            if (mousePos >= top && mousePos <= bottom) return item;
        }
        return null;
	}

	public LifelineNode getParentFigure() {
		return parentFigure;
	}

	public int getParentOffset() {
		return getY();
	}

	/**
	 * Without a drag this is an ordinary press plus a sequence diagram relayout; during a drag it
	 * detaches the dragged child's connections, merges overlaps and leaves this bar as the only
	 * selection.
	 */
	public void onMousePress(MouseEvent evnt) {
		if (draggedItem == null) {
			super.onMousePress(evnt);
			if (getDiagram() instanceof SequenceDiagramPane) {
				((SequenceDiagramPane) getDiagram()).initExtra();
				((SequenceDiagramPane) getDiagram()).relayout();
			}
		} else {
			draggedItem.detachConnections();
			checkOverlaps();
			draggedItem.setSelected(false);
			draggedItem = null;
			getDiagram2().getToolController().clearAll();
			getDiagram2().getToolController().addSelected(this);
			getDiagram2().getToolController().updateSelectionState(true);
			repaint();
			getDiagram().updateLayout();
		}
	}

	/**
	 * Walks the array from last to first, calling removeChild for each entry.
	 */
	public void clearChildList() {
		DiagramNode3[] arr = items.getRemovableElements();
		if (arr != null && arr.length > 0) for (int i = arr.length - 1; i >= 0; i--)
			removeChild(arr[i]);
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (hasNoChildren()) return;
        for (Iterator i = items.iterator(); i.hasNext();) {
            DiagramNode3 item = (DiagramNode3) i.next();
            item.paint(g);
        }
	}

	/**
	 * Requires the diagram to be a SequenceDiagramPane or the cast throws; the new child is added
	 * first, then its top is set to the given position.
	 */
	public DiagramNode3 createChild(int mousePos) {
		DiagramNode3 item = ((SequenceDiagramPane) getDiagram2())
				.createPresentation();
		addChild(item);
		item.setTop(mousePos);
		return item;
	}

	public void clearChildren() {
		DiagramNode3[] arr = getChildren4();
		for (int count = arr.length - 1; count >= 0; count--)
			removeChild(arr[count]);
	}

	/**
	 * Moving from Y 100 to 130 gives an offset of 30, so an outgoing bar starting at 150 is
	 * recentred at 180; incoming ones shift their end instead, and resizable connectors are left
	 * alone.
	 */
	public void setLocation(int x, int y) {
		int oldy = getY();
		int shiftedY = y;
		int shiftedX = x;
		if (getParentFigure() != null) {
			shiftedX = getParentFigure().getCenterX();
			shiftedY = getParentFigure().clampY(shiftedY);
		}
		super.setLocation(shiftedX, shiftedY);
		int totalOffset = getY() - oldy;
		if (totalOffset != 0) {
			Iterator it = getOutputLinks().iterator();
			while (it.hasNext()) {
				Object outcon = it.next();
				if (outcon instanceof ResizableConnector)
					continue;
				if (!(outcon instanceof ActivationBar))
					continue;
				ActivationBar con = (ActivationBar) outcon;
				con.setVerticalCenter(con.getStartY() + totalOffset);
				// A link edit tool's target shape is set to its own current location, which reruns
				// that shape's location handling after the connector moved.
				if (con instanceof LinkEditTool)
					con.getTargetShape().setLocation(
							con.getTargetShape().getX(),
							con.getTargetShape().getY());
				con.onStart();
				con.refreshOut();
				con.repaint();
			}
			it = getInputLinks().iterator();
			while (it.hasNext()) {
				Object incon = it.next();
				if (incon instanceof ResizableConnector)
					continue;
				if (!(incon instanceof ActivationBar))
					continue;
				ActivationBar con = (ActivationBar) incon;
				con.setVerticalPos(con.getEndY() + totalOffset);
				con.onStart();
				con.refreshIn();
				con.repaint();
			}
		}
		// disposeAll runs on every call, even when Y did not change, as it does after every
		// resize.
		items.disposeAll();
	}

	public DiagramNode3 findChildByName(String prefix) {
		return items.findByName(prefix);
	}

	/**
	 * With the bar at Y 200, an event at 50, no ruler change and a grab offset of 10, the child's
	 * top goes to 40.
	 */
	public void onMouseHover(MouseEvent evnt) {
		if (draggedItem == null) {
			super.onMouseHover(evnt);
			((SequenceDiagramPane) getDiagram2()).relayout();
		} else {
			int pos = evnt.getY() + getY();
			int diaPos = getDiagram().snapAlongRuler(pos);
			int itemPos = diaPos - getY();
			int y = itemPos - dragOffset;
			draggedItem.setTop(y);
			// The grab offset is recomputed from where the child actually landed after setTop.
			dragOffset = itemPos - draggedItem.getY();
			((SequenceDiagramPane) getDiagram2()).relayout();
			repaint();
			getDiagram().ensureVisible(getCenterX(), draggedItem.getY() + getY());
		}
	}

	/**
	 * For each overlapping pair the later child's connectors move to the earlier one, the later
	 * one leaves the list and the earlier one refits its size.
	 */
	public void checkOverlaps() {
		for (int count = 0; count < items.size(); count++) {
			DiagramNode3 item = items.getAt(count);
			for (int subcount = count + 1; subcount < items.size(); subcount++) {
				DiagramNode3 sub = items.getAt(subcount);
				if (overlaps(item, sub)) {
					transferConnectors(sub, item);
					items.remove(sub);
					item.fitToContent();
					// Stepping back makes the child that moved into the removed slot get checked
					// against the same, possibly enlarged, child.
					subcount--;
				}
			}
		}
	}

	/**
	 * Child being dragged, or null when no drag runs; dragOffset is the pointer's distance from
	 * its top.
	 */
	private DiagramNode3 draggedItem = null;
	private int dragOffset = 0;

	/**
	 * The node found by the stored object id must be a LifelineNode or the cast throws.
	 */
	public void reloadModel() {
		super.reloadModel();
		if (getOwnerDiagram() instanceof SequenceObject) {
			SequenceObject element = (SequenceObject) getOwnerDiagram();
			LifelineNode line = (LifelineNode) getDiagram2().findNodeByName(
					element.getObjectId());
			if (line != null) {
				line.addLink(this);
			}
		}
	}

	/**
	 * The null check covers a setSize or resizeTo that runs during the superclass constructor,
	 * before this class's field initializers have set items.
	 */
	private void refreshLayout() {
		if (items != null) items.disposeAll();
	}

	/**
	 * A drag starts only when a child is under the pointer and no diagram tool is active;
	 * otherwise default handling runs.
	 */
	public void onMouseExit(MouseEvent evnt) {
		draggedItem = findChildAt(evnt.getY());
		if (getDiagram().getCurrentTool() != null) {
			draggedItem = null;
		}
		if (draggedItem == null)
			super.onMouseExit(evnt);
		else {
			dragOffset = evnt.getY() - draggedItem.getY();
			draggedItem.setSelected(true);
			getDiagram2().getToolController().updateSelectionState(false);
			repaint();
		}
	}

	/**
	 * Every connector is cast to ActivationBar, so another connector type throws
	 * ClassCastException.
	 */
	private void transferConnectors(DiagramNode3 oldItem,
			DiagramNode3 preservedItem) {
		Connector[] arr = oldItem.getInputArray();
		for (int count = 0; count < arr.length; count++)
			((ActivationBar) arr[count]).setOutActivation(preservedItem);
		arr = oldItem.getOutputArray();
		for (int count = 0; count < arr.length; count++)
			((ActivationBar) arr[count]).setInActivation(preservedItem);
	}

	public Iterator getChildIterator() {
		return items.iterator();
	}

	public int getBodyWidth() {
		return getWidth() - 18;
	}

	/**
	 * Re-adding a child already in this bar removes it and appends it again at the end.
	 */
	public void addChild(DiagramNode3 item) {
		if (item != null) {
			if (item.getParent() != null)
				item.getParent().removeChild(item);
			items.add(item);
			item.setParent(this);
		}
	}

	/**
	 * Calls isContained with each span against the other and with each endpoint of one span, as a
	 * zero-length range, against the other; any true result counts.
	 */
	private boolean overlaps(DiagramNode3 item, DiagramNode3 sub) {
		int firstStart = item.getY();
		int firstEnd = item.getBottom();
		int secondStart = sub.getY();
		int secondEnd = sub.getBottom();
		return GeometryUtil.isContained(firstStart, firstEnd,
				secondStart,
				secondEnd) || GeometryUtil.isContained(
				secondStart,
				secondEnd,
				firstStart,
				firstEnd) || GeometryUtil.isContained(
				firstStart,
				firstEnd,
				secondStart,
				secondStart) || GeometryUtil.isContained(
				firstStart,
				firstEnd,
				secondEnd,
				secondEnd) || GeometryUtil.isContained(
				secondStart,
				secondEnd,
				firstStart,
				firstStart) || GeometryUtil.isContained(
				secondStart,
				secondEnd,
				firstEnd,
				firstEnd);
	}
}
