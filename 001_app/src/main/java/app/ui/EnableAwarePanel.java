package app.ui;

import java.awt.Color;

import javax.swing.JPanel;

class EnableAwarePanel extends JPanel {

    EnableAwarePanel(GradientFillPanel gradientfillpanel) {
        panel = gradientfillpanel;
    }

    /**
     * Disabling turns everything off. Enabling leaves add off unless no theme matches, and remove
     * and rename off unless something is selected.
     */
    public void setEnabled(boolean flag) {
        super.setEnabled(flag);
        panel.themeList.setEnabled(flag);
        boolean canAdd = flag && panel.hasNoMatchingTheme();
        panel.addThemeButton.setEnabled(canAdd);
        boolean canEdit = flag && panel.hasSelection();
        panel.removeButton.setEnabled(canEdit);
        panel.renameButton.setEnabled(canEdit);
        panel.themeListScroll.setEnabled(flag);
        panel.themesBorder.setTitleColor(flag ? Color.black : Color.gray);
    }

    private final GradientFillPanel panel;
}
