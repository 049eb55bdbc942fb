/*
 * Keeps one shared hub that routes UI notifications to nine helper objects it builds itself:
 * column and row layout groups, horizontal and vertical scroll groups, two model change
 * broadcasters, a link broadcaster, a view broadcaster and a handle group. Callers get the hub
 * through getInstance and register listeners with the add methods. They then fire events through
 * the notify, broadcast, propagate and set methods, each of which passes its arguments unchanged
 * to one helper. initialize installs the current diagram, the model navigator and a handle group
 * bound to them, and flushAll empties every helper at once.
 */
package app.ui;

public class ServiceLocator2 {
    /**
     * Target of addView and the four notifyView methods.
     */
    private ViewBroadcaster viewService;

    /**
     * Target of addObserver and of broadcastValue, broadcastLabel, broadcastEvent and
     * broadcastProperty.
     */
    private RowChangeBroadcaster elementEditor;

    /**
     * Set only by initialize and read through getModelNavigator; the constructor leaves it null.
     */
    private EditableTable modelNavigator;

    /**
     * Column layout group behind addColumn and the four propagate methods.
     */
    private ColumnGroupRegistry selectionService;

    /**
     * Receives addLinkListener and the notifyResized, notifyRenamed, notifyMoved and notifyRemoved
     * calls.
     */
    private ListenerBroadcaster2 linkManager;

    /**
     * Backs addLayoutListener and the broadcastText, broadcastDelete, broadcastSelection and
     * broadcastUpdate calls.
     */
    private EventBroadcaster layoutService;

    /**
     * Single shared hub, null until the first getInstance call creates it.
     */
    private static ServiceLocator2 instance = null;

    /**
     * Handle group for addHandle and resizeHandles; the constructor builds it with a null diagram
     * and navigator, and initialize replaces it.
     */
    private HandleGroup diagramHolder;

    /**
     * Horizontal scroll group behind addHorizontalScrollable and setHorizontalScroll.
     */
    private ScrollTargetGroup commandService;

    /**
     * Vertical scroll group behind addVerticalScrollable and scrollVertically.
     */
    private ViewCollection clipboardService;

    /**
     * Row layout group used by addRow, moveRow, setRowLocation, setRowLocationEnd and
     * setRowEditableHeight.
     */
    private RowGroup printService;

    /**
     * Last panel passed to initialize or setCurrentDiagram; null until one of them runs.
     */
    private DocumentPanel currentDiagram;

    /**
     * Sets the elementEditor.
     *
     * @param elementEditor The elementEditor to set
     */
    private void setElementEditor(RowChangeBroadcaster elementEditor) {
        this.elementEditor = elementEditor;
    }

    /**
     * Clears all services.
     */
    public void flushAll() {
        // Each helper has its own clear method name, so each line calls the one that helper
        // offers. The helpers remain the same objects and are only emptied, while currentDiagram
        // and modelNavigator keep their values.
        getSelectionService().clearColumns();
        getPrintService().clear();
        getCommandService().clear8();
        getClipboardService().clear();
        getLayoutService().clearListeners();
        getLinkManager().clear();
        getViewService().clear();
        getElementEditor().clear();
        getDiagramHolder().clearHandles();
    }

    /**
     * Goes to the same RowChangeBroadcaster that addObserver, broadcastLabel, broadcastEvent and
     * broadcastProperty use.
     */
    public void broadcastValue(ModelChangeListener22 object, int srcId) {
        getElementEditor().broadcastValue(object, srcId);
    }

    public void notifyViewUpdate(SessionListener object, int srcId,
        DelegatingContainer argument, int pos) {
        // Goes to the same ViewBroadcaster that addView registers into.
        getViewService().notifyUpdate(object, srcId, argument, pos);
    }

    /**
     * Returns the linkManager.
     *
     * @return ListenerBroadcaster2
     */
    private ListenerBroadcaster2 getLinkManager() {
        return linkManager;
    }

    public void addHorizontalScrollable(HorizontalScrollable scrollable) {
        // Registers into the same ScrollTargetGroup that setHorizontalScroll drives.
        getCommandService().add6(scrollable);
    }

    public void addHandle(ResizeMoveListener handle) {
        // Goes to whichever HandleGroup is current, so a handle added before initialize is held by
        // the group that initialize later replaces, and this class no longer refers to that group.
        getDiagramHolder().addHandle(handle);
    }

    public void broadcastText(ModelChangeListener13 object, int srcId,
        String oldFlag) {
        // Uses the EventBroadcaster that addLayoutListener fills, as do broadcastDelete,
        // broadcastSelection and broadcastUpdate.
        getLayoutService().broadcastText(object, srcId, oldFlag);
    }

    /**
     * Returns the elementEditor.
     *
     * @return RowChangeBroadcaster
     */
    private RowChangeBroadcaster getElementEditor() {
        return elementEditor;
    }

    public void broadcastDelete(ModelChangeListener13 object, int oldFlag,
        NestedModelElement newValue, int newPropertyValue) {
        getLayoutService().broadcastDelete(object, oldFlag, newValue,
            newPropertyValue);
    }

    public void propagateColumnLocationEnd(ColumnLayoutEvents listener, int position) {
        // Uses the same ColumnGroupRegistry as addColumn and the other propagate methods.
        getSelectionService().propagateColumnLocationEnd(listener, position);
    }

    /**
     * Sets the modelNavigator.
     *
     * @param modelNavigator The modelNavigator to set
     */
    private void setModelNavigator(EditableTable modelNavigator) {
        this.modelNavigator = modelNavigator;
    }

    /**
     * Sets the linkManager.
     *
     * @param linkManager The linkManager to set
     */
    private void setLinkManager(ListenerBroadcaster2 linkManager) {
        this.linkManager = linkManager;
    }

    public void broadcastLabel(ModelChangeListener22 object, int srcId,
        String label) {
        getElementEditor().broadcastLabel(object, srcId, label);
    }

    public void setRowEditableHeight(RowLayoutCallback rowPos, int scrollBy,
        int scrollAmount) {
        // All row calls share one RowGroup, so rows added through addRow are the ones these
        // settings reach.
        getPrintService().setRowEditableHeight(rowPos, scrollBy, scrollAmount);
    }

    /**
     * Sets the commandService.
     *
     * @param commandService The commandService to set
     */
    private void setCommandService(ScrollTargetGroup commandService) {
        this.commandService = commandService;
    }

    public void addView(SessionListener view) {
        getViewService().add(view);
    }

    public void scrollVertically(int stuff) {
        // Drives the ViewCollection that addVerticalScrollable fills.
        getClipboardService().scrollVertically(stuff);
    }

    /**
     * Returns the selectionService.
     *
     * @return ColumnGroupRegistry
     */
    private ColumnGroupRegistry getSelectionService() {
        return selectionService;
    }

    /**
     * Sets the current diagram and model navigator and creates a new
     * diagram holder for them.
     */
    public void initialize(DocumentPanel diagram, EditableTable view) {
        // setCurrentDiagram runs first because the new HandleGroup is built from the
        // currentDiagram field, not from the diagram argument; with the calls swapped, the group
        // would get the previous panel.
        setCurrentDiagram(diagram);
        setModelNavigator(view);
        setDiagramHolder(new HandleGroup(currentDiagram, view));
    }

    /**
     * Sets the currentDiagram.
     *
     * @param currentDiagram The currentDiagram to set
     */
    public void setCurrentDiagram(DocumentPanel currentDiagram) {
        this.currentDiagram = currentDiagram;
    }

    /**
     * Sets the selectionService.
     *
     * @param selectionService The selectionService to set
     */
    private void setSelectionService(ColumnGroupRegistry selectionService) {
        this.selectionService = selectionService;
    }

    /**
     * Sets the clipboardService.
     *
     * @param clipboardService The clipboardService to set
     */
    private void setClipboardService(ViewCollection clipboardService) {
        this.clipboardService = clipboardService;
    }

    public void addObserver(ModelChangeListener22 observer) {
        getElementEditor().addObserver(observer);
    }

    /**
     * Creates a new ServiceLocator2 object.
     */
    private ServiceLocator2() {
        // Private, so instances come only from getInstance. Every helper is created here and no
        // setter runs later except for the handle group, so the getters used by the public methods
        // never return null.
        super();

        // initialize
        setSelectionService(new ColumnGroupRegistry());
        setPrintService(new RowGroup());
        setCommandService(new ScrollTargetGroup());
        setClipboardService(new ViewCollection());
        setLayoutService(new EventBroadcaster());
        setLinkManager(new ListenerBroadcaster2());
        setViewService(new ViewBroadcaster());
        setElementEditor(new RowChangeBroadcaster());
        // Group with no diagram or navigator until initialize builds one with them.
        setDiagramHolder(new HandleGroup(null, null));
    }

    public void broadcastEvent(ModelChangeListener22 object, int srcId,
        ModelLinkFigure value, int oldValue) {
        getElementEditor().broadcastEvent(object, srcId, value, oldValue);
    }

    public void notifyViewInsert(SessionListener listener, int index,
        DelegatingContainer newGroup, int width) {
        getViewService().notifyInsert(listener, index, newGroup, width);
    }

    /**
     * Returns the clipboardService.
     *
     * @return ViewCollection
     */
    private ViewCollection getClipboardService() {
        return clipboardService;
    }

    public void addVerticalScrollable(VerticalScrollable scrollable) {
        getClipboardService().add(scrollable);
    }

    public void broadcastProperty(ModelChangeListener22 listener, int index,
        ModelLinkFigure value, int newValue) {
        getElementEditor().broadcastProperty(listener, index, value, newValue);
    }

    public void setRowLocationEnd(RowLayoutCallback rowPos, int scrollBy) {
        getPrintService().setRowLocationEnd(rowPos, scrollBy);
    }

    public void propagateColumnLocation(ColumnLayoutEvents listener, int amount,
        int scrollBy, int scrollAmount) {
        getSelectionService().propagateColumnLocation(listener, amount,
            scrollBy, scrollAmount);
    }

    public void broadcastSelection(ModelChangeListener13 object, int srcId) {
        getLayoutService().broadcastSelection(object, srcId);
    }

    /**
     * Returns the commandService.
     *
     * @return ScrollTargetGroup
     */
    private ScrollTargetGroup getCommandService() {
        return commandService;
    }

    public void notifyViewRename(SessionListener listener, int x, String y) {
        getViewService().notifyRename(listener, x, y);
    }

    public void resizeHandles(ResizeMoveListener handle, int req,
        int AWTEventType) {
        getDiagramHolder().resizeHandles(handle, req, AWTEventType);
    }

    public void addRow(RowLayoutCallback scrollBy) {
        getPrintService().addRow(scrollBy);
    }

    /**
     * Sets the diagramHolder.
     *
     * @param diagramHolder The diagramHolder to set
     */
    private void setDiagramHolder(HandleGroup diagramHolder) {
        this.diagramHolder = diagramHolder;
    }

    public void propagateColumnWidth(ColumnLayoutEvents listener, int amount,
        int scrollAmount) {
        getSelectionService().propagateColumnWidth(listener, amount,
            scrollAmount);
    }

    /**
     * Returns the diagramHolder.
     *
     * @return HandleGroup
     */
    private HandleGroup getDiagramHolder() {
        return diagramHolder;
    }

    public void notifyResized(EventReceiver object, int srcId,
        DelegatingNodeList newData, int newIndex) {
        // All four link notifications reach the ListenerBroadcaster2 that addLinkListener fills.
        getLinkManager().notifyResized(object, srcId, newData, newIndex);
    }

    public void addLayoutListener(ModelChangeListener13 observer) {
        getLayoutService().addListener(observer);
    }

    public void setHorizontalScroll(int listener) {
        getCommandService().setHorizontalScroll(listener);
    }

    public void notifyRenamed(EventReceiver object, int srcId, String splash) {
        getLinkManager().notifyRenamed(object, srcId, splash);
    }

    /**
     * Sets the viewService.
     *
     * @param viewService The viewService to set
     */
    private void setViewService(ViewBroadcaster viewService) {
        this.viewService = viewService;
    }

    /**
     * Sets the printService.
     *
     * @param printService The printService to set
     */
    private void setPrintService(RowGroup printService) {
        this.printService = printService;
    }

    /**
     * Returns the currentDiagram.
     *
     * @return DocumentPanel
     */
    public DocumentPanel getCurrentDiagram() {
        return currentDiagram;
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static ServiceLocator2 getInstance() {
        // The first call builds the hub with all its helpers; later calls return that same object.
        if (instance == null) {
            instance = new ServiceLocator2();
        }

        return instance;
    }

    /**
     * Returns the layoutService.
     *
     * @return EventBroadcaster
     */
    private EventBroadcaster getLayoutService() {
        return layoutService;
    }

    public void propagateMoveColumnIndex(ColumnLayoutEvents obj, int oldIndex,
        int newIndex) {
        getSelectionService().propagateMoveColumnIndex(obj, oldIndex, newIndex);
    }

    public void notifyMoved(EventReceiver moveRow, int srcId,
        DelegatingNodeList newList, int index) {
        getLinkManager().notifyMoved(moveRow, srcId, newList, index);
    }

    /**
     * Returns the modelNavigator.
     *
     * @return EditableTable
     */
    public EditableTable getModelNavigator() {
        // Returns null until initialize has run.
        return modelNavigator;
    }

    public void moveRow(RowLayoutCallback AWTEventType, int oldIndex, int newIndex) {
        // The arguments pass through in the same order to the group's setMoveRowIndex.
        getPrintService().setMoveRowIndex(AWTEventType, oldIndex, newIndex);
    }

    public void addLinkListener(EventReceiver listener) {
        getLinkManager().add(listener);
    }

    public void notifyViewRemove(SessionListener listener, int selection) {
        getViewService().notifyRemove(listener, selection);
    }

    /**
     * Sets the layoutService.
     *
     * @param layoutService The layoutService to set
     */
    private void setLayoutService(EventBroadcaster layoutService) {
        this.layoutService = layoutService;
    }

    public void addColumn(ColumnLayoutEvents listener) {
        getSelectionService().addColumn(listener);
    }

    /**
     * Returns the viewService.
     *
     * @return ViewBroadcaster
     */
    private ViewBroadcaster getViewService() {
        return viewService;
    }

    /**
     * Returns the printService.
     *
     * @return RowGroup
     */
    private RowGroup getPrintService() {
        return printService;
    }

    public void notifyRemoved(EventReceiver object, int srcId) {
        getLinkManager().notifyRemoved(object, srcId);
    }

    public void setRowLocation(RowLayoutCallback amount, int targetType,
        int AWTEventType, int adapter) {
        getPrintService().setRowLocation(amount, targetType, AWTEventType,
            adapter);
    }

    public void broadcastUpdate(ModelChangeListener13 listener, int view,
        NestedModelElement source, int curtime) {
        getLayoutService().broadcastUpdate(listener, view, source, curtime);
    }
}
