/*
 * Loads a DOM document into the inherited store from a file, string, stream or URL, and optionally
 * applies defaults afterward. Every parse path, and createEmptyDocument, throws when a document is
 * already open, so a loader takes one document at a time. The static openXml and openFile2 helpers
 * create a new loader, load into it and close it only when a document came back.
 */
package app.ui;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;

public class XmlDocumentLoader extends XmlDocumentStore {

  public static DomDocument openFileQuick(final File file) {
    return openFile2(file, false);
  }

  public static DomDocument openXml(final String content,
    final boolean applyDefaults) {
    final XmlDocumentLoader tmp = new XmlDocumentLoader();
    final DomDocument s = tmp.loadString(content, applyDefaults);
    // Closing happens only after a non-null result; the document is returned either way.
    if (s != null) {
      tmp.close();
    }
    return s;
  }

  public static DomDocument openXmlString(final String content) {
    return openXml(content, false);
  }

  public static DomDocument openFile2(final File file,
    final boolean applyDefaults) {
    final XmlDocumentLoader tmp = new XmlDocumentLoader();
    final DomDocument s = tmp.loadFile(file, applyDefaults);
    if (s != null) {
      tmp.close();
    }
    return s;
  }

  /**
   * @return XmlDocument
   */
  public DomDocument getXmlDocument() {
    return super.getXmlDocument();
  }

  /**
   * Parses the given stream without applying defaults.
   *
   * @param isStream InputStream
   * @return DomDocument
   */
  public DomDocument readStream(final InputStream isStream) {
    return parseStream(isStream, false, false);
  }

  /**
   * @param isStream InputStream
   *
   * @return DomDocument
   */
  public DomDocument readStreamOpts(final InputStream isStream,
    final boolean applyDefaults) {
    return parseStream(isStream, applyDefaults, false);
  }

  public DomDocument parseStream(final InputStream isStream,
    final boolean applyDefaults, final boolean userXmlBuilder) {
    if (isOpen()) {
      throw new RuntimeException("Xml document is opened.");
    }

    // The parsed document is stored before defaults are applied.
    setDocument(parseInput(isStream, userXmlBuilder));
    if (applyDefaults) {
      applyDefault();
    }

    return getXmlDocument();

  }

  public DomDocument parseStringDefault(final String curInput) {
    return parseString(curInput, false, false);
  }

  public DomDocument parseString(final String curInput,
    final boolean applyDefaults, final boolean userXmlBuilder) {
    if (isOpen()) {
      throw new RuntimeException("Xml document is opened.");
    }

    setDocument(parseText(curInput, userXmlBuilder));
    if (applyDefaults) {
      applyDefault();
    }

    return getXmlDocument();
  }

  public DomDocument parseUrl(final URL file) {
    return fetchUrl(file, false, false);
  }

  public DomDocument parseUrlOpts(final URL file,
    final boolean applyDefaults) {
    return fetchUrl(file, applyDefaults, false);
  }

  public DomDocument fetchUrl(final URL file,
    final boolean applyDefaults, final boolean userXmlBuilder) {
    DomDocument r = null;
    try {
      // Failures in opening the URL stream or in parsing are both logged and give null; this
      // includes the RuntimeException thrown when a document is already open.
      r = this.parseStream(file.openStream(), applyDefaults,
        userXmlBuilder);
    } catch (final Exception e) {
      Log.logThrowableWarning(e);
    }

    return r;
  }


  public DomDocument parseFile2(final File currentFile) {
    return parseFileFull(currentFile, false, false);
  }

  public DomDocument createEmptyDocument() {
    if (isOpen()) {
      throw new RuntimeException("Xml document is opened.");
    }
    final DocumentBuilder builder = XmlDocumentStore.createBuilder();
    // With no builder available, no document is set, and the store's current document is returned.
    if (builder != null) {
      setDocument(builder.newDocument());
    }

    return getXmlDocument();
  }

  public DomDocument parseFileFull(final File file,
    final boolean applyDefaults, final boolean userXmlBuilder) {
    if (isOpen()) {
      throw new RuntimeException("Xml document is opened.");
    }

    // The file is read through the store's openFile, and the result replaces the stored document
    // before any defaults are applied.
    setDocument(openFile(file, userXmlBuilder));
    if (applyDefaults) {
      applyDefault();
    }

    return getXmlDocument();
  }

  public DomDocument loadString(final String content,
    final boolean applyDefaults) {
    return this.parseString(content, applyDefaults, false);
  }

  public DomDocument loadFile(final File file,
    final boolean applyDefaults) {
    return this.parseFileFull(file, applyDefaults, false);
  }
}
