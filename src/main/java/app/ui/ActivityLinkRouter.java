/*
 * Routes a link between two layout items. Unless the destination's label is "ActivityObject", it
 * moves the destination beside the source, trying slot modes 1, 2, 3 and so on until LayoutUtils
 * reports free space between them. It then bends a two-point link through the midpoint of the two
 * bounds. For an "ActivityObject" destination the superclass routing is used.
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

public class ActivityLinkRouter extends LinkRouter {
    public ActivityLinkRouter() {
    }

    public void buildLink(DiagramTarget view, LayoutItem source, PointedElement link, LayoutItem destination) {
        if (!"ActivityObject".equals(destination.getLabel())) {
            Rectangle sourceBounds = source.getBounds();
            Rectangle destBounds = destination.getBounds();
            int mode = 1;
            do {
                sourceBounds.getLocation();
                Point midPoint = LinkRouter.computeTriSlotPoint(source, destination, 60, 30, mode++);
                destBounds.setLocation(midPoint);
                destination.setBounds3(destBounds);
            } while (!LayoutUtils.hasFreeSpace(source, destination));
            Point srcPoint = LayoutUtils.midpointBetween(sourceBounds, destBounds);
            Point[] points = link.getPoints();
            // Only a straight two-point link gets the middle bend inserted; links with any other
            // point count keep their points unchanged.
            if (points != null && points.length == 2) {
                points = new Point[] {points[0], srcPoint, points[1]};
                link.setPoints(points);
            }
        } else {
            super.buildLink(view, source, link, destination);
        }
    }
}
