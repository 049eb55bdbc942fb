/*
 * Gives the licence and registration dialogs a parent component and a way to end the program.
 */
package app.ui;

import java.awt.Component;

/**
 * The running application as the licence check and the registration dialog see it: the frame
 * their dialogs belong to, and the way to end the program.
 */
public interface Application2 {

    public Component getParentFrame();

    public void exitApplication();
}
