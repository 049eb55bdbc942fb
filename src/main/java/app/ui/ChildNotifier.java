/*
 * Snapshot of a diagram shape that does more on restore: after the inherited restore runs, it
 * refreshes the shape's children and then the links of each child that is itself a DiagramShape.
 */
package app.ui;

import java.util.Enumeration;

public class ChildNotifier extends ComponentSnapshot {
	DiagramShape target;

	public ChildNotifier(DiagramShape locus) {
		super(locus);
		target = locus;
	}

	public void restore() {
		super.restore();
		target.refreshChildren();
		// Also refresh the links of every child shape.
		if (target.getChildren2().size() > 0) {
			Enumeration members = target.getChildren2().elements();
			while (members.hasMoreElements()) {
				Object o = members.nextElement();
				if (o instanceof DiagramShape) {
					((DiagramShape) o).refreshLinks();
				}
			}
		}

	}
}
