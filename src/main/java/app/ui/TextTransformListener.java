/*
 * On an action event, puts the documentation area's text, passed through stripJavadoc, into the
 * comment area, then empties the documentation area; the text must be read before it is cleared.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TextTransformListener
	implements ActionListener
{
	private final CommentDocFrame frame;

	public void actionPerformed(ActionEvent e) {
		frame.commentArea.setText(CommentUtil.stripJavadoc(frame.documentationArea.getText()));
		frame.documentationArea.setText("");
	}

	TextTransformListener(CommentDocFrame frame)
	{
		super();
		this.frame=frame;
	}
}
