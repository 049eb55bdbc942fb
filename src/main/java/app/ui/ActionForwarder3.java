/*
 * Forwards any action event to the exception dialog it was built with, which closes that dialog;
 * the event is never inspected, so every source wired to this listener closes the same dialog.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the exception dialog.
 */
  class ActionForwarder3 implements ActionListener {

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private final ExceptionDialog target;

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new ActionForwarder3 object.
     */
    ActionForwarder3(ExceptionDialog t) {
        target = t;
    }

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    public void actionPerformed(ActionEvent ev) {
        target.close();
    }
}
