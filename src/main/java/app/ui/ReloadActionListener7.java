/*
 * Action listener that reloads the panel's theme, using the themeName the panel holds at the
 * moment the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener7 implements ActionListener {
    private final GradientFillPanel panel;

    public void actionPerformed(ActionEvent actionEvent) {
        GradientFillPanel gradientFillPanel = this.panel;
        gradientFillPanel.loadNamedTheme(gradientFillPanel.themeName);
    }

    ReloadActionListener7(GradientFillPanel gradientFillPanel) {
        this.panel = gradientFillPanel;
    }
}
