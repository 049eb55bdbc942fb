/*
 * Callback contract for graph edits on a GraphCanvas: describeAt returns text for an object at a
 * point and edge index, and the other methods receive inserts, moves, removals and replacements
 * with their points, edge indexes and, where given, bounds.
 */
package app.ui;

public interface Visitor2 {

    String describeAt(Graph graph, GraphObject graphObject, CenterPoint point, int index, GraphCanvas canvas);

    void onInsert(Graph graph, CenterPoint endPoint, int endEdgeIndex, GraphObject graphObject, CenterPoint startPoint, int startEdgeIndex, BoundingBox bounds, GraphCanvas canvas);

    void onMove(Graph graph, GraphObject graphObject, CenterPoint point, int destinationEdgeIndex, int originEdgeIndex, GraphCanvas canvas);

    void onRemove(Graph graph, GraphObject graphObject, CenterPoint point, int edgeIndex, GraphCanvas canvas);

    void onReplace(Graph graph, GraphObject destinationObject, CenterPoint destinationPoint, int destinationEdgeIndex, GraphObject originObject, CenterPoint originPoint, int originEdgeIndex, BoundingBox bounds, GraphCanvas canvas);
}
