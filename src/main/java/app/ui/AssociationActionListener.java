package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AssociationActionListener
    implements ActionListener
{

    private final ClassPopupMenu menu;

    AssociationActionListener(ClassPopupMenu classpopupmenu)
    {
        menu = classpopupmenu;
    }

    /**
     * The cast assumes the menu's element is a ClassProperties. Any other type throws
     * ClassCastException.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        ClassProperties classproperties = (ClassProperties)menu.element;
        classproperties.fireBackgroundChanged("8syAsso");
    }
}
