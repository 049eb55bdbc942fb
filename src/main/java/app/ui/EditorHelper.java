/*
 * Opens Java source files in the workbench editor and selects a member's name, builds a JDOM tree
 * from a compilation unit's buffer, and writes a formatted tree back and saves it. getInstance
 * returns one lazily created instance. The shell and workbench page live in static fields set
 * through setShell and setWorkbenchPage, so every instance shares them. revealType needs both set
 * first, while revealField and revealMethod look up the active page themselves.
 */
package app.ui;

import javax.swing.JOptionPane;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.ICodeFormatter;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IOpenable;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.jdom.DOMFactory;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMNode;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.texteditor.ITextEditor;

public class EditorHelper{
	private static IWorkbenchPage workbenchPage = null;
	private static Shell shell = null;
	private static EditorHelper instance = null;

	/**
	 * Opens the file on the active window's page and selects the field's name range. A null
	 * argument or a unit not backed by an IFile does nothing, and any exception, including a
	 * failed cast to ITextEditor, is only logged.
	 */
	public void revealField(ICompilationUnit aCompilationUnit, IField aField){
		try{
			if(aCompilationUnit != null && aField != null && aCompilationUnit.getResource() instanceof IFile){
				IFile file = (IFile)aCompilationUnit.getResource();
				ITextEditor editor = null;
	
				editor = (ITextEditor)org.eclipse.ui.ide.IDE.openEditor(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), file);
	
				editor.selectAndReveal(((IMember)aField).getNameRange().getOffset(), ((IMember)aField).getNameRange().getLength()); 
			}
		}
		catch(Exception e){
			Log.logStackTraceDebug(e);
		}
	}

	public void setShell(Shell aShell){
		shell = aShell;
	}

	private ICompilationUnit compilationUnitOf(IType aType){
		return ((IMember)aType).getCompilationUnit();
	}

	public void setWorkbenchPage(IWorkbenchPage aWorkbenchPage){
		workbenchPage = aWorkbenchPage;
	}

	/**
	 * Parses the unit's current buffer text, so unsaved edits are included, and uses the unit's
	 * element name as the DOM name. On failure it returns null. When EditState.active is set it
	 * also shows the exception and each stack frame, one per line, in a dialog; otherwise it only
	 * logs.
	 */
	public IDOMCompilationUnit createDOM(ICompilationUnit aCompilationUnit){
		try{
			ICompilationUnit compilationUnit = aCompilationUnit;
			String theContents = ((IOpenable)compilationUnit).getBuffer().getContents();
			DOMFactory factory = new DOMFactory();
			IDOMCompilationUnit domCompilationUnit = null;

			domCompilationUnit = factory.createCompilationUnit(theContents, ((IJavaElement)compilationUnit).getElementName());

			return domCompilationUnit;
		}
		catch(Exception e){
			if(EditState.active){
				String message = e+"\n";
				for(int i=0; i<e.getStackTrace().length; i++)
					message = message + e.getStackTrace()[i].toString()+"\n";

				JOptionPane.showMessageDialog(null, " "+message);
			}
			else
				Log.logStackTraceDebug(e);
			return null;
		}
	}

	/**
	 * Returns a node only when element is itself the nearest matching figure; for any deeper
	 * element the ancestor differs and the result is null. The child is looked up in a freshly
	 * parsed DOM by getName2.
	 */
	public IDOMNode findDOMNode(CodeElement element, ICompilationUnit cu){
		CodeElement targetElement = findTargetAncestor(element);
		if(element != targetElement)	return null;

		IDOMNode node = createDOM(cu).getChild(targetElement.getName2());
		if(node != null)
			return node;
		else
			return null;
	}

	/**
	 * Formats the whole DOM text at indentation level 0 with default options, replaces the buffer,
	 * then saves with force set to true. If formatting throws, the buffer is left untouched and
	 * the error is only logged.
	 */
	public void writeFormatted(ICompilationUnit cu, IDOMCompilationUnit compilationDOM){
		try {
			ICodeFormatter formatter = ToolFactory.createCodeFormatter();
			String formattedCode = formatter.format ( ((IDOMNode)compilationDOM).getContents(), 0, null, null) ;
			((IOpenable)cu).getBuffer().setContents(formattedCode);
			((IOpenable)cu).save(null,true);
		} catch (Exception e){
			Log.logStackTraceDebug(e);
		}
	}

	public IWorkbenchPage getWorkbenchPage(){
		return workbenchPage;
	}

	public Shell getShell(){
		return shell;
	}
	
	public void handleEvent(AbstractProjectItem launchedItem){
	}

	// Walks up the parents to the nearest figure whose parent is a composite node.
	private Figure findTargetAncestor(CodeElement aDescendant){
		// Returns null once the parent chain runs out without a match; the recursion goes one
		// level deeper for each parent climbed.
		if(aDescendant != null && aDescendant instanceof Figure && aDescendant.getParent() instanceof CompositeNode2)
			return (Figure)aDescendant;

		if(aDescendant == null)
			return null;

		return findTargetAncestor(aDescendant.getParent());
	}

	private IType findType2(String aTypeName){
		try{
			return ((ProjectAnalyzer)NameSplitter2.getInstance().getTree()).getJavaProject2().findType(aTypeName);
		}
		catch(Exception e){
			Log.logStackTraceDebug(e);
			return null;
		}
	}

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static EditorHelper getInstance(){
		if(instance == null)
			instance = new EditorHelper();

		return instance;
	}

	public void revealMethod(ICompilationUnit aCompilationUnit, IMethod aMethod){
		try{
			if(aCompilationUnit != null && aMethod != null && aCompilationUnit.getResource() instanceof IFile){
				IFile file = (IFile)aCompilationUnit.getResource();
				ITextEditor editor = null;
	
				editor = (ITextEditor)org.eclipse.ui.ide.IDE.openEditor(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), file);
	
				editor.selectAndReveal(((IMember)aMethod).getNameRange().getOffset(), ((IMember)aMethod).getNameRange().getLength()); 
			}
		}
		catch(Exception e){
			Log.logStackTraceDebug(e);
		}
	}

	/**
	 * Does nothing unless the shell and workbench page were set beforehand. syncExec runs the task
	 * on the shell's display thread and blocks the caller until it finishes.
	 */
	public void revealType(ICompilationUnit aCompilationUnit, IType aType){
		final IType type = aType;
		try{
			if(aCompilationUnit != null && aType != null && shell != null && getWorkbenchPage() != null && aCompilationUnit.getResource() instanceof IFile){
				final IFile file = (IFile)aCompilationUnit.getResource();
				shell.getDisplay().syncExec(new OpenTypeEditorTask(this, file, type));
			}
		}
		catch(Exception e){
			Log.logStackTraceDebug(e);
		}
	}
} // EditorHelper
