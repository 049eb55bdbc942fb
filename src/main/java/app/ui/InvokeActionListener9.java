package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeActionListener9 implements ActionListener {

    public void actionPerformed(ActionEvent actionevent) {
        target.doFind();
    }

    InvokeActionListener9(FindDialog2 findDialog)
    {
        target = findDialog;
    }

    private final FindDialog2 target;
}
