/*
 * Reads a chapter's text from XML. On export it places its children into a new HTML exporter
 * section titled with that text. That section is attached to the parent only when the element has
 * children.
 */
package app.ui;

public class ChapterElement extends ContainerNode {
   private String chapterText;

   public String getTitle() {
      return "";
   }

   public ChapterElement() {
   }

   public void load(XmlElementWrapper element) {
      super.load(element);
      // When the attribute is absent, the previously set chapter text is kept.
      String ct = element.getStringValue("chapterText");
      if (ct != null) {
         this.setChapterText(ct);
      }

   }

   public void layoutInto(ExportSection section) {
      HtmlDocumentExporter r = new HtmlDocumentExporter();
      r.setLanguage(DiagramDocument.getLanguage());
      r.setTitle(this.getChapterText());
      r.setFileName(this.getTitle());
      // Children are laid out into the new exporter before the child-count check, so the exporter
      // is filled even when it ends up not being attached.
      super.layoutInto(r);
      if (this.getChildCount() > 0) {
         section.addChild(r);
      }

   }

   public void setChapterText(String value) {
      this.chapterText = value;
   }

   public String getChapterText() {
      return this.chapterText;
   }
}
