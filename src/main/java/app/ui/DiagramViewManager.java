/*
 * Keeps an integer-id registry of diagram and dialog panels and forwards per-id state queries and
 * changes to an ItemView built from the settings handler. Panels enter the panelsById cache
 * through cachePanel, which keeps the first panel per id, and leave through forgetPanel; dialog
 * frames are also listed in openWindows until closeDialog or discardDialog removes them. Opening
 * and closing diagrams and dialogs goes through commands sent via the shared NativeCommunicator,
 * and ids read from those commands after sending become the cache keys. Most remaining public
 * methods are one-line delegations to the ItemView.
 */
package app.ui;

import java.util.HashMap;
import java.util.Vector;

public class DiagramViewManager {
    private CommandBridge logger;
    /**
     * Created in the constructor from the settings argument and not reassigned in this class;
     * every per-id state delegation goes to it.
     */
    private ItemView viewState;
    private ProjectContext viewFactory;
    private DiagramMouseHandler3 settings;
    private KeyboardHandler eventDispatcher;
    /**
     * Dialog frames added by createPanel, in creation order; closeDialog and discardDialog remove
     * them.
     */
    private Vector openWindows;
    private PanelComponents panelFactory;
    /**
     * Maps an Integer id to a panel window; each id keeps the first panel cached for it until
     * forgetPanel removes the entry.
     */
    private HashMap panelsById;

    /**
     * Like setPanelLocation and setPanelSize, this does nothing when no panel is cached under the
     * id.
     */
    public void repaintPanel(int index) {
        NonClientWindowListener panel = getPanelById(index);
        if (panel != null) {
            panel.ncRepaint();
        }
    }

    public void hidePanel(int index) {
        viewState.releaseItem(index);
    }

    public void clearState() {
        viewState.resetZoom();
    }

    /**
     * Returns viewState.canPrint(index), as do the hidden, selected, focused, dirty, minimized,
     * maximized, highlighted and read-only queries, so all of these give the same answer for a
     * given id.
     */
    public boolean isPanelOpen(int index) {
        return viewState.canPrint(index);
    }

    /**
     * Sends the frame's title and bounds to the native side; the command's result code, read after
     * send returns, becomes both the frame's layer and its cache key. The frame is not added to
     * openWindows here, and an id that is already cached keeps its earlier panel.
     */
    public void saveAndRegister(NonClientFrame frame) {
        ShowDialogCommand showCommand =
            new ShowDialogCommand(frame.getTitle(), frame.getWidth(),
                frame.getHeight(), frame.getX(),
                frame.getY());
        NativeCommunicator.getInstance().getCommunicator().send(showCommand);
        int dialogId = showCommand.getResultCode();
        frame.setLayer(dialogId);
        cachePanel(dialogId, frame);
    }

    public void setPanelLocked(int index) {
        viewState.showItem(index);
    }

    public void setPanelLocation(int index, int newX, int newY) {
        NonClientWindowListener panel = getPanelById(index);
        if (panel != null) {
            panel.setNCLocation(newX, newY);
        }
    }

    public boolean isPanelLocked(int index) {
        return viewState.canMove(index);
    }

    public void setPanelSize(int index, int newWidth, int newHeight) {
        NonClientWindowListener panel = getPanelById(index);
        if (panel != null) {
            panel.setNCSize(newWidth, newHeight);
        }
    }

    public void activatePanel(int index) {
        viewState.unlockItem(index);
    }

    public boolean isLayoutReady() {
        return viewState.hasEntries();
    }

    public DiagramViewManager(
        PanelComponents panelComponentsArg, KeyboardHandler keyboardHandlerArg,
        ProjectContext viewFactoryArg, DiagramMouseHandler3 settingsArg) {
        this.viewState = new ItemView(settingsArg);
        this.openWindows = new Vector();
        this.panelsById = new HashMap();
        this.panelFactory = panelComponentsArg;
        this.eventDispatcher = keyboardHandlerArg;
        this.viewFactory = viewFactoryArg;
        // Runs after eventDispatcher is assigned above; moved earlier, it would call setKeys on a
        // null field.
        this.eventDispatcher.setKeys(new int[] { 1024, 1094 });
    }

    public boolean isPanelFloating(int index) {
        return viewState.canRedo(index);
    }

    public boolean isPanelDocked(int index) {
        return viewState.hasSelection(index);
    }

    public boolean isPanelHidden(int index) {
        return viewState.canPrint(index);
    }

    public void pinPanel(int index) {
        viewState.updateItem(index);
    }

    public void unpinPanel(int index) {
        viewState.startItem(index);
    }

    public boolean isPanelExpanded(int index) {
        return viewState.canClear(index);
    }

    protected KeyboardHandler getEventSource() {
        return eventDispatcher;
    }

    public boolean isPanelSelected(int index) {
        return viewState.canPrint(index);
    }

    public boolean isPanelFocused(int index) {
        return viewState.canPrint(index);
    }

    public boolean isPanelEnabled(int index) {
        return viewState.isInteractive(index);
    }

    public void enablePanel(int index) {
        viewState.disableItem(index);
    }

    /**
     * Each call adds a new NoOpKeyListener bound to this manager, so repeated calls stack
     * listeners on the dispatcher.
     */
    public void registerListeners(int [] keys) {
        NoOpKeyListener keyListener =
            new NoOpKeyListener(this);
        eventDispatcher.addKeyListener(keyListener);
    }

    /**
     * Finds the frame whose getBorderSize() equals the id, scanning from the newest, then disposes
     * its window, drops its cache and list entries and logs the close; with no match nothing
     * happens, and no close command is sent either way.
     */
    public void closeDialog(int index) {
        if (openWindows.size() > 0) {
            for (int i = openWindows.size() - 1; i >= 0;
                    i--) {
                NonClientFrame frame =
                    (NonClientFrame) openWindows.get(i);
                if (frame.getBorderSize() == index) {
                    frame.disposeNC();
                    forgetPanel(frame.getBorderSize());
                    openWindows.remove(frame);
                    CommandBridge.log(
                        new StringBuffer().append("Close Dialog : ").append(
                            frame.getBorderSize()).toString());
                    // Returning right after the remove stops the loop from continuing over the
                    // shortened Vector, so only the first match from the end is closed.
                    return;
                }
            }
        }
    }

    public void setPanelAnchor(int index) {
        viewState.stopItem(index);
    }

    public boolean isPanelDirty(int index) {
        return viewState.canPrint(index);
    }

    public void flushPanel(int index) {
        viewState.commitItem(index);
    }

    public boolean isPanelMinimized(int index) {
        return viewState.canPrint(index);
    }

    public boolean isPanelMaximized(int index) {
        return viewState.canPrint(index);
    }

    public void showPanelBorder(int index) {
        viewState.refreshItem(index);
    }

    public boolean isPanelTitled(int index) {
        return viewState.canPaste(index);
    }

    public boolean isLayoutActive() {
        return viewState.hasItems();
    }

    public boolean isPanelHighlighted(int index) {
        return viewState.canPrint(index);
    }

    public void setZoom(double percent) {
        viewState.zoomTo(percent);
    }

    /**
     * Without an ItemView entry, opens the diagram natively, builds a panel for the returned
     * index, sizes it from the command's count and level, repaints it, stores it in the ItemView,
     * caches it and selects it. With an entry, it only sends an open command carrying the existing
     * binding's id, and no panel is created.
     */
    public void openElementPanel(AbstractDiagram diagram) {
        ListenerBinding binding =
            viewState.findEntry(diagram);
        if (binding == null) {
            OpenDiagramCommand openCommand =
                new OpenDiagramCommand(diagram.getName());
            NativeCommunicator.getInstance().getCommunicator().send(openCommand);
            int diagramIndex = openCommand.getIndex();
            DiagramSettings3 panel =
                panelFactory.createConnector(
                diagramIndex, diagram);
            panel.setNCSize(openCommand.getCount(),
                openCommand.getLevel());
            panel.ncRepaint();
            storePanel(diagramIndex, panel);
            cachePanel(diagramIndex, panel);
            setPanelFocusable(diagramIndex);
        } else {
            OpenDiagramCommand openCommand =
                new OpenDiagramCommand(binding.getId(),
                diagram.getName());
            NativeCommunicator.getInstance().getCommunicator().send(openCommand);
        }
    }

    /**
     * Maps a pane name to a getter on the panel factory and resizes the panel it returns; unknown
     * names return without change. Example: "ModelTree" with index 3 resizes getGroup(3) and
     * caches it under 3, but if 3 already holds a panel the cache keeps that one.
     */
    public void resizeNamedPanel(String paneName, int index, int newWidth,
        int newHeight) {
        DiagramOperations operations = panelFactory;
        NonClientWindowListener panel;
        if (paneName.equals("DiagramTree")) {
            panel = operations.getLabel(index);
        } else if (paneName.equals("ModelTree")) {
            panel = operations.getGroup(index);
        } else if (paneName.equals("ClassRepositoryTree")) {
            panel = operations.getPort(index);
        } else if (paneName.equals("PropertyPane")) {
            panel = operations.getNode(index);
        } else if (paneName.equals("PreviewPane")) {
            panel = operations.getFigure(index);
        } else if (paneName.equals("DocumentationPane")) {
            panel = operations.getEdge(index);
        } else if (paneName.equals("ElementViewer")) {
            panel = operations.getShape(index);
        } else if (paneName.equals("MessagePane")) {
            panel = operations.getBend(index);
        } else {
            return;
        }
        panel.setNCSize(newWidth, newHeight);
        cachePanel(index, panel);
    }

    public boolean isPanelAttached(int index) {
        return viewState.acceptsItem(index);
    }

    public boolean isPanelLinked(int index) {
        return viewState.isAvailable(index);
    }

    public boolean isPanelReadOnly(int index) {
        return viewState.canPrint(index);
    }

    /**
     * Takes the frame at freeID from the project, binds it to this manager, sets freeID as its
     * layer, and records it in openWindows and, if the id is not yet taken, in the cache.
     */
    public NonClientFrame createPanel(int freeID) {
        NonClientFrame frame =
            viewFactory.getProject().itemAt(freeID);
        frame.setOwner(this);
        frame.setLayer(freeID);
        openWindows.add(frame);
        cachePanel(freeID, frame);
        return frame;
    }

    public void refreshAll() {
        viewState.zoomOut();
    }

    public void showPanel(int index) {
        viewState.pinItem(index);
    }

    public boolean isPanelLoaded(int index) {
        return viewState.canCut(index);
    }

    public void disposePanel(AbstractDiagram diagram) {
        ListenerBinding binding =
            viewState.findEntry(diagram);
        if (binding != null) {
            int id = binding.getId();
            // look the panel up before removePanel drops it from the cache
            NonClientWindowListener panel = getPanelById(id);
            // removePanel drops the ItemView entry, forgets the id and unbinds the binding before
            // the close command is sent and the window disposed; a diagram without an entry is
            // ignored.
            removePanel(binding);
            CloseDialogCommand closeCommand =
                new CloseDialogCommand(id);
            NativeCommunicator.getInstance().getCommunicator().send(closeCommand);
            if (panel != null) {
                panel.disposeNC();
            }
        }
    }

    /**
     * Unlike the diagram overload, this only disposes the window: the cache entry and any ItemView
     * entry stay, and no close command is sent.
     */
    public void disposePanel(int index) {
        NonClientWindowListener panel = getPanelById(index);
        if (panel != null) {
            panel.disposeNC();
        }
    }

    /**
     * Uses the same pane names as resizeNamedPanel but runs one factory operation per name instead
     * of resizing; unknown names do nothing.
     */
    public void activateNamedPane(String paneName) {
        DiagramOperations operations = panelFactory;
        if (paneName.equals("DiagramTree")) {
            operations.copy();
        } else if (paneName.equals("ModelTree")) {
            operations.deselectAll();
        } else if (paneName.equals("ClassRepositoryTree")) {
            operations.paste();
        } else if (paneName.equals("PropertyPane")) {
            operations.selectAll();
        } else if (paneName.equals("PreviewPane")) {
            operations.zoomOut();
        } else if (paneName.equals("DocumentationPane")) {
            operations.undo();
        } else if (paneName.equals("ElementViewer")) {
            operations.cut();
        } else if (paneName.equals("MessagePane")) {
            operations.zoomIn();
        }
    }

    public void resetLayout() {
        viewState.zoomIn();
    }

    public boolean isPanelStale(int index) {
        return viewState.canZoomIn(index);
    }

    // the first panel registered under an id is kept
    public void cachePanel(int index, NonClientWindowListener nonClientWindowListener) {
        Integer key = new Integer(index);
        // To replace a cached panel, forgetPanel must run first; otherwise this put is skipped.
        if (panelsById.get(key) == null) {
            panelsById.put(key, nonClientWindowListener);
        }
    }

    public void setPanelPinned(int index) {
        viewState.closeItem(index);
    }

    public void setPanelStacked(int index) {
        viewState.renameItem(index);
    }

    /**
     * Logs the id, then sends a listen command for it; no local state changes.
     */
    public void notifyListenKey(int index) {
        CommandBridge.log(
            new StringBuffer().append("Call VS Listen Key : ").append(
                index).toString());
        NativeCommunicator.getInstance().getCommunicator().send(
            new CallListenCommand(index));
    }

    public ProjectContext getViewFactory() {
        return viewFactory;
    }

    /**
     * Removes the ItemView entry found for the id; unlike disposePanel(AbstractDiagram), no close
     * command is sent and no window is disposed.
     */
    public void removeElementById(int index) {
        removePanel(viewState.getEntry(index));
    }

    /**
     * Returns null when no panel is cached under the id, which the callers here check for.
     */
    private NonClientWindowListener getPanelById(int index) {
        Integer key = new Integer(index);
        return (NonClientWindowListener) panelsById.get(key);
    }

    public boolean isPanelCollapsed(int index) {
        return viewState.isVisible(index);
    }

    public boolean isPanelResizable(int index) {
        return viewState.canZoomOut(index);
    }

    public void setPanelCollapsed(int index) {
        viewState.openItem(index);
    }

    public boolean isPanelFloatingAllowed(int index) {
        return viewState.canSave(index);
    }

    /**
     * binding must be non-null; its ItemView entry and its cache entry are removed before it is
     * unbound.
     */
    public void removePanel(ListenerBinding binding) {
        viewState.removeEntry(binding);
        forgetPanel(binding.getId());
        binding.unbind();
    }

    public void setPanelSticky(int index) {
        viewState.resetItem(index);
    }

    protected void setViewFactory(ProjectContext viewFactoryArg) {
        this.viewFactory = viewFactoryArg;
    }

    public void storePanel(int index, DiagramSettings3 panel) {
        viewState.addItem(index, panel);
    }

    public void setPanelHidden(int index) {
        viewState.markItem(index);
    }

    /**
     * Removing an id that is not cached has no effect.
     */
    protected void forgetPanel(int index) {
        panelsById.remove(new Integer(index));
    }

    public void setPanelFocusable(int index) {
        viewState.selectEntry(index);
    }

    /**
     * Drops the frame from the cache and openWindows and sends a close command for its border-size
     * value, but unlike closeDialog it does not call disposeNC.
     */
    public void discardDialog(NonClientFrame frame) {
        forgetPanel(frame.getBorderSize());
        openWindows.remove(frame);
        CloseDialogCommand closeCommand =
            new CloseDialogCommand(frame.getBorderSize());
        NativeCommunicator.getInstance().getCommunicator().send(closeCommand);
    }
}
