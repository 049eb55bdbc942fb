/*
 * Contract for objects with a selection flag that can translate a point.
 */
package app.ui;

import java.awt.Point;

public interface PointAware {
    public boolean isSelected();

    public void setSelected(boolean selected);

    public Point translatePoint(Point point);
}
