package app.ui;

import java.lang.reflect.Modifier;

/**
 * Update-listener for a parameter; queues actions that update the parameter's properties.
 */

public class PropertyChangeNotifier extends ModelAwareComponent implements LinkHandler {

	private ErrorReporter owner;

	public PropertyChangeNotifier(ErrorReporter owner) {
		this.owner = owner;
	}

	/**
	 * Recorder that the queued actions are registered with
	 */
	private ChangeRecorder getModel() {
		return owner.getChangeRecorder();
	}

	/**
	 *  Queues an update when the final modifier of the parameter changes.
	 *  @param old_modifiers previous modifier flags
	 *  @param new_modifiers new modifier flags
	 *  @param param the parameter, an AbstractParameter
	 */
	@Override
	public void onModifiersChanged(int old_modifiers, int new_modifiers, CodeElement param) {
		// The cast throws ClassCastException when param is not an AbstractParameter, before
		// anything is queued.
		AbstractParameter parameter = (AbstractParameter) param;
		DataTypeRepository repository = getProject();
		// Only the final bit is compared. A change to any other modifier queues nothing.
		boolean old_final = Modifier.isFinal(old_modifiers);
		boolean new_final = Modifier.isFinal(new_modifiers);
		if (old_final != new_final) {
			UpdateFinalAction4 update_final = new UpdateFinalAction4();
			// The old value goes in the model object and the new one in the tag, the same
			// convention as link and onPropertyChanged.
			update_final.setModelObject(new Boolean(old_final));
			update_final.setTag(new Boolean(new_final));
			update_final.setOwner(repository);
			update_final.register(parameter);
			PendingActionQueue.getInstance().enqueue(update_final, getModel());
		}
	}

	/**
	 * Implementation of LinkHandler
	 */
	public void link(ElementLocator old_link, ElementLocator new_link, AbstractParameter parameter) {
		UpdateTypeAction link_update = new UpdateTypeAction();
		link_update.register(parameter);
		link_update.setOwner(getProject());
		link_update.setModelObject(old_link);
		link_update.setTag(new_link);
		PendingActionQueue.getInstance().enqueue(link_update, getModel());
	}

	/**
	 * Implementation of LinkHandler
	 */
	public void ignoreCharChange(char c1, char c2, CodeElement s) {
	}

	/**
	 * Implementation of LinkHandler
	 */
	public void onRemoved(CodeElement s) {
	}

	/**
	 * Implementation of LinkHandler
	 */
	public void onPropertyChanged(String old_name, String new_name, CodeElement param) {
		// register this action with the queue

		UpdateNameCommand3 update_name = new UpdateNameCommand3();
		// Same cast as onModifiersChanged: a non-parameter element throws before enqueue.
		update_name.register((AbstractParameter) param);
		update_name.setOwner(getProject());
		update_name.setModelObject(old_name);
		update_name.setTag(new_name);
		PendingActionQueue.getInstance().enqueue(update_name, getModel());
	}


}
