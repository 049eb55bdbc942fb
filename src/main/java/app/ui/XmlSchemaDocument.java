/*
 * Loads an XML document from a file, URL, stream or string, or creates an empty one; it stores the
 * document and returns it wrapped in a new ModelWrapper3. Every path refuses with a
 * RuntimeException while a document is open, and when schemaMode is set, applyDefault runs after
 * the document is stored. The shorter variants fix valid to false, and the Quick variants and
 * loadStream also fix schemaMode to false.
 */
package app.ui;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;

public class XmlSchemaDocument extends XmlDocumentStore {
   public ModelWrapper3 newEmpty() {
      if(isOpen()) throw new RuntimeException("Schema document is opened.");
      DocumentBuilder builder=createBuilder();
      // If createBuilder returns null, no document is set and the result wraps whatever
      // getXmlDocument already holds.
      if(builder!=null) setDocument(builder.newDocument());
      return getResult();
   }

   public ModelWrapper3 getResult() {
      // A new wrapper around the current document is made on each call.
      return new ModelWrapper3(getXmlDocument());
   }

   public ModelWrapper3 loadFileQuick(File file) {
      return loadFileChecked(file,false,false);
   }

   public ModelWrapper3 loadFile(File file,boolean applyDefaults) {
      // applyDefaults is passed on as schemaMode.
      return loadFileChecked(file,applyDefaults,false);
   }

   public ModelWrapper3 parseStringQuick(String xmlString) {
      return parseString(xmlString,false,false);
   }

   public ModelWrapper3 loadUrl(URL url,boolean schemaMode) {
      return loadUrlChecked(url,schemaMode,false);
   }

   public ModelWrapper3 loadUrlQuick(URL url) {
      return loadUrlChecked(url,false,false);
   }

   public ModelWrapper3 parseStreamChecked(InputStream stream,boolean schemaMode) {
      return parseStream(stream,schemaMode,false);
   }

   public ModelWrapper3 parseStream(InputStream stream,boolean schemaMode,boolean valid) {
      if(isOpen()) throw new RuntimeException("Schema document is opened.");
      setDocument(parseInput(stream,valid));
      if(schemaMode) applyDefault();
      return getResult();
   }

   public ModelWrapper3 loadStream(InputStream stream) {
      return parseStream(stream,false,false);
   }

   public ModelWrapper3 loadFileChecked(File file,boolean schemaMode,boolean valid) {
      if(isOpen()) throw new RuntimeException("Schema document is opened.");

      // Only the file path also records the source file.
      setDocument(openFile(file,valid));
      setFile(file);

      if(schemaMode) applyDefault();

      return getResult();
   }

   public ModelWrapper3 loadUrlChecked(URL url,boolean schemaMode,boolean valid) {
      // Any exception here is logged as a warning and yields null, including the open-document
      // RuntimeException thrown by parseStream.
      try {
         return parseStream(url.openStream(),schemaMode,valid);
      }
      catch(Exception ex) {
         Log.logThrowableWarning(ex);
         return null;
      }
   }

   public ModelWrapper3 parseStringChecked(String xmlString,boolean schemaMode) {
      return parseString(xmlString,schemaMode,false);
   }

   public ModelWrapper3 parseString(String xmlString,boolean schemaMode,boolean valid) {
      if(isOpen()) throw new RuntimeException("Schema document is opened.");
      Document document=parseText(xmlString,valid);
      setDocument(document);
      if(schemaMode) applyDefault();
      return getResult();
   }
}
