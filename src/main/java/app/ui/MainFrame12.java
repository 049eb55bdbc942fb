/*
 * Standalone window holding one SliderMenuItem built with folder and leaf icons loaded from fixed
 * file paths. The frame registers itself as that item's listener and logs each reported row and
 * column. main builds it, packs it, shows it and attaches an ExitOnCloseAdapter2.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class MainFrame12 extends JFrame implements CellChangeListener {

    /**
     *  CellChangeListener interface
     */
    public void cellChanged(SliderMenuItem item, int row, int column) {
        // Logs in the form "col: C, row: R".
        Log.logLine("col: " + column + ", row: " + row);
    }


    public static void main(String args[]) {
        Window frame = new MainFrame12();
        frame.pack();
        frame.show();
        // The listener is attached after show, so the window is already visible at that point.
        frame.addWindowListener(new ExitOnCloseAdapter2());
    }

    public MainFrame12() {
        super();
        this.title = "D:/whitehole/Resources/icons/toolbar/open_folder.gif";
        // ImageIcon does not throw when the file is missing; the icon just has no image.
        ImageIcon leaf = new ImageIcon(classIcon);
        ImageIcon folder = new ImageIcon(closedFolderIcon);

        tree = new SliderMenuItem(folder, leaf);
        tree.addListener(this);
        JPanel pan = new JPanel();
        pan.add(tree);
        this.getContentPane().add(pan, BorderLayout.CENTER);
    }

    String title;
    String classIcon = "D:/whitehole/Resources/icons/toolbar/icon_class.gif";
    String closedFolderIcon = "D:/whitehole/Resources/icons/toolbar/close_folder.gif";

    private SliderMenuItem tree;

}
