/*
 * A Swing component that parses SVG bytes with Batik and shows them in a JSVGCanvas. setSvgData
 * must be called first because loading reads those bytes. installDocument fills in a missing
 * viewBox, optionally turns off aspect preservation, sets the document on the canvas and attaches
 * a click handler to every element. The mouse, drag and render listeners all receive this panel,
 * so they share its state fields.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.JComponent;

import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.swing.JSVGCanvas;
import org.apache.batik.swing.svg.JSVGComponent;
import org.apache.batik.util.XMLResourceDescriptor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.svg.SVGDocument;

public class SvgPanel2 extends JComponent 
{
	private JSVGCanvas canvas;
	/**
	 * Observers are registered here through addListener and removeListener.
	 */
	Vector listeners;
	boolean loaded;
	int state;
	
    int dragState;
    public static final int PRESERVE_NONE = 0;
    public static final int PRESERVE_DEFAULT = 2;

    public void removeListener(ChangeObserver l) 
    {
        listeners.remove(l);
    }//end removeListener

    public void addListener(ChangeObserver l) 
    {
        listeners.add(l);
    }//end addListener
	
	private boolean aspectEnabled;
	SVGDocument svgDocument;
	Element focusElement;
	Element hoverElement;
	
	public SvgPanel2()
	{
		super();
		this.aspectEnabled=false;
		this.svgDocument=null;
		this.loaded=false;
		this.hoverElement=null;
		this.focusElement=null;
		this.state=0;
		this.dragState=0;
		this.canvas=new JSVGCanvas();
		this.listeners=new Vector();
		this.canvas.addMouseListener(new PressDragAdapter(this));
		MouseMotionListener md=new DragMoveListener2(this);
		this.canvas.addMouseMotionListener(md);
		this.setLayout(new BorderLayout());
		this.setOpaque(false);
		this.add("Center",this.canvas);
		// The document is kept always dynamic, which Batik requires for the DOM click listeners
		// added later to fire.
		this.canvas.setDocumentState(JSVGComponent.ALWAYS_DYNAMIC);
		this.canvas.addGVTTreeRendererListener(new GvtRenderListener(this));
	}//SvgPanel2 constructor

    /**show the SVG as scaled*/
    public void paintScaled(Graphics g,int desiredWidth,int desiredHeight) 
    {
        // The panel is painted at its current size into an off-screen image, then drawn stretched
        // to the requested size. A zero width or height makes the BufferedImage constructor throw.
        BufferedImage bi=new BufferedImage(getWidth(),getHeight(), BufferedImage.TYPE_4BYTE_ABGR);
        Graphics2D g2=bi.createGraphics();
        paint(g2);
        Graphics2D g2x=(Graphics2D)g;
        g2x.drawImage(bi,0,0,desiredWidth,desiredHeight,null);
    }//end paintScaled

    public void reload() 
    {
        loadDocument();
    }

	/**
	 * Load and canvas the SVG
	 */
	private void loadDocument()
	{
		String parser = XMLResourceDescriptor.getXMLParserClassName();
		SAXSVGDocumentFactory createSVGDocumentFactory=new SAXSVGDocumentFactory(parser,false);
		String svgFile="http://22.22";
		Document doc=null;
		try
		{
			// The bytes are parsed against a fixed document URI. An IOException is logged and
			// leaves the previous document installed.
			doc = createSVGDocumentFactory.createDocument(svgFile, this.dataStream());
			this.installDocument(doc);
		}
		catch(IOException ie)
		{
			Log.logThrowableWarning(ie);
		}
	}//end loadDocument
	
	private void installDocument(final Document doc) 
	{
        //Work with Root Element Here
	    Element element=((SVGDocument)doc).getRootElement();
	    String w=element.getAttribute("width");
	    String h=element.getAttribute("height");
	    String viewBox=element.getAttribute("viewBox");
	    // Without a viewBox, one is built from the width and height. For example, width 200 and
	    // height 100 give "0 0 200 100".
	    if(viewBox==null||viewBox.length()==0)
	    {
	        StringBuffer sb=new StringBuffer();
	    	sb.append("0 0 ");
	    	sb.append(w);
	    	sb.append(" ");
	    	sb.append(h);
	    	String viewBoxValue=sb.toString();
	    	element.setAttribute("viewBox",viewBoxValue);
	    }//end if
	    
	    // With aspect preservation off, the drawing stretches to fill the canvas in both
	    // directions.
	    if(aspectEnabled==false)
	    {
	    	element.setAttribute("preserveAspectRatio","none");
	    }//end if
	    
	    this.svgDocument=(SVGDocument)doc;
		this.canvas.setSVGDocument((SVGDocument)doc);
		this.addClickListeners();
	}//end installDocument
	
	
	
	public void setSvgData(byte[] data) 
	{
		this.storeBytes(data);
	}
	

    private byte[] bytes=null;
	private void storeBytes(byte[] b)
	{
	    this.bytes=b;
	}//end storeBytes
	
	/**
	 * Each call wraps the stored bytes in a new stream, so the document can be parsed again.
	 */
	private InputStream dataStream()
	{
		return new ByteArrayInputStream(this.bytes);
	}
	

	public void addClickListeners()
	{
        // Every element in the document gets its own click handler.
        NodeList n=((Document)this.svgDocument).getElementsByTagName("*");
        int l=n.getLength();
        for(int i=0;i<l;i++)
        {
        	EventTarget t=(EventTarget)n.item(i);
        	if(t!=null)
        	{
            	t.addEventListener("click",new SvgCircleClickHandler(this),false);
        	}
        }
	}//end addClickListeners

	public Dimension getSvgSize() 
	{
		int x=0;
		int y=0;
		
		// If no document is loaded, the bytes are parsed just to read the size, and that document
		// is kept but not shown on the canvas.
		if(this.svgDocument==null)
		{
			String parser = XMLResourceDescriptor.getXMLParserClassName();
			SAXSVGDocumentFactory createSVGDocumentFactory=new SAXSVGDocumentFactory(parser,false);
			String svgFile="http://22.22";
			Document doc=null;
			try
			{
				doc = createSVGDocumentFactory.createDocument(svgFile, this.dataStream());
			}
			catch(IOException ie)
			{
			}
			Element element=((SVGDocument)doc).getRootElement();
			this.svgDocument=(SVGDocument)doc;
			
			String w=element.getAttribute("width");
			String h=element.getAttribute("height");
			// Width and height must be plain integer strings, or the Integer constructor throws
			// NumberFormatException.
			Integer i=new Integer(w);
			x=i.intValue();
			Integer j=new Integer(h);
			y=j.intValue();
		}
		else
		{
			Element element=this.svgDocument.getRootElement();
			String w=element.getAttribute("width");
			String h=element.getAttribute("height");
			Integer i=new Integer(w);
			x=i.intValue();
			Integer j=new Integer(h);
			y=j.intValue();
		}
		return new Dimension(x,y);
	}//end getSvgSize
	
	/**
	 * Mode 0 turns aspect preservation off and mode 2 turns it on, matching PRESERVE_NONE and
	 * PRESERVE_DEFAULT. Any other value changes nothing, and the setting takes effect at the next
	 * load.
	 */
	public void setAspectMode(int mode) 
	{
		if(0==mode)
		{
			this.aspectEnabled=false;		
		}
		else if(2==mode)
		{
			this.aspectEnabled=true;		
		}
	}//end setAspectMode
	
}//end SvgPanel2
