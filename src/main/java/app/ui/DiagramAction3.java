/*
 * Contract for an action that runs on execute, is bound to a DiagramStateListener target and is
 * identified by a key string.
 */
package app.ui;

public interface DiagramAction3 {
    public void execute();
    public void setTarget(DiagramStateListener target);
    public String getActionKey();

}
