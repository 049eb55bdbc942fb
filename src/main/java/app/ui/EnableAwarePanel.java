/*
 * Panel whose setEnabled carries the new state down to the theme controls of the wrapped gradient
 * fill panel, so disabling this panel also greys those controls and the border title.
 */
package app.ui;

import java.awt.Color;

import javax.swing.JPanel;

class EnableAwarePanel extends JPanel {

    EnableAwarePanel(GradientFillPanel gradientfillpanel) {
        panel = gradientfillpanel;
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        panel.themeList.setEnabled(enabled);
        // Even when enabling, add needs hasNoMatchingTheme, and remove and rename need a current
        // selection.
        boolean canAdd = enabled && panel.hasNoMatchingTheme();
        panel.addThemeButton.setEnabled(canAdd);
        boolean canEdit = enabled && panel.hasSelection();
        panel.removeButton.setEnabled(canEdit);
        panel.renameButton.setEnabled(canEdit);
        panel.themeListScroll.setEnabled(enabled);
        panel.themesBorder.setTitleColor(enabled ? Color.black : Color.gray);
    }

    private final GradientFillPanel panel;
}
