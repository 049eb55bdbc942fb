/*
 * Manages the document frames of the application inside a desktop pane. getOrLoadFrame keeps one
 * frame per document in framesByKey, and openDocumentFrame and add put frames on screen and
 * connect their editors to the shared key, frame and undo handling. The close methods take frames
 * off the screen again. Most other public and protected methods forward one command to the editor
 * of the selected diagram frame; when no diagram frame is selected they do nothing or return false
 * or -1. Registered listeners hear about frame events through the fire methods, and most of those
 * also queue refreshTask on the event thread. Further methods tile, cycle and cascade the frames,
 * and copy or paste the selection through a shared registry or as a packed image.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * Desktop pane that manages the internal frames of the open documents.
 */
public class DiagramDesktop extends JDesktopPane {
    /**
     * Type names of the documents passed to getOrLoadFrame. A name is appended on every call,
     * plain lookups included, so the same name can appear many times. Only closeAllFrames empties
     * it.
     */
    private Vector openedKeys;
    /**
     * Maps each document, keyed by the AbstractDiagram itself through its equals and hashCode, to
     * its frame. Entries are created only by getOrLoadFrame with autoCreate set. They stay when a
     * frame is just removed from the desktop, so reopening that document returns the same frame.
     * Only closeAllFrames clears the map.
     */
    private Hashtable framesByKey;
    /**
     * One key listener shared by the editors of all diagram frames; add hands it to each editor.
     */
    private KeyListener keyListener;
    /**
     * Managed frames in the order they were first added, used by selectNextFrame and
     * selectPreviousFrame to cycle. add appends a frame only if it is not already present, so each
     * frame occurs once. None of the methods here takes entries out.
     */
    Vector frameOrder = new Vector();
    /**
     * Queued with invokeLater after most listener notifications and after closeDocument, so the
     * refresh runs once the current event has been handled.
     */
    private Runnable refreshTask;
    /**
     * Attached to every diagram frame in add, so the frame's events reach this desktop.
     */
    private InternalFrameListener frameListener;
    /**
     * The same settings object is passed to the alignment dialog each time, and
     * dispatchPendingActions reads it after OK.
     */
    private AlignmentSettings desktopSettings;
    /**
     * Listeners told of frame events by the fire methods; addListener keeps null values and
     * duplicates out.
     */
    private Vector listeners;
    /**
     * Registered on the diagram options in the constructor.
     */
    private Observer observer;
    /**
     * Controller that owns this desktop. It supplies the project, the plugin host, the recovery
     * manager and the target of selection changes.
     */
    MainController host;
    /**
     * Handed to a diagram editor by onInternalFrameClosed and onFrameClosed.
     */
    private SwimLaneListener selectionListener;


    /**
     * Flips the visibility of the active diagram's ruler. With no frame selected, or with a frame
     * that is not a diagram frame, nothing changes.
     */
    public void toggleInspector() {
        ManagedInternalFrame activeFrame = this.getActiveFrame();

        if ((activeFrame != null) && (activeFrame instanceof ComponentInternalFrame)) {
            ComponentInternalFrame activeContent = (ComponentInternalFrame) activeFrame;
            GridPaper ruler = activeContent.getEditor().getRuler();
            ruler.setVisible(!ruler.isVisible());
        }
    }
    
    /**
     * Forwards a window event to every managed frame.
     */
    public void dispatchWindowClosing(WindowEvent event) {
        // The empty check only skips creating an iterator when no document has a frame.
        if (!this.framesByKey.isEmpty()) {
            Iterator i = this.framesByKey.values().iterator();

            while (i.hasNext()) {
                Object next = i.next();

                // Values that are not managed frames are skipped rather than cast, so they cannot
                // stop the loop.
                if (next instanceof ManagedInternalFrame) {
                    ManagedInternalFrame frame = (ManagedInternalFrame) next;
                    frame.onWindowClosing(event);
                }
            }
        }
    }

    /**
     * Notifies every managed frame, ignoring failures of single frames.
     */
    public void updateAllFrames() {
        Iterator i = this.framesByKey.values().iterator();

        while (i.hasNext()) {
            // Each frame gets its own try. An exception from one frame's onClose, or a value that
            // fails the cast, is logged and the loop goes on with the remaining frames.
            try {
                ManagedInternalFrame frame = (ManagedInternalFrame) i.next();
                frame.onClose();
            } catch (Exception ignoreErrors) {
                Log.logStackTraceDebug(ignoreErrors);
            }
        }
    }

    /**
     * Closes all windows.
     */
    public void closeAllFrames() {
        // Frames leave the desktop first; then their listeners are unregistered and the registry
        // is cleared. removeAllFrames logs its own failures, so this method always gets past this
        // line.
        this.removeAllFrames();

        // One try covers the whole loop. An exception stops unregistering the remaining frames,
        // but the two clear calls below still run.
        try {
            Iterator i = this.framesByKey.values().iterator();
            while (i.hasNext()) {
                Object next = i.next();

                if (next instanceof ManagedInternalFrame) {
                    ManagedInternalFrame frame = (ManagedInternalFrame) next;
                    frame.unregisterListeners();
                }
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }

        // After this, getOrLoadFrame finds no frames, so reopening a document builds a new frame
        // through the registry.
        this.framesByKey.clear();
        this.openedKeys.clear();
    }

    /**
     * Toggles the interactive state of the active diagram.
     */
    public void toggleGridVisible() {
        ComponentInternalFrame activeFrame = this.getActiveDiagram();

        if (activeFrame != null) {
            // The current value is read and its negation written back, so two calls restore the
            // original state.
            activeFrame.getEditor().setInteractive(!activeFrame.getEditor().isInteractive());
        }
    }

    /**
     * Adds a new frame to the desktop pane and updates registry.
     */
    public ManagedInternalFrame openDocumentFrame(AbstractDiagram content, boolean selectNode) {
        // gets or creates the frame
        ManagedInternalFrame newFrame = this.getOrLoadFrame(content, true);

        // For vertex kinds outside debug mode, the frame is created and registered but not placed
        // on the desktop. Only a selection task is queued, and only when selectNode is set, so the
        // returned frame may not be on screen.
        if (ElementKind.getInstance().isVertexKind() && !CodeSynchronizer.DEBUG_ENABLED) {
            if (selectNode) {
                // invokeLater runs the selection task after the current event has been handled.
                SwingUtilities.invokeLater(new ElementSelectTask(this, content));
            }
        } else {
            // A null frame, meaning the registry could not create one, skips all placement, and
            // null is returned.
            if (newFrame != null) {
                // The frame is added only when it is not already on this desktop. getDesktopPane
                // is null for a frame removed earlier by closeFrame or closeDocument, so such a
                // frame is added again and sized to the whole pane.
                if (newFrame.getDesktopPane() != this) {
                    // set the bounds in case of a newly created one
                    this.add(newFrame);
                    newFrame.setSize(this.getSize());
                    try {
                        // A frame closed before is open again. setMaximum can be vetoed; the frame
                        // then keeps the desktop size set above.
                        newFrame.setClosed(false);
                        newFrame.setMaximum(true);
                    } catch (Exception e) {
                        Log.logStackTraceDebug(e);
                    }
                }

                // The frame is shown and brought to front before it takes the selection. A veto on
                // setSelected is logged, and the listeners are still notified afterwards.
                if (selectNode) {
                    newFrame.show();
                    newFrame.toFront();

                    // sets the selected state
                    try {
                        newFrame.setSelected(true);
                    } catch (Exception e) {
                        Log.logStackTraceDebug(e);
                    }

                    // notifies the listeners
                    this.fireFrameShown(newFrame);
                }
            }
        }

        // Returned whether or not it was shown or selected, so callers with selectNode false still
        // get the frame.
        return newFrame;
    }

    /**
     * Adds a frame listener if it is not yet registered.
     */
    public void addListener(ElementEventListener4 listener) {
        // contains checks for duplicates, so a listener registered twice is notified once; null is
        // ignored.
        if ((listener != null) && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    /**
     * Removes all frames from the desktop.
     */
    public void removeAllFrames() {
        try {
            // getAllFrames returns a new array, so removing frames inside the loop does not
            // disturb the walk over it.
            JInternalFrame[] framesList = this.getAllFrames();

            for (int i = framesList.length - 1; i >= 0; i--) {
                JInternalFrame next = framesList[i];
                // Each frame is deselected before removal. A PropertyVetoException here jumps to
                // the catch, which leaves this frame and the remaining frames on the desktop and
                // skips resetting the selected frame.
                next.setSelected(false);
                this.remove(next);
            }

            // Clears the desktop's selected-frame reference, so getActiveFrame returns null
            // afterwards.
            this.setSelectedFrame(null);
            this.repaint();
        } catch (Exception e1) {
            Log.logStackTraceDebug(e1);
        }
    }

    /**
     * Notifies the listeners with onRemoved and schedules a refresh.
     */
    public void fireFrameUpdated(ComponentInternalFrame frame) {
        // notifies the listeners
        if (!this.listeners.isEmpty()) {
            // The listeners are copied into an array first. A listener that adds or removes
            // listeners during its callback then changes the vector, not this pass, and the change
            // takes effect on the next event.
            ElementEventListener4[] thecopy = new ElementEventListener4[this.listeners.size()];
            this.listeners.toArray(thecopy);

            for (int i = 0; i < thecopy.length; i++) {
                ElementEventListener4 current = thecopy[i];
                current.onRemoved(frame);
            }
        }

        // postponed refresh
        SwingUtilities.invokeLater(this.refreshTask);
    }

    /**
     * Refreshes the tool state of the active diagram.
     */
    protected void doUndo() {
        ManagedInternalFrame currentFrame = this.getActiveFrame();

        if ((currentFrame != null) && (currentFrame instanceof ComponentInternalFrame)) {
            ((ComponentInternalFrame) currentFrame).getEditor().refreshToolState();
        }
    }

    /**
     * Toggles the ruler grid of the active diagram.
     */
    public void toggleFlag() {
        ManagedInternalFrame activeFrame = this.getActiveFrame();

        if ((activeFrame != null) && (activeFrame instanceof ComponentInternalFrame)) {
            ComponentInternalFrame activeContent = (ComponentInternalFrame) activeFrame;
            GridPaper ruler = activeContent.getEditor().getRuler();
            ruler.setGridVisible(!ruler.isGridVisible());
        }
    }

    /**
     * Opens the project dialog on a double click.
     */
    final void handleMouseClick(MouseEvent evt) {
        if (evt.getClickCount() > 1) {
            this.host.showOpenProjectDialog();
        }
    }

    /**
     * Selects all items whose shape names match those of the current selection.
     */
    public void selectMatchingItems() {
        ManagedInternalFrame activeFrame = this.getActiveFrame();

        // instanceof also rejects null, so no separate null check is needed.
        if (activeFrame instanceof ComponentInternalFrame) {
            // selected type names for selection navigation
            DiagramCanvas diagram = ((ComponentInternalFrame) activeFrame).getEditor();
            ShapeLayout toolController = diagram.getToolController();

            // Worked example: selected items named A, A and B give the list [A, B]. Every item on
            // the diagram named A or B then becomes selected, and all others are deselected.
            Vector selectedTypes = new Vector();
            Vector selectedItems = toolController.getItems();

            for (Iterator iter = selectedItems.iterator(); iter.hasNext();) {
                DiagramElement3 current = (DiagramElement3) iter.next();

                if (!selectedTypes.contains(current.getShapeName())) {
                    selectedTypes.add(current.getShapeName());
                }
            }

            // The names are gathered before the selection is cleared, so clearing cannot lose
            // them.
            toolController.clearAll();

            // selects all that match
            Vector allItems = diagram.getAllItems();

            for (Iterator iter = allItems.iterator(); iter.hasNext();) {
                DiagramElement3 current = (DiagramElement3) iter.next();

                if (selectedTypes.contains(current.getShapeName())) {
                    // Items are added in the order of getAllItems, not in the order of the old
                    // selection.
                    toolController.addSelected(current);
                }
            }

            toolController.updateSelectionState(true);
        }
    }

    /**
     * Takes the selection listener off the frame's editor, notifies the
     * listeners and clears the host selection.
     */
    public void onFrameClosed(InternalFrameEvent event) {
        // Only diagram frames take off the listener and notify listeners, but the host selection is
        // cleared for every closed frame.
        if (event.getSource() instanceof ComponentInternalFrame) {
            // Only diagram frames have an editor to take the selection listener, so other frames
            // only clear the host selection below.
            ComponentInternalFrame frame = (ComponentInternalFrame) event.getSource();

            frame.getEditor().dispatchEventDeferred(this.selectionListener);

            // notifies the listeners
            this.fireFrameClosed(frame);
        }

        // clears selection
        this.getHost().setSelectedElements(null);
    }

    /**
     * Notifies the listeners with onAdded and schedules a refresh.
     */
    public void fireFrameClosed(ComponentInternalFrame frame) {
        // Same snapshot of the listener vector as in fireFrameUpdated, so callbacks can change the
        // registrations without affecting this pass.
        if (!this.listeners.isEmpty()) {
            ElementEventListener4[] thecopy = new ElementEventListener4[this.listeners.size()];
            this.listeners.toArray(thecopy);

            for (int i = 0; i < thecopy.length; i++) {
                ElementEventListener4 current = thecopy[i];
                current.onAdded(frame);
            }
        }

        // postponed refresh
        SwingUtilities.invokeLater(this.refreshTask);
    }

    /**
     * Ends editing in the active diagram.
     */
    protected void cutSelection() {
        ComponentInternalFrame activeContent = this.getActiveDiagram();

        if (activeContent != null) {
            activeContent.getEditor().applyTool();
        }
    }

    /**
     * Zoom in
     */
    protected void deleteSelection() {
        ComponentInternalFrame activeContent = this.getActiveDiagram();

        if (activeContent != null) {
            activeContent.getEditor().zoomIn();
        }
    }

    /**
     * Opens the document and returns its editor, or null.
     */
    public DiagramCanvas openContent(AbstractDiagram content) {
        // Creates and registers the frame if needed, as openDocumentFrame does, but never sizes,
        // maximizes or selects it.
        JInternalFrame frame = this.getOrLoadFrame(content, true);

        if ((frame != null) && (frame instanceof ComponentInternalFrame)) {
            // A frame already on any desktop is left there. Only a detached frame is added here,
            // and adding it runs the editor setup in add.
            if (frame.getDesktopPane() == null) {
                // only if not in desktop
                this.add(frame);
            }

            return ((ComponentInternalFrame) frame).getEditor();
        } else {
            // Null both when no frame could be created and when the frame is not a diagram frame.
            // In the second case the frame stays registered in framesByKey.
            return null;
        }
    }

    /**
     * Notifies the listeners with onResized and schedules a refresh.
     */
    public void fireFrameRemoved(ManagedInternalFrame frame) {
        // Snapshot of the listeners, as in the other fire methods; each listener gets onResized.
        if (!this.listeners.isEmpty()) {
            ElementEventListener4[] thecopy = new ElementEventListener4[this.listeners.size()];
            this.listeners.toArray(thecopy);

            for (int i = 0; i < thecopy.length; i++) {
                ElementEventListener4 current = thecopy[i];
                current.onResized(frame);
            }
        }

        // postponed refresh
        SwingUtilities.invokeLater(this.refreshTask);
    }

    /**
     * Gets the existing frame without creating one.
     */
    public ManagedInternalFrame findFrame(AbstractDiagram content) {
        // Passing false means no frame is created, but the document's type name is still appended
        // to openedKeys.
        return this.getOrLoadFrame(content, false);
    }

    /**
     * Paints one picture of the diagram into target. The canvas background fills the whole width
     * by height area first, so no area is left transparent. Then the items are painted at their
     * current coordinates, and the layer drawn by renderTo goes on top. copyAsImage calls this
     * while the selected elements are shifted towards the origin.
     */
    private void paintSnapshot(Graphics2D target, int originX, int originY, int width, int height, DiagramCanvas canvas) {
        target.setColor(canvas.getBackground());
        target.fillRect(0, 0, width, height);
        boolean opaque = true;
        canvas.paintItems(target);
        LicenseManager2.getInstance().renderTo(target, width, height, opaque);
    }

    /**
     * Notifies the listeners with onMoved.
     */
    public void fireFrameShown(ManagedInternalFrame frame) {
        // Unlike fireFrameUpdated, fireFrameClosed and fireFrameRemoved, this queues no refresh
        // after notifying.
        if (!this.listeners.isEmpty()) {
            ElementEventListener4[] thecopy = new ElementEventListener4[this.listeners.size()];
            this.listeners.toArray(thecopy);

            for (int i = 0; i < thecopy.length; i++) {
                ElementEventListener4 current = thecopy[i];
                current.onMoved(frame);
            }
        }
    }

    /**
     * Resets the zoom of the active diagram.
     */
    protected void doSelectAll() {
        ComponentInternalFrame activeContent = this.getActiveDiagram();

        if (activeContent != null) {
            activeContent.getEditor().resetZoom();
        }
    }

    /**
     * Forwards a window event to every managed frame.
     */
    public void dispatchWindowClosed(WindowEvent event) {
        // Calls onWindowClosing on each managed frame and passes the given event on unchanged.
        if (!this.framesByKey.isEmpty()) {
            Iterator i = this.framesByKey.values().iterator();

            while (i.hasNext()) {
                Object next = i.next();

                if (next instanceof ManagedInternalFrame) {
                    ManagedInternalFrame frame = (ManagedInternalFrame) next;
                    frame.onWindowClosing(event);
                }
            }
        }
    }

    /**
     * Sets the zoom index of the active diagram.
     */
    protected void setMode(int mode) {
        // The mode value becomes the editor's zoom index as it is; no range check happens here.
        ComponentInternalFrame activeContent = this.getActiveDiagram();

        if (activeContent != null) {
            activeContent.getEditor().setZoomIndex(mode);
        }
    }

    /**
     * Closes the tools of the active diagram.
     */
    protected void doRedo() {
        ComponentInternalFrame activeContent = this.getActiveDiagram();

        if (activeContent != null) {
            activeContent.getEditor().closeTools();
        }
    }

    /**
     * Commits the tools of the active diagram.
     */
    protected void doFitToWindow() {
        ManagedInternalFrame currentFrame = this.getActiveFrame();

        if ((currentFrame != null) && (currentFrame instanceof ComponentInternalFrame)) {
            ((ComponentInternalFrame) currentFrame).getEditor().commitTools();
        }
    }

    /**
     * Check status of current zoom level, -1 without an active diagram.
     */
    public double getZoomLevel() {
        // The result -1 stands for having no diagram frame: it comes both from an empty selection
        // and from a selected frame that is not a diagram frame.
        ManagedInternalFrame currentFrame = this.getActiveFrame();

        if ((currentFrame != null) && (currentFrame instanceof ComponentInternalFrame)) {
            return ((ComponentInternalFrame) currentFrame).getEditor().getZoom();
        } else {
            return -1;
        }
    }

    /**
     * Opens the document and selects its frame.
     */
    public ManagedInternalFrame openDocument(AbstractDiagram file) {
        // The same as openDocumentFrame with selectNode set, so a new frame is added, maximized,
        // shown and selected.
        return this.openDocumentFrame(file, true);
    }

    /**
     * Passes the selection of the active diagram to the host.
     */
    final void syncSelection() {
        try {
            // Only a null active frame is checked. If the selected frame is not a diagram frame,
            // getActiveDiagram returns null, and the resulting exception goes to the catch below,
            // leaving the host selection unchanged.
            if (this.getActiveFrame() != null) {
                Vector currentSelection = this.getActiveDiagram().getEditor().getToolController().getSelection();

                // translate the selection to relationship/diagram types
                if (currentSelection.isEmpty()) {
                    // With nothing selected, the diagram's model itself becomes the host
                    // selection.
                    this.getHost().setSelection(this.getActiveDiagram().getEditor().getModel());
                } else {
                    Vector selected = new Vector();

                    // Walked from last to first, so the host receives the elements in reverse
                    // order. Selecting X and then Y passes Y's element before X's.
                    for (int i = currentSelection.size() - 1; i >= 0; i--) {
                        Object next = currentSelection.get(i);

                        // Shapes contribute their owner diagram element and connection figures
                        // contribute their view. Entries whose reference is null are dropped
                        // without a message.
                        if (next instanceof ShapeView) {
                            ShapeView view = (ShapeView) next;

                            if (view.getOwnerDiagram() != null) {
                                selected.add(view.getOwnerDiagram());
                            }
                        } else if (next instanceof ElementFigure) {
                            ElementFigure link = (ElementFigure) next;

                            if (link.getView() != null) {
                                selected.add(link.getView());
                            }
                        } else {
                            // Any other item type is logged as a warning and skipped; the rest of
                            // the selection is still passed on.
                            Log.logStringWarning("something wrong in selection: " + next.getClass());
                        }
                    }

                    // If every item was dropped, the host selection is cleared rather than set to
                    // an empty array.
                    if (!selected.isEmpty()) {
                        DiagramElement5[] selectedElements = new DiagramElement5[selected.size()];
                        selected.toArray(selectedElements);

                        this.getHost().setSelectedElements(selectedElements);
                    } else {
                        this.getHost().setSelectedElements(null);
                    }
                }
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Shows the alignment dialog and applies the chosen actions.
     */
    protected void dispatchPendingActions() {
        // The actions run only when the dialog returns OK; any other result leaves the diagram
        // untouched.
        if (AlignmentPanel.showDialog(this.getRootComponent(), this.desktopSettings) == JOptionPane.OK_OPTION) {
            // vertical choice
            switch (this.desktopSettings.getVerticalSpacing()) {
                case 'b':
                    this.clearSelection();

                    break;

                case 'h':
                    this.doDuplicate();

                    break;

                case 't':
                    this.doSave();

                    break;
            }

            // horizontal choice
            switch (this.desktopSettings.getHorizontalSpacing()) {
                // The horizontal choice runs after the vertical one. 'l' applies the tool, 'r'
                // closes the tools, 'v' resets the tool state, and other characters do nothing.
                case 'l':
                    this.cutSelection();

                    break;

                case 'r':
                    this.doRedo();

                    break;

                case 'v':
                    this.doZoomReset();

                    break;
            }


            // The two flags are checked on their own and after both switches. One confirmation can
            // therefore make up to four editor calls, ending with refreshToolState and then
            // commitTools.
            if (this.desktopSettings.isShowGrid()) {
                this.doUndo();
            }

            if (this.desktopSettings.isReflow()) {
                this.doFitToWindow();
            }
        }
    }

    /**
     * Copies the content of the active diagram to the clipboard.
     */
    public void finishEdit() {
        // Exceptions from copyToClipboard are logged here and do not reach the caller.
        try {
            ManagedInternalFrame activeFrame = this.getActiveFrame();

            // instanceof also rejects null, so having no selected frame does nothing.
            if (activeFrame instanceof ComponentInternalFrame) {
                ComponentInternalFrame selectedFrame = (ComponentInternalFrame) activeFrame;

                selectedFrame.getEditor().copyToClipboard();
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Refreshes the tools of the active diagram.
     */
    protected void clearSelection() {
        ComponentInternalFrame activeContent = this.getActiveDiagram();

        if (activeContent != null) {
            activeContent.getEditor().refreshTools();
        }
    }

    /**
     * Whether the active diagram is interactive.
     */
    public boolean isAttributesVisible() {
        ManagedInternalFrame currentFrame = this.getActiveFrame();

        if ((currentFrame != null) && (currentFrame instanceof ComponentInternalFrame)) {
            ComponentInternalFrame content = (ComponentInternalFrame) currentFrame;

            return content.getEditor().isInteractive();
        } else {
            return false;
        }
    }

    /**
     * Builds all helper objects with this desktop as their argument, then registers for option
     * changes and mouse clicks.
     */
    public DiagramDesktop(MainController host) {
        // The initial capacity of 10 is only a sizing hint; the table grows as more documents are
        // opened.
        this.framesByKey = new Hashtable(10);
        this.observer = new RefreshObserver2(this);
        this.keyListener = new KeyForwarder(this);
        this.frameListener = new InternalFrameTracker(this);
        this.selectionListener = new ModelTreeListener3(this);
        this.desktopSettings = new AlignmentSettings();
        this.openedKeys = new Vector();
        this.refreshTask = new ModelRefreshTask2(this);
        this.listeners = new Vector();
        // host is the last field set. The options observer and the click listener are registered
        // only after this, so every field is in place before any callback can reach the desktop.
        this.host = host;

        // listens to option changes
        OptionsManager.getInstance().getDiagramOptions().addObserver(this.observer);

        // adds the click listener
        this.addMouseListener(new ClickListener2(this));
    }

    /**
     * Selects all diagram items.
     */
    public void doRefresh() {
        ManagedInternalFrame activeFrame = this.getActiveFrame();

        if ((activeFrame != null) && (activeFrame instanceof ComponentInternalFrame)) {
            ((ComponentInternalFrame) activeFrame).getEditor().selectAll();
        }
    }
    
    /**
     * Subtracts the offset from an element's position and, recursively, from its children's. For
     * connectors it also shifts every bendpoint and the caption bounds. Each element is recorded
     * in cycleProtection and skipped when met again, so an element reachable twice is moved once
     * per vector; a null vector moves nothing. Example: offset (100, 40) takes an element at (130,
     * 70) to (30, 30), and a second call with (-100, -40) and a new vector puts it back.
     */
    private void moveSubtree(DiagramElement5 next, int offsetX, int offsetY, Vector cycleProtection) {
        // guards against cycles
        if ((cycleProtection != null) && !cycleProtection.contains(next)) {
            cycleProtection.add(next);

            next.setX(next.getX() - offsetX);
            next.setY(next.getY() - offsetY);

            if (next instanceof Connector2) {
                // fixes the bendpoints
                Connector2 relationship = (Connector2) next;
                Iterator points = relationship.iterator();

                while (points.hasNext()) {
                    // The points returned by the connector's iterator are changed in place, so the
                    // connector's own bendpoints move.
                    Point nextPoint = (Point) points.next();
                    nextPoint.x -= offsetX;
                    nextPoint.y -= offsetY;
                }

                // fixes the text bounds
                ShapeBounds pathBounds = relationship.getCaptionModelValue();

                if (pathBounds != null) {
                    pathBounds.setX(pathBounds.getX() - offsetX);
                    pathBounds.setY(pathBounds.getY() - offsetY);
                }
            }

            // moves the children too
            for (Iterator subs = next.childIterator(); subs.hasNext();) {
                DiagramElement5 subNext = (DiagramElement5) subs.next();

                // Children share the caller's vector, so a child already moved through another
                // parent is not moved again.
                this.moveSubtree(subNext, offsetX, offsetY, cycleProtection);
            }
        }
    }

    /**
     * Fills the shared ItemRegistry with the selection of the active diagram and records mode with
     * the items; pasteClipboard later reads the same registry.
     */
    public void copySelection(int mode) {
        try {
            // getActiveDiagram already returns null for frames that are not diagram frames, so the
            // instanceof test below only rejects null.
            ComponentInternalFrame activeFrame = this.getActiveDiagram();

            if (activeFrame instanceof ComponentInternalFrame) {
                ComponentInternalFrame frame = activeFrame;
                DiagramCanvas canvas = frame.getEditor();

                Vector elementList = canvas.getToolController().getItems();

                // An empty selection shows a message and leaves the earlier clipboard content as
                // it was.
                if (elementList.isEmpty()) {
                    JOptionPane.showMessageDialog(null, "Please select something to copy!");
                } else {
                    ItemRegistry clipboard = ItemRegistry.getInstance();
                    // Cleared before filling, so the registry holds exactly this copy instead of
                    // adding to the last one.
                    clipboard.clear();

                    for (Iterator iter = elementList.iterator(); iter.hasNext();) {
                        this.copyItemRecursive(iter.next(), clipboard);
                    }

                    // The mode is set only after all items have been added.
                    clipboard.setMode(mode);
                }
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Builds a picture of the selection. It shifts the selected elements so the selection's
     * top-left corner sits at the origin, serializes them and paints an SVG image and a raster
     * image. The serialized data and the SVG are packed into an archive, and the archive is stored
     * as Base64 text in the raster image's name. Finally it moves the elements back and hands the
     * raster image to ModelerLauncher. Both Exceptions and Errors are logged instead of thrown.
     */
    public void copyAsImage() {
        try {
            if (this.getActiveFrame() instanceof ComponentInternalFrame) {
                ComponentInternalFrame activeFrame1 = (ComponentInternalFrame) this.getActiveFrame();

                if (activeFrame1 != null) {
                    ComponentInternalFrame frame = activeFrame1;
                    DiagramCanvas canvas = frame.getEditor();

                    Vector items = canvas.getToolController().getItems();

                    if (items.isEmpty()) {
                        JOptionPane.showMessageDialog(null, "Please select something to copy!");
                    } else {
                        canvas.refreshElements();

                        // gets the canvas model
                        AbstractDiagram host = canvas.getModel();

                        // Collects the model elements behind the selected figures: the owner
                        // element of each shape and the view of each connection figure. Other
                        // figure types and null references are left out, without the warning that
                        // syncSelection logs.
                        Vector rawRoots = new Vector();

                        for (Iterator iter = canvas.getToolController().getItems().iterator(); iter.hasNext();) {
                            Object next = iter.next();

                            if (next instanceof ShapeView) {
                                ShapeView next2 = (ShapeView) next;

                                if (next2.getOwnerDiagram() != null) {
                                    rawRoots.add(next2.getOwnerDiagram());
                                }
                            } else if (next instanceof ElementFigure) {
                                ElementFigure link = (ElementFigure) next;

                                if (link.getView() != null) {
                                    rawRoots.add(link.getView());
                                }
                            }
                        }

                        // needs a little offset
                        final int LOCATION_OFFSET = 5;

                        // mins for selection
                        Rectangle bounds = canvas.getSelectionBounds();
                        int minX = bounds.x;
                        int minY = bounds.y;

                        int width = bounds.width;
                        int height = bounds.height;
                        // Worked example: selection bounds at x 100 and y 40, 200 wide and 80
                        // high, give minX 100, minY 40 and an image of 210 by 90.
                        width += LOCATION_OFFSET * 2;
                        height += LOCATION_OFFSET * 2;

                        DiagramElement5[] originals = new DiagramElement5[rawRoots.size()];
                        rawRoots.toArray(originals);

                        // moves the elements to the origin
                        Vector cycleProtection = new Vector();

                        // All roots share one cycleProtection vector, so an element under two
                        // selected roots is moved only once.
                        for (int i = originals.length - 1; i >= 0; i--) {
                            DiagramElement5 next = originals[i];

                            this.moveSubtree(next, minX, minY, cycleProtection);
                        }

                        // serializes the elements
                        SimpleElement messages = new SimpleElement();
                        // Serialization sees the elements at their shifted coordinates, so the
                        // copied data starts at the origin. It must run before the move back
                        // below.
                        byte[] bytes = this.getHost().getProject().serialize(host, originals, messages);

                        // Both images use the enlarged size, and each is painted by paintSnapshot
                        // while the elements are still shifted.
                        SvgImage svgImage = new SvgImage(width, height);
                        Graphics2D target = (Graphics2D) svgImage.getGraphics();
                        this.paintSnapshot(target, minX, minY, width, height, canvas);
                        ZipArchive archive = new ZipArchive();
                        archive.add(new NamedBytes("project", bytes));
                        archive.add(new NamedBytes("image", new DocumentWriter(svgImage).toBytes()));

                        // The whole archive, project data plus SVG, becomes Base64 text in the
                        // raster image's name, so the image carries the serialized data with it.
                        String paste = Base64Codec2.encodeToString(archive.toByteArray());

                        ImageBuffer bff = new ImageBuffer(width, height);
                        bff.setName(paste);
                        target = (Graphics2D) bff.getGraphics();
                        this.paintSnapshot(target, minX, minY, width, height, canvas);

                        // moves the elements back to their places
                        Vector restoreProtection = new Vector();

                        // A new vector is needed here, because the first one already lists every
                        // moved element and would make moveSubtree skip all of them. The negative
                        // offsets add minX and minY back.
                        for (int i = originals.length - 1; i >= 0; i--) {
                            this.moveSubtree(originals[i], -minX, -minY, restoreProtection);
                        }

                        // The image is handed on only after the elements are back in their places.
                        ModelerLauncher.getInstance().launch(bff);
                    }
                }
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }  catch (Error e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Select the previous frame in the order as seen on the screen.
     */
    public void selectPreviousFrame() {
        try {
            // Works on an array copy of frameOrder, so the list cannot change during the walk.
            ManagedInternalFrame[] currentList = new ManagedInternalFrame[this.frameOrder.size()];
            this.frameOrder.toArray(currentList);

            ManagedInternalFrame activeFrame = this.getActiveFrame();

            // The scan does not stop at a match, but frameOrder holds each frame once, so at most
            // one frame is selected. If the active frame is not in frameOrder, nothing is selected
            // and the pane is only repainted.
            for (int i = currentList.length - 1; i >= 0; i--) {
                if (activeFrame == currentList[i]) {
                    // wraps around to the last one
                    int nextIndex = i - 1;

                    // Wraps around: with the order [A, B, C] and A active, C is selected; with a
                    // single frame, that frame is reselected.
                    if (nextIndex < 0) {
                        nextIndex = currentList.length - 1;
                    }

                    JInternalFrame next = currentList[nextIndex];
                    next.show();
                    next.toFront();
                    next.setSelected(true);
                }
            }

            this.repaint();
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Notifies the listeners with onChanged.
     */
    public void fireFrameActivated(ComponentInternalFrame frame) {
        // Like fireFrameShown, this queues no refresh after onChanged.
        if (!this.listeners.isEmpty()) {
            ElementEventListener4[] thecopy = new ElementEventListener4[this.listeners.size()];
            this.listeners.toArray(thecopy);

            for (int i = 0; i < thecopy.length; i++) {
                ElementEventListener4 current = thecopy[i];
                current.onChanged(frame);
            }
        }
    }

    /**
     * Tiles the frames side by side.
     */
    public void tileFramesSideBySide() {
        // Worked example: a pane of 900 by 600 with three frames that are not iconified gives each
        // frame 300 by 600, at x 0, 300 and 600. The spacing values are zero, so the frames touch.
        // Width lost to integer division, such as 1 pixel for a 901 pane, stays empty at the
        // right.
        Dimension paneSize = this.getSize();
        int maxWidth = paneSize.width;
        int maxHeight = paneSize.height;
        int placementX = 0;
        int placementY = 0;
        int spacingX = 0;
        int spacingY = 0;

        JInternalFrame[] framesList = this.getAllFrames();
        int tileCount = 0;

        // Iconified frames are left out of the count and skipped below, so they keep their
        // position.
        for (int i = 0; i < framesList.length; i++) {
            if (!framesList[i].isIcon()) {
                tileCount = tileCount + 1;
            }
        }

        for (int i = 0; i < framesList.length; i++) {
            if (framesList[i].isIcon()) {
                continue;
            }

            try {
                JInternalFrame frame = framesList[i];
                // Maximization is turned off first, so the frame keeps the bounds set next instead
                // of staying maximized.
                frame.setMaximum(false);

                // tileCount is at least 1 here because this frame is not iconified, so the
                // division cannot be by zero.
                int partWidth = maxWidth / tileCount;
                int partHeight = maxHeight;

                // Frames that cannot be resized are only moved to their slot and keep their own
                // size, which can overlap the next slot.
                if (frame.isResizable()) {
                    frame.reshape(placementX + spacingX, placementY + spacingY, partWidth - (spacingX * 2),
                        partHeight - (spacingY * 2));
                } else {
                    frame.setLocation(placementX + spacingX, placementY + spacingY);
                }

                // A vetoed setMaximum jumps to the catch before this line, so the next frame takes
                // the same slot.
                placementX += (partWidth);
                frame.moveToFront();
            } catch (Exception e) {
                Log.logStackTraceDebug(e);
            }
        }
    }

    /**
     * Gets the selected frame, or null.
     */
    protected ManagedInternalFrame getActiveFrame() {
        // A selected frame that is not a ManagedInternalFrame fails the cast; the exception is
        // caught and null returned, so such frames count as no active frame.
        try {
            return (ManagedInternalFrame) this.getSelectedFrame();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gets the host controller.
     */
    public MainController getHost() {
        return this.host;
    }

    /**
     * Shows or hides the ruler grid of the active diagram.
     */
    public void setGridShown(boolean showShapeBorders) {
        ManagedInternalFrame activeFrame = this.getActiveFrame();

        if ((activeFrame != null) && (activeFrame instanceof ComponentInternalFrame)) {
            ComponentInternalFrame content = (ComponentInternalFrame) activeFrame;
            content.getEditor().getRuler().setGridVisible(showShapeBorders);
        }
    }

    /**
     * Cancels the current tool of the active diagram.
     */
    protected void doSave() {
        ComponentInternalFrame activeContent = this.getActiveDiagram();

        if (activeContent != null) {
            activeContent.getEditor().cancelTool();
        }
    }

    /**
     * Whether the ruler of the active diagram is visible.
     */
    public boolean isInspectorVisible() {
        ManagedInternalFrame currentFrame = this.getActiveFrame();

        if ((currentFrame != null) && (currentFrame instanceof ComponentInternalFrame)) {
            ComponentInternalFrame content = (ComponentInternalFrame) currentFrame;

            return content.getEditor().getRuler().isVisible();
        } else {
            return false;
        }
    }

    /**
     * Removes the selected frame and repaints.
     */
    public void closeActiveFrame() {
        try {
            // Unlike most commands here, this uses getSelectedFrame directly, so a selected frame
            // that is not a managed frame is closed too.
            JInternalFrame activeFrame = this.getSelectedFrame();

            if (activeFrame != null) {
                // The frame is closed as by its close button, so it is saved as closed; any
                // framesByKey entry stays. It is deselected first (as removeAllFrames does), so it
                // can be selected again when reopened.
                activeFrame.setSelected(false);
                activeFrame.doDefaultCloseAction();
                // After closing, the desktop's selection points at the first remaining frame, if
                // there is one.
                this.selectFirstFrame();
                this.repaint();
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Zoom out.
     */
    protected void doPreview() {
        ComponentInternalFrame activeContent = this.getActiveDiagram();

        if (activeContent != null) {
            activeContent.getEditor().zoomOut();
        }
    }

    /**
     * Gets the root component, used as parent of dialogs.
     */
    public Component getRootComponent() {
        // Returns the top-level window containing the desktop, or null while the desktop is not
        // inside one.
        return SwingUtilities.getRoot(this);
    }

    /**
     * Tiles the frames in a grid.
     */
    public void tileFramesGrid() {
        JInternalFrame[] framesList = this.getAllFrames();
        int tileCount = 0;

        for (int i = 0; i < framesList.length; i++) {
            if (!framesList[i].isIcon()) {
                tileCount = tileCount + 1;
            }
        }

        if (tileCount > 0) {
            // Worked example: 5 visible frames give colCount 2, rowCount 2, extraCount 1, and
            // slots half the width by half the height. Despite the names, colCount is the number
            // of frames stacked in each column and rowCount is the number of columns. Three frames
            // give colCount 1 and rowCount 3: three columns side by side, each a third of the
            // width and the full height.
            int colCount = (int) Math.sqrt(tileCount);
            int rowCount = tileCount / colCount;
            int extraCount = tileCount % colCount;
            int partWidth = this.getWidth() / rowCount;
            int partHeight = this.getHeight() / colCount;

            int rowIndex = 0;
            int colIndex = 0;

            // Frames fill a column from top to bottom, and a full column starts the next one. When
            // colIndex reaches rowCount minus extraCount, each later column holds one more frame
            // in shorter slots. For 5 frames, column 0 gets 2 frames at half height and column 1
            // gets 3 frames at a third of the height, both columns half the width.
            for (int i = 0; i < framesList.length; i++) {
                if (!framesList[i].isIcon()) {
                    try {
                        // A veto here skips setBounds and the index update, so the next frame
                        // takes this slot.
                        framesList[i].setMaximum(false);
                        framesList[i].setBounds(colIndex * partWidth, rowIndex * partHeight, partWidth, partHeight);

                        rowIndex++;

                        if (rowIndex == colCount) {
                            rowIndex = 0;
                            colIndex++;

                            if (colIndex == rowCount - extraCount) {
                                colCount++;
                                partHeight = this.getHeight() / colCount;
                            }
                        }
                    } catch (PropertyVetoException e) {
                    }
                }
            }
        }
    }

    /**
     * Whether snapping is enabled in the active diagram.
     */
    public boolean canUndo() {
        ManagedInternalFrame currentFrame = this.getActiveFrame();

        if ((currentFrame != null) && (currentFrame instanceof ComponentInternalFrame)) {
            return ((ComponentInternalFrame) currentFrame).getEditor().isSnapEnabled();
        } else {
            return false;
        }
    }

    /**
     * Add the frame to desktop and order
     */
    @Override
    public Component add(Component frame) {
        // super.add runs first, so the frame is on the desktop even if the setup below fails. Such
        // failures are logged, and the component is still returned.
        Component result = super.add(frame);

        try {
            // Every managed frame joins frameOrder once, whether or not it shows a diagram.
            if ((frame instanceof ManagedInternalFrame) && !this.frameOrder.contains(frame)) {
                this.frameOrder.add(frame);
            }

            if (frame instanceof ComponentInternalFrame) {
                ComponentInternalFrame theSequence = (ComponentInternalFrame) frame;

                // The null test cannot fail after instanceof; a diagram frame without an editor is
                // added but gets none of the setup below.
                if ((theSequence != null) && (theSequence.getEditor() != null)) {
                    theSequence.applySettings();
                    theSequence.getEditor().setKeyHandler(this.keyListener);
                    theSequence.addInternalFrameListener(this.frameListener);

                    // adds the undo controller
                    DiagramView4 controller = this.getHost().getRecoveryManager().getOrCreate(theSequence);
                    theSequence.getEditor().setUndoController(controller);

                    // adds to the editor state
                    this.getHost().getRecoveryManager().setCurrent(theSequence);

                    // notifies the listeners
                    this.fireFrameShown(theSequence);
                }
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }

        return result;
    }

    /**
     * Tracks the frame, passes the selection listener to its editor, syncs the
     * selection and notifies the listeners.
     */
    public void onInternalFrameClosed(InternalFrameEvent event) {
        // Events from frames that are not diagram frames are ignored.
        if (event.getSource() instanceof ComponentInternalFrame) {
            ComponentInternalFrame frame = (ComponentInternalFrame) event.getSource();

            this.getHost().getRecoveryManager().setCurrent(frame);

            frame.getEditor().dispatchEvent(this.selectionListener);

            // syncSelection reads the desktop's selected frame, not necessarily the frame that
            // sent this event.
            this.syncSelection();

            // notifies the listeners
            this.fireFrameUpdated(frame);
        }
    }

    /**
     * Whether the active frame shows a diagram.
     */
    public boolean hasDiagramActive() {
        ManagedInternalFrame currentFrame = this.getActiveFrame();
        // instanceof is false for null, so having no selected frame gives false.
        return (currentFrame instanceof ComponentInternalFrame);
    }

    /**
     * Sets the selected frame as the first available frame after removing the
     * current one.
     */
    private void selectFirstFrame() {
        try {
            JInternalFrame[] allFrames = this.getAllFrames();

            // An empty desktop clears the selection, so getActiveFrame returns null afterwards.
            if ((allFrames != null) && (allFrames.length > 0)) {
                // setSelectedFrame only sets which frame the desktop reports as selected. The
                // frame itself is not activated or brought to front.
                this.setSelectedFrame(allFrames[0]);
            } else {
                this.setSelectedFrame(null);
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Tiles the frames top to bottom.
     */
    public void tileFramesVertical() {
        // Worked example: a pane of 900 by 600 with three frames that are not iconified gives each
        // frame 900 by 200, at y 0, 200 and 400.
        Dimension paneSize = this.getSize();
        int maxWidth = paneSize.width;
        int maxHeight = paneSize.height;
        int placementX = 0;
        int placementY = 0;
        int spacingX = 0;
        int spacingY = 0;

        JInternalFrame[] framesList = this.getAllFrames();
        int tileCount = 0;

        for (int i = 0; i < framesList.length; i++) {
            if (!framesList[i].isIcon()) {
                tileCount = tileCount + 1;
            }
        }

        for (int i = 0; i < framesList.length; i++) {
            if (framesList[i].isIcon()) {
                continue;
            }

            try {
                JInternalFrame frame = framesList[i];
                // Unlike the side-by-side layout, exceptions here are dropped without logging. A
                // vetoed setMaximum leaves this frame where it was, and the next frame takes its
                // slot.
                frame.setMaximum(false);

                int partWidth = maxWidth;
                int partHeight = maxHeight / tileCount;

                if (frame.isResizable()) {
                    frame.reshape(placementX + spacingX, placementY + spacingY, partWidth - (spacingX * 2),
                        partHeight - (spacingY * 2));
                } else {
                    frame.setLocation(placementX + spacingX, placementY + spacingY);
                }

                placementY += (partHeight);
                frame.moveToFront();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Select the next frame in the order as seen on the screen.
     */
    public void selectNextFrame() {
        try {
            ManagedInternalFrame[] currentList = new ManagedInternalFrame[this.frameOrder.size()];
            this.frameOrder.toArray(currentList);

            ManagedInternalFrame activeFrame = this.getActiveFrame();

            for (int i = currentList.length - 1; i >= 0; i--) {
                if (activeFrame == currentList[i]) {
                    // wraps around to the first one
                    int nextIndex = i + 1;

                    // Wraps around: with the order [A, B, C] and C active, A is selected.
                    if (nextIndex >= currentList.length) {
                        nextIndex = 0;
                    }

                    JInternalFrame next = currentList[nextIndex];
                    next.show();
                    next.toFront();
                    next.setSelected(true);
                }
            }

            this.repaint();
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Removes the frame of the given document if it is loaded.
     */
    public void closeFrame(AbstractDiagram content) {
        // Looks the frame up without creating one. The frame leaves the desktop but stays in
        // framesByKey. No listeners are told and no other frame is selected, which is what
        // distinguishes this from closeDocument.
        ManagedInternalFrame frame = this.getOrLoadFrame(content, false);

        if (frame != null) {
            this.remove(frame);
            this.repaint();
        }
    }

    /**
     * Gets all managed frames on the desktop.
     */
    public ManagedInternalFrame[] getContentFrames() {
        // Includes only frames currently on the desktop, iconified ones too, in getAllFrames
        // order. Registered frames that were removed from the desktop are not included.
        Vector contentFrames = new Vector();
        JInternalFrame[] frames = this.getAllFrames();

        for (int i = 0; i < frames.length; i++) {
            if (frames[i] instanceof ManagedInternalFrame) {
                contentFrames.add(frames[i]);
            }
        }

        ManagedInternalFrame[] itemFrames = new ManagedInternalFrame[contentFrames.size()];
        contentFrames.toArray(itemFrames);

        return itemFrames;
    }

    /**
     * Applies the current options to every frame.
     */
    final void refreshAllFrames() {
        // updates the initial delay from the options
        DiagramProperties options = OptionsManager.getInstance().getDiagramOptions();
        // options.getAutoHideResourceCentric() indexes TIMEOUT_LEVELS_FULL directly. A level outside the array
        // throws here, before any frame is updated, and is not caught.
        long timeOut = LayoutConstants3.TIMEOUT_LEVELS_FULL[options.getAutoHideResourceCentric()];
        // The selected level entry is narrowed to int and becomes the initial tooltip delay for
        // the whole application, since the ToolTipManager instance is shared.
        javax.swing.ToolTipManager.sharedInstance().setInitialDelay((int) timeOut);

        // Walks framesByKey, so frames registered but removed from the desktop also receive the
        // new settings.
        Iterator i = this.framesByKey.values().iterator();

        while (i.hasNext()) {
            // A per-frame try means one failing frame does not keep the others from updating.
            try {
                Object next = i.next();

                if (next instanceof ComponentInternalFrame) {
                    ((ComponentInternalFrame) next).applySettings();
                }
            } catch (Exception ignoreErrors) {
                Log.logStackTraceDebug(ignoreErrors);
            }
        }
    }

    /**
     * Resets the tools of the active diagram.
     */
    protected void doDuplicate() {
        ManagedInternalFrame currentFrame = this.getActiveFrame();

        if ((currentFrame != null) && (currentFrame instanceof ComponentInternalFrame)) {
            ComponentInternalFrame currentContent = (ComponentInternalFrame) currentFrame;
            currentContent.getEditor().resetTools();
        }
    }

    /**
     * Removes a frame listener.
     */
    public void removeListener(ElementEventListener4 listener) {
        // Removing a listener that is not registered changes nothing; null is ignored.
        if (listener != null) {
            this.listeners.remove(listener);
        }
    }

    /**
     * Clears the current tool of the active diagram.
     */
    public void deselectActive() {
        ManagedInternalFrame currentFrame = this.getActiveFrame();

        if ((currentFrame != null) && (currentFrame instanceof ComponentInternalFrame)) {
            ComponentInternalFrame currentContent = (ComponentInternalFrame) currentFrame;
            // Setting the tool to null is what Escape in handleKeyPress triggers.
            currentContent.getEditor().setCurrentTool(null);
        }
    }

    /**
     * Gets the active frame if it shows a diagram, or null.
     */
    final ComponentInternalFrame getActiveDiagram() {
        ManagedInternalFrame activeFrame = this.getActiveFrame();

        if ((activeFrame != null) && (activeFrame instanceof ComponentInternalFrame)) {
            return (ComponentInternalFrame) activeFrame;
        } else {
            return null;
        }
    }

    /**
     * Enables or disables snapping in the active diagram.
     */
    public void setSnapEnabled(boolean selected) {
        ManagedInternalFrame currentFrame = this.getActiveFrame();

        if ((currentFrame != null) && (currentFrame instanceof ComponentInternalFrame)) {
            ((ComponentInternalFrame) currentFrame).getEditor().setSnapEnabled(selected);
        }
    }

    /**
     * Closes the frame of the given document and selects the first remaining
     * frame.
     */
    public void closeDocument(AbstractDiagram content) {
        try {
            // Looked up directly in framesByKey, so no frame is created and openedKeys is not
            // touched, unlike with getOrLoadFrame.
            JInternalFrame frame = (ManagedInternalFrame) this.framesByKey.get(content);

            if (frame != null) {
                // Listeners hear of the frame through onResized while it is still on the desktop
                // and before it is deselected.
                this.fireFrameRemoved((ManagedInternalFrame) frame);
                frame.setSelected(false);
                this.remove(frame);
                this.selectFirstFrame();
                this.repaint();
            }

            // The refresh is queued even when the document had no frame.
            SwingUtilities.invokeLater(this.refreshTask);
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Sets the interactive state of the active diagram.
     */
    public void setGridVisibility(boolean visible) {
        ManagedInternalFrame activeFrame = this.getActiveFrame();

        if ((activeFrame != null) && (activeFrame instanceof ComponentInternalFrame)) {
            ((ComponentInternalFrame) activeFrame).getEditor().setInteractive(visible);
        }
    }

    /**
     * Gets an existing frame or, if autoCreate is set, creates a new one for the
     * given document.
     * 
     * @return An existing frame, a new one for this content, or null.
     */
    public ManagedInternalFrame getOrLoadFrame(AbstractDiagram content, boolean autoCreate) {
        // Runs before the lookup on every call, including findFrame and closeFrame; a null content
        // throws here.
        this.openedKeys.add(content.getTypeName());

        // Looks up the document itself, using its equals and hashCode.
        ManagedInternalFrame internal = (ManagedInternalFrame) this.framesByKey.get(content);

        if ((internal == null) && autoCreate) {
            // The registry builds the frame with the host's plugin host. If it returns null,
            // nothing is stored, so a later call tries again.
            internal = DiagramRegistry.getInstance().createDiagramSequence(content, this.getHost().getPluginHost());

            if (internal != null) {
                // onOpen runs before the frame is stored. If it throws, the exception goes to the
                // caller and the frame is not registered.
                internal.onOpen();
                this.framesByKey.put(content, internal);
            }
        }

        // Null when autoCreate is false and nothing is registered, or when creation failed.
        return internal;
    }

    /**
     * Escape clears the current tool, F1 shows the help of the shape.
     */
    final void handleKeyPress(KeyEvent evt) {
        // getModifiersEx gives the extended modifier bits in force at the moment of the key press.
        int modifiers = evt.getModifiersEx();

        // ignores presses while a mouse button or control is down
        if (((modifiers & KeyEvent.BUTTON1_DOWN_MASK) <= 0) && ((modifiers & KeyEvent.BUTTON2_DOWN_MASK) <= 0)
                && ((modifiers & KeyEvent.BUTTON3_DOWN_MASK) <= 0) && !evt.isControlDown()) {
            // Each mask test above is zero when its button is up, so the key is handled only with
            // all three mouse buttons up and Control released. Shift and Alt do not block it.
            if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
                this.deselectActive();
            } else if ((evt.getKeyCode() == KeyEvent.VK_F1) && (evt.getSource() instanceof DiagramElement3)) {
                DiagramElement3 next = (DiagramElement3) evt.getSource();
                String keyString = next.getShapeName();

                if (next.getDiagram() instanceof DiagramCanvas) {
                    AbstractDiagram sequence = ((DiagramCanvas) next.getDiagram()).getModel();

                    if (sequence != null) {
                        // Example: an element with shape name S on a canvas whose model has type
                        // name T gives the help key "T-S". Without a canvas or a model, the shape
                        // name S alone is used.
                        keyString = sequence.getTypeName() + "-" + next.getShapeName();
                    }
                }

                // shows the help for the key
                HelpLauncher.getInstance().showHelp(keyString);
            }
        }
    }

    /**
     * Adds the current clipboard to the diagram
     */
    public void pasteClipboard() {
        try {
            // gets the clipboard
            ItemRegistry clipboard = ItemRegistry.getInstance();

            // An empty registry shows a message, and nothing touches the diagram.
            if (!clipboard.hasItems()) {
                JOptionPane.showMessageDialog(null, "There is nothing to paste!");
            } else {
                ManagedInternalFrame selectedFrame = this.getActiveFrame();

                // If the active frame is not a diagram frame, or no frame is selected, nothing
                // happens and no message is shown.
                if (selectedFrame instanceof ComponentInternalFrame) {
                    DiagramCanvas canvas = ((ComponentInternalFrame) selectedFrame).getEditor();

                    // The registry's checkAll on the target canvas decides whether the paste goes
                    // ahead. A false result shows the refusal message and changes nothing here.
                    if (clipboard.checkAll(canvas)) {
                        clipboard.fireChange(canvas);
                    } else {
                        JOptionPane.showMessageDialog(null, "Cannot paste to this diagram!");
                    }
                }
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Cascades the frames.
     */
    public void tileFramesCascade() {
        Dimension paneSize = this.getSize();
        int maxWidth = paneSize.width;
        int maxHeight = paneSize.height;
        // Each frame is placed 30 pixels right of and below the previous one.
        int spacing = 30;
        int placementX = 0;
        int placementY = 0;

        JInternalFrame[] framesList = this.getAllFrames();
        int tileCount = 0;

        for (int i = 0; i < framesList.length; i++) {
            if (!framesList[i].isIcon()) {
                tileCount = tileCount + 1;
            }
        }

        // Worked example: a pane of 800 by 600 with 3 visible frames gives frames of 740 by 540,
        // at (0, 0), (30, 30) and (60, 60). After the third frame, 90 plus 740 exceeds 800, so
        // placement starts again at the origin.
        int partWidth = this.getWidth() - (tileCount - 1) * spacing;
        int partHeight = this.getHeight() - (tileCount - 1) * spacing;

        // Frames are walked from the high index down, and each is moved to front, so the frame at
        // index 0 ends up on top.
        for (int i = tileCount - 1; i >= 0; i--) {
            JInternalFrame frame = framesList[i];

            if (!framesList[i].isIcon()) {
                try {
                    frame.setMaximum(false);
                    frame.reshape(placementX, placementY, partWidth, partHeight);
                    frame.moveToFront();

                    placementX = placementX + spacing;
                    placementY = placementY + spacing;

                    // Placement returns to the origin before any frame would reach past the right
                    // or bottom edge of the pane.
                    if (((placementX + partWidth) > maxWidth) || ((placementY + partHeight) > maxHeight)) {
                        placementX = 0;
                        placementY = 0;
                    }
                } catch (PropertyVetoException e) {
                }
            }
        }
    }

    /**
     * Resets the tool state of the active diagram.
     */
    protected void doZoomReset() {
        ManagedInternalFrame currentFrame = this.getActiveFrame();

        if ((currentFrame != null) && (currentFrame instanceof ComponentInternalFrame)) {
            ((ComponentInternalFrame) currentFrame).getEditor().resetToolState();
        }
    }

    /**
     * Whether the ruler grid of the active diagram is shown.
     */
    public boolean isPaletteVisible() {
        ManagedInternalFrame currentFrame = this.getActiveFrame();

        if ((currentFrame != null) && (currentFrame instanceof ComponentInternalFrame)) {
            ComponentInternalFrame content = (ComponentInternalFrame) currentFrame;

            return content.getEditor().getRuler().isGridVisible();
        } else {
            return false;
        }
    }

    /**
     * Shows or hides the ruler of the active diagram.
     */
    public void setPaletteVisible(boolean visible) {
        ManagedInternalFrame activeFrame = this.getActiveFrame();

        if ((activeFrame != null) && (activeFrame instanceof ComponentInternalFrame)) {
            ComponentInternalFrame content = (ComponentInternalFrame) activeFrame;
            content.getEditor().getRuler().setVisible(visible);
        }
    }

    /**
     * Adds the item and, recursively, its connections to the clipboard.
     */
    private void copyItemRecursive(Object object, ItemRegistry clipboard) {
        // An object that is both a ViewNavigator and a DiagramElement3 is added and also has its
        // connections followed. Each connection goes through the same two checks.
        if (object instanceof ViewNavigator) {
            clipboard.add((ViewNavigator) object);
        }

        if (object instanceof DiagramElement3) {
            DiagramElement3 relationship = (DiagramElement3) object;

            // A null or empty connection list ends the recursion for this item.
            if ((relationship.getConnections() != null) && (relationship.getConnections().size() > 0)) {
                Iterator subEnum = relationship.getConnections().iterator();

                while (subEnum.hasNext()) {
                    this.copyItemRecursive(subEnum.next(), clipboard);
                }
            }
        }
    }
}
