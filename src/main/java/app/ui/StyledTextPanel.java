/*
 * A titled, bordered component that shows a scrollable JTextPane and manages insertions and
 * styling in it. caretPosition is the offset insertText uses, and saveCaretPosition records it;
 * the pane's caret and focus events go to listeners that receive this panel. setDocument and
 * applyStyle move a fixed set of attributes between default styles through copyStyle.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

public class StyledTextPanel extends JComponent {

	public final static int LABEL_STYLE = 10;

	public final static int CODE_STYLE = LABEL_STYLE + 1;

	public final static int INDENT_STYLE = CODE_STYLE + 1;

	public final static int MARGIN = 2;

	public final static int BODY_STYLE = 20;

	public final static int HEADER_STYLE = BODY_STYLE + 1;

	public final static int FOOTER_STYLE = HEADER_STYLE + 1;

	public final static int ALIGN_LEFT = 0;

	public final static int ALIGN_CENTER = 1;

	private final static int MARGIN_SIZE = 2;

	/**
	 * Starts at 0, so text inserted before any save goes at the start of the document.
	 */
	int caretPosition = 0;

	/**
	 * Remembers the current caret position.
	 */
	public void saveCaretPosition() {
		caretPosition = textPane.getCaretPosition();
	}

	public int getTextLength() {
		return textPane.getText().length();
	}

	/**
	 * Resets input focus of the caret to the end of the last character.
	 */
	public void resetCaretToEnd() {
		// Appends a space, puts the caret just before it, then removes the space. With text "ab",
		// the pane briefly holds "ab " with the caret at 2 and ends as "ab" with the caret still
		// at 2; a BadLocationException is ignored.
		try {
			textPane.getDocument().insertString(textPane.getText().length(),
					" ", null); //$NON-NLS-1$
			textPane.setCaretPosition(textPane.getText().length() - 1);
			if (textPane.getText().length() != 0)
				textPane.getDocument().remove(textPane.getText().length() - 1,
						1);
		} catch (BadLocationException badex) {
		}
	}

	JTextPane textPane;

	/**
	 * StyledTextPanel constructor comment.
	 */
	public StyledTextPanel(String borderTitle, int justification,
			int positionStyle, int type) {
		super();

		EmptyBorder marginBorder = new EmptyBorder(MARGIN, MARGIN, MARGIN,
				MARGIN);
		TitledBorder border = new TitledBorder(marginBorder, borderTitle,
				justification, positionStyle);
		setBorder(border);

		setLayout(new BorderLayout());

		textPane = new JTextPane();
		textPane.addCaretListener(new CaretPositionListener(this));
		textPane.addFocusListener(new CaretTracker(this));
		JScrollPane textPaneScroller = new JScrollPane(textPane);
		add(textPaneScroller, BorderLayout.CENTER);
	}

	/**
	 * Sets the document shown by the panel.
	 * 
	 * @param doc
	 *            the document containing styled content
	 */
	public void setDocument(StyledDocument doc) {
		// The eight attributes copyStyle handles are first read from doc's default style into a
		// style of a new StyleContext. After doc is installed, they are written back into the pane
		// document's default style.
		Style basis = new StyleContext().getStyle(StyleContext.DEFAULT_STYLE);
		copyStyle(basis, doc.getStyle(StyleContext.DEFAULT_STYLE));

		textPane.setStyledDocument(doc);
		copyStyle(textPane.getStyledDocument().getStyle(
				StyleContext.DEFAULT_STYLE), basis);
	}

	/**
	 * 
	 * @param style
	 *            a style
	 */
	public void applyStyle(Style style) {
		copyStyle(textPane.getStyledDocument().getStyle(
				StyleContext.DEFAULT_STYLE), style);
		// Replace is true, so each character's existing attributes are dropped in favor of the
		// style's rather than merged.
		textPane.getStyledDocument().setCharacterAttributes(0,
				this.getTextLength(), style, true);
		this.resetCaretToEnd();
	}

	/**
	 * Adds the given listener to the event selector.
	 * 
	 * @param listener
	 *            the interested listener
	 */
	public void addClickListener(MouseListener listener) {
		textPane.addMouseListener(listener);
	}

	/**
	 * Returns the document containing the styled text.
	 * 
	 * @return StyledDocument
	 */
	public StyledDocument getStyledDocument() {
		return textPane.getStyledDocument();
	}

	/**
	 * @param text
	 *            the text to insert
	 */
	public void insertText(String text) {
		try {
			// Inserts at the saved offset, not at the live caret. If that offset is past the end,
			// the exception is ignored and nothing is inserted, but focus is still requested.
			textPane.getDocument().insertString(caretPosition, text, null);
		} catch (BadLocationException exc) {
		}
		textPane.requestFocus();
	}

	/**
	 * 
	 * @param pl
	 *            focus listener
	 */
	public void addFocusCallback(FocusListener pl) {
		// The listener is not added directly but wrapped together with this panel.
		textPane.addFocusListener(new ForwardingFocusListener(this, pl));
	}

	/**
	 * Copies only alignment, background, foreground, font family, size, bold, italic and
	 * underline, and dest keeps its other attributes. Attributes missing from src are written as
	 * StyleConstants' defaults, such as font size 12.
	 */
	public static void copyStyle(Style dest, Style src) {
		StyleConstants.setAlignment(dest, StyleConstants.getAlignment(src));
		StyleConstants.setBackground(dest, StyleConstants.getBackground(src));
		StyleConstants.setForeground(dest, StyleConstants.getForeground(src));
		StyleConstants.setFontFamily(dest, StyleConstants.getFontFamily(src));
		StyleConstants.setFontSize(dest, StyleConstants.getFontSize(src));
		StyleConstants.setBold(dest, StyleConstants.isBold(src));
		StyleConstants.setItalic(dest, StyleConstants.isItalic(src));
		StyleConstants.setUnderline(dest, StyleConstants.isUnderline(src));
	}

	public Style getDefaultStyle() {
		return textPane.getStyledDocument().getStyle(
				StyleContext.DEFAULT_STYLE);
	}

}
