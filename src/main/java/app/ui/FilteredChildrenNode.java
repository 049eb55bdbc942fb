/*
 * Collection property node that can strip out elements a container will not accept. applyFilter
 * goes through the meta model's elements from the last to the first and detaches each rejected one
 * to the container; with no meta model set it does nothing.
 */
package app.ui;

public class FilteredChildrenNode extends MetaModelCollectionProperty {

    public FilteredChildrenNode(String name, boolean isCollection, String[] constructorTypes) {
        super(name, isCollection, constructorTypes);
    }

    public void applyFilter(ComponentHolder container) {
		if (getMetaModel() != null) {
			ModelElement5[] metaObjects = getMetaModel().toArray();
			
			for (int i = metaObjects.length - 1; i >= 0; i--) {
				ModelElement5 metaObject = metaObjects[i];
				if (!container.canAccept(metaObject)) {
					metaObject.detachTo(container);
				}
			}
		}
	}

}
