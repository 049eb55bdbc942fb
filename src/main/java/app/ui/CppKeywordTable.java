/*
 * Supplies the C++ keyword set to the lexer base class. A static map from each keyword spelling to
 * a byte code is filled on the first call to cppKeywords and handed back unchanged on every later
 * call. Each new CppKeywordTable passes that same shared map to the BaseLexicon constructor, so
 * creating the first instance is enough to build it.
 */
package app.ui;

/**
 * Token kinds of the C++ keywords.
 */
public class CppKeywordTable extends BaseLexicon
{
  /**
   * Starts as null and is filled by the first call to cppKeywords; after that every instance and
   * every caller gets this one map.
   */
  private static KeywordMap keywords;
  
  public static KeywordMap cppKeywords()
  {
    // The null check makes the puts run only once, so any change to the entries below takes effect
    // only when the class is loaded afresh.
    if (keywords == null)
    {
      keywords = new KeywordMap(false);
      keywords.put("and", (byte) 8);
      keywords.put("and_eq", (byte) 8);
      keywords.put("asm", (byte) 7);
      keywords.put("auto", (byte) 6);
      keywords.put("bitand", (byte) 8);
      keywords.put("bitor", (byte) 8);
      keywords.put("bool", (byte) 8);
      keywords.put("break", (byte) 6);
      keywords.put("case", (byte) 6);
      keywords.put("catch", (byte) 6);
      keywords.put("char", (byte) 8);
      keywords.put("class", (byte) 8);
      keywords.put("compl", (byte) 8);
      keywords.put("const", (byte) 6);
      keywords.put("const_cast", (byte) 8);
      keywords.put("continue", (byte) 6);
      keywords.put("default", (byte) 6);
      keywords.put("delete", (byte) 6);
      keywords.put("do", (byte) 6);
      keywords.put("double", (byte) 8);
      keywords.put("dynamic_cast", (byte) 8);
      keywords.put("else", (byte) 6);
      keywords.put("enum", (byte) 8);
      keywords.put("explicit", (byte) 6);
      keywords.put("export", (byte) 7);
      keywords.put("extern", (byte) 7);
      keywords.put("false", (byte) 4);
      keywords.put("float", (byte) 8);
      keywords.put("for", (byte) 6);
      keywords.put("friend", (byte) 6);
      keywords.put("goto", (byte) 6);
      keywords.put("if", (byte) 6);
      keywords.put("inline", (byte) 6);
      keywords.put("int", (byte) 8);
      keywords.put("long", (byte) 8);
      keywords.put("mutable", (byte) 8);
      keywords.put("namespace", (byte) 7);
      keywords.put("new", (byte) 6);
      keywords.put("not", (byte) 8);
      keywords.put("not_eq", (byte) 8);
      keywords.put("operator", (byte) 8);
      keywords.put("or", (byte) 8);
      keywords.put("or_eq", (byte) 8);
      keywords.put("private", (byte) 6);
      keywords.put("protected", (byte) 6);
      keywords.put("public", (byte) 6);
      keywords.put("register", (byte) 6);
      keywords.put("reinterpret_cast", (byte) 8);
      keywords.put("return", (byte) 6);
      keywords.put("short", (byte) 8);
      keywords.put("signed", (byte) 8);
      keywords.put("sizeof", (byte) 6);
      keywords.put("static", (byte) 6);
      keywords.put("static_cast", (byte) 8);
      keywords.put("struct", (byte) 8);
      keywords.put("switch", (byte) 6);
      keywords.put("template", (byte) 8);
      keywords.put("this", (byte) 4);
      keywords.put("throw", (byte) 6);
      keywords.put("true", (byte) 4);
      keywords.put("try", (byte) 6);
      keywords.put("typedef", (byte) 8);
      keywords.put("typeid", (byte) 8);
      keywords.put("typename", (byte) 8);
      keywords.put("union", (byte) 8);
      keywords.put("unsigned", (byte) 8);
      keywords.put("using", (byte) 7);
      keywords.put("virtual", (byte) 6);
      keywords.put("void", (byte) 6);
      keywords.put("volatile", (byte) 6);
      keywords.put("wchar_t", (byte) 8);
      keywords.put("while", (byte) 6);
      keywords.put("xor", (byte) 8);
      keywords.put("xor_eq", (byte) 8);
      // Stored in upper case exactly as written, unlike every other entry here.
      keywords.put("NULL", (byte) 4);
    }
    return keywords;
  }

  public CppKeywordTable()
  {
    // Calling cppKeywords here is what triggers the build when no one has asked for the map yet.
    super(true, cppKeywords());
  }
}
