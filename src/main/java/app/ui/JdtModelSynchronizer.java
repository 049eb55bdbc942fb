/*
 * Mirrors Eclipse JDT Java elements into the diagram model tree. syncPackage and syncPackages
 * first find or create a chain of package nodes for the dotted package name. When b1 is set, they
 * then feed every compilation unit's top-level types into syncType, which recurses through nested
 * types and, on request, hands methods and fields to the member synchronizer. Each node is created
 * from its parent's info factory, attached with canContain and filled from the JDT element, then
 * given the state character, updated and reset in that order. A failure on one element is caught,
 * reported and turned into a null result, so the walk goes on.
 */
package app.ui;

import java.util.StringTokenizer;

import javax.swing.JOptionPane;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.ISourceReference;
import org.eclipse.jdt.core.IType;

public class JdtModelSynchronizer extends ModelUtils
{
    /**
     * Member synchronizer shared with the type walk; it receives the methods, fields and
     * parameters.
     */
    private JdtMemberSynchronizer resolver;
    private static JdtModelSynchronizer instance = null;
    
    /**
     * Prefers the resource's file-system location, then the helper's element path, and falls back
     * to the element's own path; the chosen one is turned into an absolute file path.
     */
    public String getTypeSourcePath(IType type)
    {
		String relativePath;

		if(type.getResource() != null) {
			relativePath = type.getResource().getLocation().toFile().getAbsolutePath();
		} else {
			relativePath = JdtElementHelper.getInstance().getElementPath(type);
			if(relativePath == null)
				relativePath = type.getPath().toFile().getAbsolutePath();
		}
		return relativePath;
    }
    
    /**
     * Same three-step lookup as getTypeSourcePath, applied to a compilation unit.
     */
    public String getUnitSourcePath(ICompilationUnit unit) {
		String relativePath;

		if(unit.getResource() != null) {
			relativePath = unit.getResource().getLocation().toFile().getAbsolutePath();
		} else {
			relativePath = JdtElementHelper.getInstance().getElementPath(unit);
			if(relativePath == null)
				relativePath = unit.getPath().toFile().getAbsolutePath();
		}
		return relativePath;
	}

	/**
	 * b1 decides whether a type placed under a non-figure parent is registered with the element
	 * registry, and syncRecursive decides whether methods and fields are synced. Both flags and
	 * the listener pass unchanged to nested types.
	 */
	private NamedElementWrapper2 syncTypeRecursive(IType type, AbstractNodeContainer parent, boolean b1, char c, boolean syncRecursive, 	
			ValueChangeListener2 listener)
	{
		NamedElementWrapper2 classNode = null;

		try
		{
			classNode = (NamedElementWrapper2)parent.getInfo().getLayoutFactory();
			// The node is attached before its fields are set, so it sits in the parent's lists
			// even if a later step throws and null is returned.
			parent.canContain(classNode);
			
			classNode.setAnonymous(type.isAnonymous());
			classNode.setName(type.getElementName());
			classNode.setSourcePath(getTypeSourcePath(type));
			
			// A superclass name yields an extends label that holds the written name and the
			// resolved type; a type without one gets no label.
			String superClassName = type.getSuperclassName();
			if(superClassName != null)
			{
				String superClassType = JdtSignatureResolver.getInstance().resolveSuperclass(type);
				DefaultPresentationBase classExtendNode = classNode.getInfo().getActionFactory();
				classExtendNode.updateIdeString(superClassName, superClassType);
				classNode.addLabel(classExtendNode);
			}

			String interfaceNames[] = type.getSuperInterfaceNames();
			// A null interface array counts as zero interfaces.
			int interfaceCount = interfaceNames == null ? 0 : interfaceNames.length;
			for(int k = 0; k < interfaceCount; k++)
			{
				String interfaceName = interfaceNames[k];
				String interfaceType = JdtSignatureResolver.getInstance().resolveType(interfaceName, type);
 				PresentationBase interfaceImplNode = classNode.getInfo().getMenuFactory();
				interfaceImplNode.updateIdeString(interfaceName, interfaceType);
				classNode.addLink(interfaceImplNode);
			}

			classNode.setLevel(type.getFlags());
			classNode.setTag(JdtElementNames.getInstance().getTypeName(type));
			
			// The display name joins the package name and the type-qualified name, so a.b and
			// Outer.Inner give a.b.Outer.Inner. The default package has an empty name and gives
			// just Outer.Inner.
			if(type.getPackageFragment().getElementName() != null 
						&& !type.getPackageFragment().getElementName().equals(""))
				classNode.setName3(type.getPackageFragment().getElementName() + "." + 
							type.getTypeQualifiedName());
			else
				classNode.setName3(type.getTypeQualifiedName());

			if(b1 && (parent == null || !(parent instanceof Figure)))
				ElementRegistry3.getInstance().register(classNode, type);

			if(syncRecursive)
			{
				resolver.syncMethods(classNode, type, c, listener);
				resolver.syncFields(classNode, type, c, listener);
			}

			// One progress step per type, reported before its nested types, so the outer type
			// counts first.
			if(listener != null)
				listener.onValueChanged(1);

			IType sourceTypes[] = type.getTypes();
			for(int l = 0; l < sourceTypes.length; l++)
			{
				IType sourceType = sourceTypes[l];
				sourceType.getPackageFragment().getElementName();

				if(listener != null)
					listener.onNameChanged("Synchronize class: " + sourceType.getFullyQualifiedName());

				// Nested types hang under this class node, not under the package.
				syncTypeRecursive(sourceType, classNode, b1, c, syncRecursive, listener);
			}

			classNode.setState(c);
			classNode.update();
			classNode.reset();
		}
		catch(Exception ex)
		{
			// With EditState.active the whole stack trace is shown in a dialog; otherwise it is
			// only logged. Either way the caller gets null.
			if(EditState.active)
			{
				String stackInfo = (new StringBuilder()).append(ex).append("\n").toString();
				for(int i = 0; i < ex.getStackTrace().length; i++)
					stackInfo = (new StringBuilder()).append(stackInfo).append(ex.getStackTrace()[i].toString()).append("\n").toString();

				JOptionPane.showMessageDialog(null, (new StringBuilder()).append(" ").append(stackInfo).toString());
			}
			else
				Log.logStackTraceDebug(ex);
			
			classNode = null;
		}
		
		return classNode;
	}


   
    /**
     * Builds an attribute node under fn from its selection factory and reuses an existing type
     * node if there is one. It reports one progress step even when the build fails and null is
     * returned.
     */
    public DelegatingStub syncField(IField field, Figure fn, 
    		char c, ValueChangeListener2 listener)
    {
		DelegatingStub attrNode = null;
        
		try
		{
			attrNode = (DelegatingStub)fn.getInfo().getSelectionFactory();
			fn.canContain(attrNode);
			attrNode.setName(field.getElementName());
			attrNode.setLevel(field.getFlags());
			attrNode.setTag(JdtElementNames.getInstance().getFieldName(field));

			String fieldTypeName = JdtSignatureResolver.getInstance().getFieldTypeName(field);
			String fieldType = JdtSignatureResolver.getInstance().resolveFieldType(field);
			AttributeTypeResolver fieldTypeNode = attrNode.getContainer();
			if(fieldTypeNode == null)
			{
				fieldTypeNode = attrNode.getInfo().getRendererFactory();
				attrNode.setContainer(fieldTypeNode);
			}

			// Stores both the type name as written and the resolved type.
			fieldTypeNode.updateIdeString(fieldTypeName, fieldType);
			attrNode.setValue(JdtElementHelper.getInstance().getFieldInitializer(field));
			attrNode.setState(c);
			attrNode.update();
			attrNode.reset();
		}
		catch(Exception ex)
		{
			if(EditState.active)
			{
				String stackInfo = (new StringBuilder()).append(ex).append("\n").toString();
				for(int i = 0; i < ex.getStackTrace().length; i++)
					stackInfo = (new StringBuilder()).append(stackInfo).append(ex.getStackTrace()[i].toString()).append("\n").toString();
	
				JOptionPane.showMessageDialog(null, (new StringBuilder()).append(" ").append(stackInfo).toString());
			}
			else
				Log.logStackTraceDebug(ex);
			
			attrNode = null;
		}

		if(listener != null)
			listener.onValueChanged(1);
		
		return attrNode;
	}
    
    /**
     * Builds a method node from the parent's cell factory. The enabled flag marks constructors,
     * the exception types are handed to setParameterNames, and the parameters go through the
     * member synchronizer before state, update and reset.
     */
    public ParameterNameList syncMethod(IMethod method, Figure parent, char c,
    		ValueChangeListener2 listener)
    {
    	ParameterNameList parameterNameList = null;

		try
		{
			parameterNameList = (ParameterNameList)parent.getInfo().getCellFactory();
			parent.canContain(parameterNameList);
			parameterNameList.setEnabled(method.isConstructor());
			parameterNameList.setLevel(method.getFlags());
			parameterNameList.setTag(JdtElementNames.getInstance().getMethodName(method));
			parameterNameList.setName(method.getElementName());
			parameterNameList.setSource(((ISourceReference) method).getSource());

			String returnTypeName = JdtSignatureResolver.getInstance().getReturnTypeName(method);
			String returnType = JdtSignatureResolver.getInstance().resolveReturnType(method);
			ReturnTypeAccessor returnTypeNode = parameterNameList.getReturnType();
			if(returnTypeNode == null)
			{
				returnTypeNode = parameterNameList.getInfo().getListenerFactory();
				parameterNameList.setReturnType(returnTypeNode);
			}
			returnTypeNode.updateIdeString(returnTypeName, returnType);
			
			parameterNameList.setParameterNames(method.getExceptionTypes());
			resolver.syncParameters(parameterNameList, method, c);
			parameterNameList.setState(c);
			parameterNameList.update();
			parameterNameList.reset();
		}
		catch(Exception ex)
		{
			if(EditState.active)
			{
				String stackInfo = (new StringBuilder()).append(ex).append("\n").toString();
				for(int i = 0; i < ex.getStackTrace().length; i++)
					stackInfo = (new StringBuilder()).append(stackInfo).append(ex.getStackTrace()[i].toString()).append("\n").toString();
	
				JOptionPane.showMessageDialog(null, (new StringBuilder()).append(" ").append(stackInfo).toString());
			}
			else
				Log.logStackTraceDebug(ex);
			
			parameterNameList = null;
		}

		// Progress is reported after the catch, so a failed method still counts one step.
		if(listener != null)
			listener.onValueChanged(1);
        	
		return parameterNameList;
    }
    
	/**
	 * Unlike the other sync methods, this one has no handler, so resolution or factory errors
	 * reach the caller, and it reports no progress.
	 */
	public DiagramFigure syncLocalVariable(MethodInfo localVariableInfo, int i, CodeMethodBase methodCodeRender, 
    		char c)
    {
		String name = localVariableInfo.getName();
		String localVariableTypeName = JdtSignatureResolver.getInstance().resolveParameterType(localVariableInfo.getLabel(), localVariableInfo.getMethod());
		String localVariableType = JdtSignatureResolver.getInstance().resolveSignature(localVariableInfo.getLabel(), localVariableInfo.getMethod());

		DiagramFigure diagramNode = (DiagramFigure)methodCodeRender.getInfo().getModelFactory();
		// The variable node is placed at index i of the method's children before it is filled.
		methodCodeRender.setChildAt(i, diagramNode);
		diagramNode.setName(name);

		TypedElementSupport infoCodeNode = diagramNode.getLinkedItem();
		if(infoCodeNode == null)
		{
			infoCodeNode = diagramNode.getInfo().getIconFactory();
			diagramNode.setLinkedItem(infoCodeNode);
		}

		infoCodeNode.updateIdeString(localVariableTypeName, localVariableType);
		diagramNode.setState(c);
		diagramNode.update();
		diagramNode.reset();

		return diagramNode;
	}
	
	/**
	 * Resolves one package node for the group's name on the first fragment and reuses it for every
	 * later fragment. An empty group therefore returns null and reports no progress.
	 */
	public ForwardingNode syncPackages(PackageFragmentGroup packageGroup, DefaultRootModel projectNode,    
    		char c, boolean b1, ValueChangeListener2 progressListener)
    {
		ForwardingNode packageNode = null;
		IPackageFragment packageFragments[] = packageGroup.getFragmentArray();

		for(int index = 0; index < packageFragments.length; index++)
		{
			IPackageFragment fragment = packageFragments[index];
			
			if(packageNode == null)
			{
				packageNode = resolvePackage(packageGroup.getName(), projectNode, c);
				if(progressListener != null)
					progressListener.onValueChanged(1);
			}
			
			// Without b1, only the package node is created and no types are read.
			if(!b1)
				continue;

			try
			{
				ICompilationUnit units[] = fragment.getCompilationUnits();

				for(int i = 0, k = units.length; i < k; i++)
				{
					ICompilationUnit unit = units[i];
					IType types[] = unit.getTypes();

					for(int j = 0; j < types.length; j++)
					{
						IType type = types[j];
						if(progressListener != null)
							progressListener.onNameChanged("Synchronize class: " + type.getFullyQualifiedName());

						syncType(type, packageNode, c, b1, progressListener);
					}
				}
			}
			catch(Throwable throwable)
			{
				// A failing fragment is logged and the loop moves on to the next one.
				Log.logStackTraceDebug(throwable);
			}
		}

		return packageNode;
	}
    
    public ForwardingNode syncPackage(IPackageFragment fragment, DefaultRootModel projectNode, char c, 
    		boolean b1, ValueChangeListener2 progressListener)
    {
    	ForwardingNode packageNode = resolvePackage(fragment.getElementName(), projectNode, c);

    	if(progressListener != null)
    		progressListener.onValueChanged(1);

    	// As with groups, without b1 the package node alone is returned.
    	if(!b1)
    		return packageNode;
		try
		{
			ICompilationUnit units[] = fragment.getCompilationUnits();

			for(int i = 0, k = units.length; i < k; i++)
			{
				ICompilationUnit unit = units[i];
				IType types[] = unit.getTypes();

				for(int j = 0; j < types.length; j++)
				{
					IType type = types[j];
					if(progressListener != null)
						progressListener.onNameChanged("Synchronize class: " + type.getFullyQualifiedName());

					syncType(type, packageNode, c, b1, progressListener);
				}
			}
		}
		catch(Throwable throwable)
		{
			Log.logStackTraceDebug(throwable);
		}
		
		return packageNode;
	}
    
	/**
	 * A fragment without a workspace resource is ignored, as is one whose name equals any entry of
	 * projectFolderNames; the backward loop stops at the first match.
	 */
	public boolean isIgnoredPackage(IPackageFragment fragment)
	{
		boolean packageIgnored = ((IJavaElement)fragment).getResource() == null;
		
		if(!packageIgnored)
		{
			String projectFolders[] = JdtElementHelper.projectFolderNames;
			String packageName = fragment.getElementName();
	
			for(int i = projectFolders.length - 1; !packageIgnored && i >= 0; i--)
			{
				String projectFolder = projectFolders[i];
	
				if(packageName.equals(projectFolder))
					packageIgnored = true;
			}
		} 

		return packageIgnored;
	}
    
    /**
     * Top-level entry point: registration is off, and b1 decides whether methods and fields are
     * synced.
     */
    public NamedElementWrapper2 syncType(IType type, AbstractNodeContainer parent, 
    		char c, boolean b1, ValueChangeListener2 progressListener)
	{
    	return syncTypeRecursive(type, parent, false, c, b1, progressListener);
	}
    
    /**
     * Walks the dotted name one segment at a time from the project node and creates a package node
     * for each segment it cannot find. For example, com.acme yields com under the project and acme
     * under com, and each new node gets its qualified name as its label.
     */
    private static ForwardingNode resolvePackage(String packageName, DefaultRootModel projectNode, char c)
	{
		CompositeNode2 parent = projectNode;
		StringTokenizer token = new StringTokenizer(packageName, ".");
		ForwardingNode packageNode;
		
		for(; parent != null && token.hasMoreTokens(); parent = packageNode)
		{
			String subPackage = token.nextToken();
			packageNode = (ForwardingNode)ModelUtils.findChild(subPackage, parent);

			if(packageNode == null)
			{
				packageNode = (ForwardingNode)parent.getInfo().getEditorFactory();
				packageNode.setName(subPackage);
				parent.canContain(packageNode);
				packageNode.setLabel(ModelUtils.getQualifiedName(packageNode));
				packageNode.setState(c);
				packageNode.update();
				packageNode.reset();
			}
		}

		return (ForwardingNode)parent;
	}
    
    private JdtModelSynchronizer()
    {
        resolver = JdtMemberSynchronizer.getInstance();
    }

	/**
	 * Created on the first call and shared afterwards.
	 */
	public static JdtModelSynchronizer getInstance()
	{
		if(instance == null)
			instance = new JdtModelSynchronizer();
		return instance;
	}
	
}
