/*
 * Lets a dialog read a task's title, message, step counts, error count and finished state, start
 * or cancel it, and attach it to a component.
 */
package app.ui;

import java.awt.Component;

/**
 * A task whose progress a dialog can show: title, message, steps and errors, and one listener
 * told of its changes. AbstractTask is the base implementation.
 */
public interface ProgressReporter {

	String getTitle();

	String getMessage();

	int getTotalSteps();

	int getCurrentStep();

	int getErrorCount();

	boolean isFinished();

	void start();

	void setCancelable(boolean cancelable);

	void cancel();

	void attachTo(Component component);

	void setListener(ElementEventListener2 listener);
}
