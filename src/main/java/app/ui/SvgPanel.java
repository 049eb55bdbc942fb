/*
 * Shows SVG bytes in a Batik canvas: readStream and setData only store the raw bytes, and refresh
 * parses them into a DOM, reads the root width and height as integers, adds a viewBox when none is
 * set and hands the document to the canvas. getSvgSize reports the width and height read by the
 * last successful parse. Change observers are held in the listeners vector through addListener and
 * removeListener.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import org.apache.batik.dom.svg.SAXSVGDocumentFactory;
import org.apache.batik.swing.JSVGCanvas;
import org.apache.batik.util.XMLResourceDescriptor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.svg.SVGDocument;

public class SvgPanel extends SnapshotTreePanel
{
   private JSVGCanvas canvas;
   Vector listeners;

   public void readStream(InputStream input)
   {
      byte[] buf = null;
      
      try
      {
         
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         byte[] chunk = new byte[4096];
         int n;
         // The stream is read to its end in 4096-byte chunks; on an IOException the partial bytes
         // are dropped, null is stored and size 0 is logged. The stream is not closed here.
         while ((n = input.read(chunk)) != -1)
         {
            out.write(chunk, 0, n);
         }
         buf = out.toByteArray();

      }
      catch (IOException e)
      {
         Log.logThrowableWarning(e);
      }
      storeData(buf);
      
   }

   public void removeListener(ChangeObserver observer)
   {
      listeners.remove(observer);
   }

   public void setBounds(int x, int y, int w, int h)
   {
      super.setBounds(x, y, w, h);
   }

   public void setData(byte[] value)
   {
      storeData(value);
   }

   public void refresh()
   {
      render();
   }

   protected InputStream getDataStream()
   {
      // With no bytes stored, the ByteArrayInputStream constructor throws NullPointerException,
      // which render's outer catch logs.
      return new ByteArrayInputStream(data);
   }

   private JSVGCanvas getCanvas()
   {
      return canvas;
   }

   private void render()
   {
      Log.logLine("refresh");

      String svgParser = XMLResourceDescriptor.getXMLParserClassName();
      // The factory is created non-validating, and uri is passed as the document URI.
      SAXSVGDocumentFactory documentFactory = new SAXSVGDocumentFactory(
         svgParser, false);

      String uri = "http://22.22";
      
      try
      {
         InputStream svgStream = getDataStream();
         // The inner catch logs parse and apply failures, so the stream is still closed
         // afterwards.
         try
         {
            Document doc = documentFactory.createDocument(uri, svgStream);

            applyDocument(doc);
         }
         catch (Exception ex)
         {
            Log.logThrowableWarning(ex);
         }

         svgStream.close();
      }
      catch (Exception ex)
      {
         Log.logThrowableWarning(ex);
      }
   }

   private void applyDocument(Document doc)
   {
      SVGDocument svgDoc = (SVGDocument) doc;

      Element xRoot = svgDoc.getRootElement();
      String sWidth = xRoot.getAttribute("width");
      String sHeight = xRoot.getAttribute("height");

      // Width and height must be plain integers; a value such as 100px or an empty attribute
      // throws NumberFormatException, which render logs, and the canvas keeps its previous
      // document.
      contentWidth = new Integer(sWidth);
      contentHeight = new Integer(sHeight);

      String viewBox = xRoot.getAttribute("viewBox");
      if (viewBox == null || viewBox == "")
      {
         // The added viewBox spans the declared size, e.g. width 200 and height 100 give 0 0 200
         // 100, so the drawing scales with the canvas.
         StringBuffer box = new StringBuffer();
         box.append("0 0 ");
         box.append(sWidth);
         box.append(" ");
         box.append(sHeight);
         xRoot.setAttribute("viewBox", box.toString());
      }

      if (!scaleToFit)
      {
         // With scaleToFit off, preserveAspectRatio none lets the drawing stretch to fill the
         // canvas in both directions.
         xRoot.setAttribute("preserveAspectRatio", "none");
      }

      canvas.setSVGDocument(svgDoc);
   }

   public void addListener(ChangeObserver observer)
   {
      listeners.add(observer);
   }

   private void storeData(byte[] value)
   {
      data = value;
      int len = 0;
      if (data != null)
      {
         len = data.length;
      }
      Log.logLine("size: " + len);
   }

   public Dimension getSvgSize()
   {
      Log.logLine("dm: " + contentWidth + ", " + contentHeight);

      return new Dimension(contentWidth, contentHeight);
   }

   public SvgPanel()
   {
      canvas = new SvgPreviewCanvas();
      listeners = new Vector();

      setLayout(new BorderLayout());
      add(canvas, "Center");

      // The canvas treats every document it gets as dynamic, and RenderingListener receives its
      // rendering events.
      canvas.setDocumentState(JSVGCanvas.ALWAYS_DYNAMIC);
      canvas.addGVTTreeRendererListener(new RenderingListener(this));
   }
}
