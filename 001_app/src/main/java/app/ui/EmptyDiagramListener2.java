package app.ui;

/**
 * Every callback is empty, so events sent to this listener have no effect. A subclass can override
 * only the callbacks it needs.
 */
public class EmptyDiagramListener2 implements ElementEventListener2 {

    public void acceptReport(ProgressReporter reporter) {
    }

    @Override
    public void reportEnd(ProgressReporter reporter) {
    }

    @Override
    public void reportProcess(ProgressReporter reporter) {
    }

    @Override
    public void reportData(ProgressReporter reporter) {
    }

    @Override
    public void reportStart(ProgressReporter reporter) {
    }

    @Override
    public void statusChanged(ProgressReporter reporter, String status) {
    }

    @Override
    public void reportComplete(ProgressReporter reporter) {
    }

    @Override
    public void acceptOutput(ProgressReporter reporter) {
    }

    @Override
    public void notifyError(ProgressReporter reporter, String status) {
    }

    @Override
    public void reportInterruption(ProgressReporter reporter) {
    }

    @Override
    public void reportFailure(ProgressReporter reporter) {
    }
}
