/*
 * Background thread that wakes every 500 milliseconds and, when a request is pending, highlights
 * the target pane's matches once and clears the request.
 */
package app.ui;

class PeriodicFlusher extends Thread
{
    private final SearchableTextPane target;
    private long intervalMillis;
    private boolean pending;

    private PeriodicFlusher(SearchableTextPane target) {
        this.target = target;
        this.pending=false;
        this.intervalMillis=500L;
    }
    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void run() {
        while (true) {
            try {
                sleep(intervalMillis);
            } catch (InterruptedException e) {
            }
            if (pending) {
                target.highlightMatches();
                pending=false;
            }
        }
    }
}
