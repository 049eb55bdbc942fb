package app.ui;

import javax.swing.JFrame;

public class MainFrame7 extends JFrame
{
    private ShapePackPanel mainPanel;
    
    private void layoutContent() {
        this.getContentPane().add(this.mainPanel);
    }
    
    public MainFrame7() {
        this.mainPanel = new ShapePackPanel();
        this.layoutContent();
        // Close operation 3 is EXIT_ON_CLOSE, so closing this frame ends the application.
        this.setDefaultCloseOperation(3);
    }
}
