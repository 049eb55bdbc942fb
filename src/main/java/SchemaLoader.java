/*
 * Loads one schema document at a time and wraps it in a ModelWrapper. Each load from a file,
 * stream or string follows the same steps: refuse when a document is already open, parse with the
 * strict flag, store the document, call initInfo only when deferred is true, then wrap it. Shorter
 * overloads default deferred and strict to false. URL loading opens the stream and delegates to
 * stream loading.
 */
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;

public class SchemaLoader extends XmlDocumentManager {

  public ModelWrapper loadUrl(URL url, boolean deferred) {
    return loadUrl(url, deferred, false);
  }

  public ModelWrapper loadFile(File file, boolean deferred) {
    return loadFile(file, deferred, false);
  }

  public ModelWrapper loadStream(InputStream input, boolean deferred) {
    return loadStream(input, deferred, false);
  }

  /**
   * Does not check hasDocument; it wraps whatever getDocumentWrapper returns.
   */
  public ModelWrapper createSchema() {
    return new ModelWrapper(getDocumentWrapper());
  }

  /**
   * Of the loaders here, only loadFile records the source with setFile; stream, URL and string
   * loads leave it unset.
   */
  public ModelWrapper loadFile(File file, boolean deferred, boolean strict) {
    if (hasDocument()) {
      throw new RuntimeException("Schema document is opened.");
    }
    else {
      setDocument(parseFile(file, strict));
      setFile(file);
      // initInfo runs only after the parsed document has been stored.
      if (deferred) {
        initInfo();
      }
      return createSchema();
    }
  }

  public ModelWrapper createEmptySchema() {
    if (hasDocument()) {
      throw new RuntimeException("Schema document is opened.");
    }
    else {
      DocumentBuilder builder = createBuilder();
      // When createBuilder returns null no document is set, yet a wrapper is still returned.
      if (builder != null) {
        setDocument(builder.newDocument());
      }
      return createSchema();
    }
  }

  public ModelWrapper loadUrl(URL url) {
    return loadUrl(url, false, false);
  }

  public ModelWrapper loadFile(File file) {
    return loadFile(file, false, false);
  }

  public ModelWrapper loadStream(InputStream input, boolean deferred, boolean strict) {
    if (hasDocument()) {
      throw new RuntimeException("Schema document is opened.");
    }
    else {
      setDocument(parseStream(input, strict));
      if (deferred) {
        initInfo();
      }
      return createSchema();
    }
  }

  /**
   * Unlike the other loaders, this one catches every Exception, logs it as a warning and returns
   * null. That includes the "Schema document is opened." RuntimeException thrown by loadStream.
   */
  public ModelWrapper loadUrl(URL url, boolean deferred, boolean strict) {
    try {
      return loadStream(url.openStream(), deferred, strict);
    }
    catch (Exception ex) {
      Log.logThrowableWarning(ex);
      return null;
    }
  }

  public ModelWrapper loadStream(InputStream input) {
    return loadStream(input, false, false);
  }

  public ModelWrapper loadString(String text, boolean deferred, boolean strict) {
    if (hasDocument()) {
      throw new RuntimeException("Schema document is opened.");
    }
    else {
      setDocument(parseString(text, strict));
      if (deferred) {
        initInfo();
      }
      return createSchema();
    }
  }

  public ModelWrapper loadString(String text, boolean deferred) {
    return loadString(text, deferred, false);
  }

  public ModelWrapper loadString(String text) {
    return loadString(text, false, false);
  }

  public SchemaLoader() {
  }
}
