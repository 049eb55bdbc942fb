package app.ui;

import java.util.StringTokenizer;

public class TextLocationTracker extends UnicodeEscaper {
    private int line = 1;
    private int column = 1;

    /**
     * Stamps the running line and column as the node's begin, then advances over the text.
     * Example: "ab\ncd" starting at 1:1 ends at 2:3, one column past the last character.
     */
    private void computePosition(String text, TextNode tn) {
	tn.beginLine = line;
	tn.beginColumn = column;

	StringTokenizer st = new StringTokenizer(text, "\n", true);
	String t;

	while (st.hasMoreTokens()) {
	    t = st.nextToken();

	    if (t.equals("\n")) {
		line++;
		column = 1;
	    } else {
		column += t.length();
	    }
	}

	tn.endLine = line;
	tn.endColumn = column;
    }


    /**
     * Walks back to the earliest special token, then forward through next. Special tokens are
     * positioned and emitted in source order before mt. Position carries over between calls
     * because line and column are fields.
     */
    public StringBuffer provideText(TextNode mt) {
	StringBuffer ret = new StringBuffer();

	// Traverse all previous text nodes
	TextNode tn = mt.prev;
	String piece;

	if (tn != null) {
	    // Walk back to the first text node before 'mt'
	    while (tn.prev != null) {
		tn = tn.prev;
	    }

	    // Now labeling. Scan all TextNodes starting by the first one
	    while (tn != null) {
		piece = provideString(tn.text);
		computePosition(piece, tn);
		ret.append(piece);
		tn = tn.next;
	    }
	}

	// Now done with the TextNodes prior the Token 'mt'
	piece = provideString(mt.text);
	ret.append(piece);
	computePosition(piece, mt);

	return ret;
    }


}
