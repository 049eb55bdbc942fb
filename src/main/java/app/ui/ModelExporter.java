/*
 * Turns a DefaultRootModel of interfaces, classes, methods, fields and parameters into commands
 * for the CommandBridge that NativeCommunicator supplies. generate first sends one removal command
 * listing every default name in the model tree. It then walks the tree, sorts new commands into an
 * update list and an add list, and sends all updates before all adds. Each element's state
 * character picks its command: 'u' builds an update from the element alone, 'c' builds an add from
 * the element and its parent, and any other state builds none, though children are still walked. A
 * builder that returns null queues nothing.
 */
package app.ui;

import java.util.ArrayList;

import javax.swing.JOptionPane;

public class ModelExporter {

	
	/**
	 * A new parameter is queued only under a CodeMethodBase parent; with a null or other parent
	 * nothing is added.
	 */
	private void collectMember(AbstractParameter parameter, ArrayList updateList, ArrayList addList)
	{
		char state = parameter.getState();
		if (state == 'u')
		{
			ParameterUpdate cmd = ModelXmlHelper.createNestedElement(parameter);
			if (cmd != null)
			{
				updateList.add(cmd);
			}
		}
		else
		{
			if (state == 'c')
			{
				CodeElement parent = parameter.getParent();
				if ((parent != null) && (parent instanceof  CodeMethodBase))
				{
					MethodSignatureKey cmd = ModelXmlHelper.createEdgeElement((CodeMethodBase)parent, parameter);
					if (cmd != null)
					{
						addList.add(cmd);
					}
				}
			}
		}
	}
	
	
	
	/**
	 * The method's own command is queued before its parameters' commands, so in each list a method
	 * comes ahead of its parameters.
	 */
	private void collectMethod(CodeMethodBase method, ArrayList updateList, ArrayList addList)
	{
		char state = method.getState();
		if (state == 'u')
		{
			MethodSignatureKey cmd = ModelXmlHelper.createLabeledElement(method);
			if (cmd != null)
			{
				updateList.add(cmd);
			}
		}
		else
		{
			if (state == 'c')
			{
				CodeElement parent = method.getParent();
				if ((parent != null) && (parent instanceof Figure))
				{
					CommandBuilder cmd = ModelXmlHelper.createTransitionElement((Figure)parent, method);
					if (cmd != null)
					{
						addList.add(cmd);
					}
				}
			}
		}
		AbstractParameter[] parameters = method.getItems();
		if (parameters != null)
		{
		
			for (AbstractParameter parameter : parameters) {
				collectMember(parameter, updateList, addList);
			}
		}
	}
	
	
	/**
	 * Returns null rather than an empty array when no names are found, which tells generate to
	 * send no removal command.
	 */
	private String[] collectNames(DefaultRootModel model)
	{
		String[] result = null;
		ArrayList list = new ArrayList();
		collectNamesRecursive(list, model);
		int count = list.size();
		if (count > 0)
		{
			result = new String[count];	
			list.toArray(result);
		}
		return result;
	}

	
	/**
	 * The add builder depends on the parent: the root model, a CompositeNode2, or an enclosing
	 * Figure for a nested class; any other parent queues nothing. After its own command come
	 * nested classes, then methods, then fields, each walked depth first.
	 */
	private void collectClass(Figure cls, ArrayList updateList, ArrayList addList)
	{
		char state = cls.getState();
		if (state == 'u')
		{
			CommandBuilder cmd = ModelXmlHelper.createBareElement(cls);
			if (cmd != null)
			{
				updateList.add(cmd);
			}
		}
		else
		{
			if (state == 'c')
			{
				CodeElement parent = cls.getParent();
				if (parent != null)
				{
					if (parent instanceof DefaultRootModel)
					{
						RootAddressSpec cmd = ModelXmlHelper.createCompositeElement
											((DefaultRootModel)parent, cls);
						if (cmd != null)
						{
							addList.add(cmd);
						}
					}
					else if (parent instanceof CompositeNode2)
					{
						PackageEditCommand cmd = ModelXmlHelper.createAttachedElement
											((CompositeNode2)parent, cls);
						if (cmd != null)
						{
							addList.add(cmd);
						}
					}
					else if (parent instanceof Figure)
					{
						CommandBuilder cmd = ModelXmlHelper.createFlowElement((Figure)parent, cls);
						if (cmd != null)
						{
							addList.add(cmd);
						}
					}
				}
			}
		}
		Figure[] classes = cls.getChildren3();
		if (classes != null)
		{
		
			for (Figure class1 : classes) {
				collectClass(class1, updateList, addList);
			}
		}
		
		JOptionPane.showMessageDialog(null, "Class: "+cls.getName());
		CodeMethodBase[] methods = cls.getBoxes();
		if (methods != null)
		{
			int len = methods.length;
			for (int i = 0; i < len; i++)
				
			{
				JOptionPane.showMessageDialog(null, "Method: "+methods[i].getName());
				collectMethod(methods[i], updateList, addList);
			}
		}
		CodeField[] fields = cls.getPins();
		if (fields != null)
		{
			int len = fields.length;
			for (int i = 0; i < len; i++)
				{
					JOptionPane.showMessageDialog(null, "Field: "+fields[i].getName());
					collectField(fields[i], updateList, addList);
				}
		}
	}
	
	/**
	 * Interfaces are walked before top-level classes, so their commands come first within each
	 * list.
	 */
	private void collectNested(DefaultRootModel model, ArrayList updateList, ArrayList addList)
	{
		CompositeNode2[] interfaces = model.getComposites();
		if (interfaces != null)
		{
			for (CompositeNode2 intrface : interfaces) {
				collectInterface(intrface, updateList, addList);
			}
		}
		Figure[] classes = model.getChildren3();
		if (classes != null)
		{
			for (Figure class1 : classes) {
				collectClass(class1, updateList, addList);
			}
		}
	}
	
	
	public void generate(DefaultRootModel model)
	{
		final CommandBridge communicator = NativeCommunicator.getInstance().getCommunicator();
		// The removal command goes out before any update or add command.
		String[] removeList = collectNames(model);
		if (removeList != null)
		{
			RemoveElementIdsCommand command = new RemoveElementIdsCommand(removeList);
			communicator.send(command);
		}
		final ArrayList updateList = new ArrayList();
		final ArrayList addList = new ArrayList();
		collectNested(model, updateList, addList);
		
		// Every update goes out before any add, wherever it sits in the tree. Each queued object
		// must be a JavaToCsProcessor, or the cast throws.
		int len = updateList.size();
		for (int i = 0; i < len; i++)
		{
			communicator.send((JavaToCsProcessor)updateList.get(i));
		}
		len = addList.size();
		for (int i = 0; i < len; i++)
		{
			communicator.send((JavaToCsProcessor)addList.get(i));
		}
	}
	
	
	/**
	 * A new field is queued only when its parent is a Figure.
	 */
	private void collectField(CodeField field, ArrayList updateList, ArrayList addList)
	{
		char state = field.getState();
		if (state == 'u')
		{
			FieldUpCommand cmd = ModelXmlHelper.createHierarchyElement(field);
			if (cmd != null)
			{
				updateList.add(cmd);
			}
		}
		else
		{
			if (state == 'c')
			{
				CodeElement parent = field.getParent();
				if ((parent != null) && (parent instanceof Figure))
				{
					CommandBuilder cmd = ModelXmlHelper.createTransitionLinkElement((Figure)parent,field);
					if (cmd != null)
					{
						addList.add(cmd);
					}
				}
			}
		}
	}
	
	/**
	 * Names come from getChildArray at each level, and the walk recurses through getChildren.
	 * Every getChildArray entry must be a ModelRepository2, and entries with a null default name
	 * are skipped. Example: a root with two named entries and one child holding one more gives
	 * three names, with the root's two first.
	 */
	private void collectNamesRecursive(ArrayList list, CodeElement model)
	{
		CodeElement[] connectors = model.getChildArray();
		if (connectors != null)
		{
			for (CodeElement connector : connectors) {
				
				String name = ((ModelRepository2)connector).getDefaultName();
				if (name != null)
				{
					list.add(name);
				}
			}
		}
		CodeElement childModels[] = model.getChildren();
		if (childModels != null)
		{
			
			for (CodeElement childModel : childModels) {
				collectNamesRecursive(list, childModel);
			}
		}
	}
	
	
	/**
	 * A new interface is queued under a root model or an enclosing CompositeNode2. Its nested
	 * interfaces are then walked before its classes.
	 */
	private void collectInterface(CompositeNode2 intrface, ArrayList updateList, ArrayList addList)
	{
		char state = intrface.getState();
		if (state == 'u')
		{
			PackageEditCommand cmd = ModelXmlHelper.createPlainElement(intrface);
			if (cmd != null)
			{
				updateList.add(cmd);
			}
		}
		else
		{
			if (state == 'c')
			{
				CodeElement parent = intrface.getParent();
				if (parent != null)
				{
					if (parent instanceof DefaultRootModel)
					{
						RootAddressSpec cmd = ModelXmlHelper.createLeafElement
											((DefaultRootModel)parent, intrface);
						if (cmd != null)
						{
							addList.add(cmd);
						}
					}
					else if (parent instanceof CompositeNode2)
					{
						PackageEditCommand cmd = ModelXmlHelper.createLinkElement((CompositeNode2)parent, intrface);
						if (cmd != null)
						{
							addList.add(cmd);
						}
					}
				}
			}
		}
		CompositeNode2[] interfaces = intrface.getComposites();
		if (interfaces != null)
		{
			for (CompositeNode2 intrface1 : interfaces) {
				collectInterface(intrface1, updateList, addList);
			}
		}
		
		Figure[] classes = intrface.getChildren3();
		if (classes != null)
		{
			
			for (Figure class1 : classes) {
				collectClass(class1, updateList, addList);
			}
		}
	}

}
