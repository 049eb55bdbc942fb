package app.ui;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;

/**
 * Workbench main frame.
 */
public class MainFrame8 extends JFrame {

    /**
     * Confirm exit from application.
     */
    public void confirmExit() {
        int result = JOptionPane.showConfirmDialog(this, "Are you want to exit?", "Exit", JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            System.exit(0);
        }
    }

    /**
     * Create workbench frame.
     */
    public MainFrame8() {
        this("Visual Modeling Framework frame");
    }

    /**
     * Initialize graphic environment for workbench frame.
     */
    public void initWindow() {
        final Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        setLocation(0, 0);
        setSize(dimension.width, dimension.height - 28);
        setVisible(true);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowCloseListener6(this));
    }

    /**
     * Get Main Menu of workbench frame.
     * @return workbench frame's main menu.
     */
    public  JMenuBar getOrCreateMenuBar() {
        if (getJMenuBar() == null) {
            super.setJMenuBar(new JMenuBar());
        }
        return getJMenuBar();
    }


    /**
     * Create workbench frame with specified title.
     * 
     * @param title frame's title.
     */
    public MainFrame8(String title) {
        super(title);
    }
}
