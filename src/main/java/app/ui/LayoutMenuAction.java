/*
 * Opens a popup under the zoom control's layout button that offers paper-based and diagram-based
 * layout as radio items, each wired to its own listener. The current layoutMode decides which item
 * is shown as selected: 10 selects the diagram item, 11 the paper item, and any other value leaves
 * both unselected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

class LayoutMenuAction
        implements ActionListener {
    LayoutMenuAction(ZoomControl2 zoomcontrol2) {
        view = zoomcontrol2;
    }

    public void actionPerformed(ActionEvent actionevent) {
        JPopupMenu jpopupmenu = new JPopupMenu();
        JRadioButtonMenuItem jradiobuttonmenuitem = new JRadioButtonMenuItem("Paper Base Layout", IconConstants.PAPER_LAYOUT_ICON);
        jradiobuttonmenuitem.addActionListener(new BaseLayoutListener(this));
        jpopupmenu.add(jradiobuttonmenuitem);
        JRadioButtonMenuItem jradiobuttonmenuitem1 = new JRadioButtonMenuItem("Diagram Base Layout", IconConstants.DIAGRAM_LAYOUT_ICON);
        jradiobuttonmenuitem1.addActionListener(new PaperLayoutToggleListener(this));
        jpopupmenu.add(jradiobuttonmenuitem1);
        if (view.layoutMode == 10) {
            jradiobuttonmenuitem1.setSelected(true);
            jradiobuttonmenuitem.setSelected(false);
        } else if (view.layoutMode == 11) {
            jradiobuttonmenuitem1.setSelected(false);
            jradiobuttonmenuitem.setSelected(true);
        }
        // The popup is placed at the button's bottom edge, so the menu drops down below it.
        jpopupmenu.show(view.layoutButton, 0, view.layoutButton.getHeight());
    }

    final ZoomControl2 view;
}
