package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class ViewOptionListener implements ActionListener {
    public void actionPerformed(ActionEvent evt) {
        JCheckBoxMenuItem item = (JCheckBoxMenuItem) evt.getSource();
        boolean selected = item.isSelected();
        this.menuListener.owner.options.setOption(2, selected);
    }

    private final ColumnMenuMouseListener menuListener;

    ViewOptionListener(ColumnMenuMouseListener asd) {
        this.menuListener = asd;
    }
}
