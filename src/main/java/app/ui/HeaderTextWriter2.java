/*
 * Renders a paragraph's child elements into one CompositeText and hands it to the target section
 * as its page-number content. Each child is bound against this paragraph's value and laid out once
 * per bound item, or once with the paragraph's own value when bind returns null.
 */
package app.ui;

import java.util.Iterator;

public class HeaderTextWriter2 extends Paragraph2 {

	public HeaderTextWriter2() {
		super();
	}

	public void layoutInto(ExportSection doc) {
		// header section always rendered to single paragraph
		if (doc != null) {
			CompositeText composite = new CompositeText();

			// The composite always starts with a single space run before any child output.
			composite.addChild(new TextRun(" "));

			AbstractElement origin;
			Iterator it = elementIterator();
			while(it.hasNext()) {
				origin = (AbstractElement)it.next();
				origin.setParent(this);
				// bind to value from Parent	
				String textValue = origin.getText();
				ElementList18 binding = origin.bind(textValue, this.getValue()); 
				origin.setBinding(binding);

				if (binding != null) {
					while(binding.hasMore()) {
						origin.setValue(binding.nextItem());
						origin.layoutInto(composite);
						if (origin instanceof NamedProperty) {
							((NamedProperty)origin).getDisplayText();
						}
					}
				} else {
					origin.setValue(this.getValue());
					origin.layoutInto(composite);
					if (origin instanceof NamedProperty) {
						((NamedProperty)origin).getDisplayText();
					}
				}
			}
			// Only PdfHeaderFooter and PageFooterWriter receive the composite; any other section
			// type gets nothing, though the children were still laid out.
			if (doc instanceof PdfHeaderFooter) {
				((PdfHeaderFooter)doc).setPageNumber(composite);
			} else if (doc instanceof PageFooterWriter) {
				((PageFooterWriter)doc).setPageNumberPart(composite);
			}
		} else {
			Log.logLine("adding header text to null document");
		}
	}
}
