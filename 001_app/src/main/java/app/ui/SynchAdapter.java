package app.ui;

/**
 Listener that logs synchronization state changes of code elements.
 */
public class SynchAdapter implements ConnectionEventHandler {

    /**
     * Only onSynchStateChanged does anything; every other callback ignores its event.
     */
    public void onModelAdded(DefaultPresentationBase label, Figure owner) {
    }

    public void onPositionChanged(int newIndex, int oldIndex, CodeElement element) {
    }

    public void onRelinked(Figure origTarget, Figure newTarget) {
    }

    public void onPropertyChanged(String property, String oldValue, CodeElement element) {
    }

    public void onFeatureAdded(PresentationBase link, Figure owner) {
    }

    public void onTypeChanged(CodeMethodBase element, Figure type) {
    }

    public void onOwnerChanged(Figure oldOwner, Figure newOwner) {
    }

    public void onVisibilityChanged(DefaultPresentationBase visibility, Figure owner) {
    }

    public void onFeatureRemoved(PresentationBase link, Figure owner) {
    }

    public void onStateChanged(CodeMethodBase element, Figure figure) {
    }

    public void onChildAdded(CodeField figure, Figure owner2) {
    }

    public void onRemoved(CodeElement element) {
    }

    public void onSynchStateChanged(char oldState, char newState, CodeElement element) {
        // Every synch state change is printed to standard output.
        System.out.println("synchStateChanged> " + element.getName2() + ": " + CodeModelDebug.stateName(oldState) + " -> " + CodeModelDebug.stateName(newState));
        // Transitions between 'u' and '2', in either direction, also log 20 stack frames to show
        // the caller.
        if (oldState == 'u' && newState == '2') {
            Log.logStackTraceDepth(20);
        } else if (oldState == '2' && newState == 'u') {
            Log.logStackTraceDepth(20);
        }
    }

    public void onChildRemoved(CodeField figure, Figure owner2) {
    }

    public SynchAdapter() {
    }
}
