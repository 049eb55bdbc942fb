/*
 * Project tree menu whose subclasses react to events on an ExpandableTree.
 */
package app.ui;

public abstract class EventHandler2 extends ProjectTreeMenu {
	
	public abstract void handleEvent(Object source, ExpandableTree tree);

}
