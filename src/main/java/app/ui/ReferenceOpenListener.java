package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReferenceOpenListener
    implements ActionListener
{
    private final ButtonPanel owner;

    /**
     * This constructor creates a ReferenceOpen Listener object and initializes
     * the owner variable
     * @param owner Parent frame containing the button panel
     */
    ReferenceOpenListener(ButtonPanel owner)
    {
        this.owner = owner;
    }

    /**
     * This method triggers the help action on a help topic represented by the
     * button
     * @param event Action event that occured
     */
    public void actionPerformed(ActionEvent event)
    {
        // The title is read when the button is clicked, and a null or empty title opens nothing.
        if (owner.title != null && owner.title.length() != 0)
        {
            HelpLauncher.getInstance().showHelp(owner.title);
        }
    }

}
