package app.ui;

/**
 * Each event schedules its own task, so several events in a row queue several tasks.
 */
public class DelayedCallbackListener implements org.w3c.dom.events.EventListener {

    private final SvgViewer host;

    public DelayedCallbackListener(SvgViewer host) {
        super();
        this.host = host;
    }

    /**
     * Schedules the delayed task when an event arrives.
     */
    public void handleEvent(org.w3c.dom.events.Event e) {
        // run the delayed task after half a second.
        host.scriptWindow.setTimeout(new DelayedAlertTask(host), 500L); 
    }

}
