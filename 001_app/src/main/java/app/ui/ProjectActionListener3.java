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
     * Any action on the owning CodeMenu updates its model.
     */
    public void actionPerformed(ActionEvent e)
    {
        owner.model.update();
    }

}
