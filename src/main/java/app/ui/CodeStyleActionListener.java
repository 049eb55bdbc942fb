/*
 * Calls execute on the CodeStylePanel given at construction for every action event, and ignores
 * the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CodeStyleActionListener
        implements ActionListener{
    public void actionPerformed(ActionEvent actionevent) {
        owner.execute();
    }

    CodeStyleActionListener(CodeStylePanel codestylepanel) {
        owner = codestylepanel;
    }

    private final CodeStylePanel owner;
}
