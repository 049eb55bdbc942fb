/*
 * Turns text into printable ASCII by writing each character outside 0x20 to 0x7e as a backslash-u
 * escape, except tab, newline, carriage return and form feed. provideText walks a doubly linked
 * chain of TextNode pieces and escapes them in turn, and the static helpers use a lazily created
 * shared instance.
 */
package app.ui;

public class UnicodeEscaper implements StringProvider
{
  private static UnicodeEscaper instance;

  protected UnicodeEscaper()
  {
  }

  public static UnicodeEscaper getInstance()
  {
    if (instance == null)
    {
      instance = new UnicodeEscaper();
    }

    return instance;
  }

  public StringBuffer provideText(TextNode buffer)
  {
    StringBuffer toRet = new StringBuffer();
    // When buffer has a predecessor, the chain is rewound to its first node and read forward from
    // there before buffer's own text is appended.
    TextNode start = buffer.prev;

    if (start != null)
    {
      while (start.prev != null)
      {
        start = start.prev;
      }

      while (start != null)
      {
        toRet.append(provideString(start.text));
        start = start.next;
      }
    }

    toRet.append(provideString(buffer.text));
    return toRet;
  }

  public String provideString(String s)
  {
    // A null string escapes to an empty result.
    if (s == null)
    {
      return "";
    }

    String toRet = "";

    for (int i = 0; i < s.length(); i++)
    {
      char at = s.charAt(i);

      if ((at < 0x20) || (at > 0x7e))
      {
        // These four control characters pass through unchanged even though they are below 0x20.
        if ((at != '\t') && (at != '\n') && (at != '\r') && (at != '\f'))
        {
          // Padding with four zeros and keeping the last four hex digits gives a fixed width. For
          // example, character 0xe9 gives 0000e9, which is kept as 00e9.
          String code = "0000" + Integer.toString(at,16);
          toRet += ("\\u" + code.substring(code.length() - 4, code.length()));
        }
        else
        {
          toRet += at;
        }
      }
      else
      {
        toRet += at;
      }
    }

    return toRet;
  }

  public static String serialize(TextNode aMark)
  {
    return getInstance().provideText(aMark).toString();
  }

  public static String escapeString(String value)
  {
    return getInstance().provideString(value);
  }
}
