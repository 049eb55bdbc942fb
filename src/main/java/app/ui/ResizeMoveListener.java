/*
 * Callback interface with one method for resize events and one for move events, each receiving two
 * int values.
 */
package app.ui;

public interface ResizeMoveListener {
   void onResize(int cx, int cy);

   void onMove(int fromX, int fromY);
}
