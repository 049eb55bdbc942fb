package app.ui;

/**
 * Delegates diagram, frame, desktop and preference actions to the managers of the context.
 */
public class DiagramFacade extends ModelHolder5 implements DisplayToggles {
	/**
	 * Each call looks its manager up on the context at that moment, so whichever manager the
	 * context holds then is the one used.
	 */
	public DiagramFacade(MainController context) {
		super(context);
	}
	
	/////////////////////////////////////////////
	// MANAGER DELEGATION METHODS
	///////////////////////////////////////////
	
	public void openDiagram() {
		getContext().getDiagramManager().open();
	}
	
	/**
	 * Has no effect and touches no manager or preference, so it can be invoked wherever an action
	 * is required.
	 */
	public void noAction() {
		// intentionally empty
	}
	
	public void saveFrames() {
		getContext().getFrameManager().save();
	}
	
	public void detachFrames() {
		getContext().getFrameManager().detach(); 
	}
	
	public void attachImage(ImageEntry c) {
		getContext().getFrameManager().attach(c);
	}
	
	public void exportFrames() {
		getContext().getFrameManager().export();
	}
	
	public void closeFrames() {
		getContext().getFrameManager().close();
	}
	
	public void printDiagram() {
		getContext().getDiagramManager().print();
	}
	
	public void setDiagramLocked(boolean value) {
		getContext().getDiagramManager().setLocked(value);		
	}
	
	public void undo() {
		getContext().getDiagramManager().undo();
	}
	
	public void redo() {
		getContext().getFrameManager().redo();
	}
	
	public void setAnimated(boolean value) {
		getContext().getPreferences().setAnimated(value);
	}
	
	public void setSnapEnabled(boolean value) {
		getContext().getPreferences().setSnapEnabled(value);
	}
	
	public void setDesktopLabelsVisible(boolean value) {
		getContext().getDesktop().setLabelsVisible(value);
	}
	
	public void setShowNames(boolean value) {
		getContext().getPreferences().setShowNames(value);
	}
	
	public void setGridVisible(boolean value) {
		// In legacy mode the grid flag goes to the frame manager, otherwise to the preferences;
		// the other store is left unchanged.
		if (ModeChecks.isLegacyMode()) {
			getContext().getFrameManager().setGridVisible(value);
		} else {
			getContext().getPreferences().setGridVisible(value);
		}
	}
	
	public boolean isPreferencesOpen() {
		return getContext().getPreferences().isOpen();
	}
	
	public boolean isDiagramValid() {
		return getContext().getDiagramManager().isValid();
	}
	
	/**
	 * Gives the same result as isDiagramEditable; both read isEditable on the diagram manager.
	 */
	public boolean isEditingEnabled() {
		return getContext().getDiagramManager().isEditable();
	}
	
	public boolean isDiagramDirty() {
		return getContext().getDiagramManager().isDirty();
	}
	
	public boolean isDiagramLocked() {
		return getContext().getDiagramManager().isLocked();
	}
	
	public boolean isDesktopShowingNames() {
		return getContext().getDesktop().isShowNames();
	}
	
	public void deselectAll() {
		getContext().getFrameManager().deselectAll();
	}
	
	public void setDiagramEditable(boolean value) {
		getContext().getDiagramManager().setEditable(value);
	}
	
	public boolean isDiagramEditable() {
		return getContext().getDiagramManager().isEditable();
	}
	
	public void setAutoSave(boolean value) {
		getContext().getPreferences().setAutoSave(value);
	}
	
	public void updateFrames() {
		getContext().getFrameManager().update();
	}
	
	public void setToolbarVisible(boolean visible) {
		getContext().getDiagramManager().setToolbarVisible(visible);		
	}

	public boolean isPreferencesEditable() {
		return getContext().getPreferences().isEditable();
	}
	
	public void resetFrames() {
		getContext().getFrameManager().reset();
	}

	public void setPreferencesEditable(boolean value) {
		getContext().getPreferences().setEditable(value);
	}

	public boolean isLabelsVisible() {
		return getContext().getPreferences().isLabelsVisible();
	}

	public boolean isSnapEnabled() {
		return getContext().getPreferences().isSnapEnabled();
	}

	public boolean isAnimated() {
		return getContext().getPreferences().isAnimated();
	}
	
	public boolean isAutoSave() {
		// In legacy mode the value comes from the frame manager rather than the preferences.
		if (ModeChecks.isLegacyMode()) {
			return getContext().getFrameManager().isAutoSave();
		}
		return getContext().getPreferences().isAutoSave();
	}
	
	public void layoutFrames() {
		getContext().getFrameManager().layout(); 
	}

	public void applyFrames() {
		getContext().getFrameManager().apply(); 
	}
	
	public void validateFrames() {
		getContext().getFrameManager().validate();
	}
	
	public void refreshFrames() {
		getContext().getFrameManager().refresh();
	}
}
