/*
 * Standalone test window that shows one RangeSliderMenuItem built from two icons loaded from
 * files, registers itself as its placement listener and prints each placement to standard output.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class IconFrame extends JFrame implements PlacementListener
{
    private RangeSliderMenuItem pageSelector;

    String classIconPath = "D:/whitehole/Resources/icons/toolbar/icon_class.gif";

    String openIconPath = "D:/whitehole/Resources/icons/toolbar/open_folder.gif";

    String closeIconPath = "D:/whitehole/Resources/icons/toolbar/close_folder.gif";

    public IconFrame()
    {
        ImageIcon classIcon = new ImageIcon(classIconPath);
        ImageIcon closeIcon = new ImageIcon(closeIconPath);
        pageSelector = new RangeSliderMenuItem(closeIcon, classIcon);
        pageSelector.addListener(this);
        JPanel panel = new JPanel();
        panel.add(pageSelector);
        getContentPane().add(panel, BorderLayout.CENTER);
    }

    public static void main(String args[])
    {
        IconFrame frame;
        frame = new IconFrame();
        frame.show();
        // Closing the window is handled by ExitWindowListener, added after the frame is shown.
        frame.addWindowListener(new ExitWindowListener());
    }

    public void onPlace(RangeSliderMenuItem source, int firstRow, int lastRow)
    {
        // Prints lastRow under the label col and firstRow under row; for example onPlace(s, 2, 3)
        // prints col: 3, row: 2.
        System.out.println("col: " + lastRow + ", row: " + firstRow);
    }
}
