/*
 * Forwards the delta of each Java element change event to the project change watcher given at
 * construction, which does all the processing.
 */
package app.ui;

import org.eclipse.jdt.core.ElementChangedEvent;
import org.eclipse.jdt.core.IElementChangedListener;
import org.eclipse.jdt.core.IJavaElementDelta;

class JavaElementChangeListener2 implements IElementChangedListener {
    private final ProjectChangeWatcher watcher;

    JavaElementChangeListener2(ProjectChangeWatcher listener) {
        this.watcher = listener;
    }

    public void elementChanged(final ElementChangedEvent event) {
        IJavaElementDelta delta = event.getDelta();
        watcher.processDelta(delta);
    }
}
