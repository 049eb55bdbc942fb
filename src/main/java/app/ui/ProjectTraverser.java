/*
 * Walks an Eclipse project's Java model through JDT and times the walk. traverseProject visits
 * each package fragment that has a resource, and traverseFragment visits each compilation unit in
 * it. traverseUnit sends the selected top-level types through processType, traverseFields,
 * traverseMethods and traverseTypes, the last recursing into member types. The process methods
 * read element data and ask JdtSignatureResolver and JdtElementHelper to resolve types without
 * keeping the results. Every step catches Throwable and logs it, so one failing element does not
 * stop the rest, and getInstance lazily creates the single shared instance.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.ISourceReference;
import org.eclipse.jdt.core.IType;

public class ProjectTraverser {
	/**
	 * Created on the first getInstance call; the private constructor keeps other classes from
	 * making more.
	 */
	private static ProjectTraverser instance;

	/**
	 * Returns the number of direct member types, not counting deeper levels, or -1 if a JDT call
	 * fails. Each member type is processed and its fields and methods read, and its own members
	 * are recursed into before the next sibling.
	 */
	private int traverseTypes(IType iType1)
	{
		try {
			IType iT = null;
			int len = 0;
			IType iTypes[] = iType1.getTypes();
			len = iTypes != null ? iTypes.length : 0;
			for(int i = 0; i < len; i++)
				{
					iT = iTypes[i];
					this.processType(iT);
					this.traverseFields(iT);
					this.traverseMethods(iT);
					this.traverseTypes(iT);
				}
			return len;
		} catch (Throwable e) {
			Log.logStackTraceDebug(e);
		}
		return -1;
	}
	
	private ProjectTraverser() {
		
	}
	
	/**
	 * A failure on one unit is caught inside traverseUnit, so only a failure to list the units
	 * ends this loop early.
	 */
	private void traverseFragment(IPackageFragment pck)
	{
		try {
			ICompilationUnit modules[] = pck.getCompilationUnits();
			int len = modules != null ? modules.length : 0;
			for(int i = 0; i < len; i++)
				this.traverseUnit(modules[i]);
		} catch (Throwable e) {
			Log.logStackTraceDebug(e);
		}
	}
	
	private void checkPackage(IPackageFragment iPack)
	{
		String _name = iPack.getElementName();
	}
	
	/**
	 * Returns the field count, such as 3 for a type with three fields, or -1 when listing fails; a
	 * failure on a single field is absorbed in processField.
	 */
	private int traverseFields(IType iType1)
	{
		try {
			IField fs[] = iType1.getFields();
			int len = fs != null ? fs.length : 0;
			for(int j = 0; j < len; j++)
				{
					this.processField(fs[j]);
				}
			return len;
		} catch (Throwable e) {
			Log.logStackTraceDebug(e);
		}
		return -1;
	}
	
	private void processField(IField field)
	{
		try {
			String name = field.getElementName();
			int flags = ((IMember)field).getFlags();
			JdtSignatureResolver.getInstance().getFieldTypeName(field);
			JdtSignatureResolver.getInstance().resolveFieldType(field);
			JdtElementHelper.getInstance().getFieldInitializer(field);
		} catch (Throwable e) {
			Log.logStackTraceDebug(e);
		}
	}
	
	/**
	 * Returns the method count, or -1 when listing fails; errors inside single methods are
	 * absorbed in processMethod.
	 */
	private int traverseMethods(IType iType1)
	{
		try {
			IMethod ms[] = iType1.getMethods();
			int len = ms != null ? ms.length : 0;
			for(int j = 0; j < len; j++)
				{
					IMethod iM = ms[j];
					this.processMethod(iM);
				}
			return len;
		} catch (Throwable e) {
			Log.logStackTraceDebug(e);
		}
		return -1;
	}
	
	private int traverseUnit(ICompilationUnit unit)
	{
		try {
			IType iT = null;
			int len = 0;
			IType iTypes[] = unit.getTypes();
			len = iTypes != null ? iTypes.length : 0;
			for(int i = 0; i < len; i++)
				{
					iT = iTypes[i];
					// only the JTable type is traversed and timed
					if (iT.getElementName().equals("JTable"))
					{

					System.out.println("start...");
					long start = System.currentTimeMillis();
					processType(iT);
					int fC = traverseFields(iT);
					int mC = traverseMethods(iT);
					int cC = traverseTypes(iT);
					// The printed counts read fields:methods:member types, such as 12:40:2, where
					// -1 marks a listing that failed; the time is in milliseconds.
					System.out.println("traverseEclipseType: iTypeName=" + iT.getElementName() + "; " + fC + ":" + mC + ":" + cC + ": time="+(System.currentTimeMillis() - start));

				}
			}
			// The count covers every top-level type in the unit, including those the name check
			// skips.
			return len;
		} catch (Throwable e) {
			Log.logStackTraceDebug(e);
		}
		return -1;
	}

    /**
     * Get the shared instance of the project traverser
     */
    public static ProjectTraverser getInstance()
    {
		if (instance == null)
			instance = new ProjectTraverser();
		return instance;
    }
 
    /**
     * Read the method details and resolve its signature types
     */
    private void processMethod(IMethod iM)
    {
    	try {
			boolean isConstructor = iM.isConstructor();
			String name = iM.getElementName();
			String body = ((ISourceReference)iM).getSource();
			int flags = ((IMember)iM).getFlags();
			JdtSignatureResolver.getInstance().getReturnTypeName(iM);
			JdtSignatureResolver.getInstance().resolveReturnType(iM);
			String[] exceptionTypes = iM.getExceptionTypes();
			String[] parameterNames = iM.getParameterNames();
			String[] parameterTypes = iM.getParameterTypes();
			// Each parameter type signature is resolved twice against this method, first as a
			// parameter type and then as a signature.
			int len = parameterTypes.length;
			for(int i = 0; i < len; i++)
				{
					JdtSignatureResolver.getInstance().resolveParameterType(parameterTypes[i], iM);
					JdtSignatureResolver.getInstance().resolveSignature(parameterTypes[i], iM);
				}
		} catch (Throwable e) {
				Log.logStackTraceDebug(e);
		}
    }
	
	/**
     * Traverse the package fragments of the project and print the elapsed time
     */
    public void traverseProject(IJavaProject iJP)
    {
		long start = System.currentTimeMillis();
		try {
			IPackageFragment pcks[] = iJP.getPackageFragments();
			int len = pcks != null ? pcks.length : 0;
			for(int i = 0; i < len; i++)
				{
					IPackageFragment pck = pcks[i];
					this.checkPackage(pck);
					// Fragments without a workspace resource, such as those from external
					// archives, are skipped.
					if(((IJavaElement)pck).getResource() != null)
						this.traverseFragment(pck);
				}
		} catch (Throwable e) {
			Log.logStackTraceDebug(e);
		}

		// The total in milliseconds is printed even when listing the fragments fails.
		System.out.println("traverseEclipseProject: " + (System.currentTimeMillis() - start));
    }
	
    /**
     * Read the type details and resolve its super types
     */
    private void processType(IType iT)
    {
    	try {
			boolean isAnon = iT.isAnonymous();
			String name = iT.getElementName();
			String path = "";
			// The path comes from the resource location when there is one. Otherwise the element's
			// own path is used only when JdtElementHelper finds no path, and in the remaining case
			// the path stays empty.
			if(((IJavaElement)iT).getResource() != null)
				path = ((IJavaElement)iT).getResource().getLocation().toFile().getAbsolutePath();
			else if(JdtElementHelper.getInstance().getElementPath(iT) == null)
				path = ((IJavaElement)iT).getPath().toFile().getAbsolutePath();
			// The superclass is resolved only when a superclass name is found.
			if(JdtSignatureResolver.getInstance().getSuperclassName(iT) != null)
				JdtSignatureResolver.getInstance().resolveSuperclass(iT);
			String interfaces[] = iT.getSuperInterfaceNames();
			int j = 0;
			int len = interfaces != null ? interfaces.length : 0;
			for(j = 0; j < len; j++)
				JdtSignatureResolver.getInstance().resolveType(interfaces[j], iT);
			int flags = ((IMember)iT).getFlags();
			// A default package gives just the type-qualified name; otherwise the package name is
			// prefixed, so javax.swing and JTable give javax.swing.JTable.
			if(iT.getPackageFragment().getElementName() == null || iT.getPackageFragment().getElementName().equals(""))
				{
					String fName = iT.getTypeQualifiedName();
				}
			else
				{
					String fName = iT.getPackageFragment().getElementName() + "." + iT.getTypeQualifiedName();
				}
		} catch (Throwable e) {
			Log.logStackTraceDebug(e);
		}
    }

}
