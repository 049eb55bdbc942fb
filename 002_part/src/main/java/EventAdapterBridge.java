/**
 * Each callback forwards to exactly one ModelPanel method, paired by this table rather than by
 * name. Edit both sides together when renaming.
 */
class EventAdapterBridge implements NodeEventListener {

    public void onBegin(ValueChangeEvent valuechangeevent) {
        panel.handleModeChange(valuechangeevent);
    }

    public void onChanged(NodeChangeEvent nodechangeevent) {
        panel.reorderComponent(nodechangeevent);
    }

    public void onAdded(NodeChangeEvent nodechangeevent) {
        panel.updateValues(nodechangeevent);
    }

    public void onRemoved(NodeChangeEvent nodechangeevent) {
        panel.removeComponent(nodechangeevent);
    }

    public void onEnd(ValueChangeEvent valuechangeevent) {
        panel.handleMove(valuechangeevent);
    }


    public void onMoved(NodeChangeEvent nodechangeevent) {
        panel.addChildren(nodechangeevent);
    }

    public void onSelected(NodeChangeEvent nodechangeevent) {
        panel.insertComponent(nodechangeevent);
    }

    private final ModelPanel panel;

    EventAdapterBridge(ModelPanel modelpanel) {
        panel = modelpanel;

    }
}
