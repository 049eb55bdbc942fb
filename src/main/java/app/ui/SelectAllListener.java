package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This listener represents the menu item's action listener. It passes
 * "All" to the owner's renameLanguage.
 *
 */
class SelectAllListener implements ActionListener {

  public void actionPerformed(final ActionEvent ev) {
    // Always passes the literal "All", whatever the event.
    owner.renameLanguage("All");
  }

  /* Instantiates the listener for the given
     view */
  SelectAllListener(final TranslatorFrame view) {
    owner = view;
  }

  private final TranslatorFrame owner;
}
