/*
 * Keeps PointMoveListeners in insertion order in a Vector, with duplicates allowed. drawAll calls
 * pointMoved on each with the same table and coordinates, and removeElement drops only the first
 * equal entry.
 */
package app.ui;

import java.util.Vector;

public class PointMoveListenerList {
    private Vector items = new Vector();
    public int size() {
        return getItems().size();
    }
    public void add(PointMoveListener aList) {
        getItems().add(aList);
    }
    public PointMoveListener get(int i) {
        return (PointMoveListener) getItems().elementAt(i);
    }
    public void drawAll(EditableTable g, int x, int y) {
        for (int i=0; i < size(); i++) {
            get(i).pointMoved(g, x, y);
        }
    }
    private Vector getItems() {
        return items;
    }
    public void clear() {
        getItems().clear();
    }
    public void removeElement(PointMoveListener aList) {
        getItems().removeElement(aList);
    }
}
