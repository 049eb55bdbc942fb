/*
 * Demo frame that builds a SliderMenuItem from two icons loaded from fixed file paths and places
 * it in a centered panel. It registers itself as the item's listener and logs each row and column
 * the item reports through positionItem. main creates and shows the frame, then attaches a
 * WindowCloser.
 */
import java.awt.Window;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class GridDemoFrame extends JFrame implements PositionListener2
{
	String openFolderIconPath;
	String classIconPath = "D:/whitehole/Resources/icons/toolbar/icon_class.gif";
	String closedFolderIconPath = "D:/whitehole/Resources/icons/toolbar/close_folder.gif";

	private SliderMenuItem grid;

	public GridDemoFrame()
    {
		openFolderIconPath = "D:/whitehole/Resources/icons/toolbar/open_folder.gif";
		ImageIcon classIcon = new ImageIcon(classIconPath);
		ImageIcon closed = new ImageIcon(closedFolderIconPath);
		grid = new SliderMenuItem(closed, classIcon);
		// Registering the frame routes the item's position callbacks into positionItem below.
		grid.addChangeListener(this);
		JPanel jp = new JPanel();
		jp.add(grid);
        getContentPane().add(jp, "Center");
	}

    public static void main(String[] args)
    {
        Window window = new GridDemoFrame();
        window.show();
        window.addWindowListener(new WindowCloser());
    }

	public void positionItem(SliderMenuItem model, int row, int column)
	{
		// Output reads column first, e.g. "col: 3, row: 2".
		Log.logLine("col: " + column + ", row: " + row);
	}
}
