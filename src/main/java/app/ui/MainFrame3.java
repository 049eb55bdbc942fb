/*
 * Standalone Swing window that loads a toolbar model from TestModel.xml and shows it in a split
 * pane beside a drop panel. The constructor registers an implementation class with ModuleRegistry,
 * loads the model, builds a File menu with save and Import items, and adds a window listener. A
 * separate method re-encodes a chosen image file as a JPEG next to it.
 */
package app.ui;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.BorderLayout;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSplitPane;
import javax.swing.UIManager;

public class MainFrame3 extends JFrame {

	private DiagramView2 toolPanel;
	
	ToolBarSerializer model;
	
	private JSplitPane splitPane;

	/**
	 * Relative path, so the constructor resolves it against the working directory.
	 */
	String modelFile = "TestModel.xml";

	private DropPanel propertyPanel;

	/**
	 * Tries the Windows look and feel; if it is unavailable, the exception is ignored and the
	 * default look stays. The frame is placed at (20, 20) with a size of 500×300.
	 */
	public static void main(String[] args) {
		 try {
	            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
	        }
	        catch (Exception ex) {

	        }

		MainFrame3 frame = new MainFrame3();

		frame.setBounds(20, 20, 500, 300);

		frame.show();
	}

	/**
	 * Shows an open dialog that allows several files to be selected.
	 */
	public void openFile() {
		JFileChooser fc;

		fc = new JFileChooser();

		fc.setMultiSelectionEnabled(true);

		int v = fc.showOpenDialog(this);

		if (v == JFileChooser.APPROVE_OPTION) {
		}
	}

	/**
	 * The model is loaded during construction, before the frame is shown. A split resize weight of
	 * 0.3 gives the tool panel 30% of any extra width.
	 */
	public MainFrame3() {
		super();

		splitPane = new JSplitPane();

		toolPanel = new DiagramView2();

		model = new ToolBarSerializer();

		propertyPanel = new DropPanel();

		// The Class object is looked up on first use and cached in freeHandToolBarItemClass. A
		// missing class surfaces as NoClassDefFoundError from classForName.
		ModuleRegistry.getInstance().registerImplementation("freehandcolltoolbar.FreeHandCollapsableToolBarItem", freeHandToolBarItemClass == null ? (freeHandToolBarItemClass = classForName("v.C00109")) : freeHandToolBarItemClass);

		File ifile = new File(modelFile);

		model.loadFromFile(ifile);

		toolPanel.setModel(model);

		splitPane.setContinuousLayout(true);
		splitPane.setResizeWeight(.3);
		splitPane.setLeftComponent(toolPanel);
		splitPane.setRightComponent(propertyPanel);

		getContentPane().add(splitPane, BorderLayout.CENTER);

		// Swing fires window-closing listeners, including SaveOnCloseListener, before the exit
		// takes place.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		addWindowListener(new SaveOnCloseListener(this));

		JMenuBar menubar;

		menubar = new JMenuBar();

		JMenu menu;

		menu = new JMenu("File");

		JMenuItem mi;

		mi = new JMenuItem("save");
		mi.addActionListener(new ExecuteActionListener6(this));
		menu.add(mi);

		mi = new JMenuItem("Import");
		mi.addActionListener(new ActionDelegate16(this));
		menu.add(mi);

		menubar.add(menu);

		setJMenuBar(menubar);
	}

	/**
	 * Cache for the class looked up in the constructor; null until the first lookup.
	 */
	static Class freeHandToolBarItemClass;

	/**
	 * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError with the
	 * same message.
	 */
	static Class classForName(String name) {

		try {

			return Class.forName(name);

		} catch (ClassNotFoundException e){

			throw new NoClassDefFoundError(e.getMessage());

		}

		}

	/**
	 * Loads the chosen file into an ImageIcon and paints it onto a 3-byte BGR image of the same
	 * size. That image is encoded with default JPEG parameters under the same base name with a
	 * .jpg extension; for example, pic.png becomes pic.jpg.
	 */
	final void exportJpeg() {
		JFileChooser fc;

		fc = new JFileChooser();

		int result = fc.showOpenDialog(this);

		if (result == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();

		    ImageIcon icon = new ImageIcon(file.getAbsolutePath());

		    BufferedImage myImage = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(),BufferedImage.TYPE_3BYTE_BGR);

		     Graphics2D g2 = myImage.createGraphics();

		    g2.drawImage(icon.getImage(), 0, 0, icon.getIconWidth(), icon.getIconHeight(), null);

		   // Exceptions during naming, writing or encoding are caught and dropped.
		   try {
			   int lastDot = file.getAbsolutePath().lastIndexOf('.');

			   String baseName = file.getAbsolutePath().substring(0, lastDot);
		     FileOutputStream out = new FileOutputStream(baseName + ".jpg");

		      JPEGEncodeParam param = JPEGCodec.getDefaultJPEGEncodeParam(myImage);

		      JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);

		      encoder.encode(myImage, param);

		      out.flush();

		      out.close();

	}
		   catch (Exception ex) {

		   }
	}
}
}
