package app.ui;

import java.util.Iterator;

public class ChapterLoader extends UniqueNamedItem {
	/**
	 * Reads every node under each ChapterElement; only Paragraph2 nodes are bound, fixed and
	 * added.
	 */
	public void load(XmlElementWrapper model) {
		super.load(model);
		Iterator elements = model.iterateNamed("ChapterElement");
		while (elements.hasNext()) {
			Iterator nodes = (((XmlElementWrapper) elements.next())
					.iterateNodes());
			while (nodes.hasNext()) {
				XmlElementWrapper root = (XmlElementWrapper) nodes.next();
				// A node that fails to read is skipped, so the rest of the chapter still loads.
				try {
					DiagramNodeView node = ReportGenerator2
							.getModelReader().readNode(root);
					if ((node != null) && (node instanceof Paragraph2)) {
						ReportGenerator2.getModelReader().bindNode(node,
								root);
						node.setFixed(true);
						addNode(node);
					}
				} catch (Exception e) {
				}
			}
		}
	}

	public ElementList18 createNode(String id, Object model) {
		// Returns null and creates nothing while sections are disabled.
		setEnabled(!ReportGenerator2.isSectionsEnabled());
		if (ReportGenerator2.isSectionsEnabled()) {
			return super.createNode(id, model);
		} else {
			return null;
		}
	}

	public ChapterLoader() {
		setFactory(ReportGenerator2.getReportContext());
	}
}
