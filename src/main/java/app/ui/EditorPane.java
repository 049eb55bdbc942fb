/*
 * Shows and edits a document as lines of text, keeping the selection, caret and scroll state in
 * fields that the other methods read. Every caret or selection change goes through select, which
 * orders the ends, fires caret events and scrolls the caret into view. Text edits go through
 * setSelectedText. The geometry methods convert between lines, offsets and painter pixels using
 * the painter's font, firstLine and horizontalOffset. The scroll bars mirror firstLine and the
 * negated horizontalOffset, and one static timer blinks the caret of focusedComponent.
 */
package app.ui;

import java.awt.AWTEvent;
import java.awt.FontMetrics;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseWheelEvent;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.Timer;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.PlainDocument;

/**
 * Source text area: a painter draws the lines of a LineCountDocument, coloured by the document's
 * tokenizer, with a vertical and a horizontal scroll bar laid out by ThreePaneLayout. Offsets are
 * document positions and lines are the document's line elements. The selection runs from
 * selectionStart to selectionEnd; the caret sits at its left end when biasLeft is set, else at its
 * right end, and the other end is the mark. Key events go to the input handler, mouse presses to
 * an EditorMouseHandler.
 */
public class EditorPane extends JComponent {

    public static final String BODY = "body";
    public static final String SIDEBAR = "sidebar";
    public static final String FOOTER = "footer";
    public static final String FOOTER_ITEM = "footerItem";

    /** The pane that has the keyboard focus, whose caret blinks. */
    static EditorPane focusedComponent;

    /**
     * Shared by all panes; every 500 ms it flips the blink phase of the focused pane only.
     */
    private static final Timer caretTimer;

    protected GridPanelBase painter;
    protected LineCountDocument document;
    protected EventUtil inputHandler;
    protected JPopupMenu popup;
    protected JScrollBar verticalScrollBar;
    protected JScrollBar horizontalScrollBar;
    protected boolean editable;
    protected boolean caretVisible;
    protected boolean caretBlinks;
    protected boolean blink;
    protected boolean overwrite;
    protected boolean rectangleSelect;
    protected boolean focused;
    /** Set once the pane has been sized, so the scroll bars can be worked out. */
    protected boolean sizeChanged;
    protected int electricScroll;
    protected int firstLine;
    protected int visibleLines;
    protected int horizontalOffset;
    protected int selectionStart;
    protected int selectionEnd;
    protected int selectionStartLine;
    protected int selectionEndLine;
    protected boolean biasLeft;
    protected int magicCaret;
    private final DocumentListener documentHandler;

    static {
        caretTimer = new Timer(500, new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // The hasFocus check keeps a pane that has lost focus from blinking while it is
                // still recorded here.
                if (focusedComponent != null && focusedComponent.hasFocus())
                    focusedComponent.blinkCaret();
            }
        });
        caretTimer.setInitialDelay(500);
        caretTimer.start();
    }

    public EditorPane(DiagramDefaults2 defaults) {
        // Enabling key events makes AWT call processKeyEvent even when no KeyListener is
        // registered.
        enableEvents(AWTEvent.KEY_EVENT_MASK);
        // The painter and the document handler exist before setDocument below, which registers the
        // handler and repaints the painter.
        painter = new SequenceGridPanel(this, defaults);
        documentHandler = new SelectionSyncListener(this);
        verticalScrollBar = new JScrollBar(JScrollBar.VERTICAL);
        horizontalScrollBar = new JScrollBar(JScrollBar.HORIZONTAL);
        setLayout(new ThreePaneLayout(this));
        add(BODY, painter);
        add(SIDEBAR, verticalScrollBar);
        add(FOOTER, horizontalScrollBar);
        AdjustmentListener adjustHandler = new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent evt) {
                // Events before the first sizing are ignored, so early setValues calls cannot move
                // the view.
                if (!sizeChanged)
                    return;
                if (evt.getAdjustable() == verticalScrollBar)
                    setFirstLine(verticalScrollBar.getValue());
                else
                    setHorizontalOffset(-horizontalScrollBar.getValue());
            }
        };
        verticalScrollBar.addAdjustmentListener(adjustHandler);
        horizontalScrollBar.addAdjustmentListener(adjustHandler);
        painter.addComponentListener(new ComponentResizeListener(this));
        painter.addMouseListener(new EditorMouseHandler(this));
        painter.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent evt) {
                // A drag while the context menu is open does not change the selection.
                if (popup != null && popup.isVisible())
                    return;
                rectangleSelect = (evt.getModifiers() & InputEvent.CTRL_MASK) != 0;
                int line = yToLine(evt.getY());
                // The mark stays where the press put it, and only the caret end follows the mouse.
                select(getMarkPosition(), getLineStartOffset(line) + xToOffset(line, evt.getX()));
            }
        });
        addMouseWheelListener(new ZoomWheelListener(this));
        addFocusListener(new FocusTracker2(this));
        setFocusable(true);
        // -1 means no column is kept.
        magicCaret = -1;
        setInputHandler(defaults.fontSettings);
        // Runs before the settings below, so this first scroll uses electricScroll 0.
        setDocument(defaults.layout);
        editable = defaults.showNames;
        caretVisible = defaults.showBorder;
        caretBlinks = defaults.autoLayout;
        electricScroll = defaults.lineWidth;
        popup = defaults.contextMenu;
        // The most recently constructed pane becomes the blink target.
        focusedComponent = this;
    }

    public GridPanelBase getPainter() {
        return painter;
    }

    public EventUtil getInputHandler() {
        return inputHandler;
    }

    public void setInputHandler(EventUtil inputHandler) {
        this.inputHandler = inputHandler;
    }

    public LineCountDocument getDocument() {
        return document;
    }

    /**
     * Moves the pane onto another document; the caret goes to its start and the view to its top.
     */
    public void setDocument(LineCountDocument document) {
        // For the same document, nothing is reset.
        if (this.document == document)
            return;
        // Detached so that edits in the old document no longer reach this pane.
        if (this.document != null)
            this.document.removeDocumentListener(documentHandler);
        this.document = document;
        document.addDocumentListener(documentHandler);
        // Resets the selection against the new document's length, which may be shorter than the
        // old caret offset.
        select(0, 0);
        updateScrollBars();
        painter.repaint();
    }

    public LineTokenizer getTokenizer() {
        return document.getLineListener();
    }

    public void setTokenizer(LineTokenizer tokenizer) {
        document.setLineListener(tokenizer);
        painter.repaint();
    }

    public JPopupMenu getRightClickPopup() {
        return popup;
    }

    public void setRightClickPopup(JPopupMenu popup) {
        this.popup = popup;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isOverwriteEnabled() {
        return overwrite;
    }

    /**
     * Switches overwrite mode on or off; the caret is repainted in its new shape.
     */
    public void setEditorState(boolean overwrite) {
        this.overwrite = overwrite;
        painter.repaint();
    }

    public boolean isCaretVisible() {
        // Shown only when enabled and, if blinking, only in the on phase.
        return (!caretBlinks || blink) && caretVisible;
    }

    public void setCaretVisible(boolean caretVisible) {
        this.caretVisible = caretVisible;
        // Starting in the on phase makes the caret appear at once rather than after the next tick.
        blink = true;
        painter.repaint();
    }

    public boolean isCaretBlinkEnabled() {
        return caretBlinks;
    }

    /**
     * Turns the caret blinking on or off.
     */
    public void setShowRuler(boolean caretBlinks) {
        this.caretBlinks = caretBlinks;
        if (!caretBlinks)
            blink = false;
        painter.repaint();
    }

    public void blinkCaret() {
        if (caretBlinks) {
            // Each timer tick flips the phase; with blinking off, the phase is held on.
            blink = !blink;
            painter.repaint();
        } else {
            blink = true;
        }
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
        // Focus and caret visibility are tied, so losing focus hides the caret.
        setCaretVisible(focused);
    }

    public int getElectricScroll() {
        return electricScroll;
    }

    public void setElectricScroll(int electricScroll) {
        this.electricScroll = electricScroll;
    }

    // ---- lines and text

    public int getDocumentLength() {
        return document.getLength();
    }

    public int getLineCount() {
        return document.getDefaultRootElement().getElementCount();
    }

    public int getLineOfOffset(int offset) {
        return document.getDefaultRootElement().getElementIndex(offset);
    }

    /**
     * -1 for a line that does not exist.
     */
    public int getLineStartOffset(int line) {
        Element element = document.getDefaultRootElement().getElement(line);
        return element == null ? -1 : element.getStartOffset();
    }

    /**
     * The offset just past the line's newline; -1 for a line that does not exist.
     */
    public int getLineEndOffset(int line) {
        Element element = document.getDefaultRootElement().getElement(line);
        return element == null ? -1 : element.getEndOffset();
    }

    /**
     * Length without the newline; -1 for a line that does not exist.
     */
    public int getLineLength(int line) {
        Element element = document.getDefaultRootElement().getElement(line);
        // One is subtracted for the newline that ends the line.
        return element == null ? -1 : element.getEndOffset() - element.getStartOffset() - 1;
    }

    public String getLineText(int line) {
        int start = getLineStartOffset(line);
        // The length excludes the newline, as in getLineLength.
        return getText(start, getLineEndOffset(line) - start - 1);
    }

    public String getText() {
        return getText(0, document.getLength());
    }

    /**
     * len characters from start; null when the range lies outside the document.
     */
    public String getText(int start, int len) {
        try {
            return document.getText(start, len);
        } catch (BadLocationException e) {
            Log.logThrowableError(e);
            return null;
        }
    }

    /**
     * Replaces the whole text; the caret goes to the start.
     */
    public void setText(String text) {
        try {
            document.remove(0, document.getLength());
            document.insertString(0, text, null);
        } catch (BadLocationException e) {
            Log.logThrowableError(e);
        }
        // The caret goes back to 0, since the old offsets may lie past the new text.
        select(0, 0);
    }

    // ---- caret and selection

    public int getSelectionStart() {
        return selectionStart;
    }

    public int getSelectionEnd() {
        return selectionEnd;
    }

    public int getSelectionStartLine() {
        return selectionStartLine;
    }

    public int getSelectionEndLine() {
        return selectionEndLine;
    }

    public boolean isSelectionRectangular() {
        return rectangleSelect;
    }

    public void setSelectionRectangular(boolean rectangleSelect) {
        this.rectangleSelect = rectangleSelect;
        painter.repaint();
    }

    /**
     * Where the selection starts within the line: the line start for lines after the first
     * selected one.
     */
    public int getSelectionStartInLine(int line) {
        if (line == selectionStartLine)
            return selectionStart;
        return getLineStartOffset(line);
    }

    /**
     * Where the selection ends within the line: before the newline for lines before the last
     * selected one.
     */
    public int getSelectionEndInLine(int line) {
        if (line == selectionEndLine)
            return selectionEnd;
        return getLineEndOffset(line) - 1;
    }

    public int getCaretPosition() {
        return biasLeft ? selectionStart : selectionEnd;
    }

    public int getCaretLine() {
        return biasLeft ? selectionStartLine : selectionEndLine;
    }

    public int getMarkPosition() {
        return biasLeft ? selectionEnd : selectionStart;
    }

    public int getMarkLine() {
        return biasLeft ? selectionEndLine : selectionStartLine;
    }

    public void setCaretPosition(int caret) {
        select(caret, caret);
    }

    public void selectAll() {
        select(0, getDocumentLength());
    }

    /**
     * Selects from the mark start to the caret end; start may lie after end, and then the caret is
     * the left end. The caret is scrolled into view and the caret listeners are told.
     */
    public void select(int start, int end) {
        int newStart;
        int newEnd;
        boolean newBias;
        // Puts the ends in order; for example, select(10, 4) stores 4..10 with biasLeft set,
        // making the caret 4 and the mark 10.
        if (start <= end) {
            newStart = start;
            newEnd = end;
            newBias = false;
        } else {
            newStart = end;
            newEnd = start;
            newBias = true;
        }
        // Checked after ordering, so a reversed range is judged by its smaller and its larger end.
        if (newStart < 0 || newEnd > getDocumentLength())
            throw new IllegalArgumentException("Bounds out of range: " + newStart + "," + newEnd);
        // The repaint and the caret event happen only on a real change, while the lines after this
        // block always run.
        if (newStart != selectionStart || newEnd != selectionEnd || newBias != biasLeft) {
            selectionStart = newStart;
            selectionEnd = newEnd;
            selectionStartLine = getLineOfOffset(newStart);
            selectionEndLine = getLineOfOffset(newEnd);
            biasLeft = newBias;
            // An empty selection cannot be rectangular.
            if (newStart == newEnd)
                rectangleSelect = false;
            painter.repaint();
            fireCaretEvent();
        }
        // Any caret move restarts the blink in the on phase, so the caret stays visible while keys
        // repeat.
        blink = true;
        caretTimer.restart();
        // Cleared on every select; a vertical move that keeps a column must set it again after
        // selecting.
        magicCaret = -1;
        scrollToCaret();
    }

    public String getSelectedText() {
        if (selectionStart == selectionEnd)
            return null;
        return getText(selectionStart, selectionEnd - selectionStart);
    }

    /**
     * Replaces the selection with text (or inserts it at the caret); the caret ends after it.
     */
    public void setSelectedText(String text) {
        if (!editable)
            throw new InternalError("Text component read only");
        try {
            // With no selection the removal has length 0 and only the insert happens; a null text
            // only deletes.
            document.remove(selectionStart, selectionEnd - selectionStart);
            if (text != null)
                document.insertString(selectionStart, text, null);
        } catch (BadLocationException e) {
            Log.logThrowableError(e);
        }
        setCaretPosition(selectionEnd);
    }

    /**
     * Column the vertical caret moves aim at, in pixels; -1 when none is kept.
     */
    public int getMagicCaretPosition() {
        return magicCaret;
    }

    public void setMagicCaretPosition(int magicCaret) {
        this.magicCaret = magicCaret;
    }

    public void addCaretListener(CaretListener listener) {
        listenerList.add(CaretListener.class, listener);
    }

    public void removeCaretListener(CaretListener listener) {
        listenerList.remove(CaretListener.class, listener);
    }

    protected void fireCaretEvent() {
        // Captured as finals so that listeners see the values from this moment.
        final int dot = getCaretPosition();
        final int mark = getMarkPosition();
        CaretEvent evt = new CaretEvent(this) {
            public int getDot() {
                return dot;
            }

            public int getMark() {
                return mark;
            }
        };
        Object[] listeners = listenerList.getListenerList();
        // EventListenerList stores class and listener in pairs; walking from the end notifies the
        // last added listener first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == CaretListener.class)
                ((CaretListener) listeners[i + 1]).caretUpdate(evt);
        }
    }

    // ---- clipboard

    public void cut() {
        if (editable) {
            // Copies first, because clearing the selection removes the text.
            copy();
            setSelectedText("");
        }
    }

    public void copy() {
        String selection = getSelectedText();
        if (selection != null) {
            Clipboard clipboard = getToolkit().getSystemClipboard();
            clipboard.setContents(new StringSelection(selection), null);
        }
    }

    /**
     * Inserts the clipboard's text in place of the selection; line ends become "\n".
     */
    public void paste() {
        if (!editable)
            return;
        try {
            Clipboard clipboard = getToolkit().getSystemClipboard();
            String text = (String) clipboard.getContents(this).getTransferData(DataFlavor.stringFlavor);
            // "\r\n" is replaced before a lone '\r', so "a\r\nb\rc" becomes "a\nb\nc" rather than
            // two breaks for one.
            setSelectedText(text.replace("\r\n", "\n").replace('\r', '\n'));
        } catch (Exception e) {
            // Any failure, including a clipboard without text, only beeps.
            getToolkit().beep();
        }
    }

    // ---- geometry and scrolling

    protected FontMetrics getMetrics() {
        return painter.getFontMetrics(painter.getFont());
    }

    /**
     * Tab size from the document's "tabSize" property.
     */
    private int tabChars() {
        Object size = document.getProperty(PlainDocument.tabSizeAttribute);
        // 8 when the property is missing or is not an Integer.
        return size instanceof Integer ? ((Integer) size).intValue() : 8;
    }

    /**
     * y of the line's top edge in the painter, less the leading and descent that the painter adds
     * back when it draws the line.
     */
    public int lineToY(int line) {
        FontMetrics fm = getMetrics();
        return (line - firstLine) * fm.getHeight() - (fm.getLeading() + fm.getMaxDescent());
    }

    /**
     * The line shown at y in the painter, kept within the document's lines.
     */
    public int yToLine(int y) {
        FontMetrics fm = getMetrics();
        int height = fm.getHeight();
        // For example, height 15, y 40 and firstLine 10 give 40/15 + 10 = 12, clamped to the last
        // line.
        return Math.max(0, Math.min(getLineCount() - 1, y / height + firstLine));
    }

    /**
     * x in the painter of column offset of line, with tabs expanded to tab stops.
     */
    public int offsetToX(int line, int offset) {
        FontMetrics fm = getMetrics();
        String text = getLineText(line);
        int tab = tabChars() * fm.charWidth(' ');
        int x = 0;
        // Offsets past the line end stop at its length.
        for (int i = 0; i < offset && i < text.length(); i++) {
            char c = text.charAt(i);
            // A tab jumps to the next multiple of the tab width; for example, space width 7 and
            // tab size 8 give 56-pixel stops, so x 20 becomes 56.
            if (c == '\t')
                x = (x / tab + 1) * tab;
            else
                x += fm.charWidth(c);
        }
        return horizontalOffset + x;
    }

    /**
     * Column of line nearest to x in the painter: a click on the right half of a character lands
     * after it.
     */
    public int xToOffset(int line, int x) {
        FontMetrics fm = getMetrics();
        String text = getLineText(line);
        int tab = tabChars() * fm.charWidth(' ');
        int width = 0;
        x -= horizontalOffset;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A tab's width is the distance from the current width to the next stop.
            int charWidth = c == '\t' ? (width / tab + 1) * tab - width : fm.charWidth(c);
            // Rounds to the nearer edge: for "ab" with two 7-pixel characters, x 9 gives 1 and x
            // 10 gives 2.
            if (x < width + charWidth / 2)
                return i;
            width += charWidth;
        }
        return text.length();
    }

    public int getFirstLine() {
        return firstLine;
    }

    public void setFirstLine(int firstLine) {
        if (firstLine == this.firstLine)
            return;
        this.firstLine = firstLine;
        // The scroll bars are updated only when the bar disagrees, so a change that came from the
        // bar does not set it back.
        if (firstLine != verticalScrollBar.getValue())
            updateScrollBars();
        painter.repaint();
    }

    public int getVisibleLines() {
        return visibleLines;
    }

    /**
     * How many lines fit in the painter; called when it is resized.
     */
    public void updateLayout() {
        if (painter == null)
            return;
        // Integer division counts only whole lines; for example, 100 px at 15 px per line gives 6.
        visibleLines = painter.getHeight() / getMetrics().getHeight();
        updateScrollBars();
    }

    public int getHorizontalOffset() {
        return horizontalOffset;
    }

    public void setHorizontalOffset(int horizontalOffset) {
        if (horizontalOffset == this.horizontalOffset)
            return;
        this.horizontalOffset = horizontalOffset;
        if (horizontalOffset != horizontalScrollBar.getValue())
            updateScrollBars();
        painter.repaint();
    }

    /**
     * Scroll bar ranges from the line count and the widest line.
     */
    public void updateScrollBars() {
        if (verticalScrollBar == null || document == null)
            return;
        verticalScrollBar.setValues(firstLine, visibleLines, 0, getLineCount());
        verticalScrollBar.setUnitIncrement(1);
        verticalScrollBar.setBlockIncrement(Math.max(1, visibleLines));
        int width = painter.getWidth();
        if (width > 0) {
            int widest = 0;
            int offset = horizontalOffset;
            // offsetToX adds horizontalOffset, so it is zeroed while measuring and restored
            // afterwards.
            horizontalOffset = 0;
            for (int line = 0; line < getLineCount(); line++)
                widest = Math.max(widest, offsetToX(line, getLineLength(line)));
            horizontalOffset = offset;
            // The value is the negated offset; the maximum is at least the visible width, with 5
            // pixels of margin past the widest line.
            horizontalScrollBar.setValues(-horizontalOffset, width, 0, Math.max(width, widest + 5));
            horizontalScrollBar.setUnitIncrement(getMetrics().charWidth('w'));
            horizontalScrollBar.setBlockIncrement(width / 2);
        }
    }

    public void scrollToCaret() {
        int line = getCaretLine();
        scrollTo(line, getCaretPosition() - getLineStartOffset(line));
    }

    /**
     * Brings the line, with electricScroll lines around it, and the column into view.
     */
    public void scrollTo(int line, int offset) {
        // Before the first sizing no page height is known, so the line is placed electricScroll
        // lines below the top.
        if (visibleLines == 0) {
            setFirstLine(Math.max(0, line - electricScroll));
            return;
        }
        int newFirstLine = firstLine;
        int newHorizontalOffset = horizontalOffset;
        if (line < firstLine + electricScroll)
            newFirstLine = Math.max(0, line - electricScroll);
        else if (line + electricScroll >= firstLine + visibleLines) {
            newFirstLine = line - visibleLines + electricScroll + 1;
            if (newFirstLine + visibleLines >= getLineCount())
                newFirstLine = getLineCount() - visibleLines;
            if (newFirstLine < 0)
                newFirstLine = 0;
        }
        int x = offsetToX(line, offset);
        int width = getMetrics().charWidth('w');
        if (x < 0)
            newHorizontalOffset = Math.min(0, horizontalOffset - x + width + 5);
        else if (x + width >= painter.getWidth())
            newHorizontalOffset = horizontalOffset + (painter.getWidth() - x) - width - 5;
        setFirstLine(newFirstLine);
        setHorizontalOffset(newHorizontalOffset);
    }

    public void handleMouseWheel(MouseWheelEvent evt) {
        int lines = evt.getUnitsToScroll();
        setFirstLine(Math.max(0, Math.min(getLineCount() - visibleLines, firstLine + lines)));
    }

    /**
     * Repaints and scroll bars after the document changed.
     */
    protected void documentChanged(DocumentEvent evt) {
        updateScrollBars();
        painter.repaint();
    }

    // ---- keys

    protected void processKeyEvent(KeyEvent evt) {
        // super is not called, so key events reach only the input handler; with no handler they
        // are dropped.
        if (inputHandler == null)
            return;
        switch (evt.getID()) {
        case KeyEvent.KEY_TYPED:
            inputHandler.keyTyped(evt);
            break;
        case KeyEvent.KEY_PRESSED:
            inputHandler.keyPressed(evt);
            break;
        case KeyEvent.KEY_RELEASED:
            inputHandler.keyReleased(evt);
            break;
        }
    }
}
