/*
 * Contract for a target that accepts text either as an iText Phrase or as a StringBuffer.
 */
package app.ui;

import com.lowagie.text.Phrase;

public interface TextSink {

    public abstract void writePhrase(Phrase phrase);

    public abstract void writeText4(StringBuffer stringbuffer);
}
