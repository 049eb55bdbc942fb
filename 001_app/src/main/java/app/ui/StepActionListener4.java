package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepActionListener4 implements ActionListener {

    private final NewProjectDialog owner;

    StepActionListener4(NewProjectDialog owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // Without a template selection, the click does nothing. Otherwise index 0 is selected and
        // the dialog closes.
        if (owner.templateList.hasSelection()) {
            owner.setSelectedIndex(0);
            owner.close();
        }
    }
}
