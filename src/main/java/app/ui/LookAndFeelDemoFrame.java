/*
 * Shows a frame whose menu switches the Swing look and feel, over a desktop pane holding one
 * internal frame. main sets the frame size and exit-on-close, then shows it. The constructor first
 * tries the Windows look. It then builds radio buttons whose action commands carry look-and-feel
 * class names, and finally adds the desktop pane.
 */
package app.ui;

import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class LookAndFeelDemoFrame extends JFrame {

  //Defining the action listener for the menu item.
  private ActionListener lookAndFeelListener = new LookAndFeelListener(this);

  //Main method, which starts up the application.	
  public static void main(String[] args) {

    LookAndFeelDemoFrame frame = new LookAndFeelDemoFrame();
    // Closing this window ends the JVM.
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setBounds(0, 0, 1000, 800);
    frame.show();
  }

//Constructor.  Creates the GUI.
  public LookAndFeelDemoFrame() {

    //Start with the Windows look and feel.
    try {
      UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
      // Reapplies UI delegates to components already in this frame after the look changes.
      SwingUtilities.updateComponentTreeUI(this);
    } catch (Exception e) {
      // If the class is missing or unsupported, the trace is printed and the current look stays.
      e.printStackTrace();
    }

    //Creating the menu bar.
    JMenuBar menuBar = new JMenuBar();
    JMenu menu = new JMenu();
    menu.setText("Look and Feel");

    JRadioButton metalButton = new JRadioButton("Metal");
    // The action command holds a look-and-feel class name. All buttons share one listener
    // instance.
    metalButton.setActionCommand("javax.swing.plaf.metal.MetalLookAndFeel");
    metalButton.addActionListener(lookAndFeelListener);

    JRadioButton motifButton = new JRadioButton("Motif");
    motifButton.setActionCommand("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
    motifButton.addActionListener(lookAndFeelListener);

    JRadioButton windowsButton = new JRadioButton("Windows");
    windowsButton.setActionCommand("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
    windowsButton.addActionListener(lookAndFeelListener);

    JRadioButton gtkButton = new JRadioButton("GTK");
    gtkButton.setActionCommand("com.sun.java.swing.plaf.gtk.GTKLookAndFeel");
    gtkButton.addActionListener(lookAndFeelListener);

    // The group keeps at most one of these radio buttons selected.
    ButtonGroup buttonGroup = new ButtonGroup();
    buttonGroup.add(metalButton);
    buttonGroup.add(motifButton);
    buttonGroup.add(windowsButton);
    buttonGroup.add(gtkButton);

    menu.add(metalButton);
    menu.add(motifButton);
    menu.add(windowsButton);
    menuBar.add(menu);

    setJMenuBar(menuBar);

    JDesktopPane desktopPane = new JDesktopPane();

    //Add the desktop pane to the center of the content pane:
    getContentPane().add(desktopPane, "Center");

    //Create an internal frame:
    DecoratedInternalFrame iFrame = new DecoratedInternalFrame();
    iFrame.setTitle("MyInternalFrame Title");
    iFrame.setResizable(true);
    iFrame.setIconifiable(true);
    iFrame.setClosable(true);
    iFrame.setMaximizable(true);
    iFrame.setVisible(true);
    // The internal frame sits at (200, 200) inside the desktop pane and is 200 pixels square.
    iFrame.setBounds(200, 200, 200, 200);

    //Add the internal frame to the pane:
    desktopPane.add(iFrame);
  }


}
