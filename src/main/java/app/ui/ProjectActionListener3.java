package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectActionListener3 implements ActionListener
{
    ProjectActionListener3(CodeMenu owner)
    {
        this.owner = owner;
    }

    private final CodeMenu owner;

    /**
     * Any action on the owning CodeMenu runs its model's C++ syntax check.
     */
    public void actionPerformed(ActionEvent e)
    {
        owner.model.applyEdit();
    }

}
