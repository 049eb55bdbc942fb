/*
 * A property-change listener that passes model-element events to the handler the owning
 * ModelSynchronizer holds for the element's kind. It then marks the project items of the affected
 * class models dirty. Events from sources that are not model elements are ignored. All events are
 * also ignored while the listener is disabled, which is its state until setEnabled(true) is
 * called.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelChangeListener9
	implements PropertyChangeListener
{
	private final ModelSynchronizer owner;
	private boolean enabled;




	public boolean isEnabled() { return enabled; }



	ModelChangeListener9(ModelSynchronizer owner) {
		this.owner = owner;
	}



	public void setEnabled(boolean b) { enabled = b; }



	public void propertyChange(PropertyChangeEvent event) {
		Object source = event.getSource();

		ModelElement5 element;
		if (source instanceof ModelElement5)
			element = (ModelElement5) source;
		else return;

		// dispatch
		dispatchChange(event);
	}



	private void dispatchChange(PropertyChangeEvent event) {
		if (!isEnabled())
			return;

		// load property
		String property = event.getPropertyName();
		ModelElement5 element = (ModelElement5) event.getSource();
		String metaType = element.getKindName();

		ModelChangeHandler3 monitor = owner.getDiagramListener(metaType);
		if (monitor == null) {
			String errorMessage = "Can't find monitor for modelType=" +
								  element
									  .getMetaType();
			Log.logStringWarning(errorMessage);
			return;
		}

		// The listener is disabled while the handler runs, so events the handler raises are
		// ignored instead of being dispatched again. A Throwable is only logged, so the flag is
		// set back to enabled after a failure as well.
		setEnabled(false);
		try {
			monitor.perform(event);
		}
		catch (Throwable tt) {
			Log.logStackTraceDebug(tt);
		}
		setEnabled(true);

		// mark changed classes dirty
		if (monitor.isRequiredToHandle(event)) {
			ModelElement5[] classModels =
				monitor.getClassModels(element, property);
			if (classModels == null)
				return;

			for (ModelElement5 classModel : classModels) {
				GenerateItem codeModel = owner.getProject().findItem(classModel);
				if (codeModel != null)
					codeModel.switchToDirty();
			}
		}
	}
}
