/*
 * Converts comment text between line, block, plain block and Javadoc forms, and back to bare text.
 * detectStyle classifies text by its markers and by where stars sit on its lines. convertComment
 * uses that style to strip tabs and then the markers, while convert wraps bare text in a chosen
 * style. sameContent compares two comments after newlines, backslashes and stars have all become
 * NUL. The shared instance from getInstance is the only non-constant field, so the methods can be
 * called in any order.
 */
package app.ui;

import java.io.LineNumberReader;
import java.io.StringReader;

public class CommentConverter2 {
  /**
   * STYLE_NONE is what detectStyle returns when no marker matches; convert and convertComment then
   * hand the text back unchanged.
   */
  public static final int STYLE_NONE = -1;
  public static final int STYLE_LINE = 1;
  public static final int STYLE_BLOCK = 2;
  public static final int STYLE_PLAIN_BLOCK = 3;
  public static final int STYLE_JAVADOC = 4;
  /**
   * Filled on the first getInstance call and never reset.
   */
  private static CommentConverter2 instance = null;

  private String stripJavadoc(String commentText) {
    try {
      int endLine = -1;
      int starIndex;
      String replacement;
      String strippedText = "";
      String line = "";
      StringReader stringReader = new StringReader(commentText);
      LineNumberReader lnr = new LineNumberReader(stringReader);
      int startLine = -1;

      String counted;
      // First pass: endLine ends as the index of the last non-blank line, or -1 when every line is
      // blank.
      for (int lineNo = 0; (counted = lnr.readLine()) != null; lineNo++) {
        if (counted.trim().length() > 0) {
          endLine = lineNo;
        }
      }

      // Rewinds the underlying reader so the second pass reads from the start again.
      stringReader.reset();
      while ( (line = lnr.readLine()) != null) {
        startLine++;
        if (startLine == 0) {
          replacement = replaceFirst(line, "/**", "");
          if (startLine == endLine) {
            replacement = removeLast(replacement, "*/");
          }
        }
        else if (startLine == endLine) {
          StringBuffer strBuf = new StringBuffer(line);
          starIndex = -1;
          int found;
          while ( (found = strBuf.indexOf("*/", starIndex + 1)) >= 0) {
            starIndex = found;
          }
          strBuf.replace(starIndex, starIndex + 2, "");
          replacement = strBuf.toString();
        }
        else {
          // Removes only the first star on middle lines, wherever it appears.
          replacement = replaceFirst(line, "*", "");
        }
        strippedText += (replacement + "\n");
      }

      return strippedText;
    }
    catch (Exception ex) {
      Log.warn(ex);
      return null;
    }
  }

  public String convert(int styleToApply, String textString) {
    if (textString == null) {
      // Null is returned as is; an unknown style returns the text unchanged.
      return textString;
    }
    String commentText;
    switch (styleToApply) {
      case STYLE_PLAIN_BLOCK: {
        commentText = wrapBlockComment(textString);
        break;
      }
      case STYLE_JAVADOC: {
        commentText = toJavadoc(textString);
        break;
      }
      case STYLE_LINE: {
        commentText = toLineComments(textString);
        break;
      }
      case STYLE_BLOCK: {
        commentText = toBlockComment(textString);
        break;
      }
      default: {
        commentText = textString;
        break;
      }
    }
    return commentText;
  }

  public int detectStyle(String textString) {
    int style = STYLE_NONE;
    if (textString == null) {
      // Null counts as Javadoc style.
      return STYLE_JAVADOC;
    }

    // Newlines become NUL characters rather than being deleted, so string length and the start and
    // end checks are unchanged.
    String strippedString = removeNewlines(textString.trim());

    if (strippedString.startsWith("//")) {
      // single line comment
      style = STYLE_LINE;
    }
    else if (strippedString.startsWith("/*") && strippedString.endsWith("*/")) {
      // The original text is passed because the stripped copy has no newlines left to split on.
      if (isJavadocBody(textString)) {
        if (strippedString.startsWith("/**")) {
          // javadoc comment
          style = STYLE_JAVADOC;
        }
        else {
          // block comment
          style = STYLE_BLOCK;
        }
      }
      else {
        // inline comment
        style = STYLE_PLAIN_BLOCK;
      }
    }
    else {
      // unknown comment style
      style = STYLE_NONE;
    }

    return style;
  }

  private String replaceFirst(String baseString, String oldString,
                              String newString) {
    // Replaces the first literal match only. Any null argument leaves baseString unchanged.
    if (baseString != null && oldString != null && newString != null) {
      StringBuffer strBuf = new StringBuffer(baseString);
      int index = strBuf.indexOf(oldString);

      if (index >= 0) {
        baseString = strBuf.replace(index, index + oldString.length(),
                                    newString).toString();
      }
    }
    return baseString;
  }

  private String removeLast(String baseString, String oldString) {
    int index = baseString.lastIndexOf(oldString);
    if (index >= 0) {
      baseString = baseString.substring(0, index)
          + baseString.substring(index + oldString.length());
    }
    return baseString;
  }

  private String toBlockComment(String strippedString) {
    if (strippedString != null) {
      String commentText = null;
      try {
        StringReader stringReader = new StringReader(strippedString);
        LineNumberReader lnr = new LineNumberReader(stringReader);
        String nextLine = null;

        commentText = "/*\n";
        while ( (nextLine = lnr.readLine()) != null) {
          // The star is added with no space after it, e.g. "ab" becomes "*ab".
          commentText += ("*" + nextLine + "\n");
        }
        commentText += "*/\n";
      }
      catch (Exception ex) {
        Log.warn(ex);
      }
      return commentText;
    }
    return "";
  }

  private boolean isJavadocBody(String textString) {
    if (textString != null) {
      String strippedString = textString.trim();
      String restString = strippedString;
      String str = "";
      int nlindx = 0;

      while ( (nlindx = restString.indexOf("\n")) > 0) {
        str = restString.substring(0, nlindx);
        if (!isStarLine(str)) {
          return false;
        }
        restString = restString.substring(nlindx, restString.length());
      }
      if (!isStarLine(restString)) {
        return false;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private String stripLineComments(String commentText) {
    try {
      StringReader stringReader = new StringReader(commentText);
      LineNumberReader lnr = new LineNumberReader(stringReader);
      String line = "";
      String replacement = "";
      String strippedText = "";

      while ( (line = lnr.readLine()) != null) {
        // Removes the first "//" on each line wherever it sits, so "x // y" becomes "x  y". A line
        // without one is kept as it is.
        replacement = replaceFirst(line, "//", "");
        strippedText += (replacement + "\n");
      }

      return strippedText;
    }
    catch (Exception ex) {
      Log.warn(ex);
      return null;
    }
  }

  private String toLineComments(String strippedString) {
    String commentText = "";
    try {
      StringReader stringReader = new StringReader(strippedString);
      LineNumberReader lnr = new LineNumberReader(stringReader);
      String nextLine = null;

      while ( (nextLine = lnr.readLine()) != null) {
        // No space is added after the marker, and empty input gives "" because readLine returns
        // null at once.
        commentText += ("//" + nextLine + "\n");
      }
    }
    catch (Exception ex) {
      Log.warn(ex);
    }
    return commentText;
  }

  private String wrapBlockComment(String strippedString) {
    return "/*\n" + strippedString + "*/\n";
  }

  /**
   * Trims first, so leading and trailing whitespace never affects the comparison. Inner spaces
   * still count.
   */
  private String normalize(String commentString) {
    if (commentString != null) {
      String lastString = commentString.trim();
      String currentString = null;

      do {
        // String.replace swaps every match in one pass, so each loop stops on its second
        // iteration.
        currentString = lastString.replace('\n', '\0');
        if (currentString.equals(lastString)) {
          lastString = currentString;
          break;
        }
        lastString = currentString;
      }
      while (true);

      do {
        currentString = lastString.replace('\\', '\0');
        if (currentString.equals(lastString)) {
          lastString = currentString;
          break;
        }
        lastString = currentString;
      }
      while (true);

      do {
        currentString = lastString.replace('*', '\0');
        if (currentString.equals(lastString)) {
          lastString = currentString;
          break;
        }
        lastString = currentString;
      }
      while (true);

      // Newlines, backslashes and stars all become NUL, so "a*b", "a\\b" and "a\nb" all compare
      // equal.
      return lastString.toString();
    }
    return "";
  }

  private String stripTabs(String commentText) {
    try {
      StringReader stringReader = new StringReader(commentText);
      LineNumberReader lnr = new LineNumberReader(stringReader);
      String line = "";
      String replacement = "";
      String strippedText = "";

      while ( (line = lnr.readLine()) != null) {
        // Removes only the first tab on each line. Every output line ends with "\n", even if the
        // input's last line did not.
        replacement = replaceFirst(line, "\t", "");
        strippedText += (replacement + "\n");
      }

      return strippedText;
    }
    catch (Exception ex) {
      Log.warn(ex);
      return null;
    }
  }

  public boolean sameContent(String commentString1, String commentString2) {
    if (commentString1 == null && commentString2 != null) {
      return false;
    }
    if (commentString1 != null && commentString2 == null) {
      return false;
    }
    // Two nulls both normalise to "" and count as the same.
    if (normalize(commentString1).equals(normalize(commentString2))) {
      return true;
    }
    return false;
  }

  private String removeNewlines(String textString) {
    if (textString != null) {
      String lastString = textString;
      String currentString = null;

      do {
        currentString = lastString.replace('\n', '\0');
        if (currentString.equals(lastString)) {
          lastString = currentString;
          break;
        }
        lastString = currentString;
      }
      while (true);
      return lastString;
    }
    return "";
  }

  private boolean isStarLine(String str) {
    // True when a '*' appears before any letter: "  * x" is true and "x *" is false. NUL
    // characters are skipped.
    if (str != null) {
      int strLength = str.length();
      for (int i = 0; i < strLength; i++) {
        char ch = 0;
        if ( (ch = str.charAt(i)) != 0) {
          if (Character.isLetter(ch)) {
            return false;
          }
          else {
            if (ch == '*') {
              return true;
            }
          }
        }
      }
    }
    else {
      return false;
    }
    return false;
  }

  public String convertComment(String textString) {
    if (textString == null) {
      return textString;
    }
    // The detected style picks the stripping routine. Example: "// a\n// b" becomes "// a\n// b\n"
    // after stripTabs, then " a\n b\n".
    int style = detectStyle(textString);
    if (style == STYLE_NONE) {
      return textString;
    }
    String commentText;
    String strippedTextString;
    switch (style) {
      case STYLE_LINE: {
        // Tabs are stripped before the comment markers in every style.
        strippedTextString = stripTabs(textString);
        commentText = stripLineComments(strippedTextString);
        break;
      }
      case STYLE_BLOCK: {
        strippedTextString = stripTabs(textString);
        commentText = stripBlockComment(strippedTextString);
        break;
      }
      case STYLE_PLAIN_BLOCK: {
        strippedTextString = stripTabs(textString);
        commentText = stripInlineComment(strippedTextString);
        break;
      }
      case STYLE_JAVADOC: {
        strippedTextString = stripTabs(textString);
        commentText = stripJavadoc(strippedTextString);
        break;
      }
      default: {
        commentText = textString;
        break;
      }
    }
    return commentText;
  }

  private String toJavadoc(String strippedString) {
    if (strippedString != null) {
      String commentText = null;
      try {
        StringReader stringReader = new StringReader(strippedString);
        LineNumberReader lnr = new LineNumberReader(stringReader);
        String nextLine = null;
        commentText = "/**\n";

        while ( (nextLine = lnr.readLine()) != null) {
          commentText += ("*" + nextLine + "\n");
        }
        commentText += "*/\n";
      }
      catch (Exception ex) {
        Log.warn(ex);
      }
      return commentText;
    }
    return "";
  }

  private String stripBlockComment(String commentText) {
    try {
      String replacementString = "";
      int endLine = -1;
      int starIndex;
      String strippedString = "";
      String currentLine = "";
      StringReader stringReader = new StringReader(commentText);
      LineNumberReader lnr = new LineNumberReader(stringReader);
      int startLine = -1;

      String counted;
      for (int lineNo = 0; (counted = lnr.readLine()) != null; lineNo++) {
        if (counted.trim().length() > 0) {
          endLine = lineNo;
        }
      }

      // Lines after the last non-blank one take the middle-line branch, so trailing blank lines
      // survive as empty output lines.
      stringReader.reset();
      while ( (currentLine = lnr.readLine()) != null) {
        startLine++;
        if (startLine == 0) {
          replacementString = replaceFirst(currentLine, "/*", "");
          if (startLine == endLine) {
            replacementString = removeLast(replacementString, "*/");
          }
        }
        else if (startLine == endLine) {
          StringBuffer strBuf = new StringBuffer(currentLine);
          starIndex = -1;
          int found;
          while ( (found = strBuf.indexOf("*/", starIndex + 1)) >= 0) {
            starIndex = found;
          }
          strBuf.replace(starIndex, starIndex + 2, "");
          replacementString = strBuf.toString();
        }
        else {
          replacementString = replaceFirst(currentLine, "*", "");
        }
        strippedString += (replacementString + "\n");
      }
      return strippedString;
    }
    catch (Exception ex) {
      Log.warn(ex);
      return null;
    }
  }

  private String stripInlineComment(String commentText) {
    try {
      StringBuffer strBuf = new StringBuffer(commentText);

      StringBuffer modBuf;
      int startComment;
      int endComment;
      startComment = commentText.indexOf("/*");
      if (startComment < 0) {
        return commentText;
      }
      modBuf = strBuf.replace(startComment, startComment + 2, "");
      endComment = -1;
      int found;
      while ( (found = commentText.indexOf("*/", endComment + 1)) > 0) {
        endComment = found;
      }
      if (endComment < 0) {
        return commentText;
      }
      // the opening marker has already been removed from the buffer
      if (endComment >= startComment + 2) {
        endComment -= 2;
      }
      modBuf = modBuf.replace(endComment, endComment + 2, "");
      return modBuf.toString();
    }
    catch (Exception ex) {
      Log.warn(ex);
      return null;
    }
  }

  /**
   * Every caller shares one converter, which is safe to share only because it holds no per-call
   * state.
   */
  public static CommentConverter2 getInstance() {
    // Created lazily on the first call, with no locking.
    if (null == instance) {
      instance = new CommentConverter2();
    }
    return instance;
  }
}
