/*
 * Singleton that logs each call and hands the items to a new DiagramLayout2, which lays them out
 * from the start point on the target diagram.
 */
package app.ui;

import java.awt.Point;

public class PlacementLayoutHelper {
    private static PlacementLayoutHelper INSTANCE = new PlacementLayoutHelper();

    public void doPlacementLayout(Point startPosition, DiagramTarget diagramTarget, LayoutItem[] items) {
        Log.logLine("[#] doPlacementLayout invoked...");
        DiagramLayout2 layout = new DiagramLayout2();
        layout.layoutSubsetAt(startPosition, diagramTarget, items);
    }

    private PlacementLayoutHelper() {
    }

    public static PlacementLayoutHelper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PlacementLayoutHelper();
        }
        return (INSTANCE);
    }
}
