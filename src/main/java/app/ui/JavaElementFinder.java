package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;

/**
 * Utilities to find and resolve JavaElements in the models being edited.
 */

public class JavaElementFinder {
	
	/**
	 * Collects the simple names of the top-level types in every non-ignored fragment named like
	 * pf, so a package spread over several source folders contributes all of its types. Each name
	 * appears once. A failure is logged, and the names gathered up to that point are returned,
	 * which may be an empty array.
	 */
	private static String[] getTypeNamesInPackage(IPackageFragment pf, IJavaProject javaProject) {
		
		String pfname = pf.getElementName();
		IPackageFragment[] pfs = null;
		Vector types = new Vector();
		
		try {
			pfs = javaProject.getPackageFragments();
			
			int npack = pfs != null ? pfs.length : 0;
			for (int i = 0; i < npack; ++i) {
				
				IPackageFragment lpack = pfs[i];
				
				// skip ignored packages
				if(JdtModelSynchronizer.getInstance().isIgnoredPackage(lpack)) continue;
				
				if(lpack.getElementName().equals(pfname)) {
					
					ICompilationUnit[] cus = lpack.getCompilationUnits();
					
					int ncus = cus != null ? cus.length : 0;
					for(int j = 0; j < ncus; ++j) {
						ICompilationUnit cu = cus[j];
						IType[] ts = cu.getTypes();
						int nts = ts != null ? ts.length : 0;
						for(int k = 0; k < nts; ++k) {
							IType t = ts[k];
							String tname = t.getElementName();
							if(!types.contains(tname)) types.add(tname);
						}
					}
				}
			}
		}
		
		catch(Throwable t) {Log.logStackTraceDebug(t);}
		
		return (String[]) types.toArray(new String[types.size()]);
	}
	
	/**
	 * True when pf's name equals, or begins with plus a dot, the name of some other fragment in pfs,
	 * or pfs holds a default package fragment. pf itself is skipped
	 * by identity, entries that are not fragments are ignored, and the scan stops at the first
	 * match.
	 */
	private static boolean isSubpackageOfAny(IPackageFragment pf, Vector pfs) {
		String name = pf.getElementName();
		boolean result = false;
		Iterator it = pfs.iterator();
		while(!result && it.hasNext()) {
			Object o = it.next();
			if(o == pf) continue;
			if(o instanceof IPackageFragment) {
				String pfname = ((IPackageFragment) o).getElementName();
				result = name.equals(pfname) ||
						name.startsWith(pfname.length() > 0 ? pfname + "." : pfname);
			}
		}
		return result;
	}
	
	/**
	 * True only when the project has a type whose name equals the figure's name.
	 */
	public static boolean hasResolvedOwner(Figure m, IJavaProject javaProject) {
		
		String tname = m.getName();
		IType type = JavaModelLookup.findTypeInProject(tname, javaProject);
		return (type != null);
	}
	
	/**
	 * For an empty name, returns the top-level package names, those without a dot. Otherwise
	 * returns every package whose name begins with name and a dot, at any depth, each once.
	 * Ignored packages are skipped, and a failure is logged and returns the names gathered so far.
	 */
	private static String[] getSubpackageNames(String name, IJavaProject javaProject) {
		
		// name is the parent package, e.g. "" or "app.ui"
		int nlen = name.length();
		Vector path1Names = new Vector();
		IPackageFragment[] pfs;
		try {
			pfs = javaProject.getPackageFragments();
			
			int npf = pfs.length;
			for(int i = 0; i < npf; ++i) {
				IPackageFragment pf = pfs[i];
				
				// skip ignored packages
				if(JdtModelSynchronizer.getInstance().isIgnoredPackage(pf)) continue;
				
				String pname = pf.getElementName();
				if(name.length() == 0) {
					// add top-level names
					if(pname.length() > 0 && pname.lastIndexOf(".") < 0) path1Names.add(pname);
				} else {
					// add packages below name
					if(pname.startsWith(name) && pname.length() > nlen &&
						pname.charAt(nlen) == '.' && !path1Names.contains(pname)) {
						path1Names.add(pname);
					}
				}
			}
		}
		
		catch(Throwable t) {Log.logStackTraceDebug(t);}
		
		return (String[]) path1Names.toArray(new String[path1Names.size()]);
	}
	
	/**
	 * Returns pf's own name and every package whose name begins with it plus a dot, each once. For
	 * the default package the prefix is empty, so every non-ignored package matches.
	 */
	public static String[] getSiblingPackageNames(IPackageFragment pf) {
		
		IJavaProject javaProject = ((IJavaElement) pf).getJavaProject();
		String name = pf.getElementName();
		String pathPrefix = name.length() > 0 ? name + "." : name;
		
		Vector pathNames = new Vector();
		
		IPackageFragment[] pfs;
		
		try {
			pfs = javaProject.getPackageFragments();
			
			int npf = pfs.length;
			for(int i = 0; i < npf; ++i) {
				IPackageFragment lpf = pfs[i];
				
				// skip ignored packages
				if(JdtModelSynchronizer.getInstance().isIgnoredPackage(lpf)) continue;
				
				String ln = lpf.getElementName();
				if((ln.equals(name) || ln.startsWith(pathPrefix)) && !pathNames.contains(ln)) {
					pathNames.add(ln);
				}
			}
		}
		
		catch(Throwable t) {Log.logStackTraceDebug(t);}
		
		return (String[]) pathNames.toArray(new String[pathNames.size()]);
	}
	
	/**
	 * Maps a JDT element onto the model by walking its ancestor chain from the root model
	 * downwards. Only package, type, field and method ancestors take part. With synchronize set, a
	 * step missing from the model is created through JdtModelSynchronizer; otherwise a miss yields
	 * null.
	 */
	public static CodeElement resolveElement(IJavaElement e, DefaultRootModel rootModel, boolean synchronize) {
		
		ValueChangeListener2 listener = null;
		
		// Ancestors are pushed innermost first, so reading from the top index down visits the
		// package, then the types from outermost inwards, then the member.
		Stack stack = new Stack();
		IJavaElement p = e;
		while(p != null) {
			if(p instanceof IPackageFragment || p instanceof IType ||
				p instanceof IField || p instanceof IMethod) stack.push(p);
			p = p.getParent();
		}
		
		// now traverse the path downwards from the root model, and see if
		// we can match each step
		CodeElement c = rootModel;
		// The walk stops at the first step that does not match, and c stays null.
		for(int i = stack.size() - 1; c != null && i >= 0; --i) {
			Object so = stack.get(i);
			if(so instanceof IPackageFragment) {
				
				IPackageFragment npf = (IPackageFragment) so;
				// Packages are looked up by their full dotted path from rootModel, not relative to
				// c.
				CompositeNode2 mpf = ModelUtils.findByPath(npf.getElementName(), rootModel);
				
				if(mpf == null && synchronize)
					mpf = JdtModelSynchronizer.getInstance().syncPackage(npf, rootModel,
							'C', false, listener);
				
				c = mpf;
			} else if(so instanceof IType) {
				
				IType it = (IType) so;
				
				// check the nested models
				AbstractNodeContainer mp = (AbstractNodeContainer) c;
				NamedElementWrapper2 izw = (NamedElementWrapper2) ModelUtils.findSubElement(it.getElementName(),
						mp);
				
				if(izw == null && synchronize) {
					izw = JdtModelSynchronizer.getInstance().syncType(it, mp,
							'C', false, listener);
				}
				
				c = izw;
			} else if(so instanceof IField) {
				
				IField field = (IField) so;
				
				Figure d = (Figure) c;
				DelegatingStub a = (DelegatingStub) ModelUtils.findAssociation(
						field.getElementName(), d);
				
				if(a == null && synchronize) {
					a = JdtModelSynchronizer.getInstance().syncField(field, d,
							'C', listener);
				}
				
				c = a;
			} else if(so instanceof IMethod) {
				
				IMethod m = (IMethod) so;
				
				Figure d = (Figure) c;
				
				// Methods are matched by name plus resolved parameter types, so each overload maps
				// separately.
				String[] signature = JdtSignatureResolver.getInstance().resolveParameterTypes(m);
				ParameterNameList op = (ParameterNameList)
						ModelUtils.findOperation(m.getElementName(), signature, d);
				
				if(op == null && synchronize) {
					op = JdtModelSynchronizer.getInstance().syncMethod(m, d,
							'C', listener);
				}
				
				c = op;				
			} else {
				// Other element kinds are only logged; c keeps its value and the walk goes on.
				Log.logStackTraceDebug(new RuntimeException("Unhandled IJavaElement"));
			}
		}
		
		return c;
	}
	
	// find the member of the parent model that matches no existing type, if it is unique
	public static Figure findUniqueMember(IType type, DefaultRootModel rootModel, boolean synchronize) {
		
		Figure m = null;
		
		IJavaProject javaProject = ((IJavaElement) type).getJavaProject();
		String[] cnames = null;
		IJavaElement pi = ((IJavaElement) type).getParent();
		if(pi instanceof IType) {
			IType it = (IType) pi;
			cnames = getNestedTypeNames((IType) pi, javaProject);
		} else if(pi instanceof ICompilationUnit) {
			cnames = getTypeNamesInPackage(type.getPackageFragment(), javaProject);
		}
		
		// get the parent CodeElement
		HashMap mmap = new HashMap();
		// Resolved without synchronizing, so this lookup never creates model elements.
		AbstractNodeContainer ivc = (AbstractNodeContainer) resolveElement(pi, rootModel, false);
		if(ivc != null) {
			// build a HashMap of the members of the parent
			Figure[] figs = ivc.getChildren3();
			int nfigs = figs != null ? figs.length : 0;
			for(int i = 0; i < nfigs; ++i) {
				Figure f = figs[i];
				mmap.put(f.getName12(), f);
			}
		}
		int ncnames = cnames != null ? cnames.length : 0;
		for(int i = 0; i < ncnames; ++i) mmap.remove(cnames[i]);
		int ncomps = mmap.size();
		
		// take the unique type if there is one
		if(ncomps == 1 && synchronize) {
			m = (Figure) mmap.values().toArray()[0];
		}
		
		return m;
	}
	
	// find the subpackage of pf's parent that has no package in the project, if it is unique
	public static CompositeNode2 findUniqueParentPackage(IPackageFragment pf, DefaultRootModel rootModel) {
		
		CompositeNode2 p = null;
		
		// get the name of the parent package
		String parentPackageName = "";
		String name = pf.getElementName();
		int nsep = name.lastIndexOf(".");
		// For "a.b.c", nsep is 3 and the parent is "a.b". A name without a dot uses the empty
		// parent path.
		if(nsep > 0) {
			parentPackageName = name.substring(0, nsep);
		}
		IJavaProject javaProject = ((IJavaElement) pf).getJavaProject();
		boolean ambiguous = false;
		CompositeNode2 parentPackage = ModelUtils.findByPath(parentPackageName, rootModel);
		if(parentPackage != null) {
			CompositeNode2[] candidates = parentPackage.getComposites();
			int ncan = candidates != null ? candidates.length : 0;
			// A second unmatched candidate makes the result ambiguous, which yields null.
			for(int i = 0; !ambiguous && i < ncan; ++i) {
				CompositeNode2 ic = candidates[i];
				if(!hasTypeInProject(ic, javaProject)) {
					if(p == null) p = ic;
					else {
						p = null;
						ambiguous = true;
					}
				}
			}
		}
		
		return p;
	}
	
	// find the member uniquely not corresponding to any type if any
	public static Figure findUniqueSiblingMember(IType type, DefaultRootModel rootModel) {
		
		Figure m = null;
		
		IJavaProject javaProject = ((IJavaElement) type).getJavaProject();
		IJavaElement pi = ((IJavaElement) type).getParent();
		
		boolean ambiguous = false;
		AbstractNodeContainer ivc = (AbstractNodeContainer) resolveElement(pi, rootModel, false);
		
		if(ivc != null) {
			Figure[] candidates = ivc.getChildren3();
			int ncan = candidates != null ? candidates.length : 0;
			for(int i = 0; !ambiguous && i < ncan; ++i) {
				Figure ic = candidates[i];
				if(!hasResolvedOwner(ic, javaProject)) {
					if(m == null) m = ic;
					else {
						m = null;
						ambiguous = true;
					}
				}
			}
		}
		
		return m;
	}
	
	// true if the project has a package with the node's name
	public static boolean hasTypeInProject(CompositeNode2 cn, IJavaProject javaProject) {
		return JavaModelLookup.findPackage(cn.getName(), javaProject) != null;
	}
	
	/**
	 * Returns the simple names of the member types declared directly in parent, each once. Errors
	 * are logged and return the names gathered so far.
	 */
	private static String[] getNestedTypeNames(IType parent, IJavaProject javaProject) {
		
		Vector types = new Vector();
		
		try {
			IType[] ts = parent.getTypes();
			int ntypes = ts != null ? ts.length : 0;
			for(int i = 0; i < ntypes; ++i) {
				
				IType t = ts[i];
				
				String tname = t.getElementName();
				if(!types.contains(tname)) types.add(tname);
			}
		}
		
		catch(Throwable t) {Log.logStackTraceDebug(t);}
		
		return (String[]) types.toArray(new String[types.size()]);
	}
	
	// collect all package fragments with the given name
	public static PackageFragmentGroup findPackagesNamed(String name, IJavaProject javaProject) {
		
		PackageFragmentGroup result = null;
		
		IPackageFragment[] pfs;
		
		try {
			pfs = javaProject.getPackageFragments();
			
			int npf = pfs.length;
			for(int i = 0; i < npf; ++i) {
				IPackageFragment lpf = pfs[i];
				
				// skip ignored packages
				if(JdtModelSynchronizer.getInstance().isIgnoredPackage(lpf)) continue;
				
				String ln = lpf.getElementName();
				if(ln.equals(name)) {
					if(result == null) result = new PackageFragmentGroup(name);
					result.addFragment(lpf);
				}
			}
		}
		
		catch(Throwable t) {Log.logStackTraceDebug(t);}
		
		return result;
	}
	
	// find the model subpackage of pf's parent that matches no package in the project, if it is unique;
	// a top-level pf yields the root model
	public static CompositeNode2 findUniquePackageSibling(IPackageFragment pf, DefaultRootModel rootModel, boolean synchronize) {
		
		CompositeNode2 p = null;
		
		// get the name of the parent package
		String parentPackageName = "";
		String name = pf.getElementName();
		int nsep = name.lastIndexOf(".");
		// "app.ui.x" gives the parent "app.ui". A name with no dot takes the root model at once,
		// whatever synchronize is.
		if(nsep > 0) parentPackageName = name.substring(0, nsep);
		else p = rootModel;
		
		if(p == null) {
			// The candidates are project packages below the parent at any depth. Every model
			// subpackage whose label equals one of them is dropped, and only a single leftover is
			// taken.
			String[] candidateNames = getSubpackageNames(parentPackageName, ((IJavaElement) pf).getJavaProject());
			
			// build a HashMap of the subpackages of the parent
			HashMap pmap = new HashMap();
			CompositeNode2 parentPackage = ModelUtils.findByPath(parentPackageName, rootModel);
			if(parentPackage != null) {
				CompositeNode2[] cs = parentPackage.getComposites();
				int ncs = cs != null ? cs.length : 0;
				for(int i = 0; i < ncs; ++i) {
					CompositeNode2 iasc = cs[i];
					pmap.put(iasc.getLabel(), iasc);
				}
			}
			int ncp = candidateNames != null ? candidateNames.length : 0;
			for(int i = 0; i < ncp; ++i) pmap.remove(candidateNames[i]);
			int ncomps = pmap.size();
			
			// take the unique subpackage if there is one
			if(ncomps == 1 && synchronize) {
				p = (CompositeNode2) pmap.values().toArray()[0];
			}
		}
		
		return p;
	}
	
	/**
	 * Drops every element that lies inside another element of the list, every ignored package, and
	 * everything inside an ignored package. Each entry must be an IJavaElement, or the cast
	 * throws.
	 */
	public static IJavaElement[] removeNestedElements(Object[] elements) {
		
		Vector result = new Vector();
		
		// initialize result
		int nelements = elements.length;
		for(int i = 0; i < nelements; ++i) result.add(elements[i]);
		
		// for each element, remove all subelements
		for(int i = 0; i < nelements; ++i) {
			IJavaElement ie = (IJavaElement) elements[i];
			if(ie instanceof IPackageFragment) {
				IPackageFragment pf = (IPackageFragment) ie;
				// Nesting between packages is judged by name prefix, because a fragment's JDT
				// parent is never another fragment.
				if(isSubpackageOfAny(pf, result) ||
						JdtModelSynchronizer.getInstance().isIgnoredPackage(pf)) {
					result.remove(ie);
				}
			} else {
				IJavaElement p = ie.getParent();
				// The first ancestor found in result, or the first ignored package on the way up,
				// removes ie and ends the walk.
				while(p != null) {
					boolean ignoredPackage = false;
					if(p instanceof IPackageFragment) {
						ignoredPackage = JdtModelSynchronizer.getInstance().isIgnoredPackage((IPackageFragment) p);
					}
					if(result.contains(p) || ignoredPackage) {
						result.remove(ie);
						p = null;
					} else p = p.getParent();
				}
			}
		}
		
		return (IJavaElement[]) result.toArray(new IJavaElement[result.size()]);
	}
}
