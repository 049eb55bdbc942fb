/*
 * Shows editable text in a scrolled JTextPane and highlights every occurrence of the candidate
 * items held by a ModelObserverHub. It also counts the occurrences of each item and writes those
 * counts back to the items. highlightMatches does this work and reruns from onItemAdded,
 * onItemRemoved, onRefresh and onIndexChanged. Occurrences equal to the name from the last
 * onItemAdded are painted green, and all others translucent yellow. Three DraggableLabel bars laid
 * over the text trace the current selection, and addCandidate turns a selected whole word, or a
 * typed name, into a new item in the hub.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.MatteBorder;
import javax.swing.plaf.TextUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;

public class SearchableTextPane extends JComponent implements ModelListener2, CandidateModelBase {
    /**
     * Installed on the text pane; highlightMatches clears and refills it, and isOutsideHighlights
     * reads it.
     */
    private DefaultHighlighter highlighter;
    /**
     * Cached selection bounds, both zero when nothing is selected; isWholeWord reads these instead
     * of the pane's live selection.
     */
    private int selectionEnd;
    /**
     * Null when the pane has no selection, as JTextPane.getSelectedText reports, which makes
     * isWholeWord return false.
     */
    private String selectedText;
    private DraggableLabel middleBar;
    public static final Color activeColor;
    JTextPane textPane;
    /**
     * Bit mask of the candidate types to highlight, read by isOptionSet and replaced whole by
     * onIndexChanged.
     */
    private int options;
    private PeriodicFlusher flusher;
    private static final String MODIFIED_PROPERTY = "modified";
    private int selectionStart;
    public static final Color matchColor = new Color(255, 255, 0, 100);
    boolean active;
    private Highlighter.HighlightPainter matchPainter;
    private Highlighter.HighlightPainter activePainter;
    private final Cursor textCursor = new Cursor(Cursor.TEXT_CURSOR);
    /**
     * Name of the item last reported by onItemAdded; occurrences equal to it get the active
     * painter.
     */
    private String itemName;
    private final Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
    private static final int LIMIT = 50;
    private ModelObserverHub itemSource;
    private DraggableLabel topBar;
    private DraggableLabel bottomBar;

    static {
        activeColor = Color.green;
    }

    public void copy() {
        textPane.copy();
        textPane.requestFocus();
    }

    /**
     * Recomputes the cached selection and lays the bars over it. If the selection sits on one
     * line, the top bar covers the span from start to end and the other two collapse to zero size.
     * If it spans lines, the top bar runs from the start to the right edge and the bottom bar from
     * the left edge to the end. The middle bar fills the full-width rows between them and
     * collapses when the two lines touch. Example: a start rectangle at y 0, 16 high, and an end
     * at y 48 give a middle bar from y 16, 32 high. Any failure leaves the bars where they were.
     */
    final void updateSelectionBars() {
        selectedText = textPane.getSelectedText();
        if (selectedText != null) {
            selectionStart = textPane.getSelectionStart();
            selectionEnd = textPane.getSelectionEnd();
        } else {
            selectionStart = 0;
            selectionEnd = 0;
        }
        try {
            TextUI ui = textPane.getUI();
            Rectangle startRect = ui.modelToView(textPane, textPane.getSelectionStart());
            Rectangle endRect = ui.modelToView(textPane, textPane.getSelectionEnd());
            if (startRect.y == endRect.y) {
                Rectangle union = startRect.union(endRect);
                topBar.setBounds(union.x, union.y, union.width, union.height);
                middleBar.setBounds(0, 0, 0, 0);
                bottomBar.setBounds(0, 0, 0, 0);
            } else {
                topBar.setBounds(startRect.x, startRect.y, getWidth() - startRect.x, startRect.height);
                if (startRect.y + startRect.height != endRect.y) {
                    middleBar.setBounds(0, startRect.y + startRect.height, getWidth(), endRect.y - (startRect.y + startRect.height));
                } else {
                    middleBar.setBounds(0, 0, 0, 0);
                }
                bottomBar.setBounds(0, endRect.y, endRect.x, endRect.height);
            }
        } catch (BadLocationException e) {
        } catch (Exception e) {
        }
    }

    /**
     * True when offset lies strictly inside no highlight; an offset equal to a highlight's start
     * or end counts as outside.
     */
    final boolean isOutsideHighlights(int offset) {
        Highlighter.Highlight[] highlights = highlighter.getHighlights();
        for (int index = 0; index < highlights.length; index++) {
            if (highlights[index].getStartOffset() < offset &&
                    offset < highlights[index].getEndOffset()) {
                return false;
            }
        }
        return true;
    }

    public SearchableTextPane(ModelObserverHub source) {
        selectedText = "";
        selectionStart = 0;
        selectionEnd = 0;
        itemName = null;
        active = true;
        // 62 sets bits 2, 4, 8, 16 and 32, every bit isOptionSet tests, so all five candidate
        // types start highlighted.
        options = 62;
        textPane = new JTextPane();
        setLayout(new BorderLayout());
        add(new JScrollPane(textPane), BorderLayout.CENTER);
        itemSource = source;
        setOpaque(true);
        // With no drop target, drag-and-drop onto the text is disabled.
        textPane.setDropTarget(null);
        textPane.setBorder(new MatteBorder(5, 5, 5, 5, Color.white));
        textPane.setCaret(new SelectionCaret());
        highlighter = new DefaultHighlighter();
        textPane.setHighlighter(highlighter);
        matchPainter = new DefaultHighlighter.DefaultHighlightPainter(matchColor);
        activePainter = new DefaultHighlighter.DefaultHighlightPainter(activeColor);
        // A null layout lets the three bars be placed by the setBounds calls in
        // updateSelectionBars.
        textPane.setLayout(null);
        topBar = new DraggableLabel(this);
        middleBar = new DraggableLabel(this);
        bottomBar = new DraggableLabel(this);
        textPane.add(topBar);
        textPane.add(middleBar);
        textPane.add(bottomBar);
        CanvasMouseListener4 mouseListener = new CanvasMouseListener4(this);
        textPane.addMouseListener(mouseListener);
        textPane.addMouseMotionListener(mouseListener);
        textPane.addCaretListener(new CaretSync(this));
        textPane.addKeyListener(new ShortcutKeyListener2(this));
        // The document is marked unmodified before the listener that watches its edits is
        // attached.
        textPane.getDocument().putProperty(MODIFIED_PROPERTY, Boolean.FALSE);
        textPane.getDocument().addDocumentListener(new ModifiedListener(this));
    }

    /**
     * A null item sets the active name to empty, which no highlighted name equals.
     */
    public void onItemAdded(CandidateItemPresenter item) {
        if (item != null) {
            itemName = item.getExtractedText();
        } else {
            itemName = "";
        }
        highlightMatches();
    }

    public void onItemRemoved(CandidateItemPresenter item) {
        onRefresh();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * With no selection, or an empty one, the user is asked for a name, and a cancelled dialog
     * adds nothing. A nonempty selection is added only if isWholeWord accepts it, and either way
     * the selection then collapses to its end. The argument is passed on to addModel with two
     * zeros.
     */
    public void addCandidate(int i) {
        if (selectedText != null) {
            if (selectedText.length() == 0) {
                String name = Dialogs.showPrefilledInputDialog(this, "The name of new candidate item:", null);
                if (name != null) {
                    itemSource.addModel(name, i, 0, 0);
                }
            } else {
                if (isWholeWord()) {
                    itemSource.addModel(selectedText, i, 0, 0);
                }
                int caret = textPane.getSelectionEnd();
                textPane.setSelectionStart(caret);
                textPane.requestFocus();
                textPane.setCaretPosition(caret);
            }
        } else {
            String name = Dialogs.showPrefilledInputDialog(this, "The name of new candidate item:", null);
            if (name != null) {
                itemSource.addModel(name, i, 0, 0);
            }
        }
    }

    public void onRefresh() {
        highlightMatches();
    }

    protected void showDialog(JFrame frame) {
        new FindDialog(frame, textPane).setVisible(true);
    }

    protected String getSelectedText() {
        return selectedText;
    }

    public void onItemUpdated(CandidateItemPresenter item, Object value) {
    }

    public void paste() {
        textPane.paste();
        textPane.requestFocus();
    }

    /**
     * The index is stored as the whole option mask, so 2 leaves only type 2 highlighted among
     * types 0 to 4.
     */
    public void onIndexChanged(int index) {
        options = index;
        onRefresh();
    }

    // each candidate type maps to its own bit in the options mask
    private boolean isOptionSet(int option) {
        if (option == 2) {
            return (options & 2) == 2;
        } else if (option == 1) {
            return (options & 4) == 4;
        } else if (option == 3) {
            return (options & 8) == 8;
        } else if (option == 0) {
            return (options & 16) == 16;
        } else if (option == 4) {
            return (options & 32) == 32;
        }
        // Types outside 0 to 4 are always highlighted.
        return true;
    }

    /**
     * Selects the word around the clicked point, bounded by delimiters or the ends of the text.
     * Example: in "ab cd", offset 4 scans back past 'd' and 'c' to the space at 2, then moves
     * start to 3; end runs to 5, so "cd" is selected. An offset of 0, or one at the text length,
     * selects nothing.
     */
    public void selectWordAt(Point point) {
        int offset = textPane.getUI().viewToModel(textPane, point);
        String text = "";
        try {
            Document document = textPane.getDocument();
            text = document.getText(0, document.getLength());
        } catch (BadLocationException e) {
        }
        if (offset > 0 && offset < text.length()) {
            int start = offset;
            int end = offset;
            char ch = text.charAt(start);
            for (; start > 0 && !DelimiterUtil.isDelimiter(ch); ch = text.charAt(start))
                start--;

            if (start != 0) {
                start++;
            }
            char ch1 = text.charAt(end);
            while (end < text.length() && !DelimiterUtil.isDelimiter(ch1)) {
                end++;
                if (end < text.length()) {
                    ch1 = text.charAt(end);
                }
            }
            textPane.setSelectionStart(start);
            textPane.setSelectionEnd(end);
            selectionStart = textPane.getSelectionStart();
            selectionEnd = textPane.getSelectionEnd();
        }
    }

    public void cut() {
        textPane.cut();
        textPane.requestFocus();
    }

    /**
     * A name equal to itemName gets the active colour and all others the match colour; highlighter
     * errors are ignored.
     */
    private void highlightOccurrence(String text, int offset) {
        try {
            if (text.equals(itemName)) {
                highlighter.addHighlight(offset, offset + text.length(), activePainter);
            } else {
                highlighter.addHighlight(offset, offset + text.length(), matchPainter);
            }
        } catch (Exception e) {
        }
    }

    public void setText(String text) {
        textPane.setText(text);
    }

    public String getText() {
        return textPane.getText();
    }

    /**
     * Accepts the cached selection only if a delimiter or an end of the text sits on each side and
     * the hub holds no item with that name. Example: selecting "cd" in "ab cd" passes, with the
     * space before it and the text end after it.
     */
    protected boolean isWholeWord() {
        String text = "";
        if (selectedText == null) {
            return false;
        }
        try {
            Document document = textPane.getDocument();
            text = document.getText(0, document.getLength());
        } catch (BadLocationException e) {
        }
        boolean startOk;
        if (selectionStart != 0) {
            startOk = DelimiterUtil.isDelimiter(text.charAt(selectionStart - 1));
        } else {
            startOk = true;
        }
        boolean endOk;
        if (selectionEnd != text.length()) {
            endOk = DelimiterUtil.isDelimiter(text.charAt(selectionEnd));
        } else {
            endOk = true;
        }
        boolean nameExists = itemSource.containsName(selectedText);
        if (startOk && endOk && !nameExists) {
            return true;
        }
        return false;
    }

    /**
     * Tokenises the text with delimiters returned as tokens, so adding up token lengths keeps
     * offset equal to each token's position in the document. Each non-delimiter token is compared
     * with every item's trimmed name. A token equal to the name counts and is highlighted
     * directly. A token that only begins the name is extended with the tokens after it, delimiters
     * included, until the buffer equals the name or grows past it.
     */
    final void highlightMatches() {
        highlighter.removeAllHighlights();
        String text = "";
        try {
            Document document = textPane.getDocument();
            text = document.getText(0, document.getLength());
        } catch (BadLocationException e) {
        }
        CandidateItemPresenter items[] = itemSource.getModels();
        StringTokenizer tokenizer = new StringTokenizer(text, new String(DelimiterUtil.delimiters), true);
        Vector words = new Vector();
        while (tokenizer.hasMoreTokens()) {
            words.addElement(tokenizer.nextToken());
        }
        int offset = 0;
        Object tokens[] = words.toArray();
        HashMap counts = new HashMap();
        for (int tokenIndex = 0; tokenIndex < tokens.length; tokenIndex++) {
            String token = tokens[tokenIndex].toString();
            int include = 1;
            if (token.length() == 1 && DelimiterUtil.isDelimiter(token.charAt(0))) {
                include = 0;
            }
            if (include != 0) {
                for (int itemIndex = 0; itemIndex < items.length; itemIndex++) {
                    CandidateItemPresenter item = items[itemIndex];
                    // Occurrences are counted whatever the mask says; the mask only decides
                    // whether they are painted.
                    boolean highlight = isOptionSet(item.getCandidateType());
                    String name = item.getExtractedText().trim();
                    if (name.equals(token)) {
                        Integer count = (Integer) counts.get(item);
                        if (count == null) {
                            counts.put(item, new Integer(1));
                        } else {
                            counts.put(item, new Integer(count.intValue() + 1));
                        }
                        if (highlight) {
                            highlightOccurrence(name, offset);
                        }
                    } else if (name.startsWith(token)) {
                        // multi-token names: keep appending following tokens until the name matches or is exceeded
                        int scanning = 1;
                        // Example: for the name "foo bar", the tokens "foo", " " and "bar" build
                        // "foo", "foo " and "foo bar". That counts one occurrence, highlighted
                        // from the offset of "foo", and the next append exceeds the name and ends
                        // the scan.
                        int next = tokenIndex + 1;
                        StringBuffer buffer = new StringBuffer();
                        buffer.append(token);
                        while (scanning != 0) {
                            if (next < tokens.length) {
                                buffer.append(tokens[next++].toString());
                                if (buffer.length() > name.length()) {
                                    scanning = 0;
                                }
                                if (name.equals(buffer.toString())) {
                                    Integer count = (Integer) counts.get(item);
                                    if (count == null) {
                                        counts.put(item, new Integer(1));
                                    } else {
                                        counts.put(item, new Integer(count.intValue() + 1));
                                    }
                                    if (highlight) {
                                        highlightOccurrence(name, offset);
                                    }
                                }
                            } else {
                                scanning = 0;
                            }
                        }
                    }
                }
            }
            offset += token.length();
        }
        // Every item gets a count, 0 when it never matched, before the hub repaints the view.
        for (int itemIndex = 0; itemIndex < items.length; itemIndex++) {
            CandidateItemPresenter item = items[itemIndex];
            Integer count = (Integer) counts.get(item);
            if (count != null) {
                item.setOccurrence(count);
            } else {
                item.setOccurrence(0);
            }
        }
        itemSource.repaintView(this);
    }
}
