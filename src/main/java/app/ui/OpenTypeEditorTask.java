/*
 * Runnable that opens a file in a text editor on EditorHelper's workbench page and highlights a
 * type's name inside it.
 */
package app.ui;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.ISourceRange;
import org.eclipse.jdt.core.IType;
import org.eclipse.ui.texteditor.ITextEditor;

class OpenTypeEditorTask implements Runnable {

	OpenTypeEditorTask(EditorHelper helper, IFile editorFile, IType editorType) {
		owner = helper;
		file = editorFile;
		type = editorType;
	}

	/**
	 * The selection starts at the type's name range and is as long as the type's simple name. Any
	 * failure, such as an editor that isn't an ITextEditor, is only logged at debug level.
	 */
	public void run() {
		try {
			ITextEditor editor = 
			(ITextEditor)org.eclipse.ui.ide.IDE.openEditor(EditorHelper.getInstance().getWorkbenchPage(), file);
			IMember member = (IMember)type;
			ISourceRange nameRange = member.getNameRange();
			editor.selectAndReveal(nameRange.getOffset(), type.getElementName().length());
		}
		catch(Exception e) {
			Log.logStackTraceDebug(e);
		}
	}

	private final EditorHelper owner;
	private final IFile file;
	private final IType type;
}
