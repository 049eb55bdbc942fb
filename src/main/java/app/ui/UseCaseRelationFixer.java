/*
 * Connector that sets its type to include or extend from a stereotype element whose parent id is
 * this connector's xmiId. For include, it swaps source and target before linking to the parent.
 */
package app.ui;

public class UseCaseRelationFixer extends ConnectorElement {
	public void linkDiagramToParent() {
		// Only an include connector with both ends set is swapped, before the parent link runs;
		// extend keeps its direction.
		if (this.elementType != null && "include".equals(this.elementType) && this.sourceId != null && this.targetId != null) {
			String previousSource = this.sourceId;
			this.sourceId = this.targetId;
			this.targetId = previousSource;
		}

		super.linkDiagramToParent();
	}

	public void onCreated() {
		// Without an xmiId, the type is left unchanged.
		if (xmiId != null) {
			XmiDiagramElementLoader[] elements = ModelRegistry3.getInstance().toArray();
			// Every match calls setElementType, so when several match, the last include or extend
			// element in the registry wins.
			for (int i = 0; i < elements.length; ++i) {
				if (elements[i] instanceof DefaultModelView2) {
					String stereotypeName = elements[i].getName4();
					if (stereotypeName != null) {
						String parentId = elements[i].getParentId();
						if (xmiId.equals(parentId)) {
							if ("include".equals(stereotypeName)) {
								setElementType("include");
							} else if ("extend".equals(stereotypeName)) {
								setElementType("extend");
							}
						}
					}
				}
			}
		}
	}
}
