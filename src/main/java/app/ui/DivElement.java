/*
 * Builds a block of mixed content, plain text chunks and nested export sinks, and renders it
 * either as an HTML div with margins or as an iText Paragraph for PDF output. Children are kept in
 * one ordered Vector that buildHtml, toElement and writeParagraph all walk, each choosing between
 * a plain path and a link path depending on whether getContent or getStyle returns a value. The
 * indentation fields feed both the HTML margins and the paragraph, while leading and keep-together
 * only affect toElement.
 */
package app.ui;

import com.lowagie.text.Anchor;
import com.lowagie.text.Chapter;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Section;

import java.util.Iterator;
import java.util.Vector;

public class DivElement extends TextElementWriter implements DocumentExportSink, ChapterWriter {
	private boolean keepTogether;
	private float indentationLeft;
	private float indentationRight;
	/**
	 * Holds Chunk objects from addText and DocumentExportSink objects from addElement, in
	 * insertion order.
	 */
	private Vector elements;
	/**
	 * A multiplier applied to the paragraph's own leading, not an absolute value.
	 */
	private float leading;

	public float getIndentationRight() {
		return indentationRight;
	}

	public StringBuffer getBuffer() {
		return buildHtml();
	}

	public void addElement(DocumentExportSink element) {
		elements.add(element);
	}

	public void writeText(StringBuffer buffer) {
		if (buffer != null)
			buffer.append(buildHtml());
	}

	public DivElement() {
		indentationLeft = 0.0f;
		indentationRight = 0.0f;
		keepTogether = false;
		elements = new Vector();
		leading = 1.0f;
	}

	/**
	 * Any exception from building or adding the element is logged at debug level and not rethrown,
	 * so the document simply lacks this block.
	 */
	public void writeTo(Document document) {
		try {
			Element pElement = toElement();
			document.add(pElement);
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}

	/**
	 * Children that are not a DocumentExportSink are dropped without notice.
	 */
	public void addChild(ExportSection child) {
		if (child instanceof DocumentExportSink) {
			addElement((DocumentExportSink)child);
		}
	}

	public void writeText2(StringBuffer buffer) {
		if (buffer != null)
			buffer.append(buildHtml());
	}

	/**
	 * True when at least one child is a numbered ExportSection; a null or empty list gives false,
	 * and plain chunks never count.
	 */
	public boolean isNumbered() {
		boolean numbered = false;
		if (elements == null || elements.size() == 0) return numbered;
		Iterator iterator = elements.iterator();
		while (iterator.hasNext()) {
			Object exportSection = iterator.next();
			if (exportSection instanceof ExportSection && ((ExportSection)exportSection).isNumbered())
				numbered = true;
		}

		return numbered;
	}

	public String getText() {
		return "</div>";
	}

	/**
	 * The output always starts with the div opening from getTitle and ends with the closing tag
	 * from getText.
	 */
	public StringBuffer buildHtml() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getTitle());

		boolean foundContent = false;
		// The link path runs only when there is a content link and the part of its href after the
		// last hash is one that SpellCheckSettings ignores; it wraps each DocumentWriter2 child in
		// that link.
		if (getContent() != null && SpellCheckSettings.getInstance().isIgnored(ColorAndStreamUtils.afterLastHash((getContent()).getHref()))) {
			foundContent = true;
			Iterator iter = elements.iterator();
			Object entry;
			ExportSection element;
			while (iter.hasNext()) {
				entry = iter.next();
				if (entry instanceof DocumentWriter2) {
					element = (ExportSection)entry;
					buffer.append((getContent()).wrap(element.toStringBuffer(true)));
				}
			} //build text of link
		}

		// The style path is checked on its own, so when both paths apply each DocumentWriter2
		// child is appended twice, once wrapped by each; in both paths Chunk children are not
		// written.
		if (getStyle() != null) {
			foundContent = true;
			Iterator iter = elements.iterator();
			Object entry;
			ExportSection element;
			while (iter.hasNext()) {
				entry = iter.next();
				if (entry instanceof DocumentWriter2) {
					element = (ExportSection)entry;
					buffer.append((getStyle()).wrapWithAnchor(element.getBuffer()));
				}
			}
		}
		// Plain path: chunk text is appended as it is and every other child writes its own HTML
		// into the same buffer.
		if (!foundContent) {
			Iterator iter = elements.iterator();
			while (iter.hasNext()) {
				Object entry = iter.next();
				if (entry instanceof Chunk) {
					buffer.append(((Chunk)entry).content());
				} else {
					((DocumentExportSink)entry).writeText2(buffer);
				}
			}
		}
		buffer.append(getText());
		return buffer;
	}

	/**
	 * Starts the block with one text chunk holding the given text.
	 */
	public DivElement(String text) {
		indentationLeft = 0.0f;
		indentationRight = 0.0f;
		keepTogether = false;
		elements = new Vector();
		leading = 1.0f;
		addText(text);
	}

	public void addText(String text) {
		Chunk chunk = new Chunk(text);
		elements.add(chunk);
	}

	public int size() {
			return elements.size();
		}

	public float getLeading() {
		return leading;
	}

	public void setKeepTogether(boolean keepTogether) {
		this.keepTogether = keepTogether;
	}

	public void setIndentationLeft(float indentationLeft) {
		this.indentationLeft = indentationLeft;
	}

	public void setLeading2(float leading) {
		this.leading = leading;
	}

	public float getIndentationLeft() {
		return indentationLeft;
	}

	public Iterator getElements(){
	  	return elements.iterator();
	}


	public void setIndentationRight(float indentationRight) {
		this.indentationRight = indentationRight;
	}

	/**
	 * An index out of range is logged and otherwise ignored.
	 */
	public void removeElement(int element) {
		try {
			elements.remove(element);
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}

	public void writeChapter(Chapter chapter) {
		try {
			Section section = chapter;
			Element pElement = toElement();
			section.add(pElement);
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}

	/**
	 * A null paragraph is ignored; a newline chunk goes in first so this block starts on its own
	 * line, and children of other types are skipped.
	 */
	public void writeParagraph(Paragraph paragraph) {
		if (paragraph == null) return;

		paragraph.add(new Chunk("\n"));

		Iterator iterator = getElements();
		Object element;
		while (iterator.hasNext()) {
			element = iterator.next();
			if (element instanceof DocumentExportSink) {
				DocumentExportSink exportSink = (DocumentExportSink)element;
				exportSink.writeParagraph(paragraph);
			} else if (element instanceof Chunk) {
				paragraph.add(element);
			}
		}
	}

	/**
	 * Returns null and logs when the index is out of range or the entry is a plain Chunk, since
	 * the cast then fails.
	 */
	public DocumentExportSink getElement(int element) {
		try {
			return (DocumentExportSink)elements.get(element);
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
			return null;
		}
	}

	public Element toElement() {
		Paragraph paragraph = new Paragraph();
		paragraph.setIndentationLeft(indentationLeft);
		paragraph.setIndentationRight(indentationRight);
		paragraph.setKeepTogether(keepTogether);
		paragraph.setAlignment(super.getLevel());
		// Scales the paragraph's base leading: a base of 16 with a leading of 1.5 set through
		// setLeading2 gives 24.
		paragraph.setLeading(paragraph.leading() * leading);

		// Without a link or a style, chunks are added directly and every other child writes itself
		// into the paragraph.
		if (getContent() == null && getStyle() == null) {
			Iterator iterator = elements.iterator();
			while (iterator.hasNext()) {
				Object entry = iterator.next();
				if (entry instanceof Chunk) {
					paragraph.add(entry);
				} else {
					((DocumentExportSink)entry).writeParagraph(paragraph);
				}
			}
		} else { //has a ref
			boolean foundContent = false;
			Anchor anchor = new Anchor();
			// A reference is set only for in-page links or links SpellCheckSettings says to skip,
			// and only then are the children given the highlight style.
			if (getContent() != null){
				HtmlLink link = getContent();
				if (link.isInPage()){
					anchor.setReference((getContent()).getHref());
					foundContent = true;
				} else if (SpellCheckSettings.getInstance().shouldSkip(link)){
					anchor.setReference((getContent()).getHref());
					foundContent = true;					
				}
			}
			if (getStyle() != null) {
				anchor.setName((getStyle()).getAnchorName());
			}
			// In this branch only DocumentWriter2 children are placed into the anchor; Chunk
			// children are left out.
			Iterator iter = elements.iterator();
			Object entry;
			while (iter.hasNext()) {
				entry = iter.next();
				if (entry instanceof DocumentWriter2) {
					DocumentWriter2 element = (DocumentWriter2)entry;
					if (foundContent) { //apply spell check style
						if (element instanceof TextRun)
						    ((TextRun) element).setFont(SpellCheckSettings.getInstance().getHighlightStyle());
						else if (element instanceof CompositeText)
						    ((CompositeText) element).applyStyle(SpellCheckSettings.getInstance().getHighlightStyle());
					}
					element.addAnchor(anchor);
				} 
			}
			paragraph.add(anchor);
		}
		return paragraph;
	}

	public boolean isKeepTogether() {
		return keepTogether;
	}

	/**
	 * With left 12 and right 0 this gives <div style="margin-left:12.0pt; margin-right:0.0pt;
	 * margin-top:11pt;">, and the top margin is fixed.
	 */
	public String getTitle() {
		return new StringBuffer().append("<div ").append("style=\"margin-left:").append(getIndentationLeft()).append("pt; margin-right:").append(getIndentationRight()).append("pt; margin-top:11pt;\">").toString();
	}
}
