/*
 * Builds an iText HeaderFooter from a text part and an optional page-number part, and takes the
 * footer's alignment from getLevel. getBuffer gives the footer's plain text as prefix, text part
 * and suffix.
 */
package app.ui;

import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Phrase;

public class PageFooterWriter extends TextElementWriter
{
   private CompositeText pageNumberPart;
   private String label;
   private StringBuffer prefixText;
   private StringBuffer suffixText;
   /**
    * With a page-number part, this chooses whether the page number goes between the two phrases or
    * is simply appended to the text phrase.
    */
   private boolean numbered = false;
   private CompositeText textPart;

   public void setPageNumberPart(CompositeText part)
   {
      pageNumberPart = part;
   }

   public void setLabel(String str)
   {
      label = str;
   }

   public PageFooterWriter() {}

   public void setPrefixText(StringBuffer text)
   {
      prefixText = text;
   }

   public void setTextPart(CompositeText part)
   {
      textPart = part;
   }

   public StringBuffer getPrefixText()
   {
      return prefixText;
   }

   public StringBuffer getSuffixText()
   {
      return suffixText;
   }

   public boolean isNumbered2()
   {
      return numbered;
   }

// Computes the textual value of this footer.
   public StringBuffer getBuffer()
   {
      // A null prefix or suffix is appended as the letters "null". The page-number part is not
      // included in this text.
      StringBuffer buffer = new StringBuffer();
      buffer.append(getPrefixText());
      if (textPart != null)
      {
         buffer.append(textPart.getBuffer());
      }

      buffer.append(getSuffixText());
      return buffer;
   }

   public void setNumbered(boolean value)
   {
      numbered = value;
   }

   public void setSuffixText(StringBuffer text)
   {
      suffixText = text;
   }

   public CompositeText getTextPart()
   {
      return textPart;
   }

   public String getLabel()
   {
      return label;
   }

   public CompositeText getPageNumberPart()
   {
      return pageNumberPart;
   }

   public HeaderFooter createFooter()
   {
      HeaderFooter footer = null;
      // Without a text part there is no footer, and null is returned.
      if (textPart != null)
      {
         if (pageNumberPart != null)
         {
            // Not numbered: the page-number phrase is appended to the text phrase, and iText adds
            // no automatic page number. Numbered: iText places the page number between the two
            // phrases.
            if (! numbered)
            {
               Phrase phrase = textPart.buildPhrase();
               phrase.add(pageNumberPart.buildPhrase());
               footer = new HeaderFooter(phrase,false);
            }
            else
            {
               footer = new HeaderFooter(textPart.buildPhrase(),
               pageNumberPart.buildPhrase());
            }
         }
         else
         {
            // Without a page-number part, the numbered flag alone decides whether iText appends a
            // page number.
            footer = new HeaderFooter(textPart.buildPhrase(),
               isNumbered2());
         }
      }

      if (footer != null)
      {
         footer.setAlignment(getLevel());
      }

      return footer;
   }
}
