// Stand-in for Adobe's Acrobat viewer, which no registry serves. It is not a PDF renderer: it
// holds the document bytes, counts the pages and keeps the current page and zoom. When PDFBox
// (org.apache.pdfbox, served by Maven Central) is on the class path, the pages are drawn by it;
// otherwise the panel shows the page number only.
package com.adobe.acrobat;

import com.adobe.acrobat.gui.ViewerPanel;

import java.awt.BorderLayout;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class Viewer extends ViewerPanel {
  private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

  private final ViewerContext context = new ViewerContext(this);
  private final JLabel page = new JLabel("", SwingConstants.CENTER);
  private byte[] data;
  private int pageCount;
  private int currentPage;
  private double zoom = 1.0;
  private boolean fitWidth;
  private boolean active;
  private java.lang.Object document;

  public Viewer() {
    add(new JScrollPane(page), BorderLayout.CENTER);
  }

  public ViewerContext getContext() {
    return context;
  }

  public void setDocumentInputStream(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    int n;
    while ((n = in.read(buf)) > 0) {
      out.write(buf, 0, n);
    }
    closeDocument();
    data = out.toByteArray();
    currentPage = 0;
    pageCount = 0;
    // Pages are counted by matching "/Type /Page" in the raw bytes, read as ISO-8859-1, rather
    // than by reading the document's page tree as the Acrobat viewer does.
    Matcher m = PAGE.matcher(new String(data, "ISO-8859-1"));
    while (m.find()) {
      pageCount++;
    }
    if (active) {
      showPage(0);
    }
  }

  public void activate() {
    active = true;
    showPage(currentPage);
  }

  public void deactivate() {
    active = false;
    closeDocument();
  }

  public int getPageCount() {
    return pageCount;
  }

  /** Zero-based. */
  public int getCurrentPage() {
    return currentPage;
  }

  public void zoomTo(double zoom) {
    fitWidth = false;
    this.zoom = zoom;
    showPage(currentPage);
  }

  public double getZoom() {
    return zoom;
  }

  /** ActualSize, FitWidth, FitVisible, ShowBookmarks, HideBookmarks. */
  public void execMenuItem(String item) {
    if ("ActualSize".equals(item)) {
      fitWidth = false;
      zoom = 1.0;
    } else if ("FitWidth".equals(item) || "FitVisible".equals(item)) {
      fitWidth = true;
    }
    showPage(currentPage);
  }

  void showPage(int index) {
    if (pageCount > 0) {
      currentPage = Math.max(0, Math.min(index, pageCount - 1));
    }
    statusbar.setText("Page " + (pageCount == 0 ? 0 : currentPage + 1) + " of " + pageCount);
    BufferedImage image = active ? render(currentPage) : null;
    if (image != null) {
      page.setIcon(new ImageIcon(image));
      page.setText(null);
    } else {
      page.setIcon(null);
      page.setText(data == null ? "" : "Page " + (currentPage + 1) + " of " + pageCount);
    }
    revalidate();
    repaint();
  }

  private BufferedImage render(int index) {
    if (data == null || pageCount == 0) {
      return null;
    }
    try {
      java.lang.Class docClass = java.lang.Class.forName("org.apache.pdfbox.pdmodel.PDDocument");
      if (document == null) {
        document = docClass.getMethod("load", byte[].class).invoke(null, data);
      }
      java.lang.Class rendererClass = java.lang.Class.forName("org.apache.pdfbox.rendering.PDFRenderer");
      java.lang.Object renderer = rendererClass.getConstructor(docClass).newInstance(document);
      float scale = (float) zoom;
      if (fitWidth && getWidth() > 0) {
        BufferedImage probe = (BufferedImage) rendererClass.getMethod("renderImage", int.class, float.class).invoke(renderer, index, 1f);
        scale = Math.max(0.1f, (getWidth() - 30f) / probe.getWidth());
        zoom = scale;
      }
      return (BufferedImage) rendererClass.getMethod("renderImage", int.class, float.class).invoke(renderer, index, scale);
    } catch (ClassNotFoundException e) {
      return null;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  private void closeDocument() {
    if (document != null) {
      try {
        document.getClass().getMethod("close").invoke(document);
      } catch (Exception e) {
      }
      document = null;
    }
  }
}
