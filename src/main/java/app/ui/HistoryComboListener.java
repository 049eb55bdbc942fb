package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p/>Listener<br> for<br> changes
 * to selections<br> in the<br> text
 * search<br> combo box
 */
class HistoryComboListener implements ActionListener {
	    private final SearchComboBox combo;
  public void actionPerformed(ActionEvent e) {

    Object selectedItem = combo.getSelectedItem();
    // An empty selection is ignored.
    if(selectedItem != null) {
      String s = selectedItem.toString();

      // Add string into history menu if it has not already been added.
      if(!combo.containsItem(s)) {
        // Index 0 keeps the newest search first, and the containsItem check keeps each string in
        // the list only once.
        combo.insertItemAt(s, 0);
       }
    }

  }

  HistoryComboListener(SearchComboBox combo) {

    this.combo = combo;
  }
}
