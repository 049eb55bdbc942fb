/*
 * Contract for a diagram node container. It covers child management (adding, removing, creating,
 * clearing, and finding children by name or position), index and iterator access, and layout and
 * appearance queries: offsets, width, scale, depth, colors and y clamping.
 */
package app.ui;

import java.awt.Color;
import java.util.Iterator;

public interface StepContainer {

    /**
     * The y parameter is an int and the method returns an int.
     */
    int clampY(int y);

    DiagramNode3 findChildByName(String name);

    DiagramNode3[] getChildren4();

    Color getForeground();

    void addChild(DiagramNode3 child);

    int getOffsetX();

    void removeChild(DiagramNode3 child);

    void clearChildren();

    void checkOverlaps();

    void repaint();

    DiagramNode3 createChild(int index);

    int getBodyWidth();

    DiagramNode3 findChildAt(int pos);

    int getParentOffset();

    boolean hasNoChildren();

    void removeChildAt(int index);

    void resetChildren();

    DiagramNode3 getChildAt(int index);

    double getScale();

    Color getBackground();

    void clearChildList();

    Iterator getChildIterator();

    int getChildCount();

    int getDepth();
}
