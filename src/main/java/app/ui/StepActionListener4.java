package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepActionListener4 implements ActionListener {

    private final NewProjectDialog owner;

    StepActionListener4(NewProjectDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // The selected template is applied, then the dialog closes with result 0.
        if (owner.templateChooser.applyTemplate()) {
            owner.setSpacing(0);
            owner.isSelectedState();
        }
    }
}
