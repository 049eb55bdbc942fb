/*
 * Builds a viewer panel that places an SVG canvas, an image view and a small black marker panel at
 * fixed positions, and wires mouse and button listeners that each receive this viewer. createPanel
 * loads SVG and image bytes from fixed files before building the layout. main places the result in
 * a 600x600 frame.
 */
package app.ui;

import java.awt.Color;
import java.awt.Container;
import java.io.File;
import java.io.FileInputStream;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.batik.dom.svg.SVGDOMImplementation;
import org.apache.batik.util.SVGConstants;
import org.w3c.dom.Document;


public class SvgViewer2 {
	/**
	 * These fields are package-private, so the listener classes handed this viewer can read and
	 * change them.
	 */
	int zoom = 0;
	JButton zoomInButton;
	JLabel infoLabel;
    ImageView imagePanel;
    SvgPanel svgCanvas;
    JButton zoomOutButton;
    Document document;
	int pageIndex = 0;
	JButton loadButton;
    JFrame window;
    
	int mode = 0;	
    
	public SvgViewer2(JFrame window) {
		
		this.imagePanel = new ImageView();
		this.loadButton = new JButton("Load...");
		this.zoomInButton = new JButton("zoom in");
		this.zoomOutButton = new JButton("zoom out");
		this.ratioBox = new JCheckBox("ratio");
		this.infoLabel = new JLabel();
		
		this.document = null;
		this.svgCanvas = new SvgPanel();
		this.window = window;
		
	}
	int count=0;
    static JFrame frame = new JFrame("Batik");

	
	
	public JComponent createPanel() {

		SVGDOMImplementation.getDOMImplementation().createDocument(
				SVGDOMImplementation.SVG_NAMESPACE_URI,
				SVGConstants.SVG_SVG_TAG, null).getDocumentElement();


		File file = new File("C:/Documents and Settings/user/Desktop/s.svg");
		try
		{
			// The buffer is sized from available(); a failure prints the stack trace and skips
			// setData and setMode.
			FileInputStream fis = new FileInputStream(file);
			byte[] svgData = new byte[fis.available()];
			fis.read(svgData);
			svgCanvas.setData(svgData);
			svgCanvas.setMode(1);
		}
		catch (Exception e) { e.printStackTrace(); }

		try
		{
			// Failures here are ignored silently, and the image panel is still set up below.
			FileInputStream imageStream = new FileInputStream(new File("c:\\my.jpg"));
			byte[] imageData = new byte[imageStream.available()];
			imageStream.read(imageData);
			imagePanel.setImageBytes(imageData);
		}
		catch (Exception e) {}

		imagePanel.setMode(1);
		imagePanel.setBounds(0, 0, 100, 300);
		imagePanel.addRegionBounds(0, 0, 50, 50);
		imagePanel.addMouseListener(new ClickPrintListener(this));

		svgCanvas.refresh();


		JPanel inner = new JPanel();
		// With a null layout, each child appears only where setBounds places it.
		inner.setLayout(null);
		Container buttonPanel = new JPanel();

		buttonPanel.add(loadButton);
		buttonPanel.add(zoomInButton);
		buttonPanel.add(zoomOutButton);
		buttonPanel.add(ratioBox);
		buttonPanel.add(infoLabel);

		
		JPanel mark = new JPanel();
		mark.setBackground(Color.black);
		svgCanvas.setBounds(50, 50, 100, 300);
		// The marker is a 5x5 pixel square at (350,350).
		mark.setBounds(350, 350, 5, 5);
		inner.add(svgCanvas);
		inner.add(imagePanel);
		inner.add(mark);

		svgCanvas.addMouseListener(new DragPointTracker(this));
		svgCanvas.addMouseMotionListener(new DragListener5(this));
		mark.addMouseListener(new MarkerMouseListener(this, mark));
		mark.addMouseMotionListener(new SvgResizeDragListener(this));
		ratioBox.addActionListener(new ToggleActionListener12(this));

		// The controller is only constructed with this viewer here; the object is not stored.
		new ViewerController(this);

		loadButton.addActionListener(new OpenFileListener(this, inner));

		return inner;
	}


	/**
	 * Runs standalone, using the shared static frame and ExitOnCloseAdapter4 as its window
	 * listener.
	 */
	public static void main(String[] args) {
		SvgViewer2 pp = new SvgViewer2(frame);
		frame.getContentPane().add(pp.createPanel());
		frame.addWindowListener(new ExitOnCloseAdapter4());

		frame.setSize(600, 600);
		frame.setVisible(true);
	}

	JCheckBox ratioBox;

}
