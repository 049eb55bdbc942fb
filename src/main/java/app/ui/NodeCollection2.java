/*
 * Contract for a collection of ShapeElement views keyed by string id, with lookup, count, an array
 * of all elements, clearing, and removal by id or by element.
 */
package app.ui;

public interface NodeCollection2
{
	void attach(ShapeElement shapeView, String connectorId);

	ShapeElement find(String id);

	int count();

	ShapeElement[] all();

	void remove(String id);

	void clear();

	void remove(ShapeElement e);
}
