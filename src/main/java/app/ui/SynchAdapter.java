/*
 * Implements every connection event callback as a no-op except synchronization state changes. For
 * those it prints the element's name and the old and new state names to standard output.
 */
package app.ui;

/**
 Listener that logs synchronization state changes of code elements.
 */
public class SynchAdapter implements ConnectionEventHandler {

    public void onLabelAdded(DefaultPresentationBase label, Figure owner) {
    }

    public void onModifiersChanged(int newIndex, int oldIndex, CodeElement element) {
    }

    public void onFigureAdded(Figure origTarget, Figure newTarget) {
    }

    public void onPropertyChanged(String property, String oldValue, CodeElement element) {
    }

    public void onLinkAdded(PresentationBase link, Figure owner) {
    }

    public void onMethodAdded(CodeMethodBase element, Figure type) {
    }

    public void onFigureRemoved(Figure oldOwner, Figure newOwner) {
    }

    public void onLabelRemoved(DefaultPresentationBase visibility, Figure owner) {
    }

    public void onLinkRemoved(PresentationBase link, Figure owner) {
    }

    public void onMethodRemoved(CodeMethodBase element, Figure figure) {
    }

    public void onFieldAdded(CodeField figure, Figure owner2) {
    }

    public void onRemoved(CodeElement element) {
    }

    /**
     * Every state change prints one line through CodeModelDebug.stateName. Only a change from 'u'
     * to '2' or from '2' to 'u' also calls Log.logStackTraceDepth(20), so only these transitions
     * record the calling stack.
     */
    public void onSynchStateChanged(char oldState, char newState, CodeElement element) {
        System.out.println("synchStateChanged> " + element.getName2() + ": " + CodeModelDebug.stateName(oldState) + " -> " + CodeModelDebug.stateName(newState));
        if (oldState == 'u' && newState == '2') {
            Log.logStackTraceDepth(20);
        } else if (oldState == '2' && newState == 'u') {
            Log.logStackTraceDepth(20);
        }
    }

    public void onFieldRemoved(CodeField figure, Figure owner2) {
    }

    public SynchAdapter() {
    }
}
