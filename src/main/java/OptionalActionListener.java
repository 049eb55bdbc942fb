/*
 * Re-runs the popup button's selected entry by calling its doClick on any action; with no entry
 * selected, the action does nothing.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OptionalActionListener
        implements ActionListener {

      public void actionPerformed(ActionEvent actionevent) {
          if(button.selectedEntry != null) {
              button.selectedEntry.doClick();
          }
      }

      private final PopupMenuButton button;

      OptionalActionListener(PopupMenuButton popupMenuButton) {
          button = popupMenuButton;

      }
  }
