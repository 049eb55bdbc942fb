/*
 * Code-model editor that opens a CodeModelFrame as soon as it is constructed. The no-argument
 * constructor uses the ProjectSession singleton with STYLE_UPPER, which main relies on, and adds a
 * RefreshListener18 to the frame's toolbar. The toElements, toFigures and onChanged hooks write a
 * trace line for the project's parent node. The conversions only cast the given array. The
 * permission hooks allow creation and deletion but refuse removal. initialize installs a project
 * taken from the owner's dialog factory and marks it with state '2'.
 */
package app.ui;

import java.awt.event.ActionListener;

public class ModelEditor2 extends ErrorReporter {

	public static final char STYLE_LOWER = 'm';
	public static final char STYLE_UPPER = 'M';
	private CodeModelFrame dialog;


	public ModelEditor2(AbstractProjectItem iProject, char style) {
		setDiagram(iProject);
		// The dialog must exist before addActionListener is called, because that method forwards
		// to it.
		dialog = new CodeModelFrame(this, style);


		dialog.setVisible(true);
	}

	public ModelEditor2() {
		this(ProjectSession.getInstance(), STYLE_UPPER);
		this.addActionListener(new RefreshListener18(this));
	}


	protected CodeElement[] getCodeElements(Object node) {
		return null;
	}

	public CompositeNode2[] toElements(Object[] nodes) {
		final CodeElement traceInfo = getProjectItem().getParentNode();
		CodeModelDebug.trace(traceInfo, "=> UML");
		// The cast succeeds only when the runtime array type is CompositeNode2[] or a subtype.
		// Otherwise it throws ClassCastException, and the same holds for Figure[] in toFigures.
		return (CompositeNode2[]) nodes;
	}

	public Figure[] toFigures(Object[] nodes) {
		final CodeElement traceInfo = getProjectItem().getParentNode();
		CodeModelDebug.trace(traceInfo, "=> UML");
		return (Figure[]) nodes;
	}

		public void removeElements(CodeElement[] nodes) {
		}

	protected void onChanged(Object changedElement) {
		final CodeElement traceInfo = getProjectItem().getParentNode();
		CodeModelDebug.trace(traceInfo, "=> UML");
	}

	public boolean canCreate(CompositeNode2 pkg) {
		return true;
		}

	public boolean canDelete(Figure clazz) {
		return true;
	}

	public boolean canRemove(CodeElement element) {
		return false;
	}

	/**
	 * Calls update on each element before its children, and visits the children from last to
	 * first. A null children array ends the recursion at that element.
	 */
	void clearRecursive(CodeElement element) {
		element.update();
		CodeElement[] children = element.getChildren();
		if (null != children) {
			for (int i = (children.length - 1); i >= 0; i--) {
				clearRecursive(children[i]);
			}
		}
	}

	public void setDiagram(AbstractProjectItem nProject) {
		// A null project is ignored, so the current diagram stays in place.
		if (null != nProject) {
			super.setDiagram(nProject);
		}
    }

	public void initialize(boolean projectOnly) {
		// A new project is created when the session has no root node or projectOnly is set. It gets
		// state '2'.
		if (null == getProjectItem().getParentNode() || projectOnly) {
			// The factory result must be a NoOpAction3 and the project item a ProjectSession, or
			// these casts throw ClassCastException.
			NoOpAction3 project = (NoOpAction3) getProjectItem().getOwner().getDialogFactory();
			((ProjectSession) getProjectItem()).setProject(project);
			project.setState('2');
		}
	}

	public void addActionListener(ActionListener al) {
		dialog.addToolbarListener(al);
	}

	public static void main(String args[]) {
		new ModelEditor2();
	}

}
