/*
 * Swing action for a label mnemonic that moves focus to the label's target component, but only
 * when that target exists and is enabled.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

class LabelMnemonicAction2 extends AbstractAction {
    public void actionPerformed(ActionEvent actionEvent) {
        JLabel label = (JLabel) actionEvent.getSource();
        Component target = label.getLabelFor();
        if (target != null && target.isEnabled()) {

            InputMap inputMap =
                SwingUtilities.getUIInputMap(label, JComponent.WHEN_FOCUSED);
            if (inputMap != null) {

                // Drops the label's Alt key-release bindings for the displayed mnemonic and for
                // VK_UNDEFINED from its UI input map before focus moves; a label without a UI
                // input map skips this step.
                inputMap.remove(
                    KeyStroke.getKeyStroke(label.getDisplayedMnemonic(),
                        ActionEvent.ALT_MASK, true));

                inputMap.remove(
                    KeyStroke.getKeyStroke(KeyEvent.VK_UNDEFINED,
                        ActionEvent.ALT_MASK, true));
            }

            label.getLabelFor().requestFocus();
        }
    }
}
