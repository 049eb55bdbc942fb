/*
 * Opens a font chooser dialog, preloaded with the default style of the editor's spareSection, and
 * applies the style it builds back to that section.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.Style;

class StyleChooserAction implements ActionListener {

	private final PageHeaderFooterPanel editor;

	StyleChooserAction(PageHeaderFooterPanel editor) {
		this.editor = editor;
	}

	public void actionPerformed(ActionEvent e) {
		// Nothing happens when the editor has no spareSection.
		if (editor.spareSection != null) {
			Component parent = SwingUtilities.getRoot(editor);
			EditorDialog dialog = null;
			if (parent instanceof JFrame) {
				dialog = new EditorDialog((JFrame) parent, 4);
			} else if (parent instanceof JDialog) {
				dialog = new EditorDialog((JDialog) parent, 4);
			} else {
				// The dialog needs a JFrame or JDialog owner; any other root, including null, ends
				// the action without showing anything.
				return;
			}
			FontChooserPanel fontPanel = new FontChooserPanel();
			fontPanel.loadStyle(editor.spareSection.getDefaultStyle());
			dialog.setPane(fontPanel);
			// The dialog is packed around the font panel before showing, and is not resizable.
			dialog.pack();
			dialog.setResizable(false);
			// The new style is applied only when showAndGetResult() reports 0 and buildStyle()
			// returns a style.
			if (dialog.showAndGetResult() == 0) {
				Style style = fontPanel.buildStyle();
				if (style != null) {
					editor.spareSection.applyStyle(style);
				}
			}
		}
	}
}
