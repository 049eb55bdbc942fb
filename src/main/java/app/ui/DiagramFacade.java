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
	
	// The View menu (DiagramView3) reaches the desktop, the main window's panes and frames through
	// these; which item calls which is written beside each.

	/** Zoom In. */
	public void open() {
		getContext().getDesktop().deleteSelection();
	}
	
	/**
	 * Has no effect and touches no manager or preference, so it can be invoked wherever an action
	 * is required.
	 */
	public void noAction() {
		// intentionally empty
	}
	
	/** Save Perspective as... */
	public void save() {
		getContext().getFrameManager().showTabs();
	}
	
	/** Documentation Pane (the diagram frame holds the DocumentationTab). */
	public void detach() {
		getContext().getFrameManager().collapse(); 
	}
	
	/** A stored perspective of the Open Perspective menu. */
	public void attach(ImageEntry c) {
		getContext().getFrameManager().showDialog(c);
	}
	
	/** No View menu item calls this. */
	public void export() {
	}
	
	/** Zoom 100%. */
	public void close() {
		getContext().getDesktop().doSelectAll();
	}
	
	/** Zoom Out. */
	public void print() {
		getContext().getDesktop().doPreview();
	}
	
	/** Resource Centric (the active diagram's interactive state). */
	public void setLocked(boolean value) {
		getContext().getDesktop().setGridVisibility(value);		
	}
	
	public void undo() {
		getContext().getDiagramManager().undo();
	}
	
	public void redo() {
		getContext().getDiagramManager().redo();
	}
	
	/** Project Explorer (1.x). */
	public void setAnimated(boolean value) {
		getContext().getPreferences().setInnerLeftVisible(value);
	}
	
	/** Properties Pane (1.x). */
	public void setSnapEnabled(boolean value) {
		getContext().getPreferences().setInnerRightVisible(value);
	}
	
	/** Diagram Pane (1.x). */
	public void setLabelsVisible(boolean value) {
		getContext().getPreferences().setMiddleRightVisible(value);
	}
	
	/** Show Extra Resources (the canvas flag the diagram stores as showExtraResources). */
	public void setShowNames(boolean value) {
		getContext().getDesktop().setSnapEnabled(value);
	}
	
	/** Show Grid (the ruler of the active diagram). */
	public void setGridVisible(boolean value) {
		getContext().getDesktop().setPaletteVisible(value);
	}
	
	/** Toolbar. */
	public boolean isOpen() {
		return getContext().getPreferences().isToolbarVisible();
	}
	
	/** Align to Grid. */
	public boolean isModelValid() {
		return getContext().getDesktop().isPaletteVisible();
	}
	
	/**
	 * Gives the same result as isGridVisible: whether a diagram is active.
	 */
	public boolean isEditable3() {
		return getContext().getDesktop().hasDiagramActive();
	}
	
	/** Show Grid. */
	public boolean isDirty() {
		return getContext().getDesktop().isInspectorVisible();
	}
	
	/** Resource Centric. */
	public boolean isLocked() {
		return getContext().getDesktop().isAttributesVisible();
	}
	
	/** Show Extra Resources. */
	public boolean isShowNames() {
		return getContext().getDesktop().canUndo();
	}
	
	/** No View menu item calls this. */
	public void deselectAll() {
	}
	
	/** No View menu item calls this. */
	public void setEditable3(boolean value) {
	}
	
	/** The View menu's zoom, resource and grid items need an active diagram. */
	public boolean isGridVisible() {
		return getContext().getDesktop().hasDiagramActive();
	}
	
	/** Full Screen (auto-hides the docked frames, or hides the standard window's panes). */
	public void setAutoSave(boolean value) {
		getContext().getFrameManager().setMenuEnabled(value);
	}
	
	/** Preview Pane (the tools frame holds the PreviewTab). */
	public void update() {
		getContext().getFrameManager().showDrawer();
	}
	
	public void setToolbarVisible(boolean visible) {
		getContext().getPreferences().setToolbarVisible(visible);		
	}

	/** Message Pane (1.x), through ViewMenu2.presenter. */
	public boolean isEditable() {
		return getContext().getPreferences().isOuterRightShown();
	}
	
	/** Reset Layout to Default. */
	public void reset() {
		getContext().getFrameManager().hideGrid();
	}

	public void setEditable(boolean value) {
		getContext().getPreferences().setOuterRightVisible(value);
	}

	public boolean isLabelsVisible() {
		return getContext().getPreferences().isMiddleLeftShown();
	}

	public boolean isSnapEnabled() {
		return getContext().getPreferences().isInnerRightShown();
	}

	public boolean isAnimated() {
		return getContext().getPreferences().isInnerLeftShown();
	}
	
	/** Full Screen: the auto-hide state of the docked frames, or the panes hidden. */
	public boolean isAutoSave() {
		return getContext().getFrameManager().canUndo();
	}
	
	/** Manage Perspectives... */
	public void relayout() {
		getContext().getFrameManager().enableRulers(); 
	}

	/** Property Pane (the navigator frame holds the PropertyTab). */
	public void apply() {
		getContext().getFrameManager().showSidebar(); 
	}
	
	/** No View menu item calls this. */
	public void validateModel() {
	}
	
	/** Diagram Tree View (the overview frame holds the DiagramTreeViewTab). */
	public void refresh() {
		getContext().getFrameManager().showPalette();
	}

	/** Model Tree View (the explorer frame holds the ModelTreeViewTab). */
	public void invoke() {
		getContext().getFrameManager().hideSidebar();
	}

	/** Class Repository (the log frame holds the ClassRepositoryTab). */
	public void execute() {
		getContext().getFrameManager().hideNavigator();
	}

	/** Message Pane (the side bar frame holds the MessagePaneTab). */
	public void refreshView() {
		getContext().getFrameManager().showSideBarFrame();
	}

	/** Others... (loads a perspective from a dialog). */
	public void reload() {
		getContext().getFrameManager().showLegend();
	}

	/** Element Viewer (the outline frame holds the ElementViewerTab). */
	public void stop() {
		getContext().getFrameManager().showGridPanel();
	}

	public boolean isShowing() {
		return isAutoSave();
	}

	public void setShowing(boolean value) {
		setAutoSave(value);
	}

	/** Align to Grid (the ruler grid of the active diagram). */
	public void setSelected(boolean value) {
		getContext().getDesktop().setGridShown(value);
	}
}
