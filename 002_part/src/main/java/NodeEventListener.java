import java.util.EventListener;

/**
 * Receives node structure changes (select, update, insert, remove, move) and value changes, which
 * come as a separate event type.
 */
public interface NodeEventListener extends EventListener {
    public void nodeSelected(NodeChangeEvent ev);

    public void nodeUpdated(NodeChangeEvent ev);

    public void nodeInserted(NodeChangeEvent ev);

    public void nodeRemoved(NodeChangeEvent ev);

    public void nodeMoved(NodeChangeEvent ev);

    public void valueUpdated(ValueChangeEvent ev);

    public void valueChanged(ValueChangeEvent ev);
}
