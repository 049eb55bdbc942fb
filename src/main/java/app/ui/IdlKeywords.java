/*
 * Provides a shared table of IDL words, each mapped to a byte class: data types get 8, other
 * reserved words 6, and the literals TRUE and FALSE 4. getKeywords fills the static map on its
 * first call and returns that same instance afterwards. Each IdlKeywords lexicon passes the map to
 * BaseLexicon together with true.
 */
package app.ui;

/**
 * Defines a lexicon of IDL keywords, mapping each keyword to its
 * classification.
 *
 * @see app.ui.KeywordMap
 */

public class IdlKeywords extends BaseLexicon {

    /**
     * The <code>keywords</code> are the IDL keywords.
     */
    private static KeywordMap keywords;

    public static KeywordMap getKeywords() {
        if (keywords == null) {
            keywords = new KeywordMap(false);

             // Datatypes
            keywords.put("any", (byte) 8);
            keywords.put("boolean", (byte) 8);
            keywords.put("char", (byte) 8);
            keywords.put("double", (byte) 8);
            keywords.put("enum", (byte) 8);
            keywords.put("float", (byte) 8);
            keywords.put("long", (byte) 8);
            keywords.put("Object", (byte) 8);
            keywords.put("octet", (byte) 8);
            keywords.put("sequence", (byte) 8);
            keywords.put("short", (byte) 8);
            keywords.put("string", (byte) 8);
            keywords.put("struct", (byte) 8);
            keywords.put("typedef", (byte) 8);
            keywords.put("unsigned", (byte) 8);
            keywords.put("union", (byte) 8);
            keywords.put("void", (byte) 8);
            keywords.put("wchar", (byte) 8);
            keywords.put("wstring", (byte) 8);

             // Keywords
            keywords.put("attribute", (byte) 6);
            keywords.put("case", (byte) 6);
            keywords.put("const", (byte) 6);
            keywords.put("context", (byte) 6);
            keywords.put("default", (byte) 6);
            keywords.put("exception", (byte) 6);
            keywords.put("fixed", (byte) 6);
            keywords.put("in", (byte) 6);
            keywords.put("inout", (byte) 6);
            keywords.put("interface", (byte) 6);
            keywords.put("module", (byte) 6);
            keywords.put("oneway", (byte) 6);
            keywords.put("out", (byte) 6);
            keywords.put("raises", (byte) 6);
            keywords.put("readonly", (byte) 6);
            keywords.put("switch", (byte) 6);

             // Values
            keywords.put("FALSE", (byte) 4);
            keywords.put("TRUE", (byte) 4);
        }
        // Later calls skip the block above and return the already filled map, so entries added to
        // the table take effect only before the first call.
        return keywords;
    }

    /**
     * Construct an IDL Lexicon.
     */
    public IdlKeywords() {
        // getKeywords is a static call, so it can run before the superclass constructor; the map
        // is therefore filled before BaseLexicon receives it.
        super(true, getKeywords());
    }
}
