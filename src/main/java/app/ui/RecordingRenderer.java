package app.ui;

/**
 * A <code>FilteredListModel</code> that notifies its log panel after each
 * update.
 *
 * @see LogPanel
 **/
class RecordingRenderer extends FilteredListModel {

    // the visual component this list is associated with
    private final LogPanel recorder;

    /**
     * Passes the update to the superclass, then asks the log panel to scroll
     * to the given messages.
     */
    public void onDrag(CompositeStore tags, TimeConstants messages) {
        super.onDrag(tags, messages);
        // Scrolling runs only after the superclass has processed the update, so the panel sees the
        // list with the new messages.
        recorder.scrollToLast(messages);
    }

    RecordingRenderer(LogPanel recorder, CompositeStore tags) {
        super(tags);
        this.recorder = recorder;
    }
}
