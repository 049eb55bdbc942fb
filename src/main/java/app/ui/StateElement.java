/*
 * Diagram shape for a state that holds visibility flags for its internal transition and action
 * compartments and the action compartment's height. Each setter acts only when the value changes,
 * then calls notifyChanged and fires a background change named by the matching constant, so
 * listeners can tell which property moved. copyElement builds a new State element and copies the
 * base values followed by the three compartment settings.
 */
package app.ui;

public class StateElement extends ShapeElement {
	private boolean actionCompartmentVisible = true;
	/**
	 * Starts true in both constructors, unlike the field's default.
	 */
	private boolean internalTransitionVisible;
	private int actionCompartmentHeight = 40;
	public static final String INTERNAL_TRANSITION_COMPARTMENT_VISIBLE = "internalTransitionCompartmentVisible";
	public static final String ACTION_COMPARTMENT_VISIBLE = "actionCompartmentVisible";
	public static final String ACTION_COMPARTMENT_HEIGHT = "actionCompartmentHeight";
	public static final String[] DISPLAY_MODES = new String[] {"Icon", "UML", "Off"};
public StateElement(String initializer) {
	super(initializer);
	this.internalTransitionVisible = true;
}
public int getActionCompartmentHeight() {
	return actionCompartmentHeight;
}
public boolean isInternalTransitionVisible() {
	return internalTransitionVisible;
}
public void setActionCompartmentHeight(int value) {
	// Setting the same height again does nothing, so repeated calls raise no extra change events.
	if (value != getActionCompartmentHeight()) {
		actionCompartmentHeight = value;
		notifyChanged();
		fireBackgroundChanged(ACTION_COMPARTMENT_HEIGHT);
	}
}
/**
 * Copies this element's values to the given element.
 */
protected void copyValuesTo(StateElement element) {
	// Base values are copied first; each setter on the target then fires its own events only where
	// the value differs.
	this.copyTo(element);
		element.setActionCompartmentVisible(isActionCompartmentVisible());
		element.setActionCompartmentHeight(getActionCompartmentHeight());
		element.setInternalTransitionVisible(isInternalTransitionVisible());
}
public void setInternalTransitionVisible(boolean value) {
	if (value != isInternalTransitionVisible()) {
		internalTransitionVisible = value;
		notifyChanged();
		fireBackgroundChanged(INTERNAL_TRANSITION_COMPARTMENT_VISIBLE);
	}
}
public void setActionCompartmentVisible(boolean value) {
	if (value != isActionCompartmentVisible()) {
		actionCompartmentVisible = value;
		notifyChanged();
		fireBackgroundChanged(ACTION_COMPARTMENT_VISIBLE);
	}
}
public boolean isActionCompartmentVisible() {
	return actionCompartmentVisible;
}
/**
 * Method copy
 * Returns a DiagramElement5
 * @return a DiagramElement5
 */
public DiagramElement5 copyElement() {
	// The no-argument constructor gives the copy the State type string before values are copied
	// over.
	StateElement ret = new StateElement();
	copyValuesTo(ret);
	return ret;
}
public StateElement() {
	super("State");
	this.internalTransitionVisible = true;
}
}
