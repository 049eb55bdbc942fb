/*
 * Supplies a lexicon backed by one keyword table that all instances share. The table is built on
 * first use and tags Java keywords and literal words with small byte token codes.
 */
package app.ui;

public class JavaKeywords extends BaseLexicon
{
    /**
     * Builds the table only while the static field is still null, then returns that same map on
     * every later call, so any change made to it is seen by every user.
     */
    public static KeywordMap getKeywords()
    {
        if(keywords == null)
        {
            keywords = new KeywordMap(false);
            // package and import get code 7.
            keywords.put("package", (byte) 7);
            keywords.put("import", (byte) 7);
            // The primitive types, void, class and interface share code 8.
            keywords.put("byte", (byte) 8);
            keywords.put("char", (byte) 8);
            keywords.put("short", (byte) 8);
            keywords.put("int", (byte) 8);
            keywords.put("long", (byte) 8);
            keywords.put("float", (byte) 8);
            keywords.put("double", (byte) 8);
            keywords.put("boolean", (byte) 8);
            keywords.put("void", (byte) 8);
            keywords.put("class", (byte) 8);
            keywords.put("interface", (byte) 8);
            // Modifiers, control-flow words and the remaining declaration words all use code 6.
            keywords.put("abstract", (byte) 6);
            keywords.put("final", (byte) 6);
            keywords.put("private", (byte) 6);
            keywords.put("protected", (byte) 6);
            keywords.put("public", (byte) 6);
            keywords.put("static", (byte) 6);
            keywords.put("synchronized", (byte) 6);
            keywords.put("native", (byte) 6);
            keywords.put("volatile", (byte) 6);
            keywords.put("transient", (byte) 6);
            keywords.put("break", (byte) 6);
            keywords.put("case", (byte) 6);
            keywords.put("continue", (byte) 6);
            keywords.put("default", (byte) 6);
            keywords.put("do", (byte) 6);
            keywords.put("else", (byte) 6);
            keywords.put("for", (byte) 6);
            keywords.put("if", (byte) 6);
            keywords.put("instanceof", (byte) 6);
            keywords.put("new", (byte) 6);
            keywords.put("return", (byte) 6);
            keywords.put("switch", (byte) 6);
            keywords.put("while", (byte) 6);
            keywords.put("throw", (byte) 6);
            keywords.put("try", (byte) 6);
            keywords.put("catch", (byte) 6);
            keywords.put("extends", (byte) 6);
            keywords.put("finally", (byte) 6);
            keywords.put("implements", (byte) 6);
            keywords.put("throws", (byte) 6);
            // this, null, super and the two boolean literals use code 4.
            keywords.put("this", (byte) 4);
            keywords.put("null", (byte) 4);
            keywords.put("super", (byte) 4);
            keywords.put("true", (byte) 4);
            keywords.put("false", (byte) 4);
        }
        return keywords;
    }

    public JavaKeywords()
    {
        // Every instance hands BaseLexicon the shared table, so building several lexicons creates
        // no extra map.
        super(false, getKeywords());
    }

    /**
     * Null until getKeywords first runs.
     */
    private static KeywordMap keywords;
}
