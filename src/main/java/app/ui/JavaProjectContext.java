/*
 * Holds the state for working on one Java project: the project, its source roots, its compilation
 * units, a unit cache, a SourceSynchronizer and a ClassMoveManager. The helpers are made once in
 * the constructor. onInit clears the cache, reads the project from the tree held by NameSplitter2,
 * then reads its roots and units. Until onInit runs, the project, root and unit getters return
 * null.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragmentRoot;

public class JavaProjectContext extends PropertyHolder3 {
  
  /**
   * Reloads only the compilation units; the source roots keep their onInit values.
   */
  public void refreshCompilationUnits() {
    this.compilationUnits =
        WriterUtil.getInstance().getCompilationUnits2(project);
  }
  private IPackageFragmentRoot[] fragmentRoots;

  private ICompilationUnit compilationUnits[];

  private SourceSynchronizer nameMap;

  private CompilationUnitCache cache;

  private IJavaProject project = null;

  private ClassMoveManager results;

  public ClassMoveManager getResults() {
    return results;
  }

  public IJavaProject getProject() {
    return project;
  }

  protected void onDispose() {
    results.clearPending();
  }

  public JavaProjectContext() {
    fragmentRoots = null;
    compilationUnits = null;
    cache = new CompilationUnitCache();
    nameMap = new SourceSynchronizer();
    results = new ClassMoveManager();
  }

  public IPackageFragmentRoot[] getFragmentRoots() {
    return fragmentRoots;
  }

  public SourceSynchronizer getNameMap() {
    return nameMap;
  }

  protected void onInit() {
    cache.clear();
    ProjectAnalyzer projecttreemodel = (ProjectAnalyzer) NameSplitter2.getInstance()
        .getTree();
    project = projecttreemodel.getJavaProject2();
    fragmentRoots = FindUtil.getSourceRoots(project);
    compilationUnits = WriterUtil.getInstance().getCompilationUnits2(project);
  }

  public ICompilationUnit[] getCompilationUnits() {
    return compilationUnits;
  }

  public CompilationUnitCache getCache() {
    return cache;
  }
}
