/*
 * Runs a single diagram and exchanges it as text: a Base64 string of a zip that holds a serialized
 * project under "project" and an SVG image under "image". setText stores the incoming data and
 * select stores the highlight size. clear then starts the application, shows the window and calls
 * open, which loads the project and keeps its diagram editor. getRange paints that editor into
 * pixels, getText commits edits and writes project and image back in the same format, and close
 * ends the process.
 */
package app.ui;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.apache.batik.transcoder.XMLAbstractTranscoder;
import org.apache.batik.transcoder.image.PNGTranscoder;

public class ProjectPreview  implements TextBuffer2, DialogContent
{
	private DiagramFrame window ;
	private DiagramCanvas diagram ;
	public static final String PROJECT_KEY = "project" ;
	public static final String IMAGE_KEY = "image" ;
	private SocketClient listener ;
	private String projectData ;
	private int width ;
	private int height ;
	
	/**
	 * Call this before open, which uses these values for the highlight bounds; getRange takes its
	 * own size instead.
	 */
	@Override public void select(int width2, int height2)
	{
		this.width = width2 ;
		this.height = height2 ;
	}

	public void notifyListener()
	{
		listener.sendStatusRequest();
	}

	@Override public void setText(String text)
	{
		projectData = text;
	}

	/**
	 * Decodes a string in the getText format, converts its SVG image entry to PNG with Batik,
	 * draws it at the origin of a width by height image and returns the pixels. Any failure,
	 * including a missing image entry, is logged and returns null.
	 */
	public int[] findMatches(String data, int width, int height)
	{
		try
		{
			byte[] packedBytes = Base64Codec2.decodeString(data) ;
			ByteArrayInputStream inp = new ByteArrayInputStream(packedBytes) ;
			ZipArchive zip = new ZipArchive(inp) ;
			inp.close();
			NamedBytes image = zip.findEntry(IMAGE_KEY);
			ByteArrayInputStream in = new ByteArrayInputStream(image.getData());
			BufferedImage img = (BufferedImage)ImageProvider.getInstance().createImage(width, height);
			XMLAbstractTranscoder trans = new PNGTranscoder();
			TranscoderInput svgIn = new TranscoderInput(in);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			TranscoderOutput output = new TranscoderOutput(out);
			trans.transcode(svgIn, output);
			out.flush();
			out.close();
			in.close();
			byte[] bytes = out.toByteArray() ;
			// ImageIcon decodes the PNG bytes; the image is drawn unscaled, so anything beyond
			// width by height is cut off.
			img.createGraphics().drawImage(new ImageIcon(bytes).getImage(), 0 , 0, null);
			return ImageProvider.getInstance().toPixels(img, width, height) ;
		}
		catch(Exception x)
		{
			Log.logThrowableWarning(x);
		}
		return null;
	}

	@Override public void clear()
	{
		AppBootstrap.initApplication(true);
		WorkspaceSettings.getInstance().setLimit(2);
		window = new DiagramFrame();
        window.setBounds(0, 0, 400, 400);
        window.show() ;
        try
        {
        	// If maximizing throws, the failure is only logged at debug level and the window keeps
        	// its 400 by 400 bounds.
        	window.setExtendedState(Frame.MAXIMIZED_BOTH);
        }
        catch(Exception x)
        {
        	Log.logStackTraceDebug(x);
        }
        window.saveAndClose();
		open();
	}

	/**
	 * The rest of clear(), run once the licence check in saveAndClose has let the window open:
	 * loads projectData and opens its diagram's editor window on the desktop.
	 */
	void open()
	{
		// The window does not close by itself; closing is left to WindowCloseListener9 and to this
		// object as the controller's close handler.
		window.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE) ;
		window.addWindowListener(new WindowCloseListener9(this));
		window.getController().setCloseHandler(this);
		try
		{
			byte[] packedBytes = Base64Codec2.decodeString(projectData);
			ByteArrayInputStream inp = new ByteArrayInputStream(packedBytes);
			ZipArchive zip = new ZipArchive(inp);
			inp.close();
			NamedBytes project = zip.findEntry(PROJECT_KEY);
			DefaultDiagramEditor de = new DefaultDiagramEditor();
			// Only the project entry is read here; the image entry is ignored.
			AbstractDiagram d = window.getController().getProject().openFromBytes(project.getData(), de);
			ComponentInternalFrame f = (ComponentInternalFrame)window.getController().getDiagramManager().openDiagram(d);
			// If no editor window is made, diagram stays null and getRange returns an unpainted
			// image.
			if(f != null)
			{
				diagram = f.getEditor();
				diagram.setHighlightBounds(new Rectangle(0, 0, width, height));
			}
		}
		catch(Exception x)
		{
			Log.logThrowableWarning(x);
		}
	}
	
	/**
	 * Synchronized on the class, as is serializeElement, so a render and a serialization never run
	 * at the same time. It fills the background, resets the tool controller, paints at scale 1 and
	 * draws the licence overlay. A painting error is logged at debug level and leaves whatever was
	 * already drawn, and a null canvas returns the new image unpainted.
	 */
	static protected synchronized int[] renderElement(DiagramCanvas panel, int width, int height)
	{
		Image img = ImageProvider.getInstance().createImage(width, height);
		if(panel != null)
		{
			try
			{
				Graphics2D graphics = (Graphics2D)img.getGraphics() ;
				graphics.setColor(panel.getBackground());
				graphics.fillRect(0, 0, width, height);
				panel.getToolController().reset();
				// The editor is left at scale 1 after this call.
				panel.setScale(1F);
				boolean isActive = true;
				panel.paint2(graphics);
				LicenseManager2.getInstance().drawOverlay(graphics, width, height, isActive);
			}
			catch(Exception x)
			{
				Log.logStackTraceDebug(x) ;
			}
		}
		return ImageProvider.getInstance().toPixels((BufferedImage)img, width, height) ;
	}

	@Override public int[] getRange(int width, int height)
	{
		return renderElement(diagram, width, height) ;
	}

	@Override public void close()
	{
		// Ends the whole process without saving, so edits are kept only if getText was called
		// first.
		System.exit(0);
	}

	@Override public Component getComponent()
	{
		return null;
	}

	@Override public String getText()
	{
		// Pending edits are committed first so the serialized project includes them; this needs
		// open to have found an editor window, because serializeElement dereferences the panel.
		window.getController().getDiagramManager().commitChanges();
		return serializeElement(window.getController().getProject(), diagram);
	}
	
	@Override public void setListener(SocketClient listener)
	{
		this.listener = listener;
	}
	
	/**
	 * Serializes the panel's model, then paints it into an SVG image of the highlight size using
	 * the same steps as renderElement. It zips both entries and returns them as Base64, the format
	 * that open and findMatches read. A paint failure is logged and the overlay is still drawn.
	 */
	static protected synchronized String serializeElement(Project2 project, DiagramCanvas panel)
	{
		SimpleElement errors = new SimpleElement();
		byte[] project_bytes = project.serialize(panel.getModel(), null, errors) ;
		int width = panel.getHighlightWidth() ;
		int height = panel.getHighlightHeight() ;
		SvgImage img = new SvgImage(width, height);
		Graphics2D graphics = (Graphics2D)img.getGraphics() ;
		graphics.setColor(panel.getBackground());
		graphics.fillRect(0, 0, width, height);
		panel.getToolController().reset();
		panel.setScale(1F);
		boolean isActive = true;
		try {
			panel.paint2(graphics);
		} catch (Exception e) {
			Log.logThrowableWarning(e);
		}
		LicenseManager2.getInstance().drawOverlay(graphics, width, height, isActive);
		ZipArchive zip = new ZipArchive() ;
		zip.add(new NamedBytes(PROJECT_KEY, project_bytes)) ;
		DocumentWriter writer = new DocumentWriter(img);
		byte[] image_bytes = writer.toBytes() ;
		zip.add(new NamedBytes(IMAGE_KEY, image_bytes)) ;
		project_bytes = zip.toByteArray();
		return Base64Codec2.encodeToString(project_bytes);
	}
}
