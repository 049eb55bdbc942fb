/*
 * Callback pair for the start and the end of a task.
 */
package app.ui;

public interface TaskCallback {

	void onBegin();

	void onEnd();
}
