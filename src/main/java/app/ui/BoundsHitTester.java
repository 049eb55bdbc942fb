/*
 * Hit-tests a point against the shape's size: it counts only inside the half-open box from 0,0 to
 * width,height.
 */
package app.ui;

public class BoundsHitTester extends DiagramOverlayRenderer
{

    public boolean hitTest(int x, int y, DiagramShape shape, boolean useGrid)
    {
        shape.getSize(cachedSize);
        if(x < 0 || y < 0 || x >= cachedSize.width || y >= cachedSize.height)
            return false;
        else
            return true;
    }
}
