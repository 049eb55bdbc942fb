package app.ui;

import java.util.Date;

/**
 * Reads and writes a file entry's path, description and creation date as XML
 * attributes.
 */
public class FileEntrySerializer
   extends NodeEventHandler
{
   public void handleForward(XmlElementWrapper src, DocumentInfo dst, SaveLoadHandler context)
   {
      dst.setComment(src.getStringValue("path"));
      dst.setTitle(src.getStringValue("description"));
      // createDate holds epoch milliseconds as text. A date 1000 ms after the epoch is written as
      // "1000" and read back the same.
      dst.setModified(new Date(src.getLongAttribute("createDate")));
   }
   
   public void handleBackward(DocumentInfo src, XmlElementWrapper dst, SaveLoadHandler context)
   {
      dst.setAttribute2("path", src.getComment());
      dst.setAttribute2("description", src.getAuthor());
      // getModified must not be null here, or getTime throws.
      dst.setAttribute2("createDate", src.getModified().getTime() + "");
   }
}
