/*
 * JavaScript lexer setup that shares one keyword table. The table is built on the first request
 * and then reused by every instance.
 */
package app.ui;

public class JavaScriptLexer extends BaseLexicon {
  private static KeywordMap keywordTable;

  public static KeywordMap getKeywordTable() {
    if (keywordTable == null) {
      keywordTable = new KeywordMap(false);
      // The keywords fall into three token codes: function and var share one, the statement words
      // share another, and false, this and true share a third.
      keywordTable.put("function", (byte) 8);
      keywordTable.put("var", (byte) 8);
      keywordTable.put("else", (byte) 6);
      keywordTable.put("for", (byte) 6);
      keywordTable.put("if", (byte) 6);
      keywordTable.put("in", (byte) 6);
      keywordTable.put("new", (byte) 6);
      keywordTable.put("return", (byte) 6);
      keywordTable.put("while", (byte) 6);
      keywordTable.put("with", (byte) 6);
      keywordTable.put("break", (byte) 6);
      keywordTable.put("case", (byte) 6);
      keywordTable.put("continue", (byte) 6);
      keywordTable.put("default", (byte) 6);
      keywordTable.put("false", (byte) 5);
      keywordTable.put("this", (byte) 5);
      keywordTable.put("true", (byte) 5);
    }

    return keywordTable;
  }

  public JavaScriptLexer() {
    super(false, getKeywordTable());
  }
}
