/*
 * Eclipse-side implementation of IdeCallbacks that links diagram elements to Java types in the
 * workspace. Several callbacks have empty bodies, and translate and getRootFrame return null. Work
 * on the workbench goes through the default SWT Display: openElementsAsync and updateCode queue
 * tasks with asyncExec, gotoIDE waits on syncExec, while openEditorForCodeElement calls the Java
 * model and editor helpers directly.
 */
package app.ui;

import java.awt.Frame;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;

public class PluginSystemBridge
  implements IdeCallbacks
{
  /**
   * Static, so every instance reads and replaces the same controller through attachController and
   * getCurrentProject.
   */
  private static DiagramController3 currentProject = null;
  private String projectName = "";
  /**
   * hasEditor reports whether setEditorPart has stored a non-null part.
   */
  private IEditorPart editorPart = null;

  ProjectSynchronizer elementFactory = new ProjectSynchronizer();
  /**
   * Null until setSelectedFiles is called; getSelectedFiles returns the stored array itself.
   */
  private String[] selectedFiles = null;

  public void codeUpdated(NameLists names)
  {
  }

  public void addListener(GraphListener listener)
  {
  }

  public void setSelectedFiles(String[] files)
  {
    this.selectedFiles = files;
  }

  /**
   * Switches to the IDE first, then queues OpenEditorTask on the SWT display thread and returns
   * without waiting.
   */
  public void openElementsAsync(CodeElement[] elements)
  {
    IdeConfig.getInstance().getCallbacks().gotoIDE();

    Display display = Display.getDefault();
    display.asyncExec(new OpenEditorTask(this, elements));
  }

  /**
   * Does its work on the caller's thread. For each element it finds the owning type: a Figure is
   * its own owner, while a method or field uses its parent, which must be a Figure. The last
   * segment of the owner's dot-split name plus findOwnerName select the compilation unit; for a
   * name a.b.Shape that segment is Shape. Only the owning type is revealed, also for methods and
   * fields, and elements of other kinds are skipped.
   */
  public void openEditorForCodeElement(CodeElement[] elements)
  {
    IdeConfig.getInstance().getCallbacks().gotoIDE();

    // The tree must be a ProjectAnalyzer, or the cast throws ClassCastException.
    ProjectAnalyzer analyzer = (ProjectAnalyzer)NameSplitter2.getInstance().getTree();

    IJavaProject javaProject = analyzer.getJavaProject2();
    ICompilationUnit[] units = WriterUtil.getInstance().getCompilationUnits2(javaProject);

    for (int i = 0; i < elements.length; i++)
    {
      CodeElement element = elements[i];
      if ((element instanceof Figure))
      {
        Figure figure = (Figure)element;
        String[] nameParts = SharedInstance.getInstance().splitDotPath(figure.getName());

        ICompilationUnit unit = FindUtil.findCompilationUnit(units, nameParts[(nameParts.length - 1)], FindUtil.findOwnerName(figure));

        IType type = FindUtil.findTypeInUnit(unit, figure);
        EditorHelper.getInstance().revealType(unit, type);
      }
      else if ((element instanceof CodeMethodBase))
      {
        CodeMethodBase method = (CodeMethodBase)element;
        Figure owner = (Figure)element.getParent();
        String[] nameParts = SharedInstance.getInstance().splitDotPath(owner.getName());

        ICompilationUnit unit = FindUtil.findCompilationUnit(units, nameParts[(nameParts.length - 1)], FindUtil.findOwnerName(owner));

        IType type = FindUtil.findTypeInUnit(unit, owner);
        EditorHelper.getInstance().revealType(unit, type);
      }
      else if ((element instanceof CodeField))
      {
        CodeField field = (CodeField)element;
        Figure owner = (Figure)element.getParent();
        String[] nameParts = SharedInstance.getInstance().splitDotPath(owner.getName());

        ICompilationUnit unit = FindUtil.findCompilationUnit(units, nameParts[(nameParts.length - 1)], FindUtil.findOwnerName(owner));

        IType type = FindUtil.findTypeInUnit(unit, owner);
        EditorHelper.getInstance().revealType(unit, type);
      }
    }
  }

  public void removeListener(GraphListener listener)
  {
  }

  /**
   * Logs the element count between separator lines, switches to the IDE, then queues TaskOwner on
   * the SWT display thread without waiting.
   */
  public void updateCode(CodeElement[] elements)
  {
    Log.logLine("-------------------------------------------------------");
    Log.logLine(new StringBuffer().append("Received ").append(elements.length).append(" elements From UML update").toString());

    Log.logLine("-------------------------------------------------------");

    IdeConfig.getInstance().getCallbacks().gotoIDE();

    Display display = Display.getDefault();
    display.asyncExec(new TaskOwner(this, elements));
  }

  public void attachController(DiagramController3 project)
  {
    currentProject = project;
  }

  public String getProjectName()
  {
    return this.projectName;
  }

  public void commitTestWriter()
  {
  }

  public DiagramController3 getCurrentProject()
  {
    return currentProject;
  }

  public String translate(String text)
  {
    return null;
  }

  public Frame getRootFrame()
  {
    return null;
  }

  public boolean hasEditor()
  {
    return this.editorPart != null;
  }

  /**
   * syncExec blocks the caller until ActivateWindowTask has run on the display thread.
   */
  public void gotoIDE()
  {
    Display display = Display.getDefault();
    display.syncExec(new ActivateWindowTask(this));
  }

  public String[] getSelectedFiles()
  {
    return this.selectedFiles;
  }

  public void setProjectName(String name)
  {
    this.projectName = name;
  }

  public void notifyStatus(String message, int status)
  {
  }

  public void setEditorPart(IEditorPart editorPart)
  {
    this.editorPart = editorPart;
  }
}
