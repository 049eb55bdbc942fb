/*
 * Looks up model elements for a tree: one method gives the root and the other finds a child by its
 * id string, returning null when none has that id.
 */
package app.ui;

interface ElementLookup {
/** 
 * Return the root element.
 */
ModelElement5 getRoot();
/** 
 * Return the model child with a particular id or null
 * @param id java.lang.String
 */
ModelElement5 findChild(String id);
}
