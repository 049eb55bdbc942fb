package app.ui;

/**
 * Receiver of status and query text.
 */
public interface StatusSink {
	
    /** set the status */
    public void setStatus(String status);

    /**
     * Receives query text, kept apart from the status text given to setStatus.
     */
    public void setQuery(String query);

}
