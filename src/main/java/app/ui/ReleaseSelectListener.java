package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ReleaseSelectListener extends MouseAdapter {

    private final PreferencesPanel owner;

    public void mouseReleased(MouseEvent event) {
        owner.dockableRadio.setSelected(true);
    }

    ReleaseSelectListener(PreferencesPanel preferencesPanel) {
        owner = preferencesPanel;
    }
}
