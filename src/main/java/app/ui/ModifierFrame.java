/*
 * Frame of 300 by 300 pixels at position 100,100 holding one button whose clicks go to a
 * ModifierToggleListener; the constructor shows it at once.
 */
package app.ui;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;

public class ModifierFrame extends JFrame {
    public ModifierFrame() {
        setBounds(100, 100, 300, 300);
        AbstractButton btnProceed = new JButton("Change modifier");
        btnProceed.addActionListener(new ModifierToggleListener(this));
        getContentPane().add(btnProceed);
        show();
    }
}
