package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepListener implements ActionListener {

    public void actionPerformed(ActionEvent actionevent) {
        

        // The step is set before the refresh, so the refresh shows step 2.
        owner.setStep(2);
        owner.refresh();
    }

    StepListener(CodeGenerationPanel codegenerationpanel)
    { owner = codegenerationpanel;
    }

	private final CodeGenerationPanel owner;
}
