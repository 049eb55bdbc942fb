/*
 * Constructing this class opens a small frame with a single Close button and registers a shutdown
 * hook thread. launch prints a start message and creates the frame.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * The main window
 *
 */
public class MainWindow3 extends JFrame {

    /**
     * Hides the frame and then disposes it, releasing its native resources.
     */
    public void closeWindow() {
        setVisible(false);
        dispose();
    }

    public MainWindow3() {
        getContentPane().setLayout(new BorderLayout());
        // only button
        AbstractButton button = new JButton("Close");
        button.addActionListener(new InvokeListener(this));
        getContentPane().add(button, BorderLayout.CENTER);
        // Closing the frame from its title bar exits the JVM, which runs the shutdown hook
        // registered below.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setBounds(0, 0, 100, 100);
        setVisible(true);
        ExternalLauncherThread thread = new ExternalLauncherThread(this);
        Runtime.getRuntime().addShutdownHook(thread);
    }

    public static void launch(String[] args) {
        System.out.println("Start");
        new MainWindow3();
    }

}
