/*
 * Keeps an Eclipse JDT Java project and the project item's model tree in step, running each bulk
 * import as a task under a progress dialog. toElements, toFigures and onChanged import packages,
 * types (grouped by compilation unit) or the whole project into the model. Each runs only when
 * isReady() holds; otherwise it logs, and the two array-returning methods return null. canCreate
 * and canDelete resync a single package or type found in the Java project, while canRemove and
 * removeElements check model elements against it. getCodeElements maps JDT elements back to model
 * elements.
 */
package app.ui;

import java.util.Vector;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;

public class IdeSyncTask extends ErrorReporter{
    
    public boolean canCreate(CompositeNode2 node) {
	boolean done = false;
	// Returns true only when a package of the node's name is found with fragments, after
	// synchronizing it against that node and cancelling whatever the coordinator left pending.
	PackageFragmentGroup fragmentGroup = JavaModelLookup.findPackage(node.getName(), getJavaProject());
	if(fragmentGroup != null && fragmentGroup.hasFragments()) {
	    PackageFragmentGroup [] array1 = null;
	    
	    array1 = new PackageFragmentGroup[]{fragmentGroup};
	    CompositeNode2 [] array2 = null;
	    
	    array2 = new CompositeNode2[]{node};
	    AbstractNodeContainer parent = null;
	    parent = (AbstractNodeContainer)node.getParent();
	    
	    SyncCoordinator removeHandler = new SyncCoordinator();
	    PackageSynchronizer packageSynchronizer = new PackageSynchronizer(getProjectItem().getParentNode());
	    packageSynchronizer.synchronize(array1, array2, null, removeHandler);
	    removeHandler.cancelPending();
	    done = true;
	}
	return done;
    }
    protected void onChanged(java.lang.Object project) {
	if(isReady()){
	    ProjectUpdateTask task = new ProjectUpdateTask();
	    task.configure((IJavaProject)project, getProjectItem().getParentNode(), this);
	    // Whole-project import; the trace call records it afterwards.
	    ProgressDialogRunner.runWithProgress(task);
	    CodeModelDebug.trace(getProjectItem().getParentNode(), "[All] => UML");
	} else{
	    Log.logLine("not ready to sync from ide project");
	}
    }
    private Figure [] syncUnits(Object [] objects) {
	Figure [] mappedFigures = null;
	
	Vector elements = new Vector();
	CompilationUnitJob task = new CompilationUnitJob();
	// The job appends its resulting figures to elements, which are then copied into a typed array.
	task.init(elements, objects, getProjectItem().getParentNode(), this);
	ProgressDialogRunner.runWithProgress(task);
	CodeModelDebug.trace(getProjectItem().getParentNode(), "[Cs] => UML");
	mappedFigures = (Figure [])elements.toArray(new Figure[elements.size()]);
	
	return mappedFigures;
    }
    protected Figure [] toFigures(Object [] condeleted) {
	Figure [] mappedFigures = null;
	
	if(isReady()){
	    Vector vector = new Vector();
	    // A null input counts as zero items.
	    int nElems = condeleted != null?condeleted.length:0;
	    for(int i = 0; i < nElems; i++){
		// Each object must be an IType. Types sharing a compilation unit collapse to one entry, so
		// three types where two come from A.java give the units [A, B].
		ICompilationUnit unit = ((IType)condeleted[i]).getCompilationUnit();
		if(!vector.contains(unit)){
		    vector.add(unit);
		}
	    }
	    mappedFigures = syncUnits(vector.toArray());
	} else{
	    Log.logLine("not ready to sync from ide classes");
	}
	
	return mappedFigures;
    }
    protected CompositeNode2 [] toElements(Object [] objects) {
	CompositeNode2 [] createdPackages = null;
	
	if(isReady()){
	    Vector elements = new Vector();
	    ClassImportOperation task = new ClassImportOperation();
	    task.setup(elements, objects, getProjectItem().getParentNode(), this);
	    ProgressDialogRunner.runWithProgress(task);
	    CodeModelDebug.trace(getProjectItem().getParentNode(), "[Ps] => UML");
	    createdPackages = (CompositeNode2[]) elements.toArray(new CompositeNode2[elements.size()]);
	} else{
	    Log.logLine("not ready to sync from ide packages");
	}
	
	return createdPackages;
    }
     
    public boolean canDelete(Figure figure) {
	boolean synced = false;
	
	// Returns true only when the figure's qualified name resolves to a type in the Java project,
	// which is then synchronized against that figure inside its parent container.
	IType type = JavaModelLookup.findTypeInProject(figure.getQualifiedName(), getJavaProject());
	if(type != null) {
	    IType [] array1 = null;
	    
	    array1 = new IType[]{type};
	    Figure [] array2 = null;
	    
	    array2 = new Figure[]{figure};
	    AbstractNodeContainer parent = null;
	    parent = (AbstractNodeContainer)figure.getParent();
	    TypeSynchronizer sycronizer = new TypeSynchronizer(parent);
	    sycronizer.synchronizeInternal(array1, array2, true,  null, null);
	    synced = true;
	}
	return synced;
    }

    public boolean canRemove(CodeElement figure) {
	boolean visited = false;
	
	JdtNameSyncChecker checker = new JdtNameSyncChecker(getJavaProject(), getRootPackage());
	// The result comes entirely from the checker's exists test on the given element.
	visited = checker.exists(figure);
	
	return visited;
    }
    private org.eclipse.jdt.core.IJavaProject getJavaProject() {
	// Assumes the project item is a ProjectAnalyzer; any other item fails this cast.
	return ((ProjectAnalyzer)getProjectItem()).getJavaProject2();
    }
    public void initialize(boolean force) {
	AbstractProjectItem settings = getProjectItem();
	CompositeNode2 parent  = settings.getParentNode();
	
	// Setup runs when there is no parent node yet or when force is set. It resets the finder taken
	// from the owner's dialog factory, installs it as the settings, then clears the type caches
	// before setting its state.
	if( parent == null || force){
	    TreeNodeFinder finder = (TreeNodeFinder)settings.getOwner().getDialogFactory();
	    
	    finder.setName("");
	    finder.reset();
	    finder.initName();
	    ((ProjectAnalyzer)settings).setSettings(finder);
	    TypeSynchronizer.clearCaches();
	    finder.setState('2');
	}
    }
    public void removeElements(CodeElement [] old) {
	ElementVisitor visitor = new JdtNameSyncChecker(getJavaProject(), getRootPackage());
	// A null array is a no-op; otherwise each element is passed to the checker's visit.
	int count = old != null?old.length:0;
	
	for(int i = 0; i < count; i++)
	    visitor.visit(old[i]);
    }
  /**
   * Returns the model elements matching a JDT package, type or compilation unit; unmatched kinds
   * give an empty array.
   */
  protected CodeElement [] getCodeElements(Object element)
  {
    Vector vector = new Vector();
    DefaultRootModel model = getProjectItem().getParentNode();
    if (element instanceof IPackageFragment)
    {
      String name = ((IPackageFragment)element).getElementName();
      // The default package has an empty name and maps to the root model itself.
      if ("".equals(name)) {
        vector.add(model);
      }
      else {
        vector.add(ModelUtils.findByPath(name, model));
      }
    }
    else if ((element instanceof IType))
    {
      IType itype = (IType)element;
      
      String packName = itype.getPackageFragment().getElementName();
      CompositeNode2 owner;
      if ("".equals(packName)) {
        owner = model;
      }
      else {
        owner = ModelUtils.findByPath(packName, model);
      }
      // A type is looked up by simple name inside its package's model element; if that package is
      // not found, nothing is added.
      if (owner != null) {
        vector.add(ModelUtils.findSubElement(itype.getElementName(), owner));
      }
    }
    else if ((element instanceof ICompilationUnit)) {
      try {
        IType[] types = ((ICompilationUnit)element).getTypes();
        // Each type in the unit is resolved through the type branch above. Example: a unit
        // declaring two types can add two model elements.
        int i = 0; for (int k = types != null ? types.length : 0; i < k; i++) {
          CodeElement[] items = getCodeElements(types[i]);
          int j = 0; for (int l = items != null ? items.length : 0; j < l; j++)
            vector.add(items[j]);
        }
      }
      catch (Throwable t) {
        // A failure while reading the unit's types is logged, and elements collected so far are
        // still returned.
        Log.logStackTraceDebug(t);
      }
    }
    else {
      // Unsupported element kinds only log a warning.
      Log.logStringWarning("Not support to get by " + element.getClass().getName());
    }
    return (CodeElement [] )vector.toArray(new CodeElement [vector.size()]);
  }
}
