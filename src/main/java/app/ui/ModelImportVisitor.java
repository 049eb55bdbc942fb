/*
 * Turns a parsed Java source tree into model elements. As a visitor it records imports for each
 * file, finds or creates the element for each top-level and nested type, sets that type's
 * modifiers and declared name, links supertypes through Generalization or Realization connectors,
 * and fills operations with their parameters and types. The file visit clears the schema root. The
 * package declaration visit then sets the root, the current path and the context. Import visits
 * collect TypeSelector entries that the type declaration visit copies onto each type, and these
 * entries are cleared when the file ends. A scope stack keeps the constructor's namespace at the
 * bottom for name resolution, while class body visits push and pop nested type scopes around their
 * children; property editors fetched for an element are released with setOwner(null), or
 * setElement(null) for parameters, once written.
 */
package app.ui;

import java.util.Stack;
import java.util.Vector;

/**
 * Each visit overload handles one node kind and gets the element it writes into through the value
 * argument. Several overloads finish by passing the node on to the inherited ParseNode2 visit.
 */
public class ModelImportVisitor extends ModelTreeVisitor
{
    /**
     * Cached by getRootNode on first use from the tree of the root scope; later calls return this
     * cache.
     */
    private PackageNode3 rootNode;
	/**
	 * The bottom entry is the namespace given to the constructor and is what getCurrentScope
	 * returns. The top entry is the innermost nested type currently being visited.
	 */
	private final Stack scopeStack = new Stack();
    /**
     * Set from the package namespace label by the package declaration visit and passed to the
     * resolver on every type lookup; it stays null until that visit has run with a namespace.
     */
    private String currentPath;
    /**
     * Supplies the model whose options drive documentation updates, and is handed to the parameter
     * synchronizer.
     */
    private final ReverseAssociationSettings sessionHolder;
    private final Vector pending;
	/**
	 * Read once in the constructor; when true, operation and type visits also update documentation
	 * from the source tokens.
	 */
	private final boolean documentEnabled;
    /**
     * Import entries of the file being visited, in source order; every type declared later in the
     * same file receives all of them as interfaces.
     */
    private final Vector documentationEntries;
	/**
	 * May be null. When set, newly made connectors are also connected through a ConnectorTool, and
	 * parameter sync targets it when it is the operation's own model element.
	 */
	private final DiagramElement5 transformer;
	private ProjectUpdater resolver;
	/**
	 * Set by the package declaration visit from the namespace properties. It picks the editor that
	 * creates new top-level elements, with the project editor used while it is null.
	 */
	private ModelNode3 currentContext;
	/**
	 * Collects supertype names that the resolver, the Class folder lookup and describeChange all
	 * failed to find; entries are only appended here.
	 */
	private final Vector unresolved = new Vector();


	/**
	 * Pushes the namespace and all its parents, so pops run from the outermost name inward. For a
	 * chain a, b, C where C is a TypeNode, it looks up root "a" in the context index, then finds
	 * or creates package "b" under it, then finds or creates class "C". The loop ends at the first
	 * class reached. Until a root package is found, each popped name is looked up again at index
	 * level.
	 */
	private ModelElement5 findOrCreateClass(TypeNode namespace)
	{
		Stack stack = new Stack();
		
		ModelElement5 prev = null;
		TreeNode5 node = namespace;
		while (node != null)
		{
			stack.push(node);
			node = node.getParent();	
		}
		
		ModelElement5 current = null;
		while (current == null)
		{
			TreeNode5 next	= (TreeNode5)stack.pop();
			boolean isClass = next instanceof TypeNode;
			String  name	= next.getName();			
			
			// Only the first resolved level is taken from the index; every level below it is found
			// or created under the previous element.
			if (prev == null)
			{
				ModelElementIndex index = currentContext.getRootNode().getTarget();
				if (isClass)
				{
					current = index.findClassByName(name);
				}
				else
				{
					prev = index.findRootByName(name);
				}
			}
			else if (isClass)
			{
				current = prev.getChildByName("Class", name);
				if (current == null)
				{
					current = prev.createChild("Class");
					current.setName(name);
					
					JavaClassDetailProvider.setInterface(current, ((TypeNode)next).isExternal());
				}
			}
			else
			{
				ModelElement5 found = prev.getChildByName("Package", name);
				if (found == null)
				{
					found = prev.createChild("Package");
					found.setName(name);
				}
				prev = found;
			}
		}
		return current;
	}
	
	
	/**
	 * Writes the abstract and final flags and one visibility onto the element's properties.
	 * Visibility follows the first of kinds 47, 45, 46 found among the modifier tokens, and
	 * package is used when none of them is present. A failure is logged at debug level and does
	 * not stop the child visit that follows.
	 */
	public Object visit(ValueAttribute fieldElement, Object value)
	{
		ElementNode painter = (ElementNode)value;
		JavaClassDetailProvider properties; 
		
		properties = painter.getProperties();
		
		try
		{
			ShapeSelector shape = new ShapeSelector(fieldElement.getFirstToken(), ShapeSelector.sequenceKinds, fieldElement);
			
			properties.setAbstract     (shape.contains(13));
			properties.setFinal        (shape.contains(29));
			
			if (shape.contains(47))
			{
				properties.setPublic(true);
			}
			else if (shape.contains(45))
			{
				properties.setPrivate(true);
			}
			else if (shape.contains(46))
			{
				properties.setProtected(true);
			}
			else
			{
				properties.setPackage(true);
			}
		}
        catch (Throwable t)
        {
            Log.logStackTraceDebug(t);
        }
        
        // Released outside the try so the properties are freed even when reading the modifiers
        // threw.
        properties.setOwner((ElementNode) null);
        
		return visit((ParseNode2) fieldElement, value);
	}
	
	/**
	 * Marks the element as an interface before reading modifiers with classKinds. Here kind 46 is
	 * tested before 45; the order matters only when both are present.
	 */
	public Object visit(DispatchNode interfaceElement, Object value)
	{
		ElementNode painter = (ElementNode)value;
		JavaClassDetailProvider properties;

        properties = painter.getProperties();
		try
		{
			properties.setInterface (true);
			
			ShapeSelector shape = new ShapeSelector(interfaceElement.getFirstToken(), ShapeSelector.classKinds, interfaceElement);

			properties.setAbstract     (shape.contains(13));
			properties.setPublic       (shape.contains(29));
			
			if (shape.contains(47))
			{
				properties.setPublic(true);
			}
			else if (shape.contains(46))
			{
				properties.setProtected(true);
			}
			else if (shape.contains(45))
			{
				properties.setPrivate(true);
			}
			else
			{
				properties.setPackage(true);
			}
		}
        catch (Throwable t)
        {
            Log.logStackTraceDebug(t);
        }
        
        properties.setOwner((ElementNode) null);

		return visit((ParseNode2) interfaceElement, value);
	}

	/**
	 * Builds or finds the operation keyed by its name and resolved parameter types, then writes
	 * visibility, flags and return type on its presentation delegate. It then visits the header
	 * with the operation so that its parameter list is filled, and only after that sets the name,
	 * the generator and the documentation. It returns the class element so that the caller's value
	 * is unchanged.
	 */
	public Object visit(VisitableModelNode methodElement, Object value)
	{
		ElementNode  painter  = (ElementNode)value;
		DataTypeRepository model = painter.getModel().getRepository();
		ModelElementNode4   badge  = null;
		ParseNode2      header = null;
		String		 name = null;
		JavaClassDetailProvider properties; 
		
		properties = painter.getProperties();
		try
		{
			
			// Child 1 is the header, and its first token carries the operation name; child 0 holds
			// the return type.
			header = (ParseNode2)methodElement.getChild(1);
				name   = header.getFirstToken().text;
			String[] types  = ModelTreeVisitor.collectSecondaryNames(methodElement);
			
			int numTypes = types.length;
			Vector typeNameVector = new Vector(numTypes);
			for (int j=0; j < numTypes; j++)
			{
				// Each parameter type is turned into its qualified form. For example, "Foo[]"
				// becomes the built name of Foo plus "[]". Primitives and names that cannot be
				// resolved come back as null and are then kept as written, so "int" stays "int".
				String qualifiedName = resolveTypeName(types[j], model, resolver, getCurrentScope());
				if (qualifiedName == null)
				{
					qualifiedName = types[j];
				}
				typeNameVector.add(qualifiedName);
			}
			// The array passed in has exactly the vector's size, so it is filled and returned as
			// is.
			types = (String[])typeNameVector.toArray(new String[numTypes]);
		
			// The third argument true lets getOperation create the operation when no operation
			// with this name and these types exists.
			badge  = properties.getOperation(name, types, true);
		}
		catch (Throwable t)
		{
			Log.logStackTraceDebug(t);;
		}
		
		properties.setOwner((ElementNode) null);
		
		JavaOperationCodeEditor operationProperties = badge.getPresentationDelegate();
		try
		{
			ShapeSelector shape = new ShapeSelector(methodElement.getFirstToken(), ShapeSelector.connectorKinds, methodElement);
		
			// As in the type visits, the first of kinds 47, 45, 46 present picks the visibility,
			// and package is the fallback.
			if (shape.contains(47))
			{
				operationProperties.setPublic(true);
			}
			else if (shape.contains(45))
			{
				operationProperties.setPrivate(true);
			}
			else if (shape.contains(46))
			{
				operationProperties.setProtected(true);
			}
			else
			{
				operationProperties.setPackage(true);
			}
		
			operationProperties.setScope    (shape.contains(50));
			operationProperties.setAbstract (shape.contains(13));
			operationProperties.setFinal    (shape.contains(29));
			operationProperties.setNative   (shape.contains(41));
			operationProperties.setSynchronized(shape.contains(53));
		
			String returnType = LinkedNodes.fullPathString((ParseNode2)methodElement.getChild(0), false);
			// A primitive or unresolvable return type is stored through onNameChanged exactly as
			// written, e.g. "int[]" stays "int[]".
			if (!resolveTypeInto(returnType, operationProperties, model, resolver, getCurrentScope()))
			{
				operationProperties.onNameChanged(returnType);
			}
		}
		catch (Throwable t)
		{
			Log.logStackTraceDebug(t);;
		}
		operationProperties.setOwner(null);

		// The header is visited after the delegate is released, because the parameter list visit
		// fetches its own delegate for each parameter.
		header.accept(this, badge);
		
		// Fetched again because the earlier delegate was released with setOwner(null).
		operationProperties = badge.getPresentationDelegate();
		try
		{
			operationProperties.setQuery(name);
		}
		catch (Throwable t)
		{
			Log.logStackTraceDebug(t);;
		}
		operationProperties.setOwner(null);

		// The generator is the method node's parent, so the operation is tied to the enclosing
		// declaration rather than to the method node itself.
		badge.setGenerator(methodElement.getParent());
		if (documentEnabled)
		{				
			DocumentationSync.getInstance().updateModelDocumentation(badge, methodElement.getFirstToken(), getModelDocumentation());
		}

		return painter;
	}

	/**
	 * Returns true only when a non-primitive name resolves to a model element, and in that case it
	 * has already written the result into the target. A primitive or an unknown name returns false
	 * and leaves the target untouched, so the caller can store the raw text. With an array suffix
	 * the target gets the qualified name plus the suffix through onNameChanged; without one it
	 * gets the element through onCreated.
	 */
	public boolean resolveTypeInto(String qualifiedName, OperationCallback target, DataTypeRepository model, ProjectUpdater resolver, TypeNode namespace)
	{
		String lookupName = new String(qualifiedName);
		String boxOps = null;
		// Only a '[' after the first character splits the name. For "Foo[][]" the lookup name is
		// "Foo" and the suffix is "[][]".
		int  bracket = lookupName.indexOf("[");

		if (bracket > 0)
		{
			boxOps     = lookupName.substring(bracket);
			lookupName = lookupName.substring(0, bracket);
		}

		boolean isPrimitive = false;
		String primitiveName = null;
		ModelElement5 entry = null;

		if (ProjectUpdater.isPrimitiveType(lookupName))
		{
			primitiveName = lookupName;
			isPrimitive   = true;
		}
		else
		{
			// The resolver is asked first, with the current package path and the file-level scope.
			entry = resolver.findOrCreateElement(lookupName, getCurrentPath(), namespace);
		}

		if ((primitiveName == null) && (entry == null))
		{
			// As a fallback the name is looked up in the model's Class folder.
			entry = model.findByNameInFolder("Class", lookupName);
		}
		
		if ((primitiveName == null) && (entry == null))
		{
			return false;
		}

		if (isPrimitive)
		{
			return false;
		}
		else
		{
			if (boxOps != null)
			{
				if (entry != null)
				{
					lookupName = QualifiedNameBuilder.build(entry);
				}
				else
				{
					lookupName = primitiveName;
				}
				
				if (lookupName != null)
				{
					lookupName = lookupName + boxOps;
				}

				target.onNameChanged(lookupName);
			}
			else
			{
				if (entry != null)
				{
					target.onCreated(entry);
				}
				else if (primitiveName != null)
				{
					target.onNameChanged(primitiveName);
				}
			}
			return true;
		}
	}

	/**
	 * The lazy lookup runs against the bottom scope, which the constructor pushed.
	 */
	public PackageNode3 getRootNode()
	{
		if (rootNode == null)
		{
			rootNode = getRootScope().getTree();
		}
		return rootNode;
	}

    public String getCurrentPath()
    {
        return currentPath;
    }

	/**
	 * Follows the same lookup steps as resolveTypeInto but returns the name instead of writing it,
	 * and adds describeChange as a third fallback that yields a path string. The result is the
	 * qualified name with any array suffix kept, or null for primitives and for names that no step
	 * resolves.
	 */
	private String resolveTypeName(String qualifiedName, DataTypeRepository model, ProjectUpdater resolver, TypeNode namespace)
	{
		String boxOps = null;
		String lookupName = new String(qualifiedName);
		int  bracket = lookupName.indexOf("[");

		if (bracket > 0)
		{
			boxOps     = lookupName.substring(bracket);
			lookupName = lookupName.substring(0, bracket);
		}

		boolean isPrimitive = false;
		String primitiveName = null;
		ModelElement5 entry = null;

		if (ProjectUpdater.isPrimitiveType(lookupName))
		{
			primitiveName = lookupName;
			isPrimitive = true;
		}
		else
		{
			entry = resolver.findOrCreateElement(lookupName, getCurrentPath(), namespace);
		}
		
		if ((primitiveName == null) && (entry == null))
		{
			entry = model.findByNameInFolder("Class", lookupName);
		}

		if ((primitiveName == null) && (entry == null))
		{
			// Used only when neither the resolver nor the Class folder found an element; its
			// string becomes the result, with any array suffix appended.
			primitiveName = resolver.describeChange(lookupName, namespace);
		}
		
		if ((primitiveName == null) && (entry == null))
		{
			return null;
		}

		if (isPrimitive)
		{
			return null;
		}
		else
		{
			if (entry != null)
			{
				lookupName = QualifiedNameBuilder.build(entry);
			}
			else
			{
				lookupName = primitiveName;
			}
			
			if ((boxOps != null) && (lookupName != null))
			{
				lookupName = lookupName + boxOps;
			}
		}
		
		return lookupName;
	}

	/**
	 * Returns a String[] with one full path string per child, and the caller must cast it. A null
	 * child stays null, so index k of the result always matches child k of the list.
	 */
	public Object visit(VisitableItem2 nameList, Object value)
	{
		String[] names = null;
        
        Vector list = new Vector();
        
        int numChildren = nameList.getChildCount();
        for (int j=0; j < numChildren; j++)
        {
        	ChildElement nameElement = nameList.getChild2(j);
			
			if (nameElement == null)
			{
				list.add(nameElement);
			}
			else
			{
	            String value2 = LinkedNodes.fullPathString((ParseNode2)nameElement, false);
	            list.add(value2);
			}
        }

        names = (String[])list.toArray(new String[list.size()]);
        
		return names;
	}

	/**
	 * Innermost scope, or null when the stack is empty; nested type lookup starts from here.
	 */
	private TypeNode getTopScope()
	{
		TypeNode top = null;
		if (!scopeStack.empty())
		{
			top = (TypeNode)scopeStack.peek();
		}
		return top;
	}

	/**
	 * Bottom scope, or null when the stack is empty.
	 */
	private TypeNode getRootScope()
	{
		TypeNode root = null;
		if (!scopeStack.empty())
		{
			root = (TypeNode)scopeStack.firstElement();
		}
		return root;
	}

	/**
	 * Returns the bottom scope, not the top one, so imports and type resolution inside nested
	 * types still use the file-level scope.
	 */
	public TypeNode getCurrentScope()
	{
		return getRootScope();
	}

	/**
	 * Handles the package declaration. It makes this node the schema root, which the file visit
	 * cleared beforehand. When the root scope has a parent namespace, that namespace supplies the
	 * current path and the context. If there is no parent, the previous path stays in place, and
	 * whatever it holds is added as a package name of the root scope.
	 */
	public Object visit(AcceptingNode javaSyntaxWrapper, Object value)
	{
		SchemaFile schema = (SchemaFile)value;

		schema.setRoot(javaSyntaxWrapper);

		TreeNode5 namespace = getRootScope().getParent();

		if (namespace != null)
		{
			setCurrentPath(namespace.getLabel());
		}
		
		if (namespace != null)
		{
			currentContext = (ModelNode3)namespace.getProperties();
		}
		
		// Registering the file's own package lets later resolution find types of the same package
		// without an import.
		getRootScope().addPackageName(getCurrentPath());

		return value;
	}

	/**
	 * Binds each parameter declaration to a parameter wrapper and then visits the declaration with
	 * it. Slot j reuses the delegate's element j if one exists, otherwise it wraps the model's
	 * Parameter child j, and otherwise it creates a new one. For example, with 1 delegate element,
	 * 2 model parameters and 3 declarations, slot 0 is reused, slot 1 is wrapped and slot 2 is
	 * created.
	 */
	public Object visit(VisitableElement parameterList, Object value)
	{
		ModelElementNode4 operation = (ModelElementNode4)value;
		ModelElement5 operationNode = operation.getModel();
		
		int numParameters = operationNode.childrenCount("Parameter");
		int numChildren = parameterList.getChildCount();
		
		for (int j=0; j < numChildren; j++)
		{
			ChildElement   declarationElement = parameterList.getChild2(j);
			ElementProxy2 parameterProperties = null;
			JavaOperationCodeEditor operationProperties = operation.getPresentationDelegate();
			
			try
			{
				if (j < operationProperties.getElementCount())
				{
					parameterProperties = operationProperties.getElement(j);
				}
				else if (j < numParameters)
				{
					ModelElement5 parameter = operationNode.getChildAt("Parameter", j);
					parameterProperties = operationProperties.wrapParameter(parameter);
				}
				else
				{
					parameterProperties = operationProperties.findOrCreateParameter(null);
				}
			}
			catch (Throwable t)
			{
				Log.logStackTraceDebug(t);;
			}
			// Released before the declaration visit; the next iteration fetches a new delegate.
			operationProperties.setOwner(null);
			
			declarationElement.accept(this, parameterProperties);
		}

		return value;
	}

	public void setCurrentPath(String currentPath)
	{
		this.currentPath = currentPath;
	}

	/**
	 * Resolves the supertype name, recording it in unresolved if every lookup fails. It rejects an
	 * interface extending a class and a class extending an interface. It reuses an existing
	 * Generalization from the supertype whose target is this element, or else builds one from the
	 * model's "Generalization" element. Finally it returns the element's handle for that
	 * connector, found or created. It returns null when there is no model element or the pairing
	 * is rejected.
	 */
	private LicensedProject findOrCreateGeneralization(String generalName, ElementNode painter)
	{
		ModelElement5 entryGeneral = null;
		ModelElementSource connector = null;

		String generalPath = null;

		entryGeneral = resolver.findOrCreateElement(generalName, getCurrentPath(), getCurrentScope());
				
		if ((generalPath == null) && (entryGeneral == null))
		{
			// Only a model element leads to a connector; a name found only through describeChange
			// counts as resolved but gets no link.
			entryGeneral = projectAccess.getTarget().getModel().findByNameInFolder("Class", generalName);
		}
		
		if (entryGeneral == null)
		{
			generalPath = resolver.describeChange(generalName, getCurrentScope());
		}
		
		if ((generalPath == null) && (entryGeneral == null))
		{
			unresolved.add(generalName);
		}
		
		LicensedProject handle = null;
		if (entryGeneral != null)
		{
			boolean isSourceInterface = JavaClassDeclarer.isJavaInterface(painter.getModel());
			boolean isTargetInterface = JavaClassDeclarer.isJavaInterface(entryGeneral);
			
			if (isSourceInterface && !isTargetInterface)
			{
				// interface cannot extend a class
				Log.logStringDebug("reject type1 " + entryGeneral.getNameText());
				return null;
			}
			else if (!isSourceInterface && isTargetInterface)
			{
				// a class cannot extend an interface
				Log.logStringDebug("reject type2 " + entryGeneral.getNameText());
				return null;
			}
			RelationshipModel model = (RelationshipModel)entryGeneral;
			int							 numDrawingChildren = model.getFromRelationshipCount();
			
			for (int k = 0; k < numDrawingChildren; k++)
			{
				ModelElementSource candidate = model.getFromRelationship(k);
				
				RelationshipModel targetModel = candidate.getTarget();
				
				// Matching on both the target element and the model name lets a repeated import
				// reuse the link instead of adding a second one.
				if ((painter.getModel() == targetModel) && "Generalization".equals(((ModelElement5) candidate).getModelName()))
				{
					connector = candidate;
					break;
				}
			}
			
			if (connector == null)
			{
				ModelElementSource userTemplate = (ModelElementSource)projectAccess.getTarget().getModel()
							.getElementByName("Generalization");
				// The supertype is passed to canAccept and the subtype to accepts before the
				// template is used as the connector.
				userTemplate.canAccept((RelationshipModel)entryGeneral);
				
				userTemplate.accepts((RelationshipModel)painter.getModel());
				connector = userTemplate;
			
				if (transformer != null)
				{
					new ConnectorTool(painter, transformer).connect((ElementRuleSet)connector);
				}
			}
			JavaClassDetailProvider properties = painter.getProperties();
			try
			{
				// An existing handle for this connector is reused, and one is created only if none
				// exists.
				handle = properties.findNodeFor((ModelElement5) connector);
				if (handle == null)
				{
					handle = properties.createParameter((ModelElement5) connector);
				}
			}
			catch (Throwable t)
			{
				Log.logStackTraceDebug(t);;
			}
			properties.setOwner((ElementNode) null);
		}

		return handle;
	}
	
	/**
	 * Marks the element as an interface and reads only two modifiers with pairKinds: kind 13 sets
	 * abstract and kind 47 sets public. No other visibility setter is called here.
	 */
	public Object visit(VisitorNode2 interfaceElement, Object value)
	{
		ElementNode  painter  = (ElementNode)value;
		JavaClassDetailProvider properties; 
		
		properties = painter.getProperties();
		try
		{
			properties.setInterface (true);

			ShapeSelector  shape   = new ShapeSelector(interfaceElement.getFirstToken(), ShapeSelector.pairKinds, interfaceElement);
			
			properties.setAbstract (shape.contains(13));
			properties.setPublic   (shape.contains(47));
		}
		catch (Throwable t)
		{
			Log.logStackTraceDebug(t);;
		}
		properties.setOwner((ElementNode) null);

		return visit((ParseNode2) interfaceElement, value);
	}

	/**
	 * Handles an interface header. It marks the element as an interface and renames it to the
	 * token after the first one, renaming the file too when this element is the schema root. It
	 * then walks the children: each name in a name list becomes a Generalization, and a body node
	 * is visited with this element.
	 */
	public Object visit(IndexedItem2 javaSyntaxWrapper, Object value)
	{
		ElementNode painter = (ElementNode)value;
		JavaClassDetailProvider properties; 
		
		properties = painter.getProperties();
		try
		{
			properties.setInterface(true);
		}
		catch (Throwable t)
		{
			Log.logStackTraceDebug(t);;
		}
		properties.setOwner((ElementNode) null);

		String oldName  = painter.getName();
		String shapeName = javaSyntaxWrapper.getFirstToken().next.text;
		if (!oldName.equals(shapeName))
		{
			painter.setName(shapeName);
			SchemaFile schema = (SchemaFile)painter.getOwner();
			// Only the root element renames the file, so a second type declared in the same file
			// changes just its own name.
			if (schema.getRootElement() == painter)
			{
				schema.renameFile(shapeName);
			}
		}

		int numChildren = javaSyntaxWrapper.getChildCount();
		for (int j=0; j < numChildren; j++)
		{
			ChildElement child = javaSyntaxWrapper.getChild2(j);
			
			if (child instanceof VisitableItem2)
			{
				String[] supertypeNames = (String[])child.accept(this, null);

				int numSupertypes = supertypeNames.length;
				for (int k = 0; k < numSupertypes; k++)
				{
					LicensedProject handle = findOrCreateGeneralization(supertypeNames[k], painter);
					if (handle != null)
					{
						// The source is child k of the list, which lines up with supertypeNames[k]
						// because the NameList visit keeps null entries.
						handle.setGenerator(child.getChild(k));
						handle.bindDocument(ChoiceSingleton.getInstance());
					}
				}
			}
			else if (child instanceof ExpressionNode)
			{
				child.accept(this, painter);
			}
		}

		return value;
	}

	/**
	 * The matching popScope must follow once the nested type's children are done, or later
	 * siblings would resolve against the wrong scope.
	 */
	private void pushScope(TypeNode set)
	{
		scopeStack.push(set);
	}

	/**
	 * Returns null on an empty stack instead of throwing.
	 */
	private TypeNode popScope()
	{
		TypeNode set = null;
		if (!scopeStack.empty())
		{
			set = (TypeNode)scopeStack.pop();
		}
		return set;
	}

	/**
	 * Handles a constructor-style declaration. The name is the first token if that token is an
	 * identifier, otherwise the token after it. The parameter names are taken as collected,
	 * without the type resolution that the method visit applies. The operation is then found or
	 * created, and its visibility, header, name, generator and documentation follow the method
	 * visit's order.
	 */
	public Object visit(IdentifiedElement funcDeclarationElement, Object value)
	{
		ElementNode painter = (ElementNode)value;
		ModelElementNode4   badge     = null;
		JavaClassDetailProvider properties;
		String  methodName;
		
		if (funcDeclarationElement.getFirstToken().kind == ValueOwner.IDENTIFIER)
		{
			methodName = funcDeclarationElement.getFirstToken().text;
		}
		else
		{
			methodName = funcDeclarationElement.getFirstToken().next.text;
		}
		String[] parameters = ModelTreeVisitor.collectPrimaryNames(funcDeclarationElement);

		properties = painter.getProperties();
		try
		{
			badge = properties.getOperation(methodName, parameters, true);
		}
		catch (Throwable t)
		{
			Log.logStackTraceDebug(t);;
		}
		properties.setOwner((ElementNode) null);

		// The delegate comes from the operation found or created just above.
		JavaOperationCodeEditor methodProperties = badge.getPresentationDelegate();
		try
		{
			ShapeSelector scope = new ShapeSelector(funcDeclarationElement.getFirstToken(), ShapeSelector.pathKinds, funcDeclarationElement);

			if (scope.contains(47))
			{
				methodProperties.setPublic(true);
			}
			else if (scope.contains(45))
			{
				methodProperties.setPrivate(true);
			}
			else if (scope.contains(46))
			{
				methodProperties.setProtected(true);
			}
			else
			{
				methodProperties.setPackage(true);
			}
		}
		catch (Throwable t)
		{
			Log.logStackTraceDebug(t);;
		}
		
		methodProperties.setOwner(null);

		// Child 0 is visited with the operation before its name is set, in the same order the MethodDeclaration visit
		// uses.
		funcDeclarationElement.getChild2(0).accept(this, badge);

		methodProperties = badge.getPresentationDelegate();
		try
		{
			methodProperties.setQuery(methodName);
		}
		catch (Throwable t)
		{
			Log.logStackTraceDebug(t);;
		}
		methodProperties.setOwner(null);

		// As in the method visit, the generator is the declaration's parent node.
		badge.setGenerator(funcDeclarationElement.getParent());
		if (documentEnabled)
		{				
			DocumentationSync.getInstance().updateModelDocumentation(badge, funcDeclarationElement.getFirstToken(), getModelDocumentation());
		}

		return painter;
	}

	/**
	 * The root is cleared before the children are visited, so that the PackageDeclaration visit sets it to this file's
	 * wrapper.
	 */
	public Object visit(ElementVisitable jvcNode, Object value)
	{
		// The value passed in for a whole file must be the SchemaFile being filled.
		SchemaFile  schema  = (SchemaFile)value;
		
		boolean createPackage = (schema.getRoot() == null);

		schema.setRoot(null);
        // The file node becomes the schema's generator before the children run, so elements
        // created during the visit belong to a schema already tied to this node.
        schema.setGenerator(jvcNode);
        
        Object returnValue = super.visit(jvcNode, value);
        

		// Names collected by the ImportDeclaration visit are cleared once the file is done, so they do not carry over
		// into the next file imported under the same root scope.
		getCurrentScope().clearIndex();
		// The import entries are cleared together with the scope index, so the type visits of the
		// next file start with no imports.
		documentationEntries.clear();

		return returnValue;
	}

	public ProjectUpdater getResolver()
	{
		return resolver;
	}

	/**
	 * Scans the element's dependencies from last to first and compares the built qualified name of
	 * each dependency's targets with the given name. When several dependencies point to the same
	 * name, the last one added wins. It returns null if no dependency matches.
	 */
	private ModelElement5 findChildByName(String name, ModelElement5 element)
	{
		ModelElement5[] elements	  = ModelHelper.getDependencies(element);
		ModelElement5 entry = null; 
		ElementRuleSet	 connector = null; 
		
		int			  numDrawingChildren = elements.length;
		
		// search from the last dependency backwards
		for (int k = numDrawingChildren-1; k >= 0; k--)
		{
			connector = (ElementRuleSet)elements[k];
			
			if (QualifiedNameBuilder.build(connector.getToElements()).equals(name))
			{
				entry = connector;
				break;
			}
		}
		return entry;
	}

	/**
	 * Parameter declarations are synced to the operation by a ParameterSynchronizer, which gets
	 * this visitor as its context for resolution.
	 */
	public Object visit(VisitableElement3 declarationList, Object value)
	{
		ElementNode operation = (ElementNode)value;
		
		ParameterSynchronizer synchronizer = new ParameterSynchronizer(operation);
		synchronizer.setContext(this);
		// The transformer is used as the sync target only when it shows this same operation's
		// model element.
		if ((transformer != null) && (transformer.getModelElement() == operation.getModel()))
		{
			synchronizer.setTarget(transformer);
		}
		synchronizer.syncParameters(declarationList, sessionHolder);
		
		return value;
	}

    /**
     * Records one import. It walks along the name tokens after "import" up to the one before ";"
     * or ".*", takes the path between them as the type name, and files it as a class import or a
     * package import. The entries become the imports of each type declared later in this file.
     */
    public Object visit(VisitableNode10 javaSyntaxWrapper, Object value)
    {
		TypeSelector entry = new TypeSelector();

        TextNode fullName = javaSyntaxWrapper.getFirstToken();
        TextNode parent   = fullName.next;
        TextNode leaf     = parent;

        // walk along the name tokens up to the one before ";" (82) or before ".*" (102)
        for (; (leaf.next.kind != ValueOwner.SEMICOLON) && (leaf.next.next.kind != ValueOwner.STAR); leaf=leaf.next)
        {
        }
        
        // For "import a.b.C;" the walk stops at C because ";" follows it, giving the class name
        // "a.b.C". For "import a.b.*;" it stops at b because ".*" follows it, giving the package
        // name "a.b".
        String typeName = LinkedNodes.pathLabel(parent, leaf, false);
        
        boolean isClass = false;
        if (leaf.next.kind == ValueOwner.SEMICOLON)
        {
        	// Class and package imports are registered in the file-level scope, so both nested and
        	// top-level types resolve through them.
        	getCurrentScope().addClassName(typeName);
        	
			isClass = true;
        }
        else
        {
   	        getCurrentScope().addPackageName(typeName);
        }

		entry.setTypeName(typeName);
		entry.setClassType(isClass);
        entry.setGenerator(javaSyntaxWrapper);

        documentationEntries.add(entry);
        
        return value;
    }

	/**
	 * Handles one top-level type declaration. It reads the declared name from the class or
	 * interface header and picks an element in the container: first by name, then one not yet
	 * bound to any declaration, and otherwise a new one. It binds the element to this node and
	 * visits the declaration with it. The element's interfaces are then replaced with this file's
	 * import entries.
	 */
	public Object visit(VisitableNode2 typeDeclaration, Object value)
	{
		AbstractElementContainer container = (AbstractElementContainer)value;

		if (typeDeclaration.getChildCount() > 0)
		{
			ChildElement declaration = typeDeclaration.getChild2(0);
			String name = null;

			if (declaration instanceof VisitableNode3)
			{
				name = ((VisitableNode16)declaration.getChild(0)).getFirstToken().next.text;
			}
			else if (declaration instanceof VisitorNode2)
			{
				name = ((IndexedItem2)declaration.getChild(0)).getFirstToken().next.text;
			}

			// Lookup by the declared name comes first, so a re-import of an unchanged type keeps
			// its element.
			ElementNode painter = container.findByName(name);
			if (painter == null)
			{
				// The container must hold at least one element here. If its first element has no
				// generator, that element is taken directly; otherwise the first element with a
				// null generator is taken. This lets a renamed type reuse an element instead of
				// adding a new one.
				ElementNode first = container.getElementAt(0);
				if (first.getGeneratorValue() != null)
				{
					// reuse an element that has no declaration yet
					int numElements = container.getElementCount();
					for (int j = 0; j < numElements; j++)
					{
						ElementNode candidate = container.getElementAt(j);
						if (candidate.getGeneratorValue() == null)
						{
							painter = candidate;
							break;
						}
					}
				}
				else
				{
					painter = first;
				}
			}

			if (painter == null)
			{
				NamespaceFolder factory;
				if (currentContext != null)
				{
					factory = currentContext.getEditor();
				}
				else
				{
					factory = projectAccess.getEditor();
				}
				try
				{
					painter = factory.findClass(name, true);
				}
				catch (Throwable t)
				{
					Log.logStackTraceDebug(t);
				}
				// The factory's root is reset after each creation attempt, whether the creation
				// succeeded or not.
				factory.setRootNode(null);
				container.addElement(painter);
			}

			painter.setGenerator(typeDeclaration);
			declaration.accept(this, painter);

			JavaClassDetailProvider properties = painter.getProperties();
			try
			{
				// Clearing the interfaces first means repeated imports do not pile up entries;
				// afterwards the set of interfaces is exactly this file's imports.
				properties.removeAllInterfaces();
				for (TypeSelector entry : (Vector<TypeSelector>)documentationEntries)
				{
					// An entry that has no model element yet is bound to the element's dependency
					// whose targets build the same qualified name, and its class type is then
					// refreshed from that dependency.
					if (entry.getModel() == null)
					{
						ModelElement5 dependency = findChildByName(entry.getTypeName(), painter.getModel());
						if (dependency != null)
						{
							entry.setNode(dependency);
							entry.updateClassType();
						}
					}
					properties.addInterface(entry);
				}
			}
			catch (Throwable t)
			{
				Log.logStackTraceDebug(t);
			}
			properties.setOwner((ElementNode) null);

			if (documentEnabled)
			{
				DocumentationUpdater2.getInstance().updateModelDocumentation(painter, typeDeclaration.getFirstToken(), getModelDocumentation());
			}
		}

		return value;
	}

	/**
	 * The options of the session model are passed to every documentation update.
	 */
	public CodeGenerationSettings getModelDocumentation()
	{
		return sessionHolder.getModel().getOptions();
	}

	public boolean isDocumentEnabled()
	{
		return documentEnabled;
	}

	/**
	 * Handles a class header. It clears the interface flag and applies the same rename rule as the
	 * interface header. A single supertype name then becomes a Generalization, each non-null name
	 * of an implemented list becomes a Realization, and the body node is visited with this
	 * element.
	 */
	public Object visit(VisitableNode16 interfaceExtendsElement, Object value)
	{
		ElementNode painter = (ElementNode)value;
		JavaClassDetailProvider properties; 

		properties = painter.getProperties();
		try
		{
			properties.setInterface (false);
		}
		catch (Throwable t)
		{
			Log.logStackTraceDebug(t);;
		}
		properties.setOwner((ElementNode) null);

		String oldName = painter.getName();
		String shapeName = interfaceExtendsElement.getFirstToken().next.text;
		if (!oldName.equals(shapeName))
		{
			painter.setName(shapeName);
			SchemaFile schema = (SchemaFile)painter.getOwner();
			if (schema.getRootElement() == painter)
			{
				schema.renameFile(shapeName);
			}
		}

		int numChildren = interfaceExtendsElement.getChildCount();
		for (int j=0; j < numChildren; j++)
		{
			ChildElement child = interfaceExtendsElement.getChild2(j);
			if (child instanceof VisitableValue2)
			{
				String generalName = LinkedNodes.fullPathString((ParseNode2)child, false);
				LicensedProject handle = findOrCreateGeneralization(generalName, painter);
				if (handle != null)
				{
					handle.setGenerator(child);
					handle.bindDocument(ChoiceSingleton.getInstance());
				}
			}
			else if (child instanceof VisitableItem2)
			{
				String[] supertypeNames = (String[])child.accept(this, null);

				int numSupertypes = supertypeNames.length;
				for (int k=0; k < numSupertypes; k++)
				{
					if (supertypeNames[k] == null)
					{
						continue;
					}
					LicensedProject handle = findOrCreateRealization(supertypeNames[k], painter);
					if (handle != null)
					{
						handle.setGenerator(child.getChild(k));
						handle.bindDocument(ChoiceSingleton.getInstance());
					}
				}
			}
			else if (child instanceof OrderedNodeList)
			{
				child.accept(this, painter);
			}
		}

		return value;
	}

	/**
	 * Resolves the name the same way as findOrCreateGeneralization and reuses an existing
	 * Realization from the supertype to this element whenever one exists, whatever kind each side
	 * is. A new Realization is built only when the element is a class and the target is an
	 * interface; any other pairing returns null.
	 */
	private LicensedProject findOrCreateRealization(String generalName, ElementNode painter)
	{
		ModelElement5 entryGeneral = null;
		ModelElementSource connector = null;
		
		String generalPath = null;

		entryGeneral = resolver.findOrCreateElement(generalName, getCurrentPath(), getCurrentScope());

		if ((generalPath == null) && (entryGeneral == null))
		{
			entryGeneral = projectAccess.getTarget().getModel().findByNameInFolder("Class", generalName);
		}

		if ((generalPath == null) && (entryGeneral == null))
		{
			generalPath = resolver.describeChange(generalName, getCurrentScope());
		}
		
		if ((generalPath == null) && (entryGeneral == null))
		{
			unresolved.add(generalName);
		}
		
		LicensedProject handle = null;
		if (entryGeneral != null)
		{
			boolean isSourceInterface = JavaClassDeclarer.isJavaInterface(painter.getModel());
			boolean isTargetInterface = JavaClassDeclarer.isJavaInterface(entryGeneral);
			
			RelationshipModel model = (RelationshipModel)entryGeneral;
			int							 numDrawingChildren = model.getFromRelationshipCount();
			for (int k = 0; k < numDrawingChildren; k++)
			{
				ModelElementSource candidate = model.getFromRelationship(k);
				
				RelationshipModel targetModel = candidate.getTarget();
				
				if ((painter.getModel() == targetModel) && "Realization".equals(((ModelElement5) candidate).getModelName()))
				{
					connector = candidate;
					break;
				}
			}
			
			if (connector == null)
			{
				if (isSourceInterface || !isTargetInterface)
				{
					// only a class can realize an interface
					Log.logStringDebug("reject " + entryGeneral.getNameText() + "");
					return null;
				}
				ModelElementSource userTemplate = (ModelElementSource)projectAccess.getTarget().getModel()
							.getElementByName("Realization");
				userTemplate.canAccept((RelationshipModel)entryGeneral);
				
				userTemplate.accepts((RelationshipModel)painter.getModel());
				connector = userTemplate;
				
				if (transformer != null)
				{
					new ConnectorTool(painter, transformer).connect((ElementRuleSet)connector);
				}
			}
			JavaClassDetailProvider properties = painter.getProperties();
			try
			{
				handle = properties.findNodeFor((ModelElement5) connector);
				if (handle == null)
				{
					handle = properties.createParameter((ModelElement5) connector);
				}
			}
			catch (Throwable t)
			{
				Log.logStackTraceDebug(t);;
			}

			properties.setOwner((ElementNode) null);
		}

		return handle;
	}

	/**
	 * Handles a class declaration. Modifiers are read with nameKinds: kinds 13 and 29 set abstract
	 * and final, and the first of 47, 45, 46 present picks the visibility, with package as the
	 * fallback.
	 */
	public Object visit(VisitableNode3 classElement, Object value)
	{
		ElementNode painter = (ElementNode)value;
		JavaClassDetailProvider properties;

		properties = painter.getProperties();
		try
		{
			ShapeSelector shape = new ShapeSelector(classElement.getFirstToken(), ShapeSelector.nameKinds, classElement);

			properties.setAbstract     (shape.contains(13));
			properties.setFinal        (shape.contains(29));

			if (shape.contains(47))
			{
				properties.setPublic(true);
			}
			else if (shape.contains(45))
			{
				properties.setPrivate(true);
			}
			else if (shape.contains(46))
			{
				properties.setProtected(true);
			}
			else
			{
				properties.setPackage(true);
			}
		}
        catch (Throwable t)
        {
            Log.logStackTraceDebug(t);
        }
        
        properties.setOwner((ElementNode) null);

		return visit((ParseNode2) classElement, value);
	}

	/**
	 * Walks a class body. Children of kinds 7 and 11 are nested types: each is matched to a child
	 * scope of the top scope by name and skipped if there is none. Kinds 14, 18 and 22 are visited
	 * with the enclosing element, and all other kinds are ignored.
	 */
	public Object visit(VisitableNode13 classElement, Object value)
	{
        int numChildren = classElement.getChildCount();

		for (int j=0; j < numChildren; j++)
		{
			ChildElement child = classElement.getChild2(j);
			
			switch (child.getIndex())
			{
				case 7:
				case 11:
				{
					String name = null;
					ElementNode expressionNode = null;
					
					if (child instanceof ValueAttribute)
					{
						name = ((VisitableNode16)child.getChild(0)).getFirstToken().next.text;
					}
                    else if (child instanceof DispatchNode)
                    {
                        name = ((IndexedItem2)child.getChild(0)).getFirstToken().next.text;
                    }
					// A nested type needs an existing child scope of the enclosing type; without
					// one it is left out of the model.
					TypeNode namespace = (getTopScope().findChild(name));
					if (namespace == null)
					{
						continue;
					}
					expressionNode = (ElementNode)namespace.getProperties();

					if (expressionNode == null)
					{
						// When the scope has no element attached, the enclosing element's actions
						// are asked for a child element of that name.
						JavaClassDeclarer painter = ((ElementNode)value).getActions();

						try
						{
							expressionNode = painter.findChildByName(name);
						}
						catch (Throwable t)
						{
							Log.logStackTraceDebug(t);;
						}
						painter.setOwner(null);
					}

					if (expressionNode == null)
					{
						ModelElement5 entry = namespace.getModel();
						ElementNode owner = (ElementNode)value;
						if (entry == null)
						{
							// A new Class is created under the top scope's model, or under the
							// enclosing element's model if the scope has none. The Class is stored
							// on the scope so later visits find it.
							ModelElement5 classElementNode = getTopScope().getModel();
							if (classElementNode == null)
							{
								classElementNode = owner.getModel();
							}

							entry = classElementNode.getChildByName("Class", name);
							if (entry == null)
							{
								// create with owner and type name only
								entry = classElementNode.createChild("Class");
								entry.setName(name);
							}
	                        namespace.setModel(entry);
						}

						JavaClassDetailProvider factory = owner.getProperties();
						try
						{
							expressionNode = factory.createClass(entry);
						}
						catch (Throwable t)
						{
							Log.logStackTraceDebug(t);;
						}
						factory.setOwner((ElementNode) null);

						// The new element joins the container that holds the file's root element,
						// or the enclosing element's container if the root scope has no element.
						ElementNode rootElement = (ElementNode)getRootScope().getProperties();
						AbstractElementContainer container = null;
						if (rootElement != null)
						{
							container = rootElement.getOwner();
						}
						if (container == null)
						{
							container = owner.getOwner();
						}
						container.addElement(expressionNode);
					}
                    
					pushScope(namespace);
					// The element's generator is the body node, not the nested declaration itself.
					expressionNode.setGenerator(classElement);
					child.accept(this, expressionNode);
					popScope();
					break;
				}
				case 14:
				case 18:
				case 22:
				{
					child.accept(this, value);
					break;
				}
			}
		}
		
		return value;
	}

	/**
	 * Same nested-type handling as the ClassBodyDeclaration visit, except that a new element is made only when the scope
	 * has no model yet, and only kinds 14 and 18 are passed through.
	 */
	public Object visit(ExpressionNode classElement, Object value)
	{
		int numChildren		  = classElement.getChildCount();

		for (int j=0; j < numChildren; j++)
		{
			ChildElement child = classElement.getChild2(j);
			switch (child.getIndex())
			{
				case 7:
				case 11:
				{
					String name = null;
					ElementNode expressionNode = null;
					
					if (child instanceof ValueAttribute)
					{
						name = ((VisitableNode16)child.getChild(0)).getFirstToken().next.text;
					}
                    else if (child instanceof DispatchNode)
                    {
                        name = ((IndexedItem2)child.getChild(0)).getFirstToken().next.text;
                    }
					TypeNode namespace = getTopScope().findChild(name);
					if (namespace == null)
					{
						continue;
					}
					
					expressionNode = (ElementNode)namespace.getProperties();
					if (expressionNode == null)
					{
						JavaClassDeclarer painter = ((ElementNode)value).getActions();

						try
						{
							expressionNode = painter.findChildByName(name);
						}
						catch (Throwable t)
						{
							Log.logStackTraceDebug(t);;
						}
						painter.setOwner(null);
					}
					
					if ((expressionNode == null) && (namespace.getModel() == null))
					{
						ElementNode owner = (ElementNode)value;
						ModelElement5 classElementNode = getTopScope().getModel();
						if (classElementNode == null)
						{
							classElementNode = owner.getModel();
						}

						ModelElement5 entry = classElementNode.getChildByName("Class", name);
						if (entry == null)
						{
							// create with owner and type name only
							entry = classElementNode.createChild("Class");
							entry.setName(name);
						}
						namespace.setModel(entry);

						JavaClassDetailProvider factory = owner.getProperties();
						try
						{
							expressionNode = factory.createClass(entry);
						}
						catch (Throwable t)
						{
							Log.logStackTraceDebug(t);;
						}
						factory.setOwner((ElementNode) null);

						ElementNode rootElement = (ElementNode)getRootScope().getProperties();
						AbstractElementContainer container = null;
						if (rootElement != null)
						{
							container = rootElement.getOwner();
						}
						if (container == null)
						{
							container = owner.getOwner();
						}
						container.addElement(expressionNode);
					}

					pushScope(namespace);
					expressionNode.setGenerator(classElement);
					child.accept(this, expressionNode);
					popScope();
					break;
				}
				case 14:
				case 18:
				{
					child.accept(this, value);
					break;
				}
			}
		}
		
		return value;
	}

	/**
	 * Handles a parameter declaration with the parameter wrapper as value. The final flag comes
	 * from the first token's kind. The type in child 0 is resolved, or kept as written when it is
	 * primitive or unknown, and the name is read from child 1.
	 */
	public Object visit(VisitableIntValue fieldElement, Object value)
	{
		ElementProxy2 painter = (ElementProxy2)value;
		DataTypeRepository model = painter.getModel().getRepository();

		ParameterCodeSetter parameterProperties = painter.getLinkView();
		try
		{
			parameterProperties.setFinal(fieldElement.getFirstToken().kind == ValueOwner.FINAL);

			String typeName = LinkedNodes.fullPathString((ParseNode2)fieldElement.getChild(0), false);
			if (!resolveTypeInto(typeName, parameterProperties, model, resolver, getCurrentScope()))
			{
				parameterProperties.onNameChanged(typeName);
			}
	
			String paramName = LinkedNodes.fullPathString((ParseNode2)fieldElement.getChild(1), false);
			parameterProperties.setQuery(paramName);
		}
		catch (Throwable t)
		{
			Log.logStackTraceDebug(t);;
		}
		// This release uses setElement(null) rather than setOwner(null).
		parameterProperties.setElement(null);

		painter.setGenerator(fieldElement);

		return value;
	}
	
	/**
	 * Pushes the given namespace as the bottom scope. That scope stays in place, because the class
	 * body visits pop only what they push.
	 */
	public ModelImportVisitor(JavaCodeGenerator2 importer, NoParentElement project, DiagramElement5 transformer, ReverseAssociationSettings holder, ProjectUpdater resolver, TypeNode namespace)
	{
        documentationEntries = new Vector();
        
		this.importer = importer;
		this.projectAccess = project;
		this.sessionHolder = holder;
		pushScope(namespace);
		this.transformer = transformer;
		pending = new Vector();
		this.resolver = resolver;
		
		// The session model must be a JavaLanguageOption, and its isReverseJavadoc value is fixed
		// for the visitor's lifetime.
		documentEnabled = ((JavaLanguageOption)sessionHolder.getModel()).isReverseJavadoc();
	}
	
    /**
     * Supplies the model for Class folder lookups and connector templates, and the editor used
     * when no package context is set.
     */
    private final NoParentElement projectAccess;

    private final JavaCodeGenerator2 importer;
}
