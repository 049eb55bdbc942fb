/*
 * Holds a DOM document and its ElementLocationMapper; both start as null, and only code in this
 * package can set them.
 */
package app.ui;

import org.w3c.dom.Document;

public class DocumentHolder {
   public Document getDocument() {
      return document;
   }

   public ElementLocationMapper getModel() {
      return model;
   }

   void setDocument(Document val) {
      document=val;
   }

   void setModel(ElementLocationMapper val) {
      model=val;
   }

   private Document document;
   private ElementLocationMapper model;
}
