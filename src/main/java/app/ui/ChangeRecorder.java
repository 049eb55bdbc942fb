package app.ui;

public class ChangeRecorder {
    private Project2 owner;
    private OrderedElementList recorder;

    /**
     * The owner may be null. currentLayer allows for this, but getOwnerOrRoot needs it non-null.
     */
    ChangeRecorder(Project2 owner2) {
        owner = owner2;
    }

    /**
     * Records an element, creating the list on first use.
     *
     * @param element
     */
    public void record(CodeElement element) {
        if (recorder == null) {
            recorder = new OrderedElementList();
        }
        recorder.add(element);
    }

    /**
     * Clears and drops the recorded elements.
     */
    private void discardRecorder() {
        if (recorder != null) {
            recorder.clear();
            recorder = null;
        }
    }

    public DataTypeRepository getOwnerOrRoot() {
        return owner.getCurrentView();
    }

    /**
     * With no owner, the stamp is Integer.MIN_VALUE.
     */
    private int currentLayer() {
        int result = Integer.MIN_VALUE;
        if (owner != null) {
            result = owner.getModificationCount();
        }
        return result;
    }

    /**
     * Stamps the recorded elements, last to first, with the owner's current
     * modification count and then discards them.
     */
    public void undoRecorded() {
        // All elements get the same stamp. An empty or unused recorder is still discarded, so the
        // next record call starts a fresh list.
        if (recorder != null && recorder.isNotEmpty()) {
            int layer = currentLayer();
            CodeElement[] elements = recorder.toArray();
            for (int i = elements.length - 1; i >= 0; i--) {
                CodeElement nextElement = elements[i];
                nextElement.setPriority(layer);
            }
        }
        discardRecorder();
    }
}
