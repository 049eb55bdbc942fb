/*
 * Text editor component that picks a tokenizer by language name, keeps per-editor option flags,
 * and tracks undo and redo through the TextEditHistory held in the caret field. Markers are
 * delegated to the TextEditorBinder held in parser. Two listener lists are notified, both from
 * fireStateChanged: editorListeners get undo and redo availability, and statusListeners get the
 * caret line and column, the line count, the modes and the file state. Saving writes the text to a
 * file; when the trimOnSave flag is set, the lines are first rejoined with newline characters.
 * Conversions between offsets and visual columns widen each tab to the next multiple of the tab
 * size stored in the document properties.
 */
package app.ui;

import java.awt.Color;
import java.awt.Toolkit;
import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

public class SourceEditor extends EditorPane {
    protected boolean autoTrim;
    protected boolean trimOnSave;
    protected boolean lineNumbers;
    protected DiagramDefaults2 settings;
    protected TextStyle[] styleTable;
    public static final String LANG_XML = "Xml";
    private TextEditorBinder parser;
    protected Vector statusListeners;
    protected String filePath;
    public static final String LANG_JAVA = "Java";
    protected boolean writable;
    protected boolean highlightBrackets;
    public static final String LANG_JAVASCRIPT = "JavaScript";
    public static final int DEFAULT_TAB_SIZE = 2;
    protected boolean readOnlyMode;
    public static final String LANG_HTML = "Html";
    /**
     * Undo and redo history with undo and redo stacks, not a text caret; getCaret returns it.
     */
    protected TextEditHistory caret;
    protected boolean readOnlyView;
    protected boolean undoEnabled;
    /**
     * Only stored and returned here; the tokenizer comes from the constructor's language name
     * instead.
     */
    ProjectLoader9 language;
    protected boolean lineWrap;
    protected Vector editorListeners;
    public static final String LANG_TEXT = "Text";
    public static final String LANG_CPP = "Cpp";
    private static final Hashtable languages;

    /**
     * Maps each language name to one tokenizer instance shared by every editor; the keys match the
     * LANG_ constants, and Html and Xml each get their own HtmlTokenScanner. An unknown name in
     * the constructor gets null from this table.
     */
    static 
    {
        languages = new Hashtable();
        languages.put("Java", new JavaKeywords());
        languages.put("Cpp", new CppKeywordTable());
        languages.put("Html", new HtmlTokenScanner());
        languages.put("JavaScript", new JavaScriptLexer());
        languages.put("Xml", new HtmlTokenScanner());
    }

    public void expandTabs()
    {
        // Every tab becomes the same string for the current tab size, whatever column it sits in,
        // so tabs are not aligned to tab stops.
        String s = StringUtils.spaces(getTabSize());
        String expanded = StringUtils.replaceAll(getText(), "\t", s);
        // The history is disabled around setText and re-enabled afterwards, and the selection is
        // then collapsed at offset 0.
        getCaret().setEnabled(false);
        setText(expanded);
        select(0, 0);
        getCaret().setEnabled(true);
    }

    public boolean isReadOnlyMode()
    {
        return readOnlyMode;
    }

    public void resetHighlighting()
    {
        getParser().refresh();
    }

    public static SourceEditor create(String s)
    {
        SourceEditor sourceeditor = new SourceEditor(s, DiagramDefaults2.createDefaults());
        EventUtil basekeylistener = new AutoIndentKeyHandler();
        basekeylistener.addDefaultKeyBindings();
        sourceeditor.setInputHandler(basekeylistener);
        return sourceeditor;
    }

    public void setStyleTable(TextStyle atextstyle[])
    {
        styleTable = atextstyle;
    }

    /**
     * Calls onSelectionChanged on each editor listener with the given flag; fireStateChanged
     * passes whether the undo stack is non-empty.
     */
    public void fireModified(boolean canUndo)
    {
        Iterator iterator = editorListeners.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            SelectionListener8 selectionlistener = (SelectionListener8)iterator.next();
            selectionlistener.onSelectionChanged(this, canUndo);
        } while(true);
    }

    public void setLanguage(ProjectLoader9 projectloader9)
    {
        language = projectloader9;
    }

    /**
     * Each settings getter feeds the setter on the same line even where the names differ.
     * isSmoothScroll sets marker visibility, getWrapColumn the painter's marker count and
     * isAutoIndent line wrap. isLineNumbers sets bracket highlighting, isWordWrap writable,
     * isSoftTabs the lineNumbers field through setReadOnlyView, and isSpellCheck autoTrim.
     */
    public void applyOptions(ViewerSettings viewersettings)
    {
        setMarkersVisible(viewersettings.isSmoothScroll());
        setRenderStyle(viewersettings.getWrapColumn());
        setLineWrap(viewersettings.isAutoIndent());
        setHighlightBrackets(viewersettings.isLineNumbers());
        setWritable(viewersettings.isWordWrap());
        setUndoEnabled(viewersettings.isEnabled());
        setReadOnlyView(viewersettings.isSoftTabs());
        setAutoTrim(viewersettings.isSpellCheck());
        setShowRuler(viewersettings.isShowRuler());
        getPainter().setModified(viewersettings.isModified());
        getPainter().setTrimSpaces(viewersettings.isTrimSpaces());
        setTabSize(viewersettings.getTabWidth());
        getPainter().setFont(viewersettings.getFont());
    }

    /**
     * Passes the label to the parser's removeEntry.
     */
    public void addMarker(Labelled labelled)
    {
        getParser().removeEntry(labelled);
    }

    public void setCaret(TextEditHistory texteditcaret)
    {
        caret = texteditcaret;
    }

    /**
     * Demo frame: with VERTICAL_SPLIT, the editor
     * sits above an empty panel.
     */
    public static void main(String args[])
    {
        JFrame jframe = new JFrame();
        jframe.setSize(400, 400);
        jframe.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        SourceEditor sourceeditor = new SourceEditor();
        // The true argument turns on continuous layout, so the editor resizes while the divider is
        // dragged.
        JSplitPane jsplitpane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true, sourceeditor, new JPanel());
        jframe.getContentPane().add(jsplitpane);
        jframe.setVisible(true);
    }

    public void setUndoEnabled(boolean enabled)
    {
        undoEnabled = enabled;
    }

    public boolean isLineWrap()
    {
        return lineWrap;
    }

    public String getFilePath()
    {
        return filePath;
    }

    public boolean save()
    {
        boolean saved = false;
        // isAutoIndent reads the trimOnSave flag; when it is set, the lines are rejoined before
        // writing.
        if(isAutoIndent())
            normalizeLineEnds();
        try
        {
            // A null filePath throws here and, like any failure while writing, is caught below and
            // shown in an error dialog, leaving the result false.
            if(filePath == null)
                throw new NullPointerException("File path has not been specified");
            // Clearing read-only mode fires a state change to listeners if the mode was on.
            setReadOnlyMode(false);
            saved = FileUtil3.writeTextFile(getText(), filePath, true);
        }
        catch(Exception exception)
        {
            String s = exception.getMessage();
            JOptionPane.showMessageDialog(SwingUtilities.getRoot(this), s, "Error", JOptionPane.ERROR_MESSAGE);
        }
        return saved;
    }

    public TextEditorBinder getParser()
    {
        return parser;
    }

    public boolean isBracketHighlight()
    {
        return highlightBrackets;
    }

    public void deleteSelection()
    {
        int i = getSelectionStart();
        int j = getSelectionEnd();
        try
        {
            // An empty selection removes zero characters; any exception from the document is
            // logged, not rethrown.
            getDocument().remove(i, j - i);
        }
        catch(Exception exception)
        {
            Log.logThrowableError(exception);
        }
    }

    /**
     * Converts line i and visual column j into a document offset, widening tabs. With tab size 4
     * and line text tab, a, b, j = 5 passes the tab (column 4) and the a (column 5), returning the
     * line start plus 2. A j of zero gives the line start, and a j beyond the line's width gives
     * the line's end. A line past the last one gives one less than the last line's end offset.
     */
    public int calcVisualColumn(int i, int j)
    {
        if(i > getLineCount() - 1)
        {
            int k = getLineEndOffset(getLineCount() - 1);
            return k - 1;
        }
        int l = 0;
        int offset = getLineStartOffset(i);
        int tabSize = getTabSize();
        String s = getLineText(i);
        for(int k1 = 0; k1 < s.length(); k1++)
        {
            if(l >= j)
                return offset;
            if(s.charAt(k1) == '\t')
                l += tabSize - l % tabSize;
            else
                l++;
            offset++;
        }

        return offset;
    }

    public void setMarker(int i, Labelled labelled)
    {
        getParser().setItem(i, labelled);
    }

    public boolean hasToken(String s)
    {
        return getParser().hasItem(s);
    }

    public void addEditorListener(SelectionListener8 selectionlistener)
    {
        editorListeners.add(selectionlistener);
    }

    public void setWritable(boolean value)
    {
        writable = value;
    }

    public EditorColorScheme createSnapshot()
    {
        return new EditorColorScheme(this);
    }

    /**
     * Sets trimOnSave, the flag isAutoIndent returns and that save and loadFile test before
     * rejoining lines.
     */
    public void setAutoIndent(boolean trim)
    {
        trimOnSave = trim;
    }

    /**
     * Assumes the painter is a SequenceGridPanel; any other painter makes this cast, and the same
     * cast elsewhere in this class, throw ClassCastException.
     */
    public void setRenderStyle(int i)
    {
        ((SequenceGridPanel)getPainter()).setMarkerCount(i);
    }

    public void redo()
    {
        getCaret().redo();
    }

    /**
     * Returns the lineNumbers field, which setReadOnlyView writes.
     */
    public boolean isReadOnlyView()
    {
        return lineNumbers;
    }

    public void setMarkersVisible(boolean visible)
    {
        ((SequenceGridPanel)getPainter()).setMarkersVisible(visible);
    }

    public void setActionHandler(TextEditor texteditor)
    {
        // Uses the parser field directly, and that field is assigned last in the constructor.
        parser.setTarget(texteditor);
    }

    public void addStatusListener(PlacementListener2 placementlistener2)
    {
        // indexOf compares with equals, so a listener equal to one already registered is not added
        // again.
        if(statusListeners.indexOf(placementlistener2) < 0)
            statusListeners.add(placementlistener2);
    }

    public SourceEditor()
    {
        this("Java", DiagramDefaults2.createDefaults());
    }

    public boolean isWritable()
    {
        return writable;
    }

    public void applySnapshot(EditorColorScheme editorcolorscheme)
    {
        getPainter().setLineHighlightColor(editorcolorscheme.getLineHighlight());
        getPainter().setBracketHighlightColor(editorcolorscheme.getBracketHighlight());
        getPainter().setSecondaryForeground(editorcolorscheme.getForeground2());
        getPainter().setCaretColor(editorcolorscheme.getCaretColor());
        getPainter().setBackground(editorcolorscheme.getBackground2());
        getPainter().setForeground(editorcolorscheme.getNormalText());
        ((SequenceGridPanel)getPainter()).setHighlightColor(editorcolorscheme.getSelectionColor());
        // The styles array is also stored in the settings object because setStyle edits
        // getSettings().styles in place and hands it to the painter; without this, a later
        // setStyle would paint from the old array.
        getSettings().styles = editorcolorscheme.getStyles();
        getPainter().setStyles(editorcolorscheme.getStyles());
    }

    /**
     * Rebuilds the text by joining each line's getLineText with a newline, with none after the
     * last line. The caret then goes back to the same line and column, clamped to the new line
     * length: caret column 10 on a line now 6 characters long lands at the line start plus 6.
     */
    private void normalizeLineEnds()
    {
        String s = "\n";
        int i = getCaretPosition();
        int j = getCaretLine();
        int k = i - getLineStartOffset(j);
        StringBuffer stringbuffer = new StringBuffer();
        int l = getLineCount();
        for(int i1 = 0; i1 < l; i1++)
        {
            stringbuffer.append(getLineText(i1));
            boolean lastLine = i1 == l - 1;
            if(!lastLine)
                stringbuffer.append(s);
        }

        // The history is disabled while the text is replaced silently; any exception is swallowed,
        // and the history is re-enabled either way.
        getCaret().setEnabled(false);
        try
        {
            String text = stringbuffer.toString();
            getDocument().setTextSilently(text);
            int lineStart = getLineStartOffset(j);
            int lineLength = getLineText(j).length();
            int caretOffset;
            if(lineLength < k)
                caretOffset = lineStart + lineLength;
            else
                caretOffset = lineStart + k;
            setCaretPosition(caretOffset);
        }
        catch(Exception exception) { }
        getCaret().setEnabled(true);
    }

    public boolean isAutoTrim()
    {
        return autoTrim;
    }

    public boolean isUndoEnabled()
    {
        return undoEnabled;
    }

    /**
     * Flags column k in the painter, moves the caret to 1-based line i and visual column j, and
     * repaints that line at once. With tab size 4 and a line starting with a tab, j = 5 becomes 4;
     * the tab reaches column 4, so the caret lands just after it, at the line start plus 1. Column
     * 1 maps to the line start, and a tab size of 1 skips the scan and adds j directly.
     */
    public void markRowDirty(int i, int j, int k)
    {
        ((SequenceGridPanel)getPainter()).getColumnFlags()[k] = true;
        i--;
        j--;
        int l = getLineStartOffset(i);
        int i1 = 0;
        int tabSize = getTabSize();
        if(j != 0)
        {
            if(tabSize != 1)
            {
                String s = getLineText(i);
                for(int k1 = 0; k1 < s.length(); k1++)
                {
                    if(s.charAt(k1) == '\t')
                        i1 += tabSize - i1 % tabSize;
                    else
                        i1++;
                    if(i1 >= j)
                    {
                        i1 = k1 + 1;
                        break;
                    }
                }

                l += i1;
            } else
            {
                l += j;
            }
        }
        getPainter().repaint();
        select(l, l);
        // The line is painted right away with the painter's current Graphics, in addition to the
        // repaint requested above.
        getPainter().paintLine(getPainter().getGraphics(), i, lineToY(i));
    }

    public void undo()
    {
        getCaret().undo();
    }

    public ProjectLoader9 getLanguage()
    {
        return language;
    }

    /**
     * Listeners hear of the change only when the mode actually flips. Entering read-only mode
     * while the history is enabled empties the redo stack, even if the mode was already on.
     */
    public void setReadOnlyMode(boolean readOnly)
    {
        if(readOnlyMode != readOnly)
        {
            readOnlyMode = readOnly;
            fireStateChanged();
        }
        if(readOnly && getCaret().isEnabled())
            getCaret().getRedoStack().clear();
    }

    /**
     * Calls onVisibilityChanged on each editor listener; fireStateChanged passes whether the redo
     * stack is non-empty.
     */
    public void fireSelectionChanged(boolean canRedo)
    {
        Iterator iterator = editorListeners.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            SelectionListener8 selectionlistener = (SelectionListener8)iterator.next();
            selectionlistener.onVisibilityChanged(this, canRedo);
        } while(true);
    }

    /**
     * Selects the run around the caret whose characters share the class of the character just
     * before the caret, or of the first character at column 0. Word characters and any listed in
     * the document's noWordSep property form one class, and everything else the other. On foo bar
     * with the caret at column 5, b is a word character, so the scan back stops at the space
     * (start 4) and the scan forward runs to the end (end 7), selecting bar.
     */
    public void selectWord()
    {
        int x = 0;
        int i = getCaretLine();
        // An empty line returns early because the charAt below would fail on it.
        if(getLineLength(i) == 0)
            return;
        String s = getLineText(i);
        int k = getCaretPosition() - getLineStartOffset(i);
        char c = s.charAt(Math.max(0, k - 1));
        String noWordSep = (String)document.getProperty("noWordSep");
        if(noWordSep == null)
            noWordSep = "";
        boolean wordChar = TextUtilities.isWordChar(c) || noWordSep.indexOf(c) != -1;
        for(int j = k - 1; j >= 0; j--)
        {
            c = s.charAt(j);
            if(wordChar ^ (TextUtilities.isWordChar(c) || noWordSep.indexOf(c) != -1))
            {
                x = j + 1;
                break;
            }
        }

        int l = s.length();
        for(int j = k; j < s.length(); j++)
        {
            c = s.charAt(j);
            if(wordChar ^ (TextUtilities.isWordChar(c) || noWordSep.indexOf(c) != -1))
            {
                l = j;
                break;
            }
        }

        int y = getLineStartOffset(i);
        select(y + x, y + l);
    }

    /**
     * Editor listeners are told first; the status is then gathered and sent to each status
     * listener.
     */
    public void fireStateChanged()
    {
        fireModified(!getCaret().getUndoStack().isEmpty());
        fireSelectionChanged(!getCaret().getRedoStack().isEmpty());
        // The toolkit throws UnsupportedOperationException on
        // platforms that cannot report it.
        boolean capsLock = Toolkit.getDefaultToolkit().getLockingKeyState(java.awt.event.KeyEvent.VK_CAPS_LOCK);
        boolean readOnlyFile = false;
        String s = "";
        if(getFilePath() != null)
        {
            // When the file exists, its writability also drives setEditable and its name is
            // reported; otherwise readOnlyFile stays false and the name stays empty.
            File file = new File(getFilePath());
            if(file.exists())
            {
                readOnlyFile = !file.canWrite();
                setEditable(!readOnlyFile);
                s = file.getName();
            }
        }
        boolean insertMode = !isOverwriteEnabled();
        for(int i = 0; i < statusListeners.size(); i++)
        {
            PlacementListener2 pl = (PlacementListener2)statusListeners.get(i);
            int j = getTabColumn(getCaretPosition());
            pl.place(this, getCaretLine(), getLineCount(), j, insertMode, capsLock, readOnlyFile, s, isReadOnlyMode());
        }
    }

    public boolean isMarkersVisible()
    {
        return ((SequenceGridPanel)getPainter()).isMarkersVisible();
    }

    /**
     * Built lazily with 11 slots, where slots 1 to 10 get defaults and slot 0 stays null. After
     * setStyleTable(null), the next call rebuilds the defaults.
     */
    public TextStyle[] getStyleTable()
    {
        if(styleTable == null)
        {
            styleTable = new TextStyle[11];
            styleTable[1] = new TextStyle(new Color(0, 128, 0), true, false);
            styleTable[2] = new TextStyle(new Color(0, 128, 0), true, false);
            styleTable[6] = new TextStyle(new Color(0, 0, 128), false, true);
            styleTable[7] = new TextStyle(new Color(0, 0, 128), false, true);
            styleTable[8] = new TextStyle(new Color(0, 0, 128), false, true);
            styleTable[3] = new TextStyle(Color.blue, false, false);
            styleTable[4] = new TextStyle(Color.blue, false, false);
            styleTable[5] = new TextStyle(Color.black, false, true);
            styleTable[9] = new TextStyle(Color.black, false, false);
            styleTable[10] = new TextStyle(Color.red, false, false);
        }
        return styleTable;
    }

    /**
     * Visual column of offset i within its line, widening tabs as calcVisualColumn does: with tab
     * size 2 and line text tab, a, the offset after the a gives 3. The length read is capped at
     * the text length, and an exception before counting starts yields 0.
     */
    public int getTabColumn(int i)
    {
        int j = 0;
        try
        {
            int l = getLineStartOffset(getLineOfOffset(i));
            int tabSize = getTabSize();
            int length = i - l;
            if(length > getText().length())
                length = getText().length();
            String s = getText(l, length);
            for(int k1 = 0; k1 < s.length(); k1++)
                if(s.charAt(k1) == '\t')
                    j += tabSize - j % tabSize;
                else
                    j++;

        }
        catch(Exception exception) { }
        return j;
    }

    public int getRenderStyle()
    {
        return ((SequenceGridPanel)getPainter()).getMarkerCount();
    }

    public DiagramDefaults2 getSettings()
    {
        return settings;
    }

    public void removeEditorListener(SelectionListener8 selectionlistener)
    {
        editorListeners.remove(selectionlistener);
    }

    public Vector getStatusListeners()
    {
        return statusListeners;
    }

    public Labelled getMarker(String s)
    {
        return getParser().findByName(s);
    }

    public void setEditorState(boolean overwrite)
    {
        // fireStateChanged runs after the superclass call, so status listeners see the state it
        // set.
        super.setEditorState(overwrite);
        fireStateChanged();
    }

    public void setHighlightBrackets(boolean highlight)
    {
        highlightBrackets = highlight;
    }

    public void setTabSize(int i)
    {
        // Stored as an Integer in the document properties; getTabSize unboxes it, so the property
        // must exist before any tab-size read, which the constructor ensures.
        getDocument().getDocumentProperties().put("tabSize", new Integer(i));
    }

    public void setReadOnlyView(boolean show)
    {
        lineNumbers = show;
    }

    public boolean isAutoIndent()
    {
        return trimOnSave;
    }

    /**
     * italic goes to TextStyle's second argument and bold to its third.
     */
    public void setStyle(int i, Color color, boolean bold, boolean italic)
    {
        // Edits the settings' styles array in place, so that array must be non-null and have more
        // than i slots.
        TextStyle atextstyle[] = getSettings().styles;
        atextstyle[i] = new TextStyle(color, italic, bold);
        getPainter().setStyles(atextstyle);
    }

    public TextEditHistory getCaret()
    {
        return caret;
    }

    public void setFilePath(String s)
    {
        // Normalizes the path through File.getPath; a null path throws NullPointerException.
        filePath = new File(s).getPath();
    }

    public Labelled getMarkerAt(int i)
    {
        return getParser().findItem(i);
    }

    public void moveCaretToLine(int i)
    {
        // Takes a 1-based line number and puts the caret at the start of that line.
        i--;
        int j = getLineStartOffset(i);
        select(j, j);
    }

    public boolean hasMarkerAt(int i)
    {
        return getParser().isSelectable(i);
    }

    public void setAutoTrim(boolean trim)
    {
        autoTrim = trim;
    }

    public int getTabSize()
    {
        return ((Integer)getDocument().getDocumentProperties().get("tabSize")).intValue();
    }

    public SourceEditor(String s, DiagramDefaults2 diagramdefaults2)
    {
        super(diagramdefaults2);
        lineWrap = false;
        readOnlyMode = false;
        styleTable = null;
        undoEnabled = true;
        autoTrim = true;
        lineNumbers = false;
        filePath = null;
        settings = diagramdefaults2;
        editorListeners = new Vector();
        statusListeners = new Vector();
        // An unknown language name gets null from the table, and that null is passed on as the
        // tokenizer.
        setTokenizer((LineTokenizer)languages.get(s));
        getPainter().setLineHighlightEnabled(false);
        getPainter().setBracketHighlightEnabled(false);
        getPainter().setLineHighlightColor(Color.black);
        // Creates the tabSize property that getTabSize reads; DEFAULT_TAB_SIZE holds the same
        // value.
        setTabSize(2);
        addCaretListener(new EditorCaretListener(this));
        getDocument().addDocumentListener(new DocumentChangeListener(this));
        addFocusListener(new SelectionClearFocusListener(this));
        setCaret(new TextEditHistory(this));
        // parser is assigned last, so getParser and setActionHandler see null until construction
        // finishes.
        parser = new TextEditorBinder(this);
    }

    /**
     * Writes the current text to path s rather than filePath and never reads from it. A null s
     * returns false without a dialog, and write failures are caught and shown in an error dialog.
     * Lines are rejoined first when trimOnSave is set, and read-only mode is cleared before
     * writing.
     */
    public boolean loadFile(String s)
    {
        boolean saved = false;
        if(isAutoIndent())
            normalizeLineEnds();
        if(s != null)
        {
            setReadOnlyMode(false);
            try
            {
                saved = FileUtil3.writeTextFile(getText(), s, true);
            }
            catch(Exception exception)
            {
                String message = exception.getMessage();
                JOptionPane.showMessageDialog(SwingUtilities.getRoot(this), message, "Error", JOptionPane.ERROR_MESSAGE);
            }
        }
        return saved;
    }

    /**
     * Because ai holds 0 to n-1 in order, the binary search returns i clamped to the valid line
     * range: with 10 lines, -3 gives 0, 4 gives 4 and 15 gives 9. The array is rebuilt on every
     * call.
     */
    public int findLineIndex(int i)
    {
        int j = getLineCount();
        int k = 0;
        int l = j - 1;
        int ai[] = new int[j];
        for(int i1 = 0; i1 < j; i1++)
            ai[i1] = i1;

        if(i < ai[k])
            return k;
        if(i > ai[l])
            return l;
        do
        {
            switch(l - k)
            {
            case 0: // '\0'
                if(ai[k] < i)
                    return k + 1;
                else
                    return k;

            case 1: // '\001'
                if(ai[k] < i)
                {
                    if(ai[l] < i)
                        return l + 1;
                    else
                        return l;
                }
                return k;
            }
            int mid = k + (l - k) / 2;
            int midValue = ai[mid];
            if(midValue == i)
                return mid;
            if(midValue < i)
                k = mid + 1;
            else
                l = mid - 1;
        } while(true);
    }

    public void setLineWrap(boolean wrap)
    {
        lineWrap = wrap;
    }

    public void removeStatusListener(PlacementListener2 placementlistener2)
    {
        statusListeners.remove(placementlistener2);
    }
}
