/*
 * Demo frame that builds a SliderMenuItem2 from a closed-folder icon and a class icon read from
 * absolute file paths, registers itself as its PositionListener and prints each reported column
 * and row to standard output. main shows the frame and then attaches a WindowCloser2.
 */
import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class IconTreeDemo extends JFrame implements PositionListener {

	private SliderMenuItem2 tree;
	String openFolderPath;
	String classIconPath = "D:/whitehole/Resources/icons/toolbar/icon_class.gif";
	String closedFolderPath = "D:/whitehole/Resources/icons/toolbar/close_folder.gif";
	

	public IconTreeDemo() {
		
		openFolderPath = "D:/whitehole/Resources/icons/toolbar/open_folder.gif";
		
		ImageIcon classIcon = new ImageIcon(classIconPath);
		ImageIcon closedFolderIcon = new ImageIcon(closedFolderPath);
		tree = new SliderMenuItem2(closedFolderIcon, classIcon);
		tree.addListener(this);
		
		Container content = new JPanel();
		content.add(tree);
		getContentPane().add(content, BorderLayout.CENTER);
	}

	public static void main(String args[]) {
		IconTreeDemo frame = new IconTreeDemo();
		frame.show();
		frame.addWindowListener(new WindowCloser2());
	}

	public void onPositionChanged(
		SliderMenuItem2 tree,
		int row,
		int column) {
			// Column is printed before row, the reverse of the parameter order.
			System.out.println("col: "+column+", row: "+row);
	}
}
