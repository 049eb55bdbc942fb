/*
 * Holds the settings of one PDF header or footer (main text, optional page-number text, a
 * numbering flag, prefix and suffix) and turns them into either an iText HeaderFooter or a plain
 * text buffer. Both builders read the fields only when called, so every setter must run before
 * createHeader or getBuffer.
 */
package app.ui;

import com.lowagie.text.Chunk;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Phrase;

public class PdfHeaderFooter extends TextElementWriter {
		
		private String alignment = "left";
		private CompositeText text, pageNumber;
		private boolean numbered = false;
		private StringBuffer prefix;
		private StringBuffer suffix;
		
		public void setPageNumber(CompositeText pageNumber) {
			this.pageNumber = pageNumber;
		}
	
		public void setAlignment(String alignment) {
			this.alignment = alignment;
		}
	
		public StringBuffer getPrefix() {
			return prefix;
		}
	
		public void setText(CompositeText text) {
			this.text = text;
		}
	
		public void setPrefix(StringBuffer prefix) {
			this.prefix = prefix;
		}
	
		public StringBuffer getSuffix() {
			return suffix;
		}
	
		public boolean isNumbered3() {
			return numbered;
		}
	
		/**
		 * Returns null when no text is set. The text phrase always gets a trailing space.
		 * Page-number text is then either appended to it with iText numbering off, or, when
		 * numbered is true, passed as the phrase that follows the page number iText inserts.
		 * Without page-number text, numbered alone decides whether iText numbers the page.
		 */
		public HeaderFooter createHeader() {
			HeaderFooter footer = null;
			if(text != null) {
				Phrase phrase = text.buildPhrase();			
				phrase.add(new Chunk(" "));
				if(pageNumber != null) {
					if(!numbered) {
						phrase.add(pageNumber.buildPhrase());
						footer = new HeaderFooter(phrase, false);
					} else {
						footer = new HeaderFooter(phrase, pageNumber.buildPhrase());
					}
				} else {
					footer = new HeaderFooter(phrase, isNumbered3());
				}
			}
			if(footer != null) footer.setAlignment(getLevel());
			return footer;
		}
	
		/**
		 * Builds a new StringBuffer from prefix, the text's buffer when text is set, and suffix,
		 * leaving the stored buffers unchanged.
		 */
		public StringBuffer getBuffer() {
			StringBuffer result = new StringBuffer();
			result.append(getPrefix());	
			if(text != null) result.append(text.getBuffer());
			result.append(getSuffix());
			return result;
		}
	
		public void setNumbered(boolean numbered) {
			this.numbered = numbered;
		}	
		
		public CompositeText getText5() {
			return text;
		}
		
		public void setSuffix(StringBuffer suffix) {
			this.suffix = suffix;
		}
		
		public String getAlignment() {
			return alignment;
		}
		
		public CompositeText getPageNumber() {
			return pageNumber;
		}
	}
