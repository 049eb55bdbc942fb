/*
 * Action listener that moves the preview dialog back one page on every action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TaskActionListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      dialog.previousPage();
    }

    TaskActionListener(final PreviewDialog2 adaptee) {
      this.dialog = adaptee;
    }

    private PreviewDialog2 dialog;
  }
