/*
 * Callback that processes a table of classes into a given target holder.
 */
package app.ui;

import java.util.Hashtable;

public interface ConvertCallback {
  void process(Hashtable classes, TargetHolder2 to);

}
