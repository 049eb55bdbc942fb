/*
 * Implements IdeCallbacks so that only refreshAll and updateCode do work; every other callback is
 * empty or returns null. Both walk a CodeElement tree depth first through process, which sets each
 * element's state to '2', clears its children and calls update. updateCode prints the count and
 * processes each given element, treating a null array as empty.
 */
package app.ui;

import java.awt.Frame;

class TestIdeController implements IdeCallbacks
{
	/**
	 * @see IdeCallbacks#refreshAll()
	 */
	public void refreshAll()
	{
		process(ProjectSession.getInstance().getParentNode());
	}

	/**
	 * Resets and updates the element, then all its children recursively.
	 */
	private void process(CodeElement parent)
	{
		parent.setState('2');
		// Children are cleared before update and read after it, so the recursion walks only the
		// children present once update has run.
		parent.clearChildren();
		parent.update();
		CodeElement node;
		CodeElement[] children = parent.getChildren();
		// A null child array is treated as no children, which ends the recursion at that element.
		int count = children != null ? children.length : 0;
		for (int i = 0; i < count; i++)
		{
			node = children[i];
			process(node);
		}
	}

	public void gotoIDE()
	{
	}

	public void codeUpdated(NameLists nameLists)
	{
	}

	public void addListener(GraphListener graphListener)
	{
	}

	public String getCodeFor(String qname)
	{
		return null;
	}

	/**
	 * @see IdeCallbacks#showError(String, int)
	 */
	public void showError(String qname, int lineNo)
	{
	}

	public void commitTestWriter()
	{
	}

	/**
	 * @see IdeCallbacks#updateCode(CodeElement[])
	 */
	public void updateCode(CodeElement[] updates)
	{
		int count = updates != null ? updates.length : 0;
		System.out.println("TestIDEController::updateCode: count=" + count);

		CodeElement node;
		for (int i = 0; i < count; i++)
		{
			node = updates[i];
			process(node);
		}
	}

	public void openEditorForCodeElement(CodeElement[] elements)
	{
	}

	public Frame getRootFrame()
	{
		return null;
	}

	public String[] getFileList()
	{
		return null;
	}

	public void attachController(DiagramController3 diagramController)
	{
	}

	public void removeListener(GraphListener graphListener)
	{
	}

	public String getProjectPath()
	{
		return null;
	}
}
