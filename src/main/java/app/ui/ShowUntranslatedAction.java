/*
 * Action listener that asks its translator frame to rename the language to the fixed label
 * Untranslated Only each time the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowUntranslatedAction implements ActionListener
{
    private final TranslatorFrame owner;

    public void actionPerformed(ActionEvent e)
    {
        owner.renameLanguage("Untranslated Only");
    }

    ShowUntranslatedAction(TranslatorFrame owner)
    {
        this.owner = owner;
    }
}
