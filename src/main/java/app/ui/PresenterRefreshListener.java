/*
 * Action listener that calls applyAllConnectors on the connector popup menu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PresenterRefreshListener  implements ActionListener {

  private final ConnectorPopupMenu owner;

  PresenterRefreshListener(final ConnectorPopupMenu owner) {
    super();
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent e) {
    owner.applyAllConnectors();

  }
}
