/*
 * Parses SVG documents into SvgRenderContext objects, either from streams or from file paths,
 * optionally caching them by name. readDocument wraps the parsed context in a RendererComponent.
 * The file variants open the path and delegate. Every public reader logs exceptions and returns
 * null instead of throwing.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Hashtable;

public class PetalModelReader {
  private boolean     cachingEnabled = true;
  private Hashtable   modelCache;
  private Hashtable   fileCache;

  public PetalModelReader() {
    this(true);
  }

  private void setFileCache(Hashtable val) {
    fileCache = val;
  }

  private void setModelCache(Hashtable val) {
    modelCache = val;
  }

  public RendererComponent readDocument(String family, InputStream inputStream) {
    try {
      RendererComponent svg = new RendererComponent();
      SvgRenderContext model = readModel(family, inputStream);

      if (model == null) {
        return null;
      }

      svg.setRenderer(model);
      return svg;
    } catch (Exception e) {
      Log.logThrowableError(e);
    }

    return null;
  }

  private Hashtable getFileCache() {
    return fileCache;
  }

  private Hashtable getModelCache() {
    return modelCache;
  }

  public SvgRenderContext readModelFile(String name, String documentPath) {
    try {
      // try-with-resources closes the stream whether parsing succeeds or throws.
      try (InputStream in = new FileInputStream(new File(documentPath))) {
        return readModel(name, in);
      }
    } catch (Exception e) {
      Log.logThrowableError(e);
    }

    return null;
  }

  public boolean isCachingEnabled() {
    return cachingEnabled;
  }

  public SvgRenderContext readModel(String name, InputStream inputStream) {
    if (isCachingEnabled()) {
      // With caching on, a null name returns null before any Hashtable access, since Hashtable
      // rejects null keys.
      if (name == null) {
        return null;
      }

      // The first read for a name parses and stores the result. Later reads return the stored
      // context without reading their stream.
      if (getModelCache().get(name) == null) {
        SvgRenderContext svg = new SvgRenderContext();
        svg.parseDocument(inputStream);
        getModelCache().put(name, svg);

        return svg;
      } 

      return (SvgRenderContext)getModelCache().get(name);
    } 

    // With caching off, every call parses a new context.
    SvgRenderContext svg = new SvgRenderContext();
    svg.parseDocument(inputStream);

    return svg;
  }

  public RendererComponent readDocumentFile(String name,
                                      String documentJS) {
    try {
      try (InputStream in = new FileInputStream(new File(documentJS))) {
        return readDocument(name, in);
      }
    } catch (Exception e) {
      Log.logThrowableError(e);
    }

    return null;
  }

  public PetalModelReader(boolean newCachingEnabled) {
    // One-argument constructor; the no-argument constructor passes true, so caching is on by
    // default.
    setCachingEnabled(newCachingEnabled);
    setModelCache(new Hashtable());
    setFileCache(new Hashtable());
  }

  public void setCachingEnabled(boolean newCachingEnabled) {
    cachingEnabled = newCachingEnabled;
  }
}
