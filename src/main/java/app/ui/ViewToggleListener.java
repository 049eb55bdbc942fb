/*
 * Menu action that passes a JCheckBoxMenuItem's checked state to a DocumentPanel as the visibility
 * of the item identified by the stored name and key. Panel, name and key are fixed by the
 * constructor. actionPerformed reads the event's source, not the stored check box.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

public class ViewToggleListener implements ActionListener {

    private String name;
    private String key;
    private JCheckBoxMenuItem checkBox;
    private DocumentPanel handler;

    private void setName(String str) {
        name = str;
    }

    private void setHandler(DocumentPanel r) {
        handler = r;
    }

    private String getKey() {
        return key;
    }

    private String getName() {
        return name;
    }

    private DocumentPanel getHandler() {
        return handler;
    }

    private void setKey(String str) {
        key = str;
    }

    public void setCheckBox(JCheckBoxMenuItem jcheckboxmenuitem) {
        checkBox = jcheckboxmenuitem;
    }

    public void actionPerformed(ActionEvent actionevent) {
        // The event source must be a JCheckBoxMenuItem, or the cast throws ClassCastException.
        JCheckBoxMenuItem jcheckboxmenuitem = (JCheckBoxMenuItem) actionevent.getSource();
        boolean visible = jcheckboxmenuitem.isSelected();
        getHandler().setItemVisible(getName(), getKey(), visible);
    }

    public JCheckBoxMenuItem getCheckBox() {
        return checkBox;
    }

    public ViewToggleListener(DocumentPanel r, String s, String key) {
        setHandler(r);
        setName(s);
        setKey(key);
    }
}
