/*
 * Turns any action event into a back-navigation call on its owning browser panel and ignores the
 * event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener6 implements ActionListener {
  private final WebBrowserPanel owner;

  DelegatingActionListener6(WebBrowserPanel owner) {
    this.owner = owner;
  }

  @Override
  public void actionPerformed(ActionEvent event) {
    owner.goBack();
  }
}
