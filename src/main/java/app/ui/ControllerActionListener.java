/*
 * Action listener that calls moveSelectionToValues on the ParameterEditorPanel given at
 * construction whenever an action event arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControllerActionListener implements ActionListener
{
    private final ParameterEditorPanel controller;

    public void actionPerformed(ActionEvent actionevent)
    {
        controller.moveSelectionToValues();
    }

    ControllerActionListener(ParameterEditorPanel parametereditorpanel)
    {
        controller = parametereditorpanel;
    }
}
