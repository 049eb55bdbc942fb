/*
 * Edits a diagram element's name in place with a text area laid over the element. showFor
 * positions and fills the editor; onMoved opens it, where an F2 index selects all text and other
 * indexes append a character. Escape cancels, Enter commits, and losing focus commits or discards
 * depending on the stopRequested flag. Committing writes the text through setName and fires a
 * state change, while cancelling only hides the editor.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

public class InlineNameEditor extends JTextArea implements NodeEventListener {
	private DiagramCanvas6 container;
	/**
	 * Set by a cancel so a later focus loss discards instead of committing. Commits clear it, and
	 * so does focus moving to another component.
	 */
	private boolean stopRequested = false;
	private DiagramElement3 editedElement;
	/**
	 * One focus listener shared by every instance.
	 */
	private static FocusListener focusHandler = new FocusEventDispatcher();
	private String pendingText;
	/**
	 * Static, so one flag covers every editor; while true, focus loss with no opposite component
	 * still ends editing.
	 */
	private static boolean active = false;

	public static boolean isActive() {
		return active;
	}

	public static void setActive(boolean actived) {
		active = actived;
	}

	public final void cancelEditing() {
		stopEditing(true);
	}

	/**
	 * Hides the editor without writing the text back; the element regains focus only when
	 * takeFocus is true.
	 */
	public void stopEditing(boolean takeFocus) {
		stopRequested = true;
		setVisible(false);
		if (editedElement != null && takeFocus)
			editedElement.requestFocus();
		editedElement = null;
	}

	public InlineNameEditor(DiagramCanvas6 tc) {
		this.setBorder(new LineBorder(Color.lightGray));
		this.container = tc;

		InlineNameEditor.this.addKeyListener(new KeyHandler(this));

		this.addFocusListener(focusHandler);
	}

	public final void stopEditingNow() {
		finishEditing(true);
	}

	/**
	 * Focus moving to a real component clears a pending cancel, so the next focus loss commits.
	 */
	protected void handleFocusOpposite(FocusEvent event) {
		if (event.getOppositeComponent() != null)
			stopRequested = false;
	}

	/**
	 * While shown, grows the editor to its preferred size plus 5 pixels each way; for example,
	 * 80x16 becomes 85x21.
	 */
	protected void resizeToFit(KeyEvent e) {
		if(isVisible()) {
				Dimension size = getPreferredSize();
				setSize(size.width + 5, size.height + 5);
		}
	}

	public void showFor(DiagramElement3 element) {
		editedElement = element;
		// No element, no label view, or a label in mode 7 keeps the editor hidden, though
		// editedElement still holds the passed value.
		if (editedElement == null || editedElement.getLabelView() == null || editedElement.getLabelView().getMode() == 7) {
			setVisible(false);
			return;
		}
		setText(editedElement.getName());
		setFont(editedElement.getFont());
		setVisible(true);

		// Converts the element's scaled bounds from the label's parent into canvas coordinates, so
		// the editor sits over the element.
		Rectangle tr = SwingUtilities.convertRectangle(editedElement.getLabelView().getParent(), editedElement.getScaledBounds(), container);
		Dimension ps = getPreferredSize();
		// Never smaller than the text needs; for example, bounds 40x10 with a preferred size of
		// 60x16 become 65x21.
		tr.width = Math.max(tr.width, ps.width + 5);
		tr.height = Math.max(tr.height, ps.height + 5);
		// Keeps a positive size even when the converted bounds are empty.
		if(tr.width <= 0)
			tr.width = 1;
		if(tr.height <= 0)
			tr.height = 1;

		this.setBounds(tr);
		requestFocus();
	}

	public void handleKeyPress(KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.VK_ESCAPE) {
			cancelEditing();
			return;
		} else if(event.getKeyCode() == KeyEvent.VK_ENTER) {
			// plain Enter commits unless the element is interactive; Ctrl+Enter always commits
			if(!getEditedElement().isInteractive() || event.isControlDown()) {
				stopRequested = false;
				applyName(true);
				setVisible(false);

				if(editedElement != null) {
					editedElement.fireStateChanged();
					editedElement.requestFocus();
				}

				// The Enter event is consumed and its key code cleared, so the text area does not
				// also handle it.
				event.consume();
				event.setKeyCode(KeyEvent.VK_UNDEFINED);
				editedElement = null;
			}
			// For an interactive element, plain Enter is left unconsumed and editing continues.
			return;
		}
	}

	/**
	 * Opens the editor for the event's element; the event index carries a key code or -1.
	 */
	public void onMoved(CellEvent event) {
		DiagramElement3 e = (DiagramElement3)event.getSource();
		// F2 opens the editor with the whole name selected for replacement.
		if (event.getIndex() == KeyEvent.VK_F2) {
			showFor(e);
			this.setSelectionStart(0);
			this.setSelectionEnd(this.getText().length());
		} else {
			showFor(e);
			// Index -1 keeps the name unchanged. Any other index is appended as a character; for
			// example, 65 appends 'A'.
			if (event.getIndex() == -1) {
				this.setText(this.getText());
			} else {
				this.setText(this.getText() + Character.toString((char)(event.getIndex())));
			}
		}
	}

	/**
	 * Writes the text back, notifies the element and optionally returns focus, then hides the
	 * editor and forgets the element.
	 */
	public void finishEditing(boolean takeFocus) {
		stopRequested = false;
		applyName(true);
		if(editedElement != null) {
			editedElement.fireStateChanged();
		}

		if (editedElement != null && takeFocus) editedElement.requestFocus();

		setVisible(false);
		editedElement = null;
	}

	public boolean isEditing() {
		return isVisible() && editedElement != null;
	}

	public DiagramElement3 getEditedElement() { return editedElement; }

	/**
	 * Does nothing when no element is being edited.
	 */
	protected void applyName(boolean oldMode) {
		if(getEditedElement() == null) {
			return;
		}

		getEditedElement().setName(getText());
	}

	public void onDeleted(CellEvent event) {}

	public void onCreated(CellEvent event) {}

	public void onModified(CellEvent event) {}

	protected void handleFocusLost(FocusEvent event) {
		// Editing ends only when focus moved to another component or the static active flag is
		// set.
		if ( event.getOppositeComponent() != null || isActive())  {
			// Focus is handed back only when it moved to the edited element itself.
			boolean takeFocus = editedElement != null && event.getOppositeComponent() == editedElement;
			if (stopRequested) {
				stopEditing(takeFocus);
			} else {
				finishEditing(takeFocus);
			}
		}
	}
}
