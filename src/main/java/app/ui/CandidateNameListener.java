/*
 * Asks the user for a name and, unless the dialog is cancelled or left empty, adds an item with
 * that name to the menu's desktop at the point last clicked.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CandidateNameListener implements ActionListener
/////////////////////////////////////////////////////
{ private final WindowLayoutMenu menu;

  public void actionPerformed(ActionEvent ev)
  { String file = Dialogs.showPrefilledInputDialog(null,"The name of new candidate item:",null);
    if (file != null && file.length() != 0)
    { menu.desktop.addItemAt(file,0,menu.getClickX(),menu.getClickY());
    }
  }

  CandidateNameListener(WindowLayoutMenu m)
  { menu = m; }

}
