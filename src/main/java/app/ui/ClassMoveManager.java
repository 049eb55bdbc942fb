/*
 * Moves Java classes between packages, or into other types, through the Eclipse JDT model when
 * diagram figures change owner. addMoveCandidate either moves a figure's compilation unit at once
 * or queues a CompilationUnitHolder in pendingMoves. commitMove, commitSingleMove and commitAll
 * then move compilation units into each queued entry's package fragment, and only the last two
 * empty the queue. isMoveNeeded compares a figure's current package prefix with the one in its
 * type name to decide whether anything must move. JDT failures are logged and swallowed, so
 * callers get no error signal.
 */
package app.ui;

import java.util.Vector;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.ISourceManipulation;
import org.eclipse.jdt.core.IType;

public class ClassMoveManager {

/**
 * Holds CompilationUnitHolder entries in insertion order; the Vector is raw, so every read needs a
 * cast.
 */
private Vector pendingMoves = new Vector();

	public ClassMoveManager() {
		super();
	}
	
public void clearPending() {
	pendingMoves. removeAllElements();
}

private void moveNode(CompositeNode2 node){
}
/**
 * Matches queued entries to node by identity and moves the given unit cc, not the entry's own
 * unit, into each match's package. Entries are not removed here, so commitAll or clearPending must
 * follow to empty the queue.
 */
public void commitMove(
	ICompilationUnit cc,
	Figure node) {
	if (pendingMoves. size() > 0) {
		int s = pendingMoves. size();
		for (int i = 0; i < s; i++) {
			CompilationUnitHolder ch =  (CompilationUnitHolder)pendingMoves. elementAt( i);
			if (ch. getTarget() == node) {
				IPackageFragment pf = ch. getPackageFragment();
				Log. logLine( "===================== Move commit ");
				moveCompilationUnit(cc, pf);
			}
		}
	}
}
public void onNodeMoved(CodeElement node) {
	if (node instanceof CompositeNode2 ) {
		if (!(node instanceof DefaultRootModel)) {
			moveNode(( CompositeNode2)node);
		}
	}
}
private void moveCompilationUnit(
	ICompilationUnit cu,
	IPackageFragment pack) {
	try {
		// The replace flag set to true overwrites a same-named unit already in the target package;
		// a null unit or package makes the call do nothing.
		if (cu != null && pack != null) {
			((ISourceManipulation) cu). move(pack, null, null, true, null);
		}
	} catch (Exception ex) {
		Log. logStackTraceDebug(ex);
	}
}

public void moveClassToType(Figure node, ICompilationUnit cuSource, IType targetType){
  try{
    // The tree held by NameSplitter2 must be a ProjectAnalyzer, otherwise the cast throws and the
    // exception is only logged.
    IJavaProject javaProject = ((ProjectAnalyzer) NameSplitter2.getInstance().getTree()). getJavaProject2();
    WriterUtil wu = WriterUtil.getInstance();
    ICompilationUnit[] cus2 = wu.getCompilationUnits2(javaProject);
    SharedInstance.getInstance().splitDotPath(node.getTypeName());
	// The source unit is found by the figure's simple and package names among all project units;
	// if none matches, cu.getTypes throws, the catch logs it and node.delete is skipped.
	ICompilationUnit cu = FindUtil.findCompilationUnit(
	  cus2,
	  NameUtil.simpleName(node),
	  NameUtil.packageName(node));
	ISourceManipulation type = FindUtil.findTypeByName(cu.getTypes(), node.getName());
	  if(type!=null){
       // With the replace flag false, JDT refuses to overwrite a same-named member in targetType,
       // and that exception also skips node.delete.
       type.move(targetType, null, null, false, null);
     }
     // The figure is deleted whenever the lookups succeed, even when no matching type was found to
     // move.
     node.delete();
	  
  }  catch (Exception ex) {
	Log. logStackTraceDebug(ex);
  }
}

/**
 * Does nothing unless exactly one entry is queued, and empties the queue only in that case.
 */
public void commitSingleMove(ICompilationUnit cc) {
	// check that there only one node
	if (pendingMoves. size() == 1) {
		IPackageFragment pf = (( CompilationUnitHolder)pendingMoves. elementAt( 0)). getPackageFragment();
		Log. logLine( "===================== Move commit ");
		moveCompilationUnit(cc, pf);
		pendingMoves. removeAllElements();
	}
}
public void commitAll() {
	int s;
	// Each entry moves its own unit here, whereas commitMove and commitSingleMove move the unit
	// passed in.
	if ((s = pendingMoves. size()) > 0) {
		for (int i = 0; i < s; i++) {
			CompilationUnitHolder ch = ( CompilationUnitHolder)pendingMoves. elementAt( i);
			ICompilationUnit cc = ch. getCompilationUnit();
			IPackageFragment pf = ch. getPackageFragment();
			Log. logLine( "===================== Move commit ");
			moveCompilationUnit( cc, pf);
		}
		pendingMoves. removeAllElements();
	}
}
/**
 * Looks up the type named after the figure's parent within cu; returns null when the lookup
 * throws.
 */
private IType findTypeIn(Figure node, ICompilationUnit cu) {
	try {
	  return FindUtil.findTypeByName(cu.getTypes(), node.getParent().getName());
	} catch (Exception ex) {
		Log. logStackTraceDebug( ex);
	}
	return null;
}
public void addMoveCandidate(Figure node, ICompilationUnit cu, boolean moveImmediately) {
	try {
		String packageName = NameUtil. packageName(node);
		IJavaProject jp = ((ProjectAnalyzer) NameSplitter2. getInstance(). getTree()). getJavaProject2();
		// Package fragments are searched under the owner name from FindUtil.findOwnerName.
		IPackageFragment[] pes = FindUtil. findPackageFragmentsInProject(jp, FindUtil. findOwnerName(node));
		// When no such package exists, it is created in the project's first source root. With no
		// source roots, pes stays null or empty and nothing is moved or queued.
		if(pes==null || pes.length<=0){
		  IPackageFragmentRoot[] rootPackages = FindUtil. getSourceRoots(((ProjectAnalyzer) NameSplitter2. getInstance(). getTree()). getJavaProject2());
		  if(rootPackages.length>0){
				  pes = new IPackageFragment[1];
				  IPackageFragment p = rootPackages[0]. createPackageFragment(FindUtil. findOwnerName(node), true, null);
				  pes[0]=p;
		   }
		}
		
		if(!NameUtil. isNested(node)){
		
			if (pes != null && (pes. length > 0)) {
					CodeElement owner = node.getParent();
					// Only figures whose parent is a CompositeNode2 are moved or queued, and the
					// first package fragment found is the destination.
					if(owner!=null&owner instanceof CompositeNode2){
						if(moveImmediately){
							moveFigureToPackage(node, cu, pes[0]);
						}else{
							Log. logLine( "=========add to vector");
							CompilationUnitHolder ch = new CompilationUnitHolder( this, node, cu, pes[0]);
							pendingMoves. add( ch);
						}
					}
			}
		} else{
			Log. logLine( "=========inner move");
			if(pes!=null&&pes. length>0){
				CodeElement owner = node.getParent();
				if(owner!=null&owner instanceof CompositeNode2){
				}
				
			}
		}
	} catch (Exception ex) {
		Log. logStackTraceDebug( ex);
	}
}

public boolean isMoveNeeded(CodeElement node){
	if(node instanceof Figure){
		Figure n = ((Figure) node);
		// Figures with no owner class never need a move.
		if(FindUtil. findOwnerClass(n) == null){
			return false;
		}
		 String cc = 	 n.getName12();
		 Log. logLine("cc = " + n.getName() + " " + n.getName12() );
		String fq = "";
		 // fq is the qualified name with the simple name cut off its end. Example: getName12
		 // "a.b.Foo" and getName "Foo" give fq "a.b."; a qualified name no longer than the simple
		 // name leaves fq empty.
		 if(cc.length()>n.getName().length()){
		   fq = cc.substring(0,cc.length()-n.getName().length());
		 }
		  cc = n.getTypeName();
		String oq = "";
		// oq is the type name with its last splitDotPath element cut off its end. If fq equals oq,
		// the figure already sits where its type name says, so false is returned.
		if(cc.length()>n.getName().length()){
		   String[] parts = SharedInstance.getInstance().splitDotPath(cc);
		   oq = cc.substring(0, cc.length()-parts[parts.length-1].length());
		 }
		Log. logLine("fq = " + fq);
		Log. logLine("oq = " + oq);
		 if(fq.equals(oq)){
		   return false;
		 }
		return true;
	} else if(node instanceof CompositeNode2){
		// The root model never moves; other composites need a move when their label differs from
		// their qualified name.
		if(!(node instanceof DefaultRootModel)) {
			CompositeNode2 n = ((CompositeNode2) node);
			if(n.getLabel().equals(FindUtil. qualifiedName(n))){
				return false;
			}
			return true;
		}
	}
	return false;
}

private void clearOther(){
	
}

private void finishMoves() {
}

public boolean hasPending(){
  if(pendingMoves.size()>0){
    return true;
  }
  return false;
}
  
  /**
   * This moves the unit at once rather than queuing it, because it passes true for
   * moveImmediately.
   */
  public void queueMove(Figure fig, ICompilationUnit cu) {
    addMoveCandidate(fig, cu, true);
  }

private void moveFigureToPackage(Figure node, ICompilationUnit cu, IPackageFragment pf) {
  try {
    if (cu != null && pf != null) {
      // The source package is cu's parent, which must be a package fragment. The unit moved is the
      // one named after the figure plus ".java", which need not be cu itself.
      IPackageFragment parentPackage = (((IPackageFragment)(cu.getParent())));
      ISourceManipulation sourceUnit = parentPackage.getCompilationUnit(node.getName() + ".java");
      if(sourceUnit!=null){
        sourceUnit.move(pf, null, null, true, null); 
      } else {
        Log. logLine("Got error in get moveClassFromPackageToPackage");
      }
    }
  } catch (Exception ex) {
    Log.logStackTraceDebug(ex);
  }
}
}
