/*
 * Callback that processes a Hashtable of values using a ContextHolder.
 */
package app.ui;

import java.util.Hashtable;

public interface ParameterProcessor {

	public void process(Hashtable h, ContextHolder tc);
}
