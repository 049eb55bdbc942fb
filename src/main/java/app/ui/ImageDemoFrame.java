/*
 * Small demo window. The constructor adds one image panel per array slot in a flow layout. main
 * shows the frame and then loads the same JPEG file from disk into every panel.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class ImageDemoFrame extends JFrame {
	private ImagePanel[] panels;

	long startTime;

	public ImageDemoFrame() {
		super();
		panels = new ImagePanel[1];
		startTime = System.currentTimeMillis();
		getContentPane().setLayout(new FlowLayout());
		for (int i = 0; i < panels.length; i++) {
			panels[i] = new ImagePanel(this);
			getContentPane().add(panels[i]);
		}
		this.setBounds(20, 20, 400, 400);
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
	}

	public static void main(String[] args) {
		ImageDemoFrame frame = new ImageDemoFrame();
		frame.show();
		frame.loadImages();
	}

	public void loadImages() {
		startTime = System.currentTimeMillis();

		for (int i = 0; i < panels.length; i++) {
			try {
				FileInputStream fis = new FileInputStream(new File(
						"D:/sample/UMLProjects/screenpainter.jpg"));
				// The buffer is sized from available() and filled in a single read before the
				// toolkit decodes the bytes into an Image.
				int len = fis.available();
				byte[] buffer = new byte[len];
				fis.read(buffer);
				fis.close();
				Image image = Toolkit.getDefaultToolkit().createImage(buffer);
				panels[i].setImage(image);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
