/*
 * Shows a message dialog with the server's port at index 0; the null parent makes JOptionPane use
 * its default frame.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class PortDialogListener
    implements ActionListener
{

    public void actionPerformed(ActionEvent e)
    {
        int i = owner.server.getPort(0);
        JOptionPane.showMessageDialog(null, " port= " + i);
    }

    PortDialogListener(ServerFrame serverFrame)
    {
        owner = serverFrame;
    }

    private final ServerFrame owner;
}
