/*
 * Window whose content pane holds a single ShapePackPanel, which the constructor creates and then
 * adds.
 */
package app.ui;

import javax.swing.JFrame;

public class MainFrame7 extends JFrame
{
    private ShapePackPanel mainPanel;
    
    private void layoutContent() {
        this.getContentPane().add(this.mainPanel);
    }
    
    public MainFrame7() {
        // The panel must exist before layoutContent() runs, since that method reads this field.
        this.mainPanel = new ShapePackPanel();
        this.layoutContent();
        // Closing this frame ends the application.
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }
}
