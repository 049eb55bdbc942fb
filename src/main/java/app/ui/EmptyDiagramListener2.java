/*
 * Gives every element event callback an empty body. It can be used as a listener that ignores all
 * events, or subclassed so that only the needed callbacks are overridden. The reporter and status
 * arguments are never read.
 */
package app.ui;

public class EmptyDiagramListener2 implements ElementEventListener2 {

    public void onAdded(ProgressReporter reporter) {
    }

    @Override
    public void onRemoved(ProgressReporter reporter) {
    }

    @Override
    public void onSelected(ProgressReporter reporter) {
    }

    @Override
    public void onHidden(ProgressReporter reporter) {
    }

    @Override
    public void onMoved(ProgressReporter reporter) {
    }

    @Override
    public void onRenamed(ProgressReporter reporter, String status) {
    }

    @Override
    public void onCreated(ProgressReporter reporter) {
    }

    @Override
    public void onLocked(ProgressReporter reporter) {
    }

    @Override
    public void onTextChanged(ProgressReporter reporter, String status) {
    }

    @Override
    public void onResized(ProgressReporter reporter) {
    }

    @Override
    public void onDeleted(ProgressReporter reporter) {
    }
}
