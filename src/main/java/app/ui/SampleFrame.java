/*
 * Frame holding one placeholder button in the north region; any exception during setup is printed,
 * not thrown.
 */
package app.ui;

import javax.swing.JButton;
import javax.swing.JFrame;

public class SampleFrame extends JFrame{
    JButton sampleButton = new JButton();

    public SampleFrame() {
        try {
            initComponents();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void initComponents() throws Exception {
        sampleButton.setText("jButton1");
        this.getContentPane().add(sampleButton, java.awt.BorderLayout.NORTH);
    }
}
