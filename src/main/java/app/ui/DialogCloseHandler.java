/*
 * Closes a parent and child dialog pair and can start the external builder, then clears the
 * open-file registry in every case.
 */
package app.ui;

import java.awt.Dialog;

import javax.swing.JOptionPane;

public class DialogCloseHandler implements DialogCallback {
    public void handleDialogPair(Dialog parent, Dialog child,
            boolean launchBuilder) {
        // With a modal parent the child is always disposed. When launchBuilder is true, the parent
        // is disposed as well and the user is asked before anything is launched.
        if (parent != null && parent.isModal()) {
            child.dispose();
            if (launchBuilder) {
                parent.dispose();
                if (JOptionPane.showConfirmDialog(AppState.getInstance()
                        .getFrame(), "Do you want to start JBuilder now?",
                        "Diagram Studio",
                        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                    // Runs only on a Yes answer; the document callback from AppState runs after
                    // the launch if it is present.
                    new BuilderLauncher().launchBuilder();
                    Callback3 callback = AppState
                            .getInstance().getDocument();
                    if (callback != null) {
                        callback.execute();
                    }
                }
            }
        } else if (parent != null && !parent.isModal()) {
            if (launchBuilder) {
                new BuilderLauncher().launchBuilder();
                Callback3 callback = AppState
                        .getInstance().getDocument();
                if (callback != null) {
                    callback.execute();
                }
            } else {
                child.dispose();
            }
        }
        // Reached after either branch, including when the parent is null.
        OpenFileRegistry.getInstance().clear();
    }
}
