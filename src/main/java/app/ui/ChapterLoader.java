/*
 * Loads a chapter from an XML model, keeping only the Paragraph2 nodes among each ChapterElement's
 * children, marking them fixed and adding them as children. It binds only when ReportGenerator2
 * has sections enabled.
 */
package app.ui;

import java.util.Iterator;

public class ChapterLoader extends UniqueNamedItem {
	public void load(XmlElementWrapper model) {
		super.load(model);
		Iterator elements = model.iterateNamed("ChapterElement");
		while (elements.hasNext()) {
			Iterator nodes = (((XmlElementWrapper) elements.next())
					.iterateNodes());
			while (nodes.hasNext()) {
				XmlElementWrapper root = (XmlElementWrapper) nodes.next();
				// A node that fails to be created or loaded is skipped silently, so the remaining
				// nodes still load.
				try {
					DiagramNodeView node = ReportGenerator2
							.getModelReader().createNode(root);
					if ((node != null) && (node instanceof Paragraph2)) {
						ReportGenerator2.getModelReader().loadNode(node,
								root);
						node.setFixed(true);
						assignChild(node);
					}
				} catch (Exception e) {
				}
			}
		}
	}

	public ElementList18 bind(String id, Object model) {
		setEnabled(!ReportGenerator2.isSectionsEnabled());
		// Returns null and binds nothing unless sections are enabled.
		if (ReportGenerator2.isSectionsEnabled()) {
			return super.bind(id, model);
		} else {
			return null;
		}
	}

	public ChapterLoader() {
		setFactory(ReportGenerator2.getReportContext());
	}
}
