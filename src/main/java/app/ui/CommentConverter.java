/*
 * Converts text to and from comment syntax. convert wraps plain text in one of four styles chosen
 * by the TYPE_ constants. detectCommentType classifies text that is already a comment, and
 * formatComment uses that type to remove the first tab on each line and then the matching
 * delimiters. isSameContent compares two texts after reducing newlines, backslashes and asterisks
 * to the same character. Most helpers read the text line by line with LineNumberReader and append
 * "\n" after every line, the last included. A single shared instance is handed out by getInstance.
 */
package app.ui;

import java.io.LineNumberReader;
import java.io.StringReader;

public class CommentConverter {
  public static final int TYPE_NONE = -1;

  public static final int TYPE_LINE = 1;

  public static final int TYPE_BLOCK = 2;
  public static final int TYPE_BLOCK_PLAIN = 3;
  public static final int TYPE_JAVADOC = 4;
  /**
   * Created on the first getInstance call; the class has no instance fields.
   */
  private static CommentConverter instance = null;

  private String stripJavadocComment(String comment) {
    try {
      int index1 = -1;
      int index2 = -1;
      String result = "";
      String newText = "";
      StringReader reader = new StringReader(comment);
      LineNumberReader lineReader = new LineNumberReader(reader);
      // First pass counts the lines, leaving index2 at the last line's index.
      while (lineReader.readLine() != null) {
        index2++;
      }
      // With no mark set, reset rewinds the StringReader to its start, so the second loop reads
      // the same lines again through the same LineNumberReader.
      reader.reset();
      String s;
      while ((s = lineReader.readLine()) != null) {
        index1++;
        if (index1 == 0) {
          newText = replaceFirst(s, "/**", "");
          if (index2 == 0) {
            int k = newText.lastIndexOf("*/");
            if (k >= 0) {
              newText = newText.substring(0, k) + newText.substring(k + 2);
            }
          }
        } else if (index1 == index2) {
          StringBuffer sb = new StringBuffer(s);
          int i = -1;
          int j = -1;
          for (; (i = sb.indexOf("*/", j + 1)) >= 0; j = i);
          sb.replace(j, j + 2, "");
          newText = sb.toString();
        } else {
          // Removes only the first "*" of a middle line, so "**x" keeps "*x".
          newText = replaceFirst(s, "*", "");
        }
        result = result + newText + "\n";
      }
      return result;
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
    return null;
  }

  /**
   * Null text or an unknown type returns the text unchanged.
   */
  public String convert(int commentType, String text) {
    String result = text;
    if (text != null)
      switch (commentType) {
      case TYPE_LINE:
        result = toLineComments(text);
        break;
      case TYPE_BLOCK:
        result = toBlockComment(text);
        break;
      case TYPE_BLOCK_PLAIN:
        result = toPlainBlockComment(text);
        break;
      case TYPE_JAVADOC:
        result = toJavadocComment(text);
      }
    return result;
  }

  public static CommentConverter getInstance() {
    if (instance == null) {
      instance = new CommentConverter();
    }
    return instance;
  }

  /**
   * Literal match, unlike String.replaceFirst, so "*" needs no regex escaping; a null argument
   * returns target unchanged.
   */
  private String replaceFirst(String target, String trg, String replacement) {
    String result = target;
    if ((target != null) && (trg != null) && (replacement != null)) {
      StringBuffer sb = new StringBuffer(target);
      int index = sb.indexOf(trg);
      if (index >= 0) {
        result = sb.replace(index, index + trg.length(), replacement)
            .toString();
      }
    }
    return result;
  }

  /**
   * Each newline is replaced by NUL (Character.MIN_VALUE), not deleted, so the length is
   * unchanged: "a\nb" gives "a", NUL, "b". String.replace changes every occurrence in one call, so
   * the loop stops on its second pass. Null gives "".
   */
  private String trimNewlines(String s) {
    if (s != null) {
      boolean togo;
      do {
        String sUpdated = s.replace('\n', Character.MIN_VALUE);
        togo = sUpdated.equals(s);
        s = sUpdated;
      } while (!togo);
      return s;
    }
    return "";
  }

  /**
   * True only if every line has a '*' before any letter.
   */
  private boolean isJavadocBlock(String s) {
    if (s != null) {
      s = s.trim();
      String aLine = "";
      int lineEndIndex = 0;
      while ((lineEndIndex = s.indexOf("\n")) > 0) {
        aLine = s.substring(0, lineEndIndex);
        if (!isJavadocLine(aLine)) {
          return false;
        }
        s = s.substring(lineEndIndex, s.length());
      }
      aLine = s;
      if (!isJavadocLine(aLine)) {
        return false;
      }
      return true;
    }
    return false;
  }

  public int detectCommentType(String text) {
    if (text != null) {
      // The newlines become NUL only inside the text, after trimming, so the prefix and suffix
      // checks below see the same ends they would with the newlines left in.
      String trimmed = trimNewlines(text.trim());
      if (trimmed.startsWith("//")) {
        return TYPE_LINE;
      }
      if ((trimmed.startsWith("/*")) && (trimmed.endsWith("*/"))) {
        // Receives the untrimmed text; isJavadocBlock trims it itself.
        if (isJavadocBlock(text)) {
          if (trimmed.startsWith("/**")) {
            return TYPE_JAVADOC;
          }
          return TYPE_BLOCK;
        }
        return TYPE_BLOCK_PLAIN;
      }
      return TYPE_NONE;
    }

    return TYPE_JAVADOC;
  }

  /**
   * Removes only the first "//" per line: "// a // b" becomes " a // b".
   */
  private String stripLineComments(String text) {
    try {
      StringReader reader = new StringReader(text);
      LineNumberReader lineReader = new LineNumberReader(reader);
      String result = "";
      String s;
      while ((s = lineReader.readLine()) != null) {
        String newText = replaceFirst(s, "//", "");
        result = result + newText + "\n";
      }
      return result;
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
    return null;
  }

  private String stripBlockCommnet(String text) {
    try {
      int index1 = -1;
      int index2 = -1;
      String result = "";
      String newText = "";
      StringReader reader = new StringReader(text);
      LineNumberReader lineReader = new LineNumberReader(reader);
      while (lineReader.readLine() != null) {
        index2++;
      }
      reader.reset();
      String s;
      while ((s = lineReader.readLine()) != null) {
        index1++;
        if (index1 == 0) {
          newText = replaceFirst(s, "/*", "");
          if (index2 == 0) {
            int k = newText.lastIndexOf("*/");
            if (k >= 0) {
              newText = newText.substring(0, k) + newText.substring(k + 2);
            }
          }
        } else if (index1 == index2) {
          StringBuffer sb = new StringBuffer(s);
          int i = -1;
          int j = -1;
          for (; (i = sb.indexOf("*/", j + 1)) >= 0; j = i);
          sb.replace(j, j + 2, "");
          newText = sb.toString();
        } else {
          newText = replaceFirst(s, "*", "");
        }
        result = result + newText + "\n";
      }
      return result;
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
    return null;
  }

  private String stripBlockDelimiters(String comment) {
    try {
      StringBuffer sb = new StringBuffer(comment);
      StringBuffer newText = null;
      int openIndex = -1;
      int endIndex = -1;
      int index = 0;
      if ((openIndex = comment.indexOf("/*")) < 0) {
        return comment;
      }
      newText = sb.replace(openIndex, openIndex + 2, "");
      for (; (index = comment.indexOf("*/", endIndex + 1)) > 0; endIndex = index) {
      }
      if (endIndex < 0) {
        return comment;
      }
      // the opening delimiter is already gone, so a later closing one moved back by two
      if (endIndex >= openIndex + 2) {
        endIndex -= 2;
      }
      newText = newText.replace(endIndex, endIndex + 2, "");
      return newText.toString();
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
    return null;
  }

  /**
   * Removes only the first tab per line: "\t\tx" gives "\tx".
   */
  private String stripTabs(String text) {
    try {
      StringReader reader = new StringReader(text);
      LineNumberReader lineReader = new LineNumberReader(reader);
      String result = "";
      String s;
      while ((s = lineReader.readLine()) != null) {
        String newText = replaceFirst(s, "\t", "");
        result = result + newText + "\n";
      }
      return result;
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
    return null;
  }

  private String toBlockComment(String text) {
    if (text != null) {
      String result = null;
      try {
        StringReader reader = new StringReader(text);
        LineNumberReader lineReader = new LineNumberReader(reader);
        result = "/*\n";
        String s;
        while ((s = lineReader.readLine()) != null) {
          result = result + "*" + s + "\n";
        }
        result = result + "*/\n";
      } catch (Exception e) {
        Log.logStackTraceDebug(e);
      }
      return result;
    }
    return "";
  }

  /**
   * Scans from the left: a letter before any '*' fails, the first '*' passes, and a line with
   * neither fails. " * x" passes, "x *" fails.
   */
  private boolean isJavadocLine(String line) {
    if (line != null) {
      int len = line.length();
      char ch = '\000';
      for (int i = 0; i < len; i++) {
        ch = line.charAt(i);
        if (Character.isLetter(ch)) {
          return false;
        }
        if (ch == '*') {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  /**
   * After trimming, newlines, backslashes and asterisks all become NUL, so they compare equal to
   * one another: a leading asterisk matches a leading backslash.
   */
  private String stripSpecialChars(String text) {
    if (text != null) {
      text = text.trim();
      boolean togo;
      do {
        String sUpdated = text.replace('\n', Character.MIN_VALUE);
        togo = sUpdated.equals(text);
        text = sUpdated;
      } while (!togo);
      do {
        String sUpdated = text.replace('\\', Character.MIN_VALUE);
        togo = sUpdated.equals(text);
        text = sUpdated;
      } while (!togo);
      do {
        String sUpdated = text.replace('*', Character.MIN_VALUE);
        togo = sUpdated.equals(text);
        text = sUpdated;
      } while (!togo);
      return text;
    }
    return "";
  }

  /**
   * Two nulls are equal, since both strip to ""; a single null is never equal.
   */
  public boolean isSameContent(String text1, String text2) {
    if ((text1 == null) && (text2 != null)) {
      return false;
    }
    if ((text1 != null) && (text2 == null)) {
      return false;
    }
    if (stripSpecialChars(text1).equals(stripSpecialChars(text2))) {
      return true;
    }
    return false;
  }

  /**
   * Every line, empty ones included, gets a "//" prefix; empty text gives "".
   */
  private String toLineComments(String text) {
    String result = "";
    try {
      StringReader reader = new StringReader(text);
      LineNumberReader lineReader = new LineNumberReader(reader);
      String s;
      while ((s = lineReader.readLine()) != null) {
        result = result + "//" + s + "\n";
      }
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
    return result;
  }

  private String toPlainBlockComment(String text) {
    return "/*\n" + text + "*/\n";
  }

  /**
   * Tabs are stripped before the delimiters; null and undetected text are returned unchanged.
   */
  public String formatComment(String text) {
    // The type is detected on the original text, but each strip runs on the result of stripTabs.
    // For example, "\t// x" is detected as TYPE_LINE, stripTabs gives "// x\n", and
    // stripLineComments then gives " x\n".
    if (text != null) {
      int type = detectCommentType(text);
      if (type == TYPE_NONE) {
        return text;
      }
      switch (type) {
      case TYPE_LINE:
        return stripLineComments(stripTabs(text));
      case TYPE_BLOCK:
        return stripBlockCommnet(stripTabs(text));
      case TYPE_BLOCK_PLAIN:
        return stripBlockDelimiters(stripTabs(text));
      case TYPE_JAVADOC:
        return stripJavadocComment(stripTabs(text));
      }
    }
    return text;
  }

  private String toJavadocComment(String text) {
    if (text != null) {
      String result = null;
      try {
        StringReader reader = new StringReader(text);
        LineNumberReader lineReader = new LineNumberReader(reader);
        result = "/**\n";
        String s;
        while ((s = lineReader.readLine()) != null) {
          result = result + "*" + s + "\n";
        }
        result = result + "*/\n";
      } catch (Exception e) {
        Log.logStackTraceDebug(e);
      }
      return result;
    }
    return "";
  }
}
