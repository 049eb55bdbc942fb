/*
 * Edits Java source through Eclipse JDT so that it follows changes to diagram objects. The edit
 * methods follow one path: build an IDOMCompilationUnit through EditorHelper, find the type with
 * findType, find the member with findField or findMethod, change or remove that DOM node, then
 * call writeFormatted. Name lookups use the simple name, taken as the last segment of a
 * dollar-split qualified name. The index lookups count DOM children in declaration order. Several
 * methods catch any exception, log it through Log and return null or false.
 */
package app.ui;

import java.util.Enumeration;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IImportDeclaration;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.ISourceManipulation;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMField;
import org.eclipse.jdt.core.jdom.IDOMImport;
import org.eclipse.jdt.core.jdom.IDOMMethod;
import org.eclipse.jdt.core.jdom.IDOMNode;
import org.eclipse.jdt.core.jdom.IDOMType;

public class WriterUtil
{

	/**
	 * Shared instance made on the first getInstance call; the public constructor still allows
	 * separate instances.
	 */
	private static WriterUtil instance = null;
	
	public WriterUtil()
	{
	}

	/**
	 * Returns the field at position index among the field children only, counting from zero in
	 * declaration order; null for a null parent or an index out of range.
	 */
	public IDOMField findFieldByIndex(IDOMType parent, int index)
	{
		if(parent==null) return null;			
		Enumeration children = ((IDOMNode)parent).getChildren();
		int i=0;
		while(children.hasMoreElements()){
			Object child = children.nextElement();				
			if(child instanceof IDOMField){
				if(index == i) return (IDOMField) child;
				i++;
			}
		}			
		Log.logLine("-------------1findIDOMMethodByIndex   cannot find method name = " + "");
		return null;
	}
		
	/**
	 * Removes the field matching child from the type matching figure and writes the unit back
	 * formatted. Returns false for any null argument, a missing DOM, type or field, or any
	 * exception.
	 */
	public boolean deleteField(ICompilationUnit parent, Figure figure, CodeField child)
	{
		try{
			if(parent==null || figure==null || child==null)
			return false;

			IDOMCompilationUnit unit = EditorHelper.getInstance().createDOM(parent);
			if(unit == null)
				return false;

			IDOMType type2 =  findType(unit, figure);
			if(type2 == null)
			return false;
	
			IDOMNode child2 = (IDOMNode) findField(type2, child);
			if(child2 == null){
				Log.logLine("Cannot find type in WriterUtil.processDeleteField");
				return false;
			}
			// The removal changes the DOM built above; writeFormatted then writes that DOM to
			// parent.
			child2.remove();
			EditorHelper.getInstance().writeFormatted(parent, unit);
			return true;
		}
		catch(Exception ex){
			Log.logStackTraceDebug(ex);
			return false;
		}
	}


	/**
	 * Searches only the direct child types of type. It compares them with the figure's name or,
	 * when a qualified name exists, with its last dollar-split segment.
	 */
	public IDOMType findInnerType(IDOMType type, Figure fig)
	{
		if(type != null && fig != null){
			Enumeration children = ((IDOMNode)type).getChildren();
			String s = fig.getName();
			if(fig.getQualifiedName() != null){
				String qName = fig.getQualifiedName();
				String[] parts = SharedInstance.getInstance().splitDollarPath(qName);
				if(parts != null && parts.length >0)
				 s = parts[parts.length - 1];				
			}
				
			while(children.hasMoreElements()){
				Object child = children.nextElement();
				if(child instanceof IDOMType){
					IDOMType child2 = (IDOMType) child;
			
					if(child2.getName() !=null && child2.getName().equals(s)){
						Log.logLine("found find class name = " + fig.getName() + " for s = " + s);
						return child2;
					}
				}
			}
		}
		Log.logLine("findIDOMType cannot find class name = " + fig.getName());	
		return null;
	}



	/**
	 * Adds an import for loc's IDE type name unless the name is already imported or counts as
	 * builtin. Does nothing when unit, parent or loc is null, or when loc's UML string is null or
	 * the text "null". Exceptions are logged.
	 */
	public void addImport(ICompilationUnit parent, ElementLocator loc, IDOMCompilationUnit unit)
	{

		try{
			if(unit == null || parent==null || loc == null || loc.getUmlString() == null || loc.getUmlString().equals("null"))
			return;

			IImportDeclaration[] decs = parent.getImports();	
			boolean found = false;
			String s = loc.getIdeString();
			
			// blank out array brackets
			while(true){
				// Each replace swaps every '[' for a NUL at once, so the loop ends on its second
				// pass. The ']' loop does the same, and trim then drops those NULs from the ends,
				// so "a.B[]" becomes "a.B".
				String oldString = s;
				s = oldString.replace('[', '\0');
				if(s.equals(oldString)) break;
			}	
			
			while(true){
				String oldString = s;
				s = oldString.replace(']', '\0');
				if(s.equals(oldString)) break;
			}	
		
			s = s.trim();
			// Both the imports that parent reports and the import nodes already in the DOM are
			// checked; a match in either skips the add.
			for(int i = 0; i<decs.length; i++){
				if(s.equals(decs[i].getElementName())){
					found = true;
					break;
				}
			}
			Enumeration children = ((IDOMNode)unit).getChildren();	
			while(children.hasMoreElements()){			
				Object decl = children.nextElement();				
				if(decl instanceof IDOMImport ){
					if(((IDOMImport)decl).getName().equals(s)){
						found = true;
						break;
					}
				}			
			}
			

			// dont add builtins
			if(found || isBuiltinType(loc.getIdeString().trim())) return;


			// The new import is inserted just before the first type or import node. If no such
			// node exists, it is appended as a child of the unit.
			IDOMNode first = FindUtil.firstTypeOrImportNode(unit);
			
			IDOMImport child = SourceCodeBuilder.getInstance().createImport(s);
			
			if(first == null || child == null) ((IDOMNode)unit).addChild(child);	

			else first.insertSibling(child);
		}
		catch(Exception ex){
			Log.logStackTraceDebug(ex);
		}
	}



	/**
	 * Depth-first search through children and their nested types for a name equal to the last
	 * dollar-split segment of qname. Returns the first match in document order, or null for null
	 * input, an empty enumeration or no match.
	 */
	public IDOMType findTypeByQualifiedName(Enumeration children, String qname)
	{
		if((children == null) || (qname == null) || !children.hasMoreElements()) return null;

		String[] array = SharedInstance.getInstance().splitDollarPath(qname);
		String name = "";
		if(array != null && array.length > 0) name = array[array.length - 1];
		
		while(children.hasMoreElements()){
			Object child = children.nextElement();
		
			if(child instanceof IDOMType){
				IDOMType type = (IDOMType) child;
				
				Log.logLine("type.getName() = " + type.getName());
				Log.logLine("name = " + name);				
				if(type.getName() != null && type.getName().equals(name) )
					return type;
				else{
					    IDOMType type2 = findTypeByQualifiedName(((IDOMNode) type).getChildren(), qname);
					    if(type2 != null) return type2;
				}
			}
		}
		return null;
	}

	/**
	 * Calls addImport for each locator in turn. Each call checks the unit's import nodes, so a
	 * name added earlier in the loop is skipped later. locs must not be null.
	 */
	public void addImports(ICompilationUnit parent, ElementLocator[] locs, IDOMCompilationUnit unit)
	{
		for(int i=0; i<locs.length; i++){
			addImport(parent, locs[i], unit);
		}
	}

	/**
	 * Like findInnerType but over the unit's top-level types only; nested types are searched by
	 * findTypeInTree.
	 */
	public IDOMType findType(IDOMCompilationUnit unit, Figure fig)
	{

		if(unit != null && fig != null){
			Enumeration children = ((IDOMNode)unit).getChildren();
			String s = fig.getName();
			if(fig.getQualifiedName() != null){
					String qName = fig.getQualifiedName();
					String[] parts = SharedInstance.getInstance().splitDollarPath(qName);
					if(parts != null && parts.length >0)
					 s = parts[parts.length - 1];				
			}

			while(children.hasMoreElements()){
				Object child = children.nextElement();

				if(child instanceof IDOMType ){
					IDOMType child2 = (IDOMType) child;
				
					if(child2.getName() !=null && child2.getName().equals(s)){
						Log.logLine("found class name = " + fig.getName());
						return child2;
					}
				}
			}
		}
		Log.logLine("cannot find class name = " + fig.getName());
		return null;
	}



	/**
	 * Recursive form of findType: checks each type and then the types nested in it before moving
	 * on, using the same simple-name rule.
	 */
	public IDOMType findTypeInTree(Enumeration children, Figure fig)
	{

		if((children == null) || (fig == null) || (!children.hasMoreElements())){
			return null;
		}
		
		String name = fig.getName();

		if(fig.getQualifiedName() != null){
			String qName = fig.getQualifiedName();
			String[] parts = SharedInstance.getInstance().splitDollarPath(qName);
			if(parts != null && parts.length >0)
			 name = parts[parts.length - 1];				
		}

		while(children.hasMoreElements()){
			Object child = children.nextElement();
		
			if(child instanceof IDOMType){
				IDOMType type = (IDOMType) child;								
				Log.logLine("type.getName() = " + type.getName());
				Log.logLine("name = " + name);				
				if(type.getName() != null && type.getName().equals(name))
					return type;
				else{
					IDOMType type2 = findTypeInTree(((IDOMNode) type).getChildren(), fig);
					if(type2 != null) return type2;
				}
			}
		}
		return null;
	}

	/**
	 * Strips brackets the same way addImport does, then counts any name without a dot as builtin;
	 * a dotted name counts only if it starts with java.lang. So "int[]" and "Foo" give true,
	 * "java.lang.String" gives true and "java.util.List" gives false.
	 */
	public boolean isBuiltinType(String str)
	{
		// blank out array brackets
		while(true){
			String oldString = str;
			str = oldString.replace('[', '\0');
			if(str.equals(oldString)) break;
		}	
		
		while(true){
			String oldString = str;
			str = oldString.replace(']', '\0');
			if(str.equals(oldString)) break;
		}	
		
		str = str.trim();
		
		if(str.indexOf('.')<0) return true;
	
		if(str == null)
		return true;
		
		else if(str.equals("Object"))
		return true;

		else if(str.startsWith("java.lang"))
		return true;
		
		else if(str.equals("Integer"))
		return true;
		
		else if(str.equals("String"))
		return true;
				
		else if(str.equals("Boolean"))
		return true;
		
		else if(str.equals("Double"))
		return true;
		
		else if(str.equals("Long"))
		return true;
		
		else if(str.equals("Float"))
		return true;
		
		else if(str.equals("Short"))
		return true;
		
		else if(str.equals("Byte"))
		return true;
		
		else if(str.equals("int"))
		return true;
		
		else if(str.equals("long"))
		return true;
		
		else if(str.equals("double"))
		return true;
		
		else if(str.equals("short"))
		return true;
		
		else if(str.equals("boolean"))
		return true;
		
		else if(str.equals("void"))
		return true;
		
		else if(str.equals("float"))
		return true;
		
		else if(str.equals("byte"))
		return true;
		
		else
		return false;
		
		
	}

	/**
	 * Walks backwards and prepends every character that lies before the last '$' or '.', so
	 * "a.b.C" gives "a.b". Returns null for a null qName, or when neither '$' nor '.' first occurs
	 * past index 0, as with "C" or ".C".
	 */
	public String getSimpleName(String qName)
	{
		if(qName!=null && (qName.indexOf('$')>0 || qName.indexOf('.')>0)){
	
			char[] cs = qName.toCharArray();
			int l = cs.length;
			String ret = "";
			boolean b = false;
			for(int i=l-1; i>=0; i--){
				if(b) ret = cs[i] + ret;
				if(!b && (qName.charAt(i)=='$' || qName.charAt(i)=='.')) b = true;
			}
	
			return ret;	
		}
		return null;
	}

	/**
	 * Deletes the fragments for the node's composite children first, then deletes the first
	 * existing fragment named by this node's label across the roots and returns true. The
	 * children's results do not change the return value; false means no root held an existing
	 * fragment or an exception occurred.
	 */
	public boolean deletePackage(CompositeNode2 childNode, IPackageFragmentRoot[] sourceFragments)
	{
		try{
			if(childNode==null || sourceFragments==null) return false;
			
			// recurse
			CompositeNode2[] children = childNode.getComposites();
			if(children!=null && children.length>0){
				for(int i=0; i<children.length; i++){				
					deletePackage(children[i], sourceFragments);
				}
			}	
			for(int j=0; j<sourceFragments.length; j++){
				ISourceManipulation fragment = (ISourceManipulation)(sourceFragments[j]).getPackageFragment(childNode.getLabel());
				if(fragment  != null && ((IJavaElement)fragment).exists()) {
					fragment.delete(true, null);
					return true;
				}
				else{
					Log.logLine("something wrong in processDeletePackage");
				}
			}
			
			return false;
		}
		catch(Exception ex){
			Log.logStackTraceDebug(ex);
			return false;
		}
	}
	
	
	/**
	 * Calls delete on each figure from getChildren3; childNode and that array must not be null.
	 */
	public void deleteClasses(CompositeNode2 childNode)
	{
		Figure[] figs = childNode.getChildren3();
		for(int i=0; i<figs.length; i++){
			figs[i].delete();
		}
	}

	/**
	 * Returns the array without its first element, so {"m", "int"} gives {"int"}; arrays of length
	 * one or zero give an empty array.
	 */
	private String[] dropFirst(String[] paramTypes2)	
	{
		if(paramTypes2.length > 1){	
			String[] newTypes = new String[paramTypes2.length-1];
			
			int l = paramTypes2.length;
			int count = 0;
			for(int i=0; i<l; i++){
				if(i != 0){				
					newTypes[count] = paramTypes2[i];
					count++;
				}
			}
			return newTypes;
		}
		return new String[0];
	}

	/**
	 * Returns the first unit whose element name equals unitName and whose parent package fragment
	 * is named packageName; null on null input, no match or an exception.
	 */
	public ICompilationUnit findUnit(String packageName, String unitName, ICompilationUnit[] units)
	{
		try{					
			if(packageName==null || unitName==null || units==null)
			return null;
		
			int numUnits = units.length;
			for(int i=0; i<numUnits; i++){
				IJavaElement n = units[i];

				if(n.getElementName().equals(unitName)){
	
					IJavaElement parent = n.getParent();
					if(parent!=null && parent instanceof IPackageFragment)
					{
						if(packageName.equals(((IPackageFragment)parent).getElementName())){
							return units[i];
						}
					}
				}
			}		
			return null;
		}
		catch(Exception ex){
			Log.logStackTraceDebug(ex);
			return null;
		}
	}

	/**
	 * Null and empty arrays count as equal to each other. Otherwise the arrays match only with
	 * equal length and equal strings at each position; elements of s must be non-null.
	 */
	private boolean sameNames(String[] s, String[] s2)	
	{
		if((s==null || s.length==0) && (s2==null || s2.length==0))
		return true;
		else if(s==null || s2==null)
		return false;
		else {
			if(s.length != s2.length) return false;
			
			int l = s.length;
			for(int i=0; i<l; i++){
				if(!s[i].equals(s2[i])) return false;
			}
			return true;
		}
		
	}

	/**
	 * When the signature splits into parts, the first part is the sought name and the rest are the
	 * parameter types, so {"add", "int"} finds add with one int parameter. A DOM method with a
	 * null name, such as a constructor, matches when the sought name equals the type's name.
	 */
	public IDOMMethod findMethod(IDOMType type, CodeMethodBase child)
	{
		if(type != null && child != null){
			Enumeration children = ((IDOMNode)type).getChildren();
			String s = child.getName();
			String[] newTypes = null;
			if(child.getSignature() != null){
				Log.logLine("cm.getCodeSignature() " + child.getSignature());	
				String[] paramTypes2 = SharedInstance.getInstance().splitParameters(child.getSignature());	
				if(paramTypes2!=null && paramTypes2.length>0){
				    s = paramTypes2[0];					
				    newTypes = dropFirst(paramTypes2);
				}
			}
			while(children.hasMoreElements()){

				Object child2 = children.nextElement();
				if(child2 instanceof IDOMMethod){
					IDOMMethod method = (IDOMMethod) child2;

						String ds = "null";
						if(method.getParameterNames() !=null) ds = "" + method.getParameterNames().length;
					
						String cs = "null";
						if(child.getParameterArray() !=null) cs = "" + (child.getParameterArray()).length;
					
						Log.logLine("method.getName() " + method.getName());
						Log.logLine("name " + s);
						Log.logLine("" + s.equals(type.getName()));
						Log.logLine("" + type.getName());
					
					if(((method.getName() != null && method.getName().equals(s)) || (method.getName() == null && s.equals(type.getName()))) && sameNames(newTypes, method.getParameterTypes())){
						return method;
					}
				}
			}
			
			Log.logLine("&&&&&&&&&&&&&&1 findIDOMMethod cannot find method name = " + child.getName() + " s = " + s);	
		}
		return null;
	}

	/**
	 * Method indexes come after the fields: the first loop counts fields, so with two fields index
	 * 2 is the first method and index 0 finds nothing. Nested types are not counted.
	 */
	public IDOMMethod findMethodByIndex(IDOMType parent, int index)
	{
		if(parent==null) return null;

		Enumeration children = ((IDOMNode)parent).getChildren();
		int i=0;
		while(children.hasMoreElements()){
			Object child = children.nextElement();
			if(child instanceof IDOMField)
			i++;
		}
			
		children = ((IDOMNode)parent).getChildren();
		
		while(children.hasMoreElements()){
			Object child = children.nextElement();
					
			if(child instanceof IDOMMethod){
				IDOMMethod method = (IDOMMethod) child;
				if(index == i) return method;
				i++;
			}
		}			
		Log.logLine("-------------1findIDOMMethodByIndex   cannot find method name = " + "");
		return null;
	}

	/**
	 * Fields, types and methods share one count in declaration order. For field, method, type, the
	 * type's index is 2.
	 */
	public IDOMType findTypeByIndex(IDOMType parent, int index)
	{
		if(parent==null || index < 0) return null;
		Enumeration children = ((IDOMNode)parent).getChildren();
		int i=0;
		while(children.hasMoreElements()){
			Object child = children.nextElement();
			if(child instanceof IDOMField)
			i++;
			else if(child instanceof IDOMType){
				if(i == index) return (IDOMType) child;
				i++;
			}
			else if(child instanceof IDOMMethod)
			i++;
		}			
		return null;
	}

	/**
	 * Returns the first unit in array order that declares a top-level type with the figure's name.
	 * Packages are not compared, so a same-named type in another package can match first.
	 */
	public ICompilationUnit findUnitDeclaring(ICompilationUnit[] units, Figure fig)
	{
		try{
			if(units==null || fig==null)
			return null;
			
			int numUnits = units.length;
			for(int i=0; i<numUnits; i++){
				IType[] decs = units[i].getTypes();
				for(int j = 0; j<decs.length; j++){		
					if(fig.getName() !=null && fig.getName().equals(decs[j].getElementName())){											
						return units[i];
					}
				}
			}
			return null;		
		}
		catch(Exception ex){
			Log.logStackTraceDebug(ex);
			return null;
		}
	}

	/**
	 * Creates a package fragment named by the node's label in the given root; null on null input
	 * or any exception.
	 */
	public IPackageFragment createPackage(CompositeNode2 parent, IPackageFragmentRoot fragment)
	{
		try {
			if(parent==null || fragment==null) return null;
			
			return fragment.createPackageFragment(parent.getLabel(), true, null);
		}
		catch (Exception ex) {
			Log.logStackTraceDebug(ex);
			return null;
		}
	}

	/**
	 * Lazily creates the shared instance on the first call and returns that instance afterwards.
	 */
	public static WriterUtil getInstance()	{
		if(instance == null)	{
			instance = new WriterUtil();
		}
		return instance;
	}

	/**
	 * A unit that declares exactly one type is deleted whole. Otherwise only the matching
	 * top-level type is removed from the DOM and the unit is written back. Returns false for null
	 * input, a missing DOM or type, or an exception.
	 */
	public boolean deleteClass(ICompilationUnit parent, Figure fig)
	{
		try {
			if(parent==null || fig==null)
			return false;
		
			if(parent.getTypes().length == 1){
				((ISourceManipulation)parent).delete(true, null);
				return true;
			}
			IDOMCompilationUnit unit = EditorHelper.getInstance().createDOM(parent);
			if(unit == null){			
				return false;

			}				
			IDOMNode child = findType(unit, fig);
			if(child == null){
				Log.logLine("Cannot find type in WriterUtil.processDeleteClass");
				return false;
			}
			child.remove();
			EditorHelper.getInstance().writeFormatted(parent, unit);
			return true;	
		}
		catch (Exception ex) {
			Log.logStackTraceDebug(ex);
			return false;
		}
	}

	/**
	 * Finds the position of the parameter named like param, passes it to ObjectCollection.copyOf
	 * for both names and types, sets the results on the method and writes the unit. No matching
	 * name gives false, and so does any exception, including a method that is not found.
	 */
	public boolean deleteParameter(ICompilationUnit parent, Figure fig, CodeMethodBase child, AbstractParameter param)
	{
		int index = -1;
		
		try{
			if(parent==null || fig==null || child==null || param==null)
			return false;

			IDOMCompilationUnit unit = EditorHelper.getInstance().createDOM(parent);
			if(unit == null)
				return false;

			IDOMType type2 =  findType(unit, fig);
			if(type2 == null)
			return false;
	
			IDOMMethod method = findMethod(type2, child);
			
			String[] values = method.getParameterNames();
			String[] types = method.getParameterTypes();		
					
			for(int i=0; i<values.length; i++){
				if(values[i].equals(param.getName())){
					index = i;
					break;
				}
			}
			if(index < 0)
				return false;
				
			values = ObjectCollection.copyOf(values, index);
			types= ObjectCollection.copyOf(types, index);		
			method.setParameters(types, values);	
			EditorHelper.getInstance().writeFormatted(parent, unit);
			return true;
		}
		catch(Exception ex){
			Log.logStackTraceDebug(ex);
			return false;
		}
	}



	/**
	 * Same steps as deleteField, but the node is located with findMethod, so overloads are told
	 * apart by the signature's parameter types.
	 */
	public boolean deleteMethod(ICompilationUnit parent, Figure fig, CodeMethodBase child)
	{
		try{
			if(parent==null || fig==null || child==null)
			return false;

			IDOMCompilationUnit unit = EditorHelper.getInstance().createDOM(parent);
			if(unit == null) return false;

			IDOMType type2 =  findType(unit, fig);
			if(type2 == null) return false;
	
			IDOMNode child2 = (IDOMNode) findMethod(type2, child);
			if(child2 == null){
				Log.logLine("Cannot find type in WriterUtil.processDeleteMethod");
				return false;
			}
			child2.remove();
			EditorHelper.getInstance().writeFormatted(parent, unit);
			return true;
		}
		catch(Exception ex){
			Log.logStackTraceDebug(ex);
			return false;
		}
	}

	/**
	 * Matches by the CodeField's type name when that is non-null, otherwise by its name; the first
	 * DOM field with that name is returned.
	 */
	public IDOMField findField(IDOMType type, CodeField field)
	{
		if(type != null && field != null){
			Enumeration children = ((IDOMNode)type).getChildren();
			String fieldName = field.getName();

			if(field.getTypeName() != null){
				String qName = field.getTypeName();
				if(qName != null)
					fieldName = qName;
			}
			while(children.hasMoreElements()){
				Object child = children.nextElement();

				if(child instanceof IDOMField){
					IDOMField domField = (IDOMField) child;
					if(domField.getName() != null && domField.getName().equals(fieldName)){
						Log.logLine("Found field = " + domField.getName());
						return domField;
					}
				}
			}
			Log.logLine("findIDOMField cannot find field name = " + field.getName() + " s = " + fieldName);
		}
		return null;
	}

	/**
	 * Collects the compilation units of each project package fragment that has an underlying
	 * resource, in a typed array; null for a null project or any exception.
	 */
	public ICompilationUnit[] getCompilationUnits2(IJavaProject project)
{
	try{
		if(project == null)
		return null;

		ObjectCollection v = new ObjectCollection();
		IPackageFragment[] roots = project.getPackageFragments();
		for (int i = 0; i < roots.length; i++) {
			if(roots[i].getResource() != null){
				ICompilationUnit[] units = roots[i].getCompilationUnits();
				v.addAll(units);
			}
		}

		// toArray yields Object[], so each element is cast into a new ICompilationUnit array.
		Object[] os = v.toArray();
		ICompilationUnit[] units2 = new ICompilationUnit[os.length];
		for(int k=0; k<os.length; k++){		
			units2[k] = (ICompilationUnit) os[k];
		}
		return units2;
	}
	catch (Exception ex) {
		Log.logStackTraceDebug(ex);
		return null;
	}
}

}
