/*
 * When the user asks to close the window, saves the MainFrame3's model to the file named by its
 * modelFile field.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

class SaveOnCloseListener extends WindowAdapter
{

    public void windowClosing(WindowEvent windowevent)
    {
        // new File throws NullPointerException if modelFile is null, so no save happens in that
        // case.
        owner.model.saveToFile(new File(owner.modelFile));
    }

    SaveOnCloseListener(MainFrame3 mainframe3)
    {
        owner = mainframe3;
    }

    private final MainFrame3 owner;
}
