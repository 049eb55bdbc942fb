package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepListener implements ActionListener {

    public void actionPerformed(ActionEvent actionevent) {
        

        // The dialog result (2, cancel) is set before the dialog is closed.
        owner.setSpacing(2);
        owner.isSelectedState();
    }

    StepListener(CodeGenerationPanel codegenerationpanel)
    { owner = codegenerationpanel;
    }

	private final CodeGenerationPanel owner;
}
