/*
 * Calls the log panel's selectAll on each action event. The panel is fixed at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener51 implements ActionListener {
   private final LogPanel logPanel;

   public void actionPerformed(ActionEvent e) {
      logPanel.selectAll();
   }

   RefreshActionListener51(LogPanel logpanel) {
      logPanel = logpanel;
   }
}
