/*
 * Runnable that gives the owner's path field keyboard focus, then selects all its text.
 */
package app.ui;

class FocusAndSelectTask implements Runnable
{
    private final PathDisplayPanel owner;
    
    FocusAndSelectTask(final PathDisplayPanel owner) {
        this.owner = owner;
    }
    
    public void run() {
        this.owner.pathField.requestFocus();
        this.owner.pathField.selectAll();
    }
}
