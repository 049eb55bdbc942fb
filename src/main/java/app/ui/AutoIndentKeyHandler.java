/*
 * Adds auto-indentation, block indent and unindent, fold protection and caret shortcuts on top of
 * the key handling inherited from EditorConfig for a SourceEditor. keyPressed is the central
 * dispatcher: it compares the event's keystroke with the bindings table and the static Ctrl
 * keystrokes, then routes to handleEnterKey, handleTabKey, the move and page helpers, or
 * super.keyPressed. Before an edit that could touch folded text, the fold helpers fetch an
 * OrderedLink at document offsets from the parser's ChainWalker target, and they block the key
 * when a reversed link spans that offset. The indent helpers measure leading whitespace in
 * columns, with a tab as tabSize and a space as one, and rebuild it as spaces or tabs according to
 * isAutoTrim.
 */
package app.ui;

import java.awt.AWTKeyStroke;
import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.KeyStroke;

/**
 * An auto-indent key handler which handles tab and newline entry
 * and all movement operations accordingly.
 */

public class AutoIndentKeyHandler extends EditorConfig {

  /**
   * Maps action names to Ctrl keystrokes that keyPressed compares with equals. The constructor
   * fills it, and getBindings hands out this same table, so changing an entry changes dispatch.
   */
  private Hashtable bindings;
  /**
   * These five Ctrl keystrokes are compared directly in keyPressed rather than looked up in
   * bindings, so they cannot be remapped through getBindings.
   */
  public static final KeyStroke ctrlUpKey = KeyStroke
    .getKeyStroke(KeyEvent.VK_UP, InputEvent.CTRL_MASK);

  public static final KeyStroke ctrlDownKey = KeyStroke.getKeyStroke(
    KeyEvent.VK_DOWN, InputEvent.CTRL_MASK);

  public static final KeyStroke ctrlPageUpKey = KeyStroke
    .getKeyStroke(KeyEvent.VK_PAGE_UP, InputEvent.CTRL_MASK);

  public static final KeyStroke ctrlPageDownKey = KeyStroke.getKeyStroke(
    KeyEvent.VK_PAGE_DOWN, InputEvent.CTRL_MASK);

  public static final KeyStroke ctrlWKey = KeyStroke
    .getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_MASK);

  public AutoIndentKeyHandler() {
    super();
    // Each entry is built with CTRL_MASK, and keyPressed matches it with equals against
    // KeyStroke.getKeyStrokeForEvent. An event carrying extra modifiers, such as Ctrl+Shift+V,
    // therefore does not match.
    bindings = new Hashtable();
    bindings.put("paste", KeyStroke.getKeyStroke(KeyEvent.VK_V,
        InputEvent.CTRL_MASK));
    bindings.put("copy", KeyStroke.getKeyStroke(KeyEvent.VK_C,
        InputEvent.CTRL_MASK));
    bindings.put("cut", KeyStroke.getKeyStroke(KeyEvent.VK_X,
        InputEvent.CTRL_MASK));
    bindings.put("undo", KeyStroke.getKeyStroke(KeyEvent.VK_Z,
        InputEvent.CTRL_MASK));
    bindings.put("redo", KeyStroke.getKeyStroke(KeyEvent.VK_Y,
        InputEvent.CTRL_MASK));
    bindings.put("selectAll", KeyStroke.getKeyStroke(KeyEvent.VK_A,
        InputEvent.CTRL_MASK));
    bindings.put("save", KeyStroke.getKeyStroke(KeyEvent.VK_S,
        InputEvent.CTRL_MASK));
    bindings.put("gotoLine", KeyStroke.getKeyStroke(KeyEvent.VK_G,
        InputEvent.CTRL_MASK));

  }


  /**
   * Lets the inherited handler insert the line break, then indents the new line. Both indent
   * helpers read the line above the caret, so they must run after super.keyPressed. Read-only-view
   * editors get the brace-aware indentNewLine, other undo-enabled editors get copyPreviousIndent,
   * and the rest get no indent.
   */
  protected void handleEnterKey(KeyEvent e) {

    // with any modifier held, first pass on an unmodified copy of the event
    if (e.isControlDown() || e.isShiftDown() || e.isAltDown()) {
      final Component targetComponent = (Component) e.getSource();
      // The copy keeps source, id, time, key code and key char but has modifiers 0. The original
      // event is still forwarded further down.
      super.keyPressed(new KeyEvent(targetComponent, e.getID(), e
        .getWhen(), 0, e.getKeyCode(), e.getKeyChar()));
    }

    SourceEditor textarea = (SourceEditor) e.getSource();

    // Non-editable or disabled editors stop here, after any forward of the modifier-free copy
    // above has already run.
    if (!textarea.isEditable() || !textarea.isEnabled())
      return;
    super.keyPressed(e);
    if (textarea.isReadOnlyView()) {
      indentNewLine(textarea);
    } else if (textarea.isUndoEnabled()) {
      copyPreviousIndent(textarea);
    }
    return;
  }

  /**
   * Handles End. The first press puts the caret just after the last non-blank character. A second
   * press, with the caret already there, moves it to getLineEndOffset(line) - 1. Example: the line
   * "  ab  " starts at offset 10, so the trimmed text "ab" is found at index 2 and the target is
   * 10 + 2 + 2 = 14.
   */
  protected void moveToLineEnd(SourceEditor textarea, KeyEvent evt) {
    evt.consume();
    int caret = textarea.getCaretPosition();
    int line = textarea.getCaretLine();
    String fullLine = textarea.getLineText(line);
    String trimLine = fullLine.trim();
    // lastIndexOf locates the trimmed text inside the full line. For a blank line the trimmed text
    // is empty, lastIndexOf returns the line length, and the target becomes the offset just past
    // the whitespace.
    int lastFieldOffset = fullLine.lastIndexOf(trimLine);
    int firstNonBlankOnLine = textarea.getLineStartOffset(line)
      + lastFieldOffset + trimLine.length();
    if (firstNonBlankOnLine != caret) {
      textarea.setCaretPosition(firstNonBlankOnLine);
    } else {
      textarea.setCaretPosition(textarea.getLineEndOffset(line) - 1);
    }
  }

  /**
   * Handles the three Tab cases. With no selection, it either inserts tabSize spaces at the caret
   * or defers to the inherited handler. A selection inside one line also defers. A selection
   * spanning several lines is indented, or unindented with Shift, and then a single element
   * describing the before and after state is pushed by hand onto the caret's undo stack. Any
   * exception is logged and swallowed.
   */
  protected void handleTabKey(KeyEvent evt) {
    try {
      SourceEditor textarea = (SourceEditor) evt.getSource();

      // without a selection, insert spaces or go with the
      // default behavior
      if (textarea.getSelectedText() == null) {
        // Throughout this class, isAutoTrim acts as the switch between indenting with spaces and
        // indenting with tabs.
        if (textarea.isAutoTrim()) {
          // replace with spaces;
          evt.consume();
          String spaces = StringUtils.spaces(textarea.getTabSize());
          final int caret = textarea.getCaretPosition();
          textarea.getDocument().insertString(caret, spaces, null);

        } else {
          super.keyPressed(evt);
          return;
        }
        return;
      }

      int startLine = textarea.getSelectionStartLine();
      int endLine = textarea.getSelectionEndLine();

      // a selection within one line gets the default behavior
      if (startLine == endLine) {
        super.keyPressed(evt);
        return;
      }

      // reference current undo stack
      // at the end we'll add a single element for the undo stack
      // describing what happened

      final ElementStack tracker = textarea.getCaret().getUndoStack();
      final Vector pending = textarea.getCaret().getRedoStack();
      textarea.getCaret().setEnabled(false);

      // shift-tab will unindent
      if (evt.isShiftDown()) {
        String stBuff;
        String endBuff;
        int stStart = textarea.getSelectionStart();
        int stEnd = textarea.getSelectionEnd();
        stBuff = textarea.getSelectedText();
        unindentLines(textarea, startLine, endLine);
        endBuff = textarea.getSelectedText();
        int newStart = textarea.getSelectionStart();
        int newEnd = textarea.getSelectionEnd();
        // The post-edit selection is recorded as start and end, the pre-edit selection as original
        // and caret. The selected text before the edit goes in as text and the text after it as
        // replacement.
        TextRange rng = new TextRange();
        rng.setStart(PositionUtil.locate(textarea, newStart));
        rng.setEnd(PositionUtil.locate(textarea, newEnd));
        rng.setOriginal(PositionUtil.locate(textarea, stStart));
        rng.setCaret(PositionUtil.locate(textarea, stEnd));
        rng.setText(stBuff);
        rng.setReplacement(endBuff);
        // This is true only when the pushed element is the first one, so fireModified(true) fires
        // just once, as the stack goes from empty to non-empty.
        boolean newChange = (tracker.size() == 0);
        tracker.pushElement(rng);
        if (newChange)
          textarea.fireModified(true);

        // A new edit discards redo history. The selection-changed notification fires only when
        // there was something to discard.
        boolean hadPending = (pending.size() > 0);
        pending.removeAllElements();
        if (hadPending)
          textarea.fireSelectionChanged(false);
      } else {
        String stBuff;
        String endBuff;
        int stStart = textarea.getSelectionStart();
        int stEnd = textarea.getSelectionEnd();
        stBuff = textarea.getSelectedText();
        indentLines(textarea, startLine, endLine);
        endBuff = textarea.getSelectedText();
        int newStart = textarea.getSelectionStart();
        int newEnd = textarea.getSelectionEnd();
        // EndLabel stores the same four positions and two texts as the TextRange in the Shift
        // branch, under different setter names.
        EndLabel rng = new EndLabel();
        rng.setSourceEnd(PositionUtil.locate(textarea, newStart));
        rng.setEndPoint(PositionUtil.locate(textarea, newEnd));
        rng.setStartPoint(PositionUtil.locate(textarea, stStart));
        rng.setTargetEnd(PositionUtil.locate(textarea, stEnd));
        rng.setText(stBuff);
        rng.setLabel(endBuff);
        boolean newChange = (tracker.size() == 0);
        tracker.pushElement(rng);
        if (newChange)
          textarea.fireModified(true);
        boolean hadPending = (pending.size() > 0);
        pending.removeAllElements();
        if (hadPending)
          textarea.fireSelectionChanged(false);
      }
      evt.consume();
      textarea.getCaret().setEnabled(true);
    } catch (Exception ex) {
      Log.logThrowableError(ex);
    }
  }

  /**
   * When the previous line contains '{' anywhere, the new line gets that line's indent plus one
   * level. Otherwise it falls back to copyPreviousIndent, but only for undo-enabled editors.
   * Example: the previous line "\tif (x) {" with tabSize 4 measures 4 columns and yields 8 spaces,
   * or two tabs when not using spaces.
   */
  protected void indentNewLine(SourceEditor textarea) {

    int newCaret = 0;
    int tabSize = textarea.getTabSize();
    boolean useSpaces = textarea.isAutoTrim();

    int line = textarea.getCaretLine();
    String lineBeforeIndent = textarea.getLineText(line - 1);

    // indent one level deeper after a line containing an opening brace
    if (lineBeforeIndent.indexOf("{") >= 0) {
      // Because the line contains '{', the trimmed text is never empty. indexOf therefore gives
      // the index of the first non-blank character.
      int firstNonBlankOnLine = lineBeforeIndent
        .indexOf(lineBeforeIndent.trim());
      if (firstNonBlankOnLine >= 0) {

        String spaces = "";
        int spCount = 0;
        int tbCount = 0;
        // Counts columns up to the first non-blank character. Every earlier character is
        // whitespace to trim, and only '\t' is worth tabSize columns.
        for (int off = 0; off < lineBeforeIndent.length(); ++off) {
          if (off == firstNonBlankOnLine) {
            break;
          }
          char c = lineBeforeIndent.charAt(off);
          if (c == '\t') {
            spCount += tabSize;
            tbCount++;
          } else {
            spCount++;
            tbCount++;
          }
        }

        if (useSpaces) {
          for (int off = 0; off < spCount + tabSize; ++off) {
            spaces = new StringBuffer().append(" ").append(spaces)
              .toString();
          }
        } else {
          // In tab mode, one tab is written per full tabSize columns plus one for the new level. A
          // nonzero remainder adds a single space, whatever its size. Example: 6 columns with
          // tabSize 4 give "\t\t ", because the space is prepended first and the tabs are
          // prepended before it.
          final int spotsForTab = spCount / tabSize;
          int spotsForSpace = spCount % tabSize;
          if (spotsForSpace != 0) {
            spaces = new StringBuffer().append(" ").append(spaces).toString();
          }
          for (int off = 0; off < spotsForTab + 1; ++off) {
            spaces = new StringBuffer().append("\t").append(spaces).toString();
          }

        }

        // The indent goes in at the start of the caret line without moving the caret explicitly.
        // Insert failures are ignored.
        newCaret = textarea.getLineStartOffset(line);
        try {
          textarea.getDocument().insertString(newCaret, spaces, null);

        } catch (Exception et) {
        }
      }
    } else if (textarea.isUndoEnabled()) {
      copyPreviousIndent(textarea);
    }
  }

  /**
   * Copies the previous line's leading run of tabs and spaces, measured in columns, onto the start
   * of the caret line. Any other character ends the run. Example: "  \tx" with tabSize 4 measures
   * 2 + 4 = 6 columns and becomes 6 spaces, or "\t " in tab mode.
   */
  protected void copyPreviousIndent(SourceEditor textarea) {
    int newCaret = 0;
    int tabSize = textarea.getTabSize();
    boolean useSpaces = textarea.isAutoTrim();

    int line = textarea.getCaretLine();
    String lineBeforeIndent = textarea.getLineText(line - 1);
    String spaces = "";
    int spCount = 0;
    int tbCount = 0;
    for (int off = 0; off < lineBeforeIndent.length(); ++off) {
      char c = lineBeforeIndent.charAt(off);
      if (c == '\t') {
        spCount += tabSize;
        tbCount++;
      } else if (c == ' ') {
        spCount++;
        tbCount++;
      } else {
        break;
      }
    }
    if (useSpaces) {
      for (int off = 0; off < spCount; ++off) {
        spaces = new StringBuffer().append(" ").append(spaces).toString();
      }
    } else {
      final int spotsForTab = spCount / tabSize;
      int spotsForSpace = spCount % tabSize;
      if (spotsForSpace != 0) {
        spaces = new StringBuffer().append(" ").append(spaces).toString();
      }
      for (int off = 0; off < spotsForTab; ++off) {
        spaces = new StringBuffer().append("\t").append(spaces).toString();
      }
    }

    newCaret = textarea.getLineStartOffset(line);
    try {
      textarea.getDocument().insertString(newCaret, spaces, null);
    } catch (Exception et) {
    }
  }

  /**
   * Returns the live table rather than a copy, so edits by callers affect keyPressed.
   */
  public Hashtable getBindings() {
    return bindings;
  }

  /**
   * Scans every offset from selection start to selection end inclusive and returns true at the
   * first reversed OrderedLink whose head index is at or below the offset and whose tail index is
   * above it. It returns false when there is no parser or when the target is not a ChainWalker.
   * Exceptions raised while reading the link are logged, and the scan continues.
   */
  private static boolean hasFoldInSelectionRange(SourceEditor textarea) {
    boolean hasFold = false;
    TextEditorBinder ctrl = textarea.getParser();
    if (ctrl != null) {
      TextEditor doc = ctrl.getTarget();
      if (doc instanceof ChainWalker) {
        ChainWalker walker = (ChainWalker) doc;
        int st = textarea.getSelectionStart();
        int e = textarea.getSelectionEnd();
        for (int i = st; i <= e; ++i) {
          OrderedLink link = (OrderedLink) walker.getCell(i);
          if (link != null) {
            try {
              if (link.getHeadEnd().getIndex() <= i
                && link.getTailEnd().getIndex() > i) {
                if (link.isReversed()) {
                  return true;
                }
              }
            } catch (Throwable tb) {
              Log.logThrowableError(tb);
            }
          }
        }
      }
    }
    return hasFold;
  }

  /**
   * Used for a plain Delete. Without a selection, only the offset after the caret is checked. With
   * a selection, the whole selected range is scanned.
   */
  private static boolean canDeleteFold(SourceEditor textarea) {
    boolean hasFold = false;
    if (textarea.getSelectedText() == null) {
      hasFold = isFoldBelow(textarea);
    } else {
      hasFold = hasFoldInSelectionRange(textarea);
    }
    return hasFold;
  }

  /**
   * Scans forward from the caret until the character class changes, where a word character is a
   * letter, a digit or '_', or until a newline, and returns that offset. Example: in "foo bar"
   * with the caret at 0 it returns 3. With the caret at the end of the text, charAt throws; the
   * exception is logged and length - 1 is returned.
   */
  private static int findWordEnd(SourceEditor textarea) {
    int fst = textarea.getCaretPosition();

    String cntt = textarea.getText();
    int e = cntt.length() - 1;
    try {
      char c = cntt.charAt(fst);

      boolean startsWithLetterOrDigit = (c == '_' || Character
        .isLetterOrDigit(c));
      for (int i = fst; i < cntt.length(); ++i) {
        c = cntt.charAt(i);
        if (c == '\n') {
          return i;
        }

        boolean pos = (c == '_' || Character.isLetterOrDigit(c));
        if (pos != startsWithLetterOrDigit)
          return i;
      }

    } catch (Throwable tb) {
      Log.logThrowableError(tb);
    }
    return e;
  }

  /**
   * Returns true for the eight arrow, Home, End and page keys, regardless of modifiers.
   */
  public static boolean isNavigationKey(KeyEvent e) {
    if (e.getKeyCode() != KeyEvent.VK_UP
      && e.getKeyCode() != KeyEvent.VK_DOWN
      && e.getKeyCode() != KeyEvent.VK_LEFT
      && e.getKeyCode() != KeyEvent.VK_RIGHT
      && e.getKeyCode() != KeyEvent.VK_HOME
      && e.getKeyCode() != KeyEvent.VK_END
      && e.getKeyCode() != KeyEvent.VK_PAGE_UP
      && e.getKeyCode() != KeyEvent.VK_PAGE_DOWN) {
      return false;
    }
    return true;
  }

  /**
   * Classifies the character before the caret, then walks backward. It returns the offset just
   * after the first character whose class differs or that is a newline. Example: in "foo bar" with
   * the caret at 7 the walk stops at the space and returns 4. With the caret at 0, charAt(-1)
   * throws; the exception is logged and 0 is returned, as it is when no boundary is found.
   */
  private static int findWordStart(SourceEditor textarea) {
    int fst = textarea.getCaretPosition();
    int e = 0;
    try {
      String cntt = textarea.getText();
      char c = cntt.charAt(fst - 1);
      boolean startsWithLetterOrDigit = (c == '_' || Character
        .isLetterOrDigit(c));
      for (int i = fst - 1; i >= 1; --i) {
        c = cntt.charAt(i - 1);
        if (c == '\n') {
          return i;
        }
        boolean pos = (c == '_' || Character.isLetterOrDigit(c));

        if (pos != startsWithLetterOrDigit)
          return i;
      }

    } catch (Throwable tb) {
      Log.logThrowableError(tb);
    }
    return e;
  }

  /**
   * Checks only the single offset caret + 1. The tail bound here is inclusive, unlike the strict
   * bound used by the selection scans.
   */
  private static boolean isFoldBelow(SourceEditor textarea) {
    boolean hasFold = false;
    TextEditorBinder ctrl = textarea.getParser();
    if (ctrl != null) {
      TextEditor doc = ctrl.getTarget();
      if (doc instanceof ChainWalker) {
        ChainWalker walker = (ChainWalker) doc;
        int i = textarea.getCaretPosition() + 1;
        OrderedLink link = (OrderedLink) walker.getCell(i);
        if (link != null) {
          try {
            if (link.getHeadEnd().getIndex() <= i
              && link.getTailEnd().getIndex() >= i) {
              if (link.isReversed()) {
                return true;
              }
            }
          } catch (Throwable tb) {
            Log.logThrowableError(tb);
          }
        }
      }
    }
    return hasFold;
  }

  protected void moveLineUp(KeyEvent e, SourceEditor textarea) {
    e.consume();
    int line = textarea.getCaretLine();
    if (line > 0) {
      textarea.moveCaretToLine(line - 1);
    }
  }

  /**
   * Stays put on the last line.
   */
  protected void moveLineDown(SourceEditor textarea) {
    int line = textarea.getCaretLine();
    if (line < textarea.getLineCount() - 1) {
      textarea.moveCaretToLine(line + 1);
    }
  }

  protected void pageUp(KeyEvent e, SourceEditor textarea) {
    e.consume();
    textarea.setCaretPosition(textarea.calcVisualColumn(Math.max(0, textarea
      .getCaretLine()
      - textarea.getVisibleLines() + 1), textarea
      .getTabColumn(textarea.getCaretPosition())));
  }

  protected void pageDown(KeyEvent e, SourceEditor textarea) {
    e.consume();
    textarea.setCaretPosition(textarea.calcVisualColumn(textarea
      .getCaretLine()
      + textarea.getVisibleLines() - 1, textarea
      .getTabColumn(textarea.getCaretPosition())));
  }

  /**
   * Ctrl+W lands here, and it only delegates to selectWord.
   */
  protected void collapseFold(SourceEditor textarea) {
    textarea.selectWord();
  }

  /**
   * The order of the checks matters. Copy runs first and works even in read-only editors. Arrow
   * and page keys without Ctrl go to the inherited handler before any fold check. Select-all
   * follows, and the go-to-line binding simply returns without consuming the event. Everything
   * after that requires an editable, enabled editor.
   */
  public void keyPressed(KeyEvent e) {
    AWTKeyStroke keyStroke = KeyStroke.getKeyStrokeForEvent(e);
    SourceEditor textarea = (SourceEditor) e.getSource();

    if (keyStroke.equals(bindings.get("copy"))) {
      textarea.copy();
      return;
    }

    // Ctrl variants of these keys fall through to the static Ctrl keystroke checks further down,
    // so they only act on editable, enabled editors.
    if (!e.isControlDown()) {
      if (e.getKeyCode() == KeyEvent.VK_PAGE_UP
        || e.getKeyCode() == KeyEvent.VK_PAGE_DOWN
        || e.getKeyCode() == KeyEvent.VK_LEFT
        || e.getKeyCode() == KeyEvent.VK_RIGHT
        || e.getKeyCode() == KeyEvent.VK_UP
        || e.getKeyCode() == KeyEvent.VK_DOWN) {
        super.keyPressed(e);
        return;
      }
    }

    if (keyStroke.equals(bindings.get("selectAll"))) {
      textarea.selectAll();
      return;
    }

    if (keyStroke.equals(bindings.get("gotoLine"))) {
      return;
    }

    boolean isEditable = textarea.isEditable() && textarea.isEnabled();

    // This starts false in every case, so each branch below computes it exactly once before
    // deciding.
    boolean hasFold = false;

    if (isEditable) {
      // Paste and cut are refused whenever a folded range overlaps the selection, or the caret
      // offset when nothing is selected.
      if (keyStroke.equals(bindings.get("paste"))) {
        if (!hasFold)
          hasFold = hasFoldInSelection(textarea);
        if (!hasFold)
          textarea.paste();
      } else if (keyStroke.equals(bindings.get("cut"))) {
        if (!hasFold)
          hasFold = hasFoldInSelection(textarea);
        if (!hasFold)
          textarea.cut();
      } else if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
        if (e.isAltDown() || e.isShiftDown()) {
          return;
        }
        if (e.isControlDown()) {
          int a = findWordStart(textarea);
          hasFold = isLineFolded(textarea, a + 1);
          if (hasFold) {
            e.consume();
            return;
          }
          super.keyPressed(e);
        } else {
          hasFold = isLineFolded(textarea, textarea.getCaretPosition());
          if (hasFold) {
            e.consume();
            return;
          }
          super.keyPressed(e);
        }
      } else if (e.getKeyCode() == KeyEvent.VK_DELETE) {
        if (e.isAltDown() || e.isShiftDown()) {
          return;
        }
        if (e.isControlDown()) {
          int a = findWordEnd(textarea);
          hasFold = isLineFolded(textarea, a);
          if (hasFold) {
            e.consume();
            return;
          }
          super.keyPressed(e);
        } else {
          hasFold = canDeleteFold(textarea);
          if (hasFold) {
            e.consume();
            return;
          }
          super.keyPressed(e);
        }
      } else if (keyStroke.equals(bindings.get("undo"))) {
        textarea.undo();
      } else if (keyStroke.equals(bindings.get("redo"))) {
        textarea.redo();
      } else if (keyStroke.equals(bindings.get("save"))) {
        textarea.loadFile(textarea.getFilePath());
      } else {
        // State-changed listeners are notified for every key that reaches this branch, before it
        // is dispatched.
        textarea.fireStateChanged();
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
          if (!hasFold)
            hasFold = hasFoldInSelection(textarea);
          if (!hasFold)
            handleEnterKey(e);
        } else if (e.getKeyCode() == KeyEvent.VK_TAB) {
          if (!hasFold)
            hasFold = hasFoldInSelection(textarea);
          if (!hasFold)
            handleTabKey(e);
        } else if (keyStroke.equals(ctrlUpKey)) {
          moveLineUp(e, textarea);
        } else if (keyStroke.equals(ctrlDownKey)) {
          moveLineDown(textarea);
        } else if (keyStroke.equals(ctrlPageUpKey)) {
          pageUp(e, textarea);
        } else if (keyStroke.equals(ctrlPageDownKey)) {
          pageDown(e, textarea);
        } else if (keyStroke.equals(ctrlWKey)) {
          collapseFold(textarea);
        }

        else if (e.getKeyCode() == KeyEvent.VK_HOME
          && e.getModifiers() == 0 && textarea.isBracketHighlight()) {
          moveToFirstNonBlank(textarea, e);

        } else if (e.getKeyCode() == KeyEvent.VK_END
          && e.getModifiers() == 0 && textarea.isWritable()) {
          moveToLineEnd(textarea, e);
        }

        else {
          // When the selection touches a fold, keys that isPrintableKey accepts are dropped. Other
          // keys, such as Shift+arrows, still go to the inherited handler.
          if (!hasFold)
            hasFold = hasFoldInSelection(textarea);
          boolean doProcess = true;
          if (hasFold)
            doProcess = (isPrintableKey(e)) ? false : true;
          if (doProcess)
            super.keyPressed(e);
        }
      }
    }
  }

  /**
   * Accepts Ctrl+Space and Ctrl+Delete, and any key with no Ctrl, Alt or Shift other than the four
   * arrows, Home and End. Example: a Shift+letter press counts as not printable. Key-typed events
   * report VK_UNDEFINED as their key code, so without modifiers they count as printable.
   */
  private boolean isPrintableKey(KeyEvent e) {
    boolean printable = false;
    int key = e.getKeyCode();

    boolean ctrlEnable = e.isControlDown();
    boolean altEnable = e.isAltDown();
    boolean shiftEnable = e.isShiftDown();

    if (ctrlEnable && key == KeyEvent.VK_SPACE) {
      printable = true;
    } else if (!ctrlEnable && !altEnable && !shiftEnable) {
      if (key != KeyEvent.VK_LEFT && key != KeyEvent.VK_RIGHT
        && key != KeyEvent.VK_HOME && key != KeyEvent.VK_END
        && key != KeyEvent.VK_UP && key != KeyEvent.VK_DOWN) {
        printable = true;
      }
    } else if (ctrlEnable && key == KeyEvent.VK_DELETE) {
      printable = true;
    }
    return printable;
  }

  /**
   * A typed key is dropped when a fold overlaps the selection and the key counts as printable.
   * After the inherited typing, a '}' typed without Ctrl or Alt in an editor whose isLineWrap is
   * true is realigned by dedentClosingBrace.
   */
  public void keyTyped(KeyEvent e) {
    boolean doProcess = true;
    SourceEditor textarea = (SourceEditor) e.getComponent();
    doProcess = (!hasFoldInSelection(textarea)) ? true
      : (isPrintableKey(e)) ? false : true;
    if (doProcess) {
      super.keyTyped(e);

      SourceEditor editor = (SourceEditor) e.getSource();
      if (!editor.isLineWrap()) {
        return;
      }
      if ((e.getKeyChar() == '}') && !e.isControlDown() && !e.isAltDown()) {
        dedentClosingBrace(editor, e);
      }

    }

  }

  /**
   * Rebuilds lines startLine through endLine with one indent level removed and writes them back in
   * one remove-and-insert. The selection is then shifted left to match. The selection start and
   * end lines are read again from the editor, so the callers are expected to pass those same
   * values.
   */
  public void unindentLines(SourceEditor textarea, int startLine,
    int endLine) {
    textarea.setReadOnlyMode(true);

    int stStart = textarea.getSelectionStart();
    int newCaret = textarea.getSelectionEnd();

    int stLine = textarea.getSelectionStartLine();
    int endLine2 = textarea.getSelectionEndLine();

    int stInLineStart = textarea.getTabColumn(stStart);
    int endInLineStart = textarea.getTabColumn(newCaret);

    int tabSize = textarea.getTabSize();
    boolean useSpaces = textarea.isAutoTrim();

    boolean indentStart = false;
    boolean indentEnd = false;
    boolean keepEndLineSelection = true;

    StringBuffer newText = new StringBuffer();

    DO_INDENT: for (int i = startLine; i <= endLine; ++i) {

      if (i != startLine) {
        newText.append('\n');
      }

      String lineToOutdent = textarea.getLineText(i);
      int leadLen = 0;
      int charLen = 0;
      OUTDENT_LINE: for (int off = 0; off < lineToOutdent.length(); ++off) {
        char c = lineToOutdent.charAt(off);
        if (c == '\t') {
          leadLen += tabSize;
          charLen++;
        } else if (c == ' ') {
          leadLen++;
          charLen++;
        } else {
          break OUTDENT_LINE;
        }
      }

      int startOfThisLine = textarea.getLineStartOffset(i);
      // An end line that the selection only touches at its start is left out. Its separating
      // newline has already been appended above, so in this case the built text ends with a line
      // break.
      if (i == endLine && textarea.getSelectionEnd() <= startOfThisLine) {
        break DO_INDENT;
      }

      String aLine = lineToOutdent.substring(charLen);
      // Lines without leading whitespace are kept as they are. Such an end line also makes the
      // selection end keep its original column below.
      if (charLen == 0) {
        newText.append(aLine);
        if (i == endLine)
          keepEndLineSelection = false;
      } else if (leadLen < tabSize) {
        try {
          newText.append(aLine);
        } catch (Exception ex) {
          Log.logThrowableError(ex);
        }
      } else {
        if (useSpaces) {
          for (int fart = 0; fart < leadLen - tabSize; ++fart) {
            aLine = new StringBuffer().append(" ").append(aLine)
              .toString();
          }
        } else {
          // In tab mode the result has leadLen / tabSize - 1 tabs, plus one space when there is a
          // remainder. Example: 8 columns give one tab, and 6 columns give a single space.
          final int spotsForTab = leadLen / tabSize;
          int spotsForSpace = leadLen % tabSize;
          if (spotsForSpace != 0) {
            aLine = new StringBuffer().append(" ").append(aLine)
              .toString();
          }
          for (int fart = 0; fart < spotsForTab - 1; ++fart) {
            aLine = new StringBuffer().append("\t").append(aLine)
              .toString();
          }
        }
        newText.append(aLine);
        if (i == startLine) {
          indentStart = true;
        } else if (i == endLine) {
          indentEnd = true;
        }
      }
    }

    try {

      // The replaced range runs from the start of the first selected line to just before the end
      // of the last line, or through the previous line when the selection ends at a line start.
      int ourStart = textarea.getLineStartOffset(stLine);
      int ourEnd = textarea.getLineEndOffset(endLine2) - 1;
      boolean caretAtBeginning = false;
      boolean caretAtEnd = false;
      if (textarea.getSelectionEndInLine(endLine2) == textarea
        .getLineStartOffset(endLine2)) {
        caretAtBeginning = true;
        if (endLine2 > 0) {
          ourEnd = textarea.getLineEndOffset(endLine2 - 1);
        }
      }
      if (textarea.getSelectionStartInLine(stLine) == textarea
        .getLineStartOffset(stLine)) {
        caretAtEnd = true;
      }

      textarea.getDocument().remove(ourStart, ourEnd - ourStart);
      textarea.getDocument().insertString(ourStart, newText.toString(),
        null);

      int finalStart;
      int finalEnd;

      // A selection start that was not at column 0 moves back by tabSize columns, clamped to 0.
      // Example: column 6 with tabSize 4 becomes column 2. A start at column 0, or a start line
      // that was not reduced a full level, uses the line start.
      if (indentStart && !caretAtEnd) {
        int adj = stInLineStart - tabSize;
        if (adj < 0)
          adj = 0;
        finalStart = textarea.calcVisualColumn(stLine, adj);
      } else {
        finalStart = textarea.getLineStartOffset(stLine);
      }

      if (indentEnd && !caretAtBeginning) {
        int adj2 = endInLineStart - tabSize;
        if (adj2 < 0)
          adj2 = 0;
        finalEnd = textarea.calcVisualColumn(endLine2, adj2);
      } else {
        finalEnd = textarea.getLineStartOffset(endLine2);
      }

      // When the end line had no indent to remove, the selection end goes back to its original
      // column offset from the line start.
      if (!keepEndLineSelection) {
        finalEnd = textarea.getLineStartOffset(endLine2)
          + endInLineStart;
      }

      textarea.select(finalStart, finalEnd);

    } catch (Exception ex) {
      Log.logThrowableError(ex);
    }
  }

  /**
   * Adds one indent level to every line from startLine through endLine, including blank ones, and
   * writes them back in one remove-and-insert. The selection edges then move right by tabSize
   * columns, unless an edge sits at a line start. Exceptions are swallowed silently.
   */
  public void indentLines(SourceEditor textarea, int startLine, int endLine) {
    textarea.setReadOnlyMode(true);
    int tabSize = textarea.getTabSize();
    boolean useSpaces = textarea.isAutoTrim();

    StringBuffer newText = new StringBuffer();

    int stStart = textarea.getSelectionStart();
    int newCaret = textarea.getSelectionEnd();
    int stLine = textarea.getSelectionStartLine();
    int endLine2 = textarea.getSelectionEndLine();

    int stInLineStart = textarea.getTabColumn(stStart);
    int endInLineStart = textarea.getTabColumn(newCaret);

    DO_INDENT: for (int i = startLine; i <= endLine; ++i) {

      if (i != startLine) {
        newText.append('\n');
      }

      String lineToIndent = textarea.getLineText(i);
      int leadLen = 0;
      int charLen = 0;
      OUTDENT_LINE: for (int off = 0; off < lineToIndent.length(); ++off) {
        char c = lineToIndent.charAt(off);
        if (c == '\t') {
          leadLen += tabSize;
          charLen++;
        } else if (c == ' ') {
          leadLen++;
          charLen++;
        } else {
          break OUTDENT_LINE;
        }
      }

      int startOfThisLine = textarea.getLineStartOffset(i);
      if (i == endLine && textarea.getSelectionEnd() <= startOfThisLine) {
        break DO_INDENT;
      }

      String aLine = lineToIndent.substring(charLen);

      if (useSpaces) {
        for (int fart = 0; fart < leadLen + tabSize; ++fart) {
          aLine = new StringBuffer().append(" ").append(aLine).toString();
        }
      } else {
        // In tab mode each full level of existing indent becomes a tab, one more tab is added for
        // the new level, and one space is added when there is a remainder. Example: 2 columns with
        // tabSize 4 give "\t ".
        final int spotsForTab = leadLen / tabSize;
        int spotsForSpace = leadLen % tabSize;
        if (spotsForSpace != 0) {
          aLine = new StringBuffer().append(" ").append(aLine).toString();
        }
        for (int fart = 0; fart < spotsForTab + 1; ++fart) {
          aLine = new StringBuffer().append("\t").append(aLine).toString();
        }
      }
      newText.append(aLine);
    }

    try {
      int ourStart = textarea.getLineStartOffset(stLine);
      int ourEnd = textarea.getLineEndOffset(endLine2) - 1;
      boolean caretAtBeginning = false;
      boolean caretAtEnd = false;
      if (textarea.getSelectionEndInLine(endLine2) == textarea
        .getLineStartOffset(endLine2)) {
        caretAtBeginning = true;
        if (endLine2 > 0) {
          ourEnd = textarea.getLineEndOffset(endLine2 - 1);
        }
      }
      if (textarea.getSelectionStartInLine(stLine) == textarea
        .getLineStartOffset(stLine)) {
        caretAtEnd = true;
      }
      textarea.getDocument().remove(ourStart, ourEnd - ourStart);
      textarea.getDocument().insertString(ourStart, newText.toString(),
        null);

      int finalStart;
      int finalEnd;

      if (caretAtEnd) {
        finalStart = textarea.getLineStartOffset(stLine);
      } else {
        finalStart = textarea.calcVisualColumn(stLine,
          stInLineStart + tabSize);
      }

      if (caretAtBeginning) {
        finalEnd = textarea.getLineStartOffset(endLine2);
      } else {
        finalEnd = textarea.calcVisualColumn(endLine2, endInLineStart
          + tabSize);
      }

      textarea.select(finalStart, finalEnd);

    } catch (Exception ex) {
    }
  }

  /**
   * Runs after a '}' is typed. When that brace is the first non-blank character of the caret line,
   * the line's indent is replaced by the indent of the line that holds the matching bracket. The
   * caret is assumed to sit just after the typed brace, which is why the search starts at caret -
   * 1. A blank line makes charAt(0) throw, and the exception is swallowed silently.
   */
  protected void dedentClosingBrace(SourceEditor textarea, KeyEvent evt) {
    try {
      int caret = textarea.getCaretPosition();

      int line = textarea.getCaretLine();

      String fullLine = textarea.getLineText(line);
      String trimLine = fullLine.trim();
      char c = trimLine.charAt(0);

      if (c == '}') {

        int matchingBracket = TextUtilities.findMatchingBracket(textarea
          .getDocument(), caret - 1);

        if (matchingBracket >= 0) {

          int matchingLine = textarea.getLineOfOffset(matchingBracket);

          String matchingLineText = textarea.getLineText(matchingLine);

          int firstNonBlankOnMatchingLine = -1;

          for (int i = 0; i < matchingLineText.length(); ++i) {
            char d = matchingLineText.charAt(i);
            if (!Character.isWhitespace(d)) {
              firstNonBlankOnMatchingLine = textarea
                .getLineStartOffset(matchingLine)
                + i;
              break;
            }
          }

          StringBuffer buf = new StringBuffer();
          int tabSize = textarea.getTabSize();

          // This is the column of the first non-blank character on the matching line. Example: "
          // if (x) {" gives 4, which in tab mode with tabSize 4 becomes one tab.
          int charCountAdjust = textarea
            .getTabColumn(firstNonBlankOnMatchingLine);

          if (textarea.isAutoTrim()) {
            for (int fart = 0; fart < charCountAdjust; ++fart) {
              buf.append(' ');
            }
          } else {
            // Full tabSize chunks become tabs and the remainder becomes spaces. Example: 6 columns
            // with tabSize 4 give a tab and two spaces. The inner loop lowers off as it appends,
            // so the while ends.
            int off = charCountAdjust;
            while (off > 0) {
              if (off >= tabSize) {
                buf.append('\t');
                off -= tabSize;
              } else {
                for (int fart = 0; fart < off; --off, ++fart) {
                  buf.append(' ');
                }
              }
            }
          }

          String subString = fullLine.substring(fullLine.indexOf(fullLine
            .trim()), fullLine.length());

          String newString = buf.toString() + subString;
          int newCaret = textarea.getLineStartOffset(line);
          int newCaretEnd = textarea.getLineEndOffset(line);

          // The removed length stops one character short of the line's end offset, so that last
          // character stays after the rewritten text.
          textarea.getDocument().remove(newCaret,
            newCaretEnd - newCaret - 1);
          textarea.getDocument().insertString(newCaret, newString, null);

          // The rewritten line starts with the brace after the indent, so column + 1 puts the
          // caret just after the '}'.
          int align = charCountAdjust + 1;

          textarea.setCaretPosition(textarea.calcVisualColumn(line, align));

        }
      }
    } catch (Exception et) {

    }
  }

  /**
   * Handles Home. The first press moves the caret to the first non-blank character. A second
   * press, with the caret already there, moves it to the line start. On a blank line the trimmed
   * text is empty, indexOf returns 0, and both targets are the line start.
   */
  protected void moveToFirstNonBlank(SourceEditor textarea, KeyEvent evt) {
    evt.consume();
    int newCaret = textarea.getCaretPosition();
    int line = textarea.getCaretLine();
    String fullLine = textarea.getLineText(line);
    int firstFieldOffset = fullLine.indexOf(fullLine.trim());
    int lineStart = textarea.getLineStartOffset(line);
    int firstNonBlankOnLine = lineStart + firstFieldOffset;
    if (firstNonBlankOnLine != newCaret) {
      evt.consume();
      textarea.setCaretPosition(firstNonBlankOnLine);
    } else {
      textarea.setCaretPosition(lineStart);
    }
  }

  /**
   * Checks a single document offset, despite the parameter name. It returns true when a reversed
   * OrderedLink found there has a head index at or below the offset and a tail index at or above
   * it.
   */
  private static boolean isLineFolded(SourceEditor textarea, int lineStart) {
    boolean hasFold = false;
    TextEditorBinder ctrl = textarea.getParser();
    if (ctrl == null) {
      return hasFold;
    }
    TextEditor doc = ctrl.getTarget();
    if (doc instanceof ChainWalker) {
      ChainWalker walker = (ChainWalker) doc;
      OrderedLink link = (OrderedLink) walker.getCell(lineStart);
      if (link != null) {
        try {
          if (link.getHeadEnd().getIndex() <= lineStart
            && link.getTailEnd().getIndex() >= lineStart) {
            if (link.isReversed()) {
              return true;
            }
          }
        } catch (Throwable tb) {
          Log.logThrowableError(tb);
        }
      }
    }
    return hasFold;
  }

  /**
   * Performs the same scan as hasFoldInSelectionRange. Without a selection, start and end are both
   * the caret, so only the caret offset is checked.
   */
  private static boolean hasFoldInSelection(SourceEditor textarea) {
    boolean hasFold = false;
    TextEditorBinder ctrl = textarea.getParser();
    if (ctrl != null) {
      TextEditor doc = ctrl.getTarget();
      if (doc instanceof ChainWalker) {
        ChainWalker walker = (ChainWalker) doc;
        int st = textarea.getSelectionStart();
        int e = textarea.getSelectionEnd();
        for (int i = st; i <= e; ++i) {
          OrderedLink link = (OrderedLink) walker.getCell(i);
          if (link != null) {
            try {
              if (link.getHeadEnd().getIndex() <= i
                && link.getTailEnd().getIndex() > i) {
                if (link.isReversed()) {
                  return true;
                }
              }
            } catch (Throwable tb) {
              Log.logThrowableError(tb);
            }
          }
        }
      }
    }
    return hasFold;
  }
}
