/**
 * Adapts node events to the model panel: each of the seven callbacks forwards its event unchanged
 * to one panel method. Selection and current-value changes go to handleModeChange and handleMove.
 * Removing children goes to updateValues, while removing an element goes to removeComponent. It
 * keeps no state besides the panel.
 */
class EventAdapterBridge implements NodeEventListener {

    public void selectionChanged(ValueChangeEvent valuechangeevent) {
        panel.handleModeChange(valuechangeevent);
    }

    public void elementMoved(NodeChangeEvent nodechangeevent) {
        panel.reorderComponent(nodechangeevent);
    }

    public void childrenRemoved(NodeChangeEvent nodechangeevent) {
        panel.updateValues(nodechangeevent);
    }

    public void elementRemoved(NodeChangeEvent nodechangeevent) {
        panel.removeComponent(nodechangeevent);
    }

    public void currentChanged(ValueChangeEvent valuechangeevent) {
        panel.handleMove(valuechangeevent);
    }


    public void childrenAdded(NodeChangeEvent nodechangeevent) {
        panel.addChildren(nodechangeevent);
    }

    public void childrenInserted(NodeChangeEvent nodechangeevent) {
        panel.insertComponent(nodechangeevent);
    }

    private final ModelPanel panel;

    EventAdapterBridge(ModelPanel modelpanel) {
        panel = modelpanel;

    }
}
