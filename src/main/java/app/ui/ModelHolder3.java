/*
 * Lookup that also exposes its ModelElement5 model and finds ModelElement5 values by key.
 */
package app.ui;

interface ModelHolder3 extends ElementLookup {

	ModelElement5 getModel();

	ModelElement5 getByName(String key);
}
