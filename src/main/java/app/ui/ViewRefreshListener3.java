/*
 * Calls addClass on the ModelToolBar each time an action fires, ignoring the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewRefreshListener3
    implements ActionListener {

  public void actionPerformed(ActionEvent  actionevent) {

    view.addClass();

  }


  ViewRefreshListener3(ModelToolBar view
                      ) {
    super();

    this.view = view;
  }


  private final ModelToolBar view;


}
