/*
 * Action listener that reloads the editor of the NavigateMenu given at construction, on every
 * action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadListener2 implements ActionListener {
  private final NavigateMenu owner;

  ReloadListener2(NavigateMenu notation) {
    this.owner = notation;
  }

  public void actionPerformed(ActionEvent e) {
    this.owner.editor.reload();
  }
}
