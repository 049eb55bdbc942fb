package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Deletes the node view when Delete is pressed, asking first if the canvas requires confirmation.
 */
class DeleteKeyListener2 extends KeyAdapter
{

    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_DELETE)
        {
            // Ask for confirmation only when the general options require it
            if (OptionsManager.getInstance().getGeneralOptions().isConfirmDelete())
            {
                // Only a Yes answer detaches the view. Any other answer leaves the node in place.
                if (Dialogs.showConfirmDialog(SwingUtilities.getRoot(view), "Are you sure want to delete?", "Delete", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
                {
                    view.detach();
                } // if
            } // if
            else
            {
                // No confirmation needed: detach at once.
                view.detach();
            } // else
        } // if
    } // method: keyPressed


    DeleteKeyListener2(NodeView view)
    {
        this.view = view;
    } // constructor


    private final NodeView view;

} // class: DeleteKeyListener2
