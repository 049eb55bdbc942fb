/*
 * Adds nothing to BaseFigureAdapter; it only passes the editor panel through.
 */
package app.ui;

public class ExtendedEditor extends BaseFigureAdapter {

	public ExtendedEditor(ElementEditorPanel editor) {
		super(editor);
	}

}
