/*
 * Process-wide singleton, created eagerly in the static initializer, that hands a status string to
 * at most one NameListener. Setting a listener replaces the previous one. With no listener set,
 * notifications are dropped.
 */
package app.ui;

public class StatusBroadcaster
{
    private NameListener listener;
    private static StatusBroadcaster instance;
    
    public void setListener(final NameListener listener) {
        this.listener = listener;
    }
    
    public static StatusBroadcaster getInstance() {
        return StatusBroadcaster.instance;
    }
    
    private StatusBroadcaster() {
    }
    
    public void notifyListener(final String s) {
        if (this.listener != null) {
            this.listener.onName(s);
        }
    }
    
    static {
        StatusBroadcaster.instance = new StatusBroadcaster();
    }
}
