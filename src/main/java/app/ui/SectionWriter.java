/*
 * Receiver for iText Section objects and plain text during document output.
 */
package app.ui;

import com.lowagie.text.Section;

public abstract interface SectionWriter
{
	public abstract void addSection(Section section);
	public abstract void addText(String text);
}
