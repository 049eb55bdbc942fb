/*
 * Implements the project callbacks for select, rename, attach, create, detach, delete, update and
 * move with empty bodies. It can be registered wherever a listener is required but no reaction is
 * wanted.
 */
package app.ui;

/**
 * Listener whose callbacks do nothing.
 */
public class EmptyListener implements ModelChangeListener16 {

	public void onSelected(Project2 project) {
		
	}

	public void onRenamed(Project2 project) {
		
	}

	public void onAttached(Project2 project, DiagramManager diagramMgr) {
		
	}

	public void onCreated(Project2 project) {
		
	}

	public void onDetached(Project2 project, DataTypeRepository dataTypeRepository) {
		
	}

	public void onDeleted(Project2 project) {
		
	}

	public void onUpdated(Project2 project) {
		
	}

	public void onMoved(Project2 project) {
		
	}

}
