/*
 * Carries only the source of an area change; listeners get no other data from it.
 */
package app.ui;

import java.util.EventObject;

/**
 * Event of an area change in a diagram, passed to the elements the change affects
 * (ElementListener6.areaChanged/areaAffected).
 */
public class AreaEvent extends EventObject {

	public AreaEvent(Object source) {
		super(source);
	}
}
