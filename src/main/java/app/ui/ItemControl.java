/*
 * A named item that can be started, stopped and queried for activity.
 */
package app.ui;

public interface ItemControl {

	String getName();

	void start();

	boolean isActive();

	void stop();

}
