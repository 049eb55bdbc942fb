/*
 * Finds or builds code-tree nodes that mirror model elements (packages, classes, attributes,
 * operations, parameters) and binds each new node to its element. resolvePath walks an element's
 * ancestor chain from the root down, reusing matching nodes and creating missing ones.
 * resolvePackage and resolveClass create a node when needed and can recurse through the element's
 * children, using the create helpers for attributes, operations and parameters. Every new node is
 * built from its parent's ProviderSet, then gets owner, state, update and reset in that order.
 * Children whose connect-to-code state is 3 are skipped, with progress advanced by their element
 * count.
 */
package app.ui;

import java.util.Iterator;
import java.util.Stack;

public class ModelElementResolver
{

	/**
	 * Returns the node for element, or null as soon as a level's parent has the wrong node type or
	 * a level yields no node.
	 */
	public CodeElement resolvePath(ModelElement5 element, DefaultRootModel root, boolean recurse, boolean create, OrderedElementList changedItems, ChangeRecorder actionContext, ValueChangeListener2 progressTracker)
	{
		// The stack holds element first and its outermost ancestor last, so reading from the top
		// visits root-side levels first: for a parameter p of operation op in class C in package
		// pkg the stack is [p, op, C, pkg] and pkg is resolved under root first.
		Stack stack = new Stack();
		for (ModelElement5 target = element; target != null; target = target.getParentElement())
		{
			stack.push(target);
		}
		CodeElement parent = root;
		int index = stack.size() - 1;
		// Levels whose model type matches none of the five kinds leave parent unchanged and only
		// move index down.
		while (parent != null && index >= 0)
		{
			ModelElement5 context = (ModelElement5) stack.get(index);
			String kind = context.getModelType();
			String name = context.getName();
			if ("Package".equals(kind))
			{
				if (!(parent instanceof CompositeNode2))
				{
					return null;
				}
				CompositeNode2 composite = (CompositeNode2) parent;
				CompositeNode2 packageNode = ModelUtils.findChild(name, composite);
				// Lookup falls back from a plain name match to findOrCreatePackage, which also
				// checks ownership and searches the diagram root, and only with recurse to
				// building a fresh package, which is recorded in changedItems.
				if (packageNode == null)
				{
					packageNode = ModelElementResolver.getInstance()
							.findOrCreatePackage(context, composite, actionContext, progressTracker);
				}
				if (packageNode == null && recurse)
				{
					packageNode = ModelElementResolver.getInstance()
							.resolvePackage(context, composite, 'c', false,
									false, actionContext, progressTracker);
					changedItems.add(packageNode);
				}
				// index > 0 means this level is an ancestor of element: ancestors are refreshed
				// whenever needsUpdate reports true, the target itself only when create is set. A
				// refreshed node not in state 'c' is marked 'u', so a node just created keeps its
				// 'c'.
				if (packageNode != null
						&& (create || index > 0)
						&& ModelSynchronizer2
								.needsUpdate(context, packageNode))
				{
					packageNode.reset();
					if (packageNode.getState() != 'c')
					{
						packageNode.setState('u');
					}
				}
				parent = packageNode;
			}
			else if ("Class".equals(kind))
			{
				if (!(parent instanceof AbstractNodeContainer))
				{
					return null;
				}
				AbstractNodeContainer composite = (AbstractNodeContainer) parent;
				Figure codeClass = ModelUtils.findSubElement(name, composite);
				if (codeClass == null)
				{
					codeClass = ModelElementResolver.getInstance()
							.findOrCreateClass(context, composite, actionContext, progressTracker);
				}
				if (codeClass == null && recurse)
				{
					codeClass = resolveClass(context, composite,
							'c', false, false, actionContext, progressTracker);
					changedItems.add(codeClass);
				}
				if (codeClass != null
						&& (create || index > 0)
						&& ClassCodeGenerator.syncClass(context, codeClass,
								true))
				{
					codeClass.reset();
					if (codeClass.getState() != 'c')
					{
						codeClass.setState('u');
					}
				}
				parent = codeClass;
			}
			else if ("Attribute".equals(kind))
			{
				if (!(parent instanceof Figure))
				{
					return null;
				}
				Figure codeClass = (Figure) parent;
				CodeField codeField = ModelUtils
						.findAssociation(name, codeClass);
				// Attributes have no ownership or diagram lookup: a missing field is only built
				// with recurse, and create then runs updateField on it again.
				if (codeField == null && recurse)
				{
					codeField = ModelElementResolver.getInstance().createAttribute(context,
							codeClass, 'c', actionContext, progressTracker);
					changedItems.add(codeField);
					if (create)
					{
						FieldUpdater.updateField(context, codeField);
					}
				}
				parent = codeField;
			}
			else if ("Operation".equals(kind))
			{
				if (!(parent instanceof Figure))
				{
					return null;
				}
				Figure codeClass = (Figure) parent;
				// Operations are matched by name plus the parameter types from the model, so
				// overloads resolve to distinct methods.
				CodeMethodBase codeOperation = ModelUtils.findOperation(
						name, ModelHelper.getParameterTypes(context), codeClass);
				if (codeOperation == null && recurse)
				{
					codeOperation = ModelElementResolver.getInstance().createOperation(
							context, codeClass, 'c', false, actionContext,
							progressTracker);
					changedItems.add(codeOperation);
					if (create)
					{
						OperationUpdater.updateOperation(context, codeOperation);
					}
				}
				parent = codeOperation;
			}
			else if ("Parameter".equals(kind))
			{
				if (!(parent instanceof CodeMethodBase))
				{
					return null;
				}
				CodeMethodBase codeOperation = (CodeMethodBase) parent;
				AbstractParameter codeParameter = ModelUtils
						.findAttribute(name, codeOperation);
				if (codeParameter == null && recurse)
				{
					codeParameter = ModelElementResolver.getInstance().createParameterFor(
							context, codeOperation, 'c', actionContext);
					changedItems.add(codeParameter);
					if (create)
					{
						ParameterSynchronizer2.syncParameter(context,
								codeParameter);
					}
				}
				parent = codeParameter;
			}
			// The loop ends after the target level or once parent turns null, and parent is
			// returned as is.
			index--;
		}
		return parent;
	}

	/**
	 * Builds the method node through the parent's ProviderSet; any createKind other than 'o' also
	 * marks the element as connected (state 2). With recurse each Parameter child is created in
	 * model order, then progress advances by 1 for the operation alone.
	 */
	public CodeMethodBase createOperation(ModelElement5 modelElement, Figure parentNode, char createKind, boolean recurse, ChangeRecorder actionContext, ValueChangeListener2 progressTracker)
	{
		CodeMethodBase codeOperation = createOperationInternal(modelElement, parentNode.getInfo(), (createKind != 'o'));
		parentNode.canContain(codeOperation);
		codeOperation.setOwner(modelElement);
		if (recurse)
		{
			Iterator item = modelElement.childIterator("Parameter");
			if (item != null)
			{
				while (item.hasNext())
				{
					ModelElement5 parameterElement = (ModelElement5) item.next();
					createParameterFor(parameterElement, codeOperation, createKind, actionContext);
				}
			}
		}
		if (progressTracker != null)
		{
			progressTracker.onValueChanged(1);
		}
		codeOperation.setOwner(modelElement);
		codeOperation.setState(createKind);
		codeOperation.update();
		codeOperation.reset();
		return codeOperation;
	}

	/**
	 * Same flow as createOperation for a field, with no children; resolveClass also passes
	 * association ends here.
	 */
	public CodeField createAttribute(ModelElement5 association, Figure parentNode, char createKind, ChangeRecorder actionContext, ValueChangeListener2 progressTracker)
	{
		CodeField codeField = createAttributeInternal(association, parentNode.getInfo(), (createKind != 'o'));
		parentNode.canContain(codeField);
		codeField.setOwner(association);
		if (progressTracker != null)
		{
			progressTracker.onValueChanged(1);
		}
		codeField.setState(createKind);
		codeField.update();
		codeField.reset();
		return codeField;
	}

	/**
	 * The parameter node comes from the operation's ProviderSet, is bound to element through its
	 * linked item and synced before the caller attaches it.
	 */
	private AbstractParameter createParameterInstance(ModelElement5 element, ProviderSet providerSet)
	{
		AbstractParameter abstractParameter = providerSet.getModelFactory();
		abstractParameter.getLinkedItem().setModel(element);
		ParameterSynchronizer2.syncParameter(element, abstractParameter);
		return abstractParameter;
	}

	/**
	 * A null element counts as valid; otherwise the name alone decides.
	 */
	public static boolean isValidName(ModelElement5 element)
	{
		return (element != null ? IdentifierChecker.isValid(element.getName()) : true);
	}

	private CompositeNode2 createPackageInternal(ModelElement5 element, ProviderSet providerSet, boolean recurse)
	{
		int createState = SingletonView.getInstance().getConnectToCodeModel(element);
		// Creation goes ahead even when the state is neither 1 nor 2; the mismatch is only logged
		// with a stack trace. With recurse the element is then set to state 2, for example 1
		// becomes 2.
		if (createState != 1 && createState != 2)
		{
			Log.logStringError("illegal create...");
			Log.logStackTrace();
		}
		CompositeNode2 compositeNode = providerSet.getEditorFactory();
		ModelSynchronizer2.needsUpdate(element, compositeNode);
		if (recurse)
		{
			SingletonView.getInstance().setConnectToCodeModel(element, 2);
		}
		return compositeNode;
	}

	/**
	 * Same check, log and state-2 marking as createPackageInternal, with the state kept by
	 * JavaAttributeHelper.
	 */
	private CodeField createAttributeInternal(ModelElement5 element, ProviderSet providerSet, boolean recurse)
	{
		int createState = JavaAttributeHelper.getInstance().getConnectToCodeModel(element);
		if (createState != 1 && createState != 2)
		{
			Log.logStringError("illegal create field to code");
			Log.logStackTrace();
		}
		CodeField codeField = providerSet.getSelectionFactory();
		codeField.getContainer().setModel(element);
		FieldUpdater.updateField(element, codeField);
		if (recurse)
		{
			JavaAttributeHelper.getInstance().setConnectToCodeModel(element, 2);
		}
		return codeField;
	}

	/**
	 * Instances come only from getInstance.
	 */
	private ModelElementResolver()
	{
	}

	/**
	 * Same check, log and state-2 marking as createPackageInternal, with the state kept by
	 * JavaClassifierSupport.
	 */
	private Figure createClassInternal(ModelElement5 element, ProviderSet providerSet, boolean recurse)
	{
		int createState = JavaClassifierSupport.getInstance().getConnectToCodeModel(element);
		if (createState != 1 && createState != 2)
		{
			Log.logStringError("illegal create class to code");
			Log.logStackTrace();
		}
		Figure codeClass = providerSet.getLayoutFactory();
		ClassCodeGenerator.syncClass(element, codeClass, recurse);
		if (recurse)
		{
			JavaClassifierSupport.getInstance().setConnectToCodeModel(element, 2);
		}
		return codeClass;
	}

	/**
	 * Only looks up, never builds: a same-named child counts only when bound to this element,
	 * otherwise the first match in the diagram root is filled in by buildModel; null when neither
	 * is found.
	 */
	private CompositeNode2 findOrCreatePackage(ModelElement5 element, CompositeNode2 parentNode, ChangeRecorder actionContext, ValueChangeListener2 progressTracker)
	{
		String name = element.getName();
		CompositeNode2 compositeNode = ModelUtils.findChild(name, parentNode);
		if (compositeNode != null && compositeNode.getModelElement() != element)
		{
			compositeNode = null;
		}
		if (compositeNode == null)
		{
			DefaultRootModel context = ModelUtils.findDiagramRoot(parentNode);
			compositeNode = ModelUtils.lookupFirst(element, context);
			if (compositeNode != null)
			{
				ModelUtils.buildModel(compositeNode, element, actionContext, progressTracker);
			}
		}
		return compositeNode;
	}

	/**
	 * Class counterpart of findOrCreatePackage, using findSubElement and lookupClassifier.
	 */
	private Figure findOrCreateClass(ModelElement5 modelElement, AbstractNodeContainer parentNode, ChangeRecorder actionContext, ValueChangeListener2 progressTracker)
	{
		String name = modelElement.getName();
		Figure codeClass = ModelUtils.findSubElement(name, parentNode);
		if (codeClass != null && codeClass.getModelElement() != modelElement)
		{
			codeClass = null;
		}
		if (codeClass == null)
		{
			DefaultRootModel context = ModelUtils.findDiagramRoot(parentNode);
			codeClass = ModelUtils.lookupClassifier(modelElement, context);
			if (codeClass != null)
			{
				ModelUtils.buildModel(codeClass, modelElement, actionContext, progressTracker);
			}
		}
		return codeClass;
	}

	public AbstractParameter createParameterFor(ModelElement5 parameterItem, CodeMethodBase codeOperation, char createKind, ChangeRecorder actionContext)
	{
		// Position -1 hands the parameter to canContain instead of placing it at an index.
		return createParameterAt(parameterItem, -1, codeOperation, createKind, actionContext);
	}

	/**
	 * A same-named child bound to another element sets resolved and is dropped; when resolveName
	 * then finds a node elsewhere in the diagram, that node is returned at once with no recursion
	 * and no owner change. Otherwise a missing node is built, labelled with its qualified name and
	 * counted as 1 progress.
	 */
	public CompositeNode2 resolvePackage(ModelElement5 packageItem, CompositeNode2 parentNode, char createKind, boolean recurse, boolean resolveName, ChangeRecorder actionContext, ValueChangeListener2 progressTracker)
	{
		boolean resolved = false;
		String name = packageItem.getName();
		CompositeNode2 compositeNode = ModelUtils.findChild(name, parentNode);
		if (compositeNode != null && compositeNode.getModelElement() != packageItem)
		{
			resolved = true;
			compositeNode = null;
		}
		if (compositeNode == null && resolveName)
		{
			DefaultRootModel context = ModelUtils.findDiagramRoot(parentNode);
			compositeNode = ModelUtils.lookupFirst(packageItem, context);
			if (compositeNode != null)
			{
				ModelUtils.buildModel(compositeNode, packageItem, actionContext, progressTracker);
			}
		}
		if (compositeNode != null && resolved)
		{
			return compositeNode;
		}
		boolean created = (compositeNode == null);
		if (created)
		{
			compositeNode = createPackageInternal(packageItem, parentNode.getInfo(),
					createKind != 'o');
			parentNode.canContain(compositeNode);
			compositeNode.setLabel(ModelUtils.getQualifiedName(compositeNode));
			if (progressTracker != null)
			{
				progressTracker.onValueChanged(1);
			}
		}
		// Child packages and classes in state 3 only add their element count to progress; existing
		// nodes are marked 'u' and brought in line by a synchronizer or generator; missing ones
		// are resolved recursively with resolveName off.
		if (recurse)
		{
			Iterator childPackages = packageItem.childIterator("Package");
			if (childPackages != null)
			{
				while (childPackages.hasNext())
				{
					ModelElement5 element = (ModelElement5) childPackages.next();
					int createState = SingletonView.getInstance().getConnectToCodeModel(element);
					if (createState == 3)
					{
						if (progressTracker != null)
						{
							int count = AbstractProgressTask.countElements(element);
							progressTracker.onValueChanged(count);
						}
					}
					else
					{
						CompositeNode2 childNode = findOrCreatePackage(element,
								compositeNode, actionContext, progressTracker);
						if (childNode != null)
						{
							childNode.setState('u');
							OrderedElementList list = new OrderedElementList();
							ModelSynchronizer2 synchronizer = new ModelSynchronizer2(element, childNode, actionContext);
							synchronizer.synchronize(parentNode, list, progressTracker);
						}
						else
						{
							resolvePackage(element, compositeNode, createKind, recurse, false,
									actionContext, progressTracker);
						}
					}
				}
			}
			Iterator childClasses = packageItem.childIterator("Class");
			if (childClasses != null)
			{
				while (childClasses.hasNext())
				{
					ModelElement5 element = (ModelElement5) childClasses.next();
					int createState = JavaClassifierSupport.getInstance().getConnectToCodeModel(element);
					if (createState == 3)
					{
						if (progressTracker != null)
						{
							int count = AbstractProgressTask.countElements(element);
							progressTracker.onValueChanged(count);
						}
					}
					else
					{
						Figure childClass = findOrCreateClass(element, compositeNode,
								actionContext, progressTracker);
						if (childClass != null)
						{
							childClass.setState('u');
							OrderedElementList list = new OrderedElementList();
							ClassCodeGenerator generator = new ClassCodeGenerator(element,
									childClass, actionContext);
							generator.generate(parentNode, list, progressTracker);
						}
						else
						{
							resolveClass(element, compositeNode, createKind, recurse, false,
									actionContext, progressTracker);
						}
					}
				}
			}
		}
		// Owner, state, update and reset go only to a node built here, after its children, so a
		// reused node keeps its state.
		if (created)
		{
			compositeNode.setOwner(packageItem);
			compositeNode.setState(createKind);
			compositeNode.update();
			compositeNode.reset();
		}
		return compositeNode;
	}

	/**
	 * Same check, log and state-2 marking as createPackageInternal, with the state kept by
	 * ModelController2.
	 */
	private CodeMethodBase createOperationInternal(ModelElement5 element, ProviderSet providerSet, boolean recurse)
	{
		int createState = ModelController2.getInstance().getConnectToCodeModel(element);
		if (createState != 1 && createState != 2)
		{
			Log.logStringError("illegal create operation to code");
			Log.logStackTrace();
		}
		CodeMethodBase codeOperation = providerSet.getCellFactory();
		codeOperation.getReturnType().setModel(element);
		OperationUpdater.updateOperation(element, codeOperation);
		if (recurse)
		{
			ModelController2.getInstance().setConnectToCodeModel(element, 2);
		}
		return codeOperation;
	}

	/**
	 * Class counterpart of resolvePackage with the same resolved and created flags. With recurse
	 * it handles, in order, attributes, association ends, operations (passing recurse so their
	 * parameters are built too) and nested classes, which receive resolveName as given rather than
	 * switched off.
	 */
	public Figure resolveClass(ModelElement5 modelElement, AbstractNodeContainer parentNode, char createKind, boolean recurse, boolean resolveName, ChangeRecorder actionContext, ValueChangeListener2 progressTracker)
	{
		boolean resolved = false;
		String name = modelElement.getName();
		Figure codeClass = ModelUtils.findSubElement(name, parentNode);
		if (codeClass != null && codeClass.getModelElement() != modelElement)
		{
			resolved = true;
			codeClass = null;
		}
		if (codeClass == null && resolveName)
		{
			DefaultRootModel context = ModelUtils.findDiagramRoot(parentNode);
			codeClass = ModelUtils.lookupClassifier(modelElement, context);
			if (codeClass != null)
			{
				ModelUtils.buildModel(codeClass, modelElement, actionContext, progressTracker);
			}
		}
		if (codeClass != null && resolved)
		{
			return codeClass;
		}
		boolean created = (codeClass == null);
		if (created)
		{
			codeClass = createClassInternal(modelElement, parentNode.getInfo(),
					createKind != 'o');
			parentNode.canContain(codeClass);
			// The name is set from ModelUtils.getNestedName of the node after it has been handed
			// to the parent.
			codeClass.setName3(ModelUtils.getNestedName(codeClass));
			if (progressTracker != null)
			{
				progressTracker.onValueChanged(1);
			}
		}
		if (recurse)
		{
			Iterator itemIterator = modelElement.childIterator("Attribute");
			if (itemIterator != null)
			{
				while (itemIterator.hasNext())
				{
					ModelElement5 element = (ModelElement5) itemIterator.next();
					int createState = JavaAttributeHelper.getInstance().getConnectToCodeModel(
							element);
					if (createState == 3)
					{
						if (progressTracker != null)
						{
							int count = AbstractProgressTask.countElements(element);
							progressTracker.onValueChanged(count);
						}
					}
					else
					{
						createAttribute(element, codeClass, createKind, actionContext,
								progressTracker);
					}
				}
			}
			AttributeTypeAdapter adapter = AttributeTypeAdapter.getInstance();
			ModelElementLink[] associationEnds = ModelHelper.collectAssociationEnds(modelElement);
			// A null result from collectAssociationEnds is treated as zero ends.
			int length = (associationEnds != null ? associationEnds.length : 0);
			for (int i = 0; i < length; i++)
			{
				ModelElementLink associationEnd = associationEnds[i];
				// An end in create state 3 only advances progress. Otherwise an attribute is made
				// only when getAssociation gives null, the end is not final and it is static.
				if (AttributeTypeAdapter.getInstance().getConnectToCodeModel(associationEnd) == 3)
				{
					if (progressTracker != null)
					{
						int count = AbstractProgressTask.countElements(associationEnd);
						progressTracker.onValueChanged(count);
					}
				}
				else if (adapter.getReferencedAttribute(associationEnd) == null
						&& !adapter.isFinal(associationEnd)
						&& adapter.isStatic(associationEnd))
				{
					createAttribute(associationEnd, codeClass, createKind, actionContext,
							progressTracker);
				}
			}
			itemIterator = modelElement.childIterator("Operation");
			if (itemIterator != null)
			{
				while (itemIterator.hasNext())
				{
					ModelElement5 element = (ModelElement5) itemIterator.next();
					int createState = ModelController2.getInstance().getConnectToCodeModel(element);
					if (createState == 3)
					{
						if (progressTracker != null)
						{
							int count = AbstractProgressTask.countElements(element);
							progressTracker.onValueChanged(count);
						}
					}
					else
					{
						createOperation(element, codeClass, createKind, recurse, actionContext,
								progressTracker);
					}
				}
			}
			itemIterator = modelElement.childIterator("Class");
			if (itemIterator != null)
			{
				while (itemIterator.hasNext())
				{
					ModelElement5 element = (ModelElement5) itemIterator.next();
					int createState = JavaClassifierSupport.getInstance().getConnectToCodeModel(element);
					if (createState == 3)
					{
						if (progressTracker != null)
						{
							int count = AbstractProgressTask.countElements(element);
							progressTracker.onValueChanged(count);
						}
					}
					else
					{
						Figure childClass = findOrCreateClass(element, codeClass,
								actionContext, progressTracker);
						if (childClass != null)
						{
							childClass.setState('u');
							OrderedElementList list = new OrderedElementList();
							ClassCodeGenerator generator = new ClassCodeGenerator(element,
									childClass, actionContext);
							generator.generate(parentNode, list, progressTracker);
						}
						else
						{
							resolveClass(element, codeClass, createKind, recurse, resolveName,
									actionContext, progressTracker);
						}
					}
				}
			}
		}
		if (created)
		{
			codeClass.setOwner(modelElement);
			codeClass.setState(createKind);
			codeClass.update();
			codeClass.reset();
		}
		return codeClass;
	}

	public AbstractParameter createParameterAt(ModelElement5 itemElement, int position, CodeMethodBase codeOperation, char createKind, ChangeRecorder actionContext)
	{
		AbstractParameter codeParameter = createParameterInstance(itemElement,
				codeOperation.getInfo());
		// position >= 0 puts the parameter at that index via setChildAt; a negative one goes
		// through canContain. No progress is reported for parameters.
		if (position >= 0)
		{
			codeOperation.setChildAt(position, codeParameter);
		}
		else
		{
			codeOperation.canContain(codeParameter);
		}
		codeParameter.setOwner(itemElement);
		codeParameter.setState(createKind);
		codeParameter.update();
		codeParameter.reset();
		return codeParameter;
	}

	/**
	 * One shared resolver, created on the first call.
	 */
	public static ModelElementResolver getInstance()
	{
		if (instance == null)
		{
			instance = new ModelElementResolver();
		}
		return instance;
	}

	private static ModelElementResolver instance;
}
