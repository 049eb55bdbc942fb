/*
 * Supplies the main window's panels, each wrapped in a NativeWindowAdapter holder. Every component
 * comes from the host controller's frame manager. Nine getters each create their holder on the
 * first call, put one frame-manager component in its centre, and return that cached holder on
 * every later call. getView builds a new, uncached holder for any given component. The edit and
 * zoom operations each call only one component getter and ignore its result. createConnector
 * delegates diagram creation to DiagramFactory3.
 */
package app.ui;

import java.awt.Component;

public class ProjectListener implements PanelComponents, DiagramOperations {
	private NativeWindowAdapter sidePanelHolder;
	private NativeWindowAdapter tabPanelHolder;
	private NativeWindowAdapter toolPanelHolder;
    private NativeWindowAdapter footerPanelHolder;
	private NativeWindowAdapter headerPanelHolder;
	private NativeWindowAdapter statusPanelHolder;
	private NativeWindowAdapter mainPanelHolder;
    private NativeWindowAdapter commentPanelHolder;
    private NativeWindowAdapter detailPanelHolder;
	/**
	 * Every component getter goes through this host, so a null host makes them all throw
	 * NullPointerException.
	 */
	private MainController panelHost;

	// each holder is created lazily and wraps its panel
	public NonClientWindowListener getFigure(int i) {
		// The argument i is used only when the holder is first built; later calls return the same
		// holder whatever i is passed.
		if (this.mainPanelHolder == null) {
			this.mainPanelHolder = new NativeWindowAdapter(i);
			// The component is fetched once, at creation, so later calls never put a different
			// frame-manager component into this holder.
			this.mainPanelHolder.getPanel().add(this.getKindPanel(), "Center");
		}
		return this.mainPanelHolder;
	}
    
    // wraps the given component in a new holder
    public NonClientWindowListener getView(int i, Component contents) {
        // Not cached: each call makes a new holder, even for the same component.
        NativeWindowAdapter panel = new NativeWindowAdapter(i);
        panel.getPanel().add(contents, "Center");
        return panel;
    }
    
    public void copy() {
        this.getGroupPanel();
    }
    
    public void zoomIn() {
        this.getTitlePanel();
    }
    
    public Component getEditPanel() {
        // Component getters ask the frame manager on every call; nothing is stored here.
        return panelHost.getFrameManager().getInspector();
    }
    
    public NonClientWindowListener getNode(int i) {
        // Same lazy pattern, wrapping the diagram-model component.
        if (this.sidePanelHolder == null) {
            this.sidePanelHolder = new NativeWindowAdapter(i);
            this.sidePanelHolder.getPanel().add(this.getNamePanel(), "Center");
        }
        return this.sidePanelHolder;
    }
    
    public Component getGroupPanel() {
        return panelHost.getFrameManager().getPropertyModel();
    }
    
    public Component getHeaderPanel() {
        return panelHost.getFrameManager().getMainPanel();
    }
    
    public void deselectAll() {
        this.getEditPanel();
    }
    
    public void redo() {
        this.getHeaderPanel();
    }
    
    public Component getKindPanel() {
        return panelHost.getFrameManager().getUndoManager();
    }
    
    public NonClientWindowListener getChild(int i) {
        // Same lazy pattern, wrapping the main-panel component.
        if (this.tabPanelHolder == null) {
            this.tabPanelHolder = new NativeWindowAdapter(i);
            this.tabPanelHolder.getPanel().add(this.getHeaderPanel(), "Center");
        }
        return this.tabPanelHolder;
    }
    
    public void selectAll() {
        this.getNamePanel();
    }
    
    public Component getNamePanel() {
        return panelHost.getFrameManager().getDiagramModel();
    }
    
    public NonClientWindowListener getBend(int i) {
        // Same lazy pattern, wrapping the default-settings component.
        if (this.headerPanelHolder == null) {
            this.headerPanelHolder = new NativeWindowAdapter(i);
            this.headerPanelHolder.getPanel().add(this.getTitlePanel(), "Center");
        }
        return this.headerPanelHolder;
    }
    
    public NonClientWindowListener getShape(int i) {
        // Same lazy pattern, wrapping the document component.
        if (this.footerPanelHolder == null) {
            this.footerPanelHolder = new NativeWindowAdapter(i);
            this.footerPanelHolder.getPanel().add(this.getFooterPanel(), "Center");
        }
        return this.footerPanelHolder;
    }
    
    public void paste() {
        this.getRightPanel();
    }
    
    public Component getRightPanel() {
        return panelHost.getFrameManager().getStyleModel();
    }
    
    public NonClientWindowListener getLabel(int i) {
        // Same lazy pattern, wrapping the property-model component.
        if (this.commentPanelHolder == null) {
            this.commentPanelHolder = new NativeWindowAdapter(i);
            this.commentPanelHolder.getPanel().add(this.getGroupPanel(), "Center");
        }
        return this.commentPanelHolder;
    }
    
    public Component getTitlePanel() {
        return panelHost.getFrameManager().getDefaultSettings();
    }
    
    public Component getUpperPanel() {
        return panelHost.getFrameManager().getPrintController();
    }
    
    public NonClientWindowListener getGroup(int i) {
        // Same lazy pattern, wrapping the inspector component.
        if (this.detailPanelHolder == null) {
            this.detailPanelHolder = new NativeWindowAdapter(i);
            this.detailPanelHolder.getPanel().add(this.getEditPanel(), "Center");
        }
        return this.detailPanelHolder;
    }
    
	public NonClientWindowListener getPort(int i) {
		// Same lazy pattern, wrapping the style-model component.
		if (this.statusPanelHolder == null) {
			this.statusPanelHolder = new NativeWindowAdapter(i);
			this.statusPanelHolder.getPanel().add(this.getRightPanel(), "Center");
		}
		return this.statusPanelHolder;
	}
    public void cut() {
        this.getFooterPanel();
    }
    
    public Component getFooterPanel() {
        return panelHost.getFrameManager().getDocument();
    }
    
    public void undo() {
        this.getUpperPanel();
    }
    
    public NonClientWindowListener getEdge(int i) {
        // Same lazy pattern, wrapping the print-controller component.
        if (this.toolPanelHolder == null) {
            this.toolPanelHolder = new NativeWindowAdapter(i);
            this.toolPanelHolder.getPanel().add(this.getUpperPanel(), "Center");
        }
        return this.toolPanelHolder;
    }
    
    public void zoomOut() {
        this.getKindPanel();
    }
    
    public DiagramSettings3 createConnector(int i, AbstractDiagram element) {
        return DiagramFactory3.createDiagramFor(element, panelHost, i);
    }
    
    public ProjectListener(MainController panel) {
        this.panelHost = panel;
    }

}
