/*
 * Runnable that closes the Eclipse workbench when run; the EclipseUpdateChecker passed in is only
 * stored.
 */
package app.ui;

import org.eclipse.ui.PlatformUI;

class WorkbenchCloser implements Runnable {

    private final EclipseUpdateChecker owner;

    public void run() {
        PlatformUI.getWorkbench().close();
    }
    
    WorkbenchCloser(EclipseUpdateChecker owner) {
        this.owner = owner;
    }
    
}
