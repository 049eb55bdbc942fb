/*
 * Resynchronizes the classes beneath a changed model element. A "name" event, or a "parentChanged"
 * event with a different owner, starts a recursive walk over the element's children. Each class
 * found is passed to the JavaSynchronizer helper, and any endpoints it returns are applied.
 * setHelper must be called before such an event reaches a class child, because the walk reads the
 * helper for every class it meets. The callbacks left empty here do nothing.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public abstract class AbstractTreeListener extends
		ModelElementController implements ModelChangeListener17 {
	private JavaSynchronizer helper;

	protected AbstractTreeListener(ActiveDiagramManager controller) {
		super(controller);
	}

	public void propertyChange(PropertyChangeEvent e) {
		String propertyName = e.getPropertyName();
		ModelElement5 element = (ModelElement5) e.getSource();
		if ("name".equals(propertyName)) {
			onElementRemoved(element);

		} else if ("parentChanged".equals(propertyName)) {
			ModelElement5 oldOwner = (ModelElement5) e.getOldValue();
			ModelElement5 newOwner = (ModelElement5) e.getNewValue();
			// Owners are compared by reference, so an event whose old and new owner are the same
			// object is ignored.
			if (oldOwner != newOwner) {
				onLinkChanged(element, oldOwner, newOwner);
			}
		}
	}

	public void onElementMoved(ModelElement5 element, ModelElement5 oldOwner) {
	}

	public void onStateChanged(ElementNode node0) {
	}

	public void onElementRemoved(ModelElement5 fromElement) {
		refreshChildren(fromElement);
	}

	public void onLinkChanged(ModelElement5 reference,
			ModelElement5 target,
			ModelElement5 owner) {
		refreshChildren(reference);
	}

	public void onRefresh(){
		
	}

	public AbstractToolBinding getToolBinding() {
		return null;
	}

	public void setHelper(JavaSynchronizer helper) {
		this.helper = helper;
	}

	public JavaSynchronizer getHelper() {
		return helper;
	}

	// Updates the classes below the element, descending into package-like children.
	private void refreshChildren(ModelElement5 element) {
		// A null children array ends the walk for this element, and an empty array just skips the
		// loop.
		ModelElement5[] models = element.toChildrenArray();
		if (models == null) {
			return;
		}
		for (ModelElement5 model : models) {
			String type = model.getElementType();
			if ("Class".equals(type)) {
				// changeParent receives the visited element as both of its parent arguments; a
				// null result means there is nothing to apply.
				RelationEndpoints input = getHelper().changeParent(model, element,
						element);
				if (input != null) {
					getHelper().apply(input);
				}
			} else if (ModelHelper
					.isPackageLike(model)) {
				refreshChildren(model);
			}
		}
	}
}
