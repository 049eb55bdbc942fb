/*
 * A layout adapter that selects items on a canvas and, after a delete, resets every container node
 * on the canvas.
 */
package app.ui;

import java.util.Vector;

/** 
 * An adapter Class between a layout and a (graph) view.
 */
public class ItemCollectorView extends ShapeLayout {
	public ItemCollectorView(DiagramCanvas6 canvas) {
		super(canvas);
	}
	/** 
	 * Clear the selection, then add an item and select it.
	 */
	public synchronized void insertSelected(int index, DiagramElement3 item) {
		// The selection is cleared before the item is added, so afterwards it is the only selected
		// item; the index argument does not affect where it goes.
		clear(true);
		items.add(item);
		selection.add(item);
		item.setSelected(true);
	}
	public void deleteItems(KindHandler handler) {
		super.deleteItems(handler);
		// Handle the diagram.
		Vector vector = getCanvas().getNodes();
		if (vector != null && !vector.isEmpty()) {
			DiagramShape[] nodes;
			// Copies the canvas nodes into an array so the reset loop works on a snapshot even if
			// a reset changes the node vector.
			nodes = new DiagramShape[vector.size()];
			vector.toArray(nodes);
			for (int i = nodes.length - 1; i >= 0; i--) {
				if (nodes[i] instanceof ContainerNode2) {
					((ContainerNode2)nodes[i]).reset5();
				}
			}
		}
	}
}
