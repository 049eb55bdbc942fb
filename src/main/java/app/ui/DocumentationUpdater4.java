/*
 * Singleton that moves documentation text between source comment nodes and the model.
 * updateModelDocumentation takes the comment that precedes a node, strips its Javadoc markup and
 * stores it on the classifier's AccessModifierAdapter. updateCodeDocumentation goes the other way:
 * depending on whether a comment already precedes the field and whether new text was given, it
 * replaces that comment, inserts a new one after the field, or unlinks it.
 */
package app.ui;

public class DocumentationUpdater4 extends DocumentationUpdater implements DocumentationUpdater3 {
	private static DocumentationUpdater4 instance;

	public void updateModelDocumentation(ElementBase classifier, TextNode comment, CodeGenerationSettings settings) {
		final ElementNode2 classifierNode = (ElementNode2)classifier;

		String codeDoc;
		// With no preceding comment, null is passed to setStatus.
		TextNode firstComment = findPreviousComment(comment);
		if (null != firstComment) {
			codeDoc = CommentUtil.stripJavadoc(firstComment.text);
		}
		else {
			codeDoc = null;
		}

		// put comment to note
		AccessModifierAdapter ti = classifierNode.getBorder();
		// A failure here is only logged. The writer is released either way.
		try {
			ti.setStatus(codeDoc);
		}
		catch (Throwable t) {
			Log.logStackTraceDebug(t);
		}
		ti.setElement(null);
	}


	private DocumentationUpdater4() {
	}

	public static DocumentationUpdater4 getInstance() {
		// The single instance is created on the first call and reused after that.
		if (null == instance) {
			instance = new DocumentationUpdater4();
		}
		return instance;
	}


	public void updateCodeDocumentation(ElementBase item, TextNode field, String comment, CodeGenerationSettings settings) {
		// Whitespace-only text counts as null, so it removes an existing doc comment instead of
		// writing an empty one.
		if ((null != comment) && (comment.trim().length() == 0)) {
			comment = null;
		}

		TextNode docComment = findPreviousComment(field);
		// A null comment with no existing doc comment falls through all three branches and changes
		// nothing.
		if ((null != docComment) && (null != comment)) {
			// replace comment
			replaceComment(docComment, JavadocIndenter.indentText(comment, 1, settings));
		}
		else if ((null == docComment) && (null != comment)) {
			// add comment
			String formatted = JavadocIndenter.indentText(comment, 1, settings);
			docComment = insertAfter(field);
			docComment.text = formatted;

		}
		else if ((null != docComment) && (null == comment)) {
			// remove comment
			unlink(docComment);
		}
	}
}
