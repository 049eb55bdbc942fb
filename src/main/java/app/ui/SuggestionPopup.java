/*
 * Popup that shows a SelectionComboBox's list in a bordered pane that scrolls only vertically. The
 * constructor sizes the list from the combo box model, replaces the list model with one tied to
 * this popup, selects and scrolls to the current item, and adds hover and click listeners to the
 * list.
 */
package app.ui;

import java.awt.Color;

import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.LineBorder;

public class SuggestionPopup extends JPopupMenu {
  final SelectionComboBox owner;

  protected SuggestionPopup(SelectionComboBox comboBox) {
    owner = comboBox;
    setBorder(new LineBorder(Color.BLACK));
    comboBox.list.requestFocus();
    comboBox.list.setCellRenderer(comboBox.renderer);
    comboBox.list.getVisibleRowCount();
    // The visible row count is the model size capped at 8; for example, 3 items show 3 rows, while
    // 20 items show 8 and scroll.
    if (comboBox.model.getSize() < 8) comboBox.list.setVisibleRowCount(comboBox.model.getSize());
    else comboBox.list.setVisibleRowCount(8);
    JScrollPane scrollPane = new JScrollPane(comboBox.list);
    scrollPane.setBorder(null);
    scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    add(scrollPane);
    // The row count above is taken from comboBox.model before the list model is replaced here.
    comboBox.list.setModel(new app.ui.DelegatingListModel2(this));
    comboBox.list.setSelectedValue(owner.selectedItem, true);
    comboBox.list.addMouseMotionListener(new ListHoverSelector(this));
    app.ui.ListSelectionHandler handler = new app.ui.ListSelectionHandler(this, comboBox);
    comboBox.list.addMouseListener(handler);
  }
}
