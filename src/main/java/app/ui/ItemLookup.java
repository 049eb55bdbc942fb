/*
 * Finds diagram items by external id and maps ids to codes.
 */
package app.ui;

public interface ItemLookup {
    int getCode(int externalId);

    void setNode(MarkerDragTool node);

    DiagramElement findItem(int externalId, boolean codes);
}
