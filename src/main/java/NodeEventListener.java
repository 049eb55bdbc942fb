/*
 * Listener contract for node changes. Five callbacks take a NodeChangeEvent for structural
 * changes, and two take a ValueChangeEvent for selection and current-item changes.
 */
import java.util.EventListener;

public interface NodeEventListener extends EventListener {
    public void childrenInserted(NodeChangeEvent ev);

    public void childrenRemoved(NodeChangeEvent ev);

    public void childrenAdded(NodeChangeEvent ev);

    public void elementRemoved(NodeChangeEvent ev);

    public void elementMoved(NodeChangeEvent ev);

    public void selectionChanged(ValueChangeEvent ev);

    public void currentChanged(ValueChangeEvent ev);
}
