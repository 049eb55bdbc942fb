/*
 * Keeps one editor parameter in step with a method's model data. refresh deletes, creates or
 * updates the editor, depending on which side is present. updateFromModel copies the name and
 * resolved type and marks the editor changed.
 */
package app.ui;

public class CodeSyncTask{
	private MethodInfo methodInfo;
	private AbstractParameter editor;
	private int flags;
	private static void updateFromModel(DiagramFigure editor, MethodInfo param) {
		boolean isUpdated = false;
		String paramName = param.getName();
		String editorName = editor.getName();
		// A name changing to or from null counts as a change too; equal names, or both null, leave
		// the editor alone.
		if(paramName != null && editorName == null
			|| paramName == null && editorName != null
			|| (paramName != null && !paramName.equals(editorName)) ) {
			isUpdated = true;
			editor.setName(paramName);
		}

		String paramType = JdtSignatureResolver.getInstance().resolveParameterType(param.getLabel(), param.getMethod());
		TypedElementSupport modelParam = editor.getLinkedItem();
		if(modelParam == null) {
			modelParam = editor.getInfo().getIconFactory();
			editor.setLinkedItem(modelParam);
			isUpdated = true;
		}
		
		// updateIdeString is written before the || so it still runs when isUpdated is already
		// true; the other order would skip it.
		isUpdated = modelParam.updateIdeString(paramType,
				JdtSignatureResolver.getInstance().resolveSignature(param.getLabel(), param.getMethod())) || isUpdated;
		
		if(isUpdated) {
			editor.setState('U');
		}
	}

	public void refresh(CodeMethodBase mi) {
		// The 'o' to '2' step runs before the three cases below, so it applies whichever case
		// follows.
		if(editor != null && editor.getState() == 'o') {
			editor.setState('2');
		}
		
		if(methodInfo == null) {
			editor.update();
			editor.delete();
			editor.setState('D');
		} else if(editor == null) {
			editor = JdtModelSynchronizer.getInstance().syncLocalVariable(methodInfo,
					flags, mi, 'C');
		} else {
			updateFromModel((DiagramFigure)editor, methodInfo);
			editor.update();
		}
	
	}

	public void setEditor(AbstractParameter param) {
		this.editor = param;
	}

	public CodeSyncTask(MethodInfo methodInfo, AbstractParameter editor, int flags) {
		this.editor = editor;
		this.methodInfo = methodInfo;
		this.flags = flags;
	}
}
