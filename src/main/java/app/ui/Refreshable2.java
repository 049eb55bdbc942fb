/*
 * Contract for an object that can be refreshed and closed.
 */
package app.ui;

public interface Refreshable2 {
   void refresh();

   void close();
}
