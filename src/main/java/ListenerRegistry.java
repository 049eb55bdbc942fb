/*
 * Declares a model that holds a CollapsableToolBarTab's ChangeItems and its
 * ItemSelectionListeners, with calls to set, update, insert, read, count and reset items and to
 * manage listeners.
 */
import java.util.EventListener;

public interface ListenerRegistry {

    public void addListener(ItemSelectionListener l);

    public void removeListener(ItemSelectionListener l);

    public CollapsableToolBarTab getModel();

    public int getCount();

    public void setItems(CollapsableToolBarTab model, ChangeItem[] items);

    public EventListener[] getListeners(Class listenerType);

    public void updateItems(CollapsableToolBarTab model, ChangeItem[] items);

    public ChangeItem[] getItems();

    public void insertItems(CollapsableToolBarTab ord, ChangeItem[] items);

    public void reset();

}
