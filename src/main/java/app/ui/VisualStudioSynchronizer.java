/*
 * Sends changes in a tree of code elements as commands over the CommandBridge from
 * NativeCommunicator, reporting progress through the task's message and maximum. start uses either
 * the project from setProject, scanned top-down for the highest elements in state 'c' or 'u', or
 * in state '2' with pending entries, or the array from setSelection; each setter clears the other.
 * performUpdates turns those elements and their subtrees into add and update actions plus removal
 * ids, then sends the actions, one removal command and a project id reset, in that order.
 */
package app.ui;

import java.io.FileOutputStream;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class VisualStudioSynchronizer extends ProgressTask4
{
	private ProjectHolder2 selectedProject;
	private static final String CHECKING_STATUS = "Checking for updated code elements...";
	private CodeElement[] selection;

	/**
	 * Adds the id of each getChildArray entry in state 'd', taken from getDefaultName after a cast
	 * to ModelRepository2, so such entries must have that type; other entries are skipped.
	 */
	private void collectRemovals(CodeElement parent, ArrayList ids)
	{
		CodeElement[] children = parent.getChildArray();

		if(children != null)
		{
			CodeElement child;
			String id;
			for(int i = 0; i < children.length; i++)
			{
				child = children[i];
				if(child.getState() == 'd')
				{
					id =((ModelRepository2)child).getDefaultName();
					setMessage(buildRemoveMessage(child));
					// One more step per removal, matching the step countChanges counts for each
					// 'd' entry.
					setMaximum(getStep() + 1);
					ids.add(id);
				}
			}
		}
 	}

	/**
	 * Counts expected steps: one for the node in state 'c' or 'u', one per 'd' entry of
	 * getChildArray, plus the count of each getChildren entry; a 'u' class with two 'd' entries
	 * and one childless 'c' child gives 1 + 2 + 1 = 4.
	 */
	private int countChanges(CodeElement target)
	{
		int changes = 0;

		char state = target.getState();
		if(state == 'c' || state == 'u')
		{
			changes++;
		}
		CodeElement[] children = target.getChildArray();
		if(children != null)
		{
			for(int i = 0; i < children.length; i++)
			{
				if(children[i].getState() == 'd')
				{
					changes++;
				}
			}
		}
		children = target.getChildren();
		if(children != null)
		{
			for(int i = 0; i < children.length; i++)
			{
				changes += countChanges(children[i]);
			}
		}

		return changes;
	}

	/**
	 * A null root or an empty buffer leaves performUpdates uncalled, so nothing is sent.
	 */
	private void synchronizeProject(ProjectHolder2 p1)
	{
		ArrayList buffer = new ArrayList();
		CompositeNode2 root = p1.getParentNode();
		setMessage(CHECKING_STATUS);
		setMaximum(0);
		// collect root elements to be updated
		if(root != null)
		{
			// A buffered root covers the whole tree, since performUpdates walks its children
			// itself; only an unbuffered root is searched further.
			if(!collectIfChanged(root, buffer))
			{
				CompositeNode2[] pkgs = root.getComposites();
				if(pkgs != null)
				{
					for(int i = 0; i < pkgs.length; i++)
					{
						collectPackageUpdates(pkgs[i], buffer);
					}
				}

				Figure[] longClasses = root.getChildren3();
				if(longClasses != null)
				{
					for(int i = 0; i < longClasses.length; i++)
					{
						collectClassUpdates(longClasses[i], buffer);
					}
				}
			}
		}

		int elemCount = buffer.size();
		if(elemCount > 0)
		{
			CodeElement[] list = new CodeElement[elemCount];
			buffer.toArray(list);
			performUpdates(list);
		}

		setMaximum(getProgress());
		setMessage("Finished updating to Visual Studio");
	}

	/**
	 * Picks the ModelXmlHelper factory by the parent's type, root model, package or enclosing
	 * class, first match winning; a null or other parent gives null, which callers skip.
	 */
	private JavaToCsProcessor createClassAction(Figure classNode)
	{
		JavaToCsProcessor action = null;
		CodeElement parent = classNode.getParent();
		if(parent != null)
		{
			if(parent instanceof DefaultRootModel)
				action = ModelXmlHelper.createCompositeElement
					((DefaultRootModel)parent, classNode);
			else if(parent instanceof CompositeNode2)
				action = ModelXmlHelper.createAttachedElement
					((CompositeNode2)parent, classNode);
			else if(parent instanceof Figure)
				action = ModelXmlHelper.createFlowElement
					((Figure)parent, classNode);
		}
		return action;
	}

	public void setSelection(CodeElement[] p1)
	{
		selection = p1;
		selectedProject = null;
	}

	/**
	 * For an interface named Shape this gives "Updating interface Shape..."; a kind getElementKind
	 * does not know shows as "null".
	 */
	private String buildUpdateMessage(CodeElement node)
	{
		StringBuffer message = new StringBuffer();
		message.append("Updating ").append(getElementKind(node))
			.append(" ").append(node.getName2()).append("...");
		return message.toString();
	}

	public VisualStudioSynchronizer()
	{
		super();
		setPosition(0);
		setPosition(1);
		// no cancelling
		setCancellable(false);
		setTitle("Sychronize to Visual Studio");
	}

	/**
	 * 'c' elements get an add action and have their subtree processed only if that action exists;
	 * 'u' elements get an update action and their subtree processed either way; '2' elements only
	 * have their subtree processed; other states are skipped. A null array does nothing.
	 */
	public void performUpdates(CodeElement[] elements)
	{
		if(elements != null)
		{
			ArrayList addList = new ArrayList();
			ArrayList deletedList = new ArrayList();
			setMessage("Preparing update actions...");
			setMaximum(0);
			// Progress is sized from countChanges over all elements before any action is built.
			int total = countElements(elements);
			setPosition(total + 1);
			setMaximum(getStep() + 1);

			CodeElement element;
			for(int i = 0; i < elements.length; i++)
			{
				element = elements[i];
				char state = element.getState();
				try
				{
					// Appends a line such as "Sync: Order: u" to a fixed file; if that fails it
					// retries by truncating the file, and a failed retry is ignored.
					FileOutputStream fos = new FileOutputStream ("C:/kk.txt",true);
					fos.write(("Sync: "+ element.getName2() + ": " + state +"\n").getBytes());
					fos.close();
				}
				catch(Throwable t)
				{
					try
					{
						FileOutputStream fos = new FileOutputStream ("C:/kk.txt");
						fos.write(("Sync: "+ element.getName2() + ": " + state +"\n").getBytes());
						fos.close();
					}
					catch(Throwable tt){}
				}

				if(state == 'c')
				{
					JavaToCsProcessor action = createAddAction(element);
					if(action != null)
					{
						addList.add(action);
						setMaximum(getStep() + 1);
						setMessage(buildCreateMessage(element));
						// Both list arguments are addList, so create and update actions share one
						// list with each parent's action ahead of its descendants'.
						processChildren(element, addList, addList, deletedList);
					}
				}
				else if(state == 'u')
				{
					JavaToCsProcessor action = createUpdateAction(element);
					if(action != null)
					{
						addList.add(action);
						setMessage(buildUpdateMessage(element));
						setMaximum(getStep() + 1);
					}
					processChildren(element, addList, addList, deletedList);
				}
				else if(state == '2')
				{
					processChildren(element, addList, addList, deletedList);
				}
				setMaximum(getProgress());
				setMessage("Finished updating to Visual Studio");
			}
			// add elements
			CommandBridge communicator = NativeCommunicator.getInstance().getCommunicator();
			int count;
			// Set before sending, so a failed send still counts; it alone decides whether the
			// project id reset goes out.
			boolean didSubmit = false;
			count = addList.size();
			// A Throwable from any send stops the remaining action sends and is shown in a message
			// dialog; the removal and reset commands are still attempted.
			try
			{
				if(count > 0)
				{
					didSubmit = true;
					JavaToCsProcessor[] actions = new JavaToCsProcessor[count];
					addList.toArray(actions);
					for(int i = 0; i < count; i++)
					{
						communicator.send(actions[i]);
					}
				}
			}
			catch(Throwable th)
			{
				JOptionPane.showMessageDialog(null, th.toString());
			}

			// delete elements
			count = deletedList.size();
			if(count > 0)
			{
				didSubmit = true;
				String[] values = new String[count];
				deletedList.toArray(values);
				// All ids go in one command; a failure here is not caught locally and reaches
				// start, which logs it.
				communicator.send(new RemoveElementIdsCommand(values));
			}
			if(didSubmit)
			{
				ProjectIdHolder reset = new ProjectIdHolder();
				reset.assignProjectId();
				communicator.send(reset);
			}
		}
	}

	/**
	 * Builds the add action for an operation, which needs a Figure parent; any other parent gives
	 * null.
	 */
	private JavaToCsProcessor createOperationUpdate(CodeMethodBase operation)
	{
		CommandBuilder action = null;
		CodeElement parent = operation.getParent();
		if(parent != null && parent instanceof Figure)
		{
			action = ModelXmlHelper.createTransitionElement
				((Figure)parent, operation);
		}
		return action;
	}

	/**
	 * Parameters and attributes end the scan, so whether collectIfChanged buffered them is not
	 * needed.
	 */
	private void collectParameterUpdate(AbstractParameter param,
		ArrayList elementBuffer)
	{
		collectIfChanged(param, elementBuffer);
	}

	private void collectAttributeUpdate(CodeField attribute,
		ArrayList elementBuffer)
	{
		collectIfChanged(attribute, elementBuffer);
	}

	/**
	 * Runs whichever input was set last, logging any Throwable rather than rethrowing; with
	 * neither set it only calls the two notify methods.
	 */
	public void start()
	{
		this.notifyStopped();
		try
		{
			if(selectedProject != null)
				synchronizeProject(selectedProject);
			else if(selection != null)
				performUpdates(selection);
		}
		catch(Throwable th)
		{
			Log.logThrowableError(th);
		}
		finally
		{
			// In finally, so notifyResumed follows notifyStopped even when the work throws.
			this.notifyResumed();
		}
	}

	public void setProject(ProjectHolder2 p1)
	{
		this.selectedProject = p1;
		this.selection = null;
	}

	private int countElements(CodeElement[] selection)
	{
		int count = 0;
		for(int i = 0; i < selection.length; i++)
		{
			count += countChanges(selection[i]);
		}
		return count;
	}

	private String buildRemoveMessage(CodeElement element)
	{
		StringBuffer message = new StringBuffer();
		message.append("Removing ").append(getElementKind(element))
			.append(" ").append(element.getName2()).append("...");
		return message.toString();
	}

	/**
	 * Does nothing, matching the non-cancellable setting made in the constructor.
	 */
	public void cancel()
	{
		;
	}

	/**
	 * Recurses depth first through getChildren into every 'c', 'u' and '2' child, even when no
	 * action was built; select's own 'd' entries are collected only after its children, so deeper
	 * removal ids come before their parent's.
	 */
	private void processChildren(CodeElement select, ArrayList addList,
		ArrayList updateList, ArrayList deletedList)
	{
		CodeElement element;
		char state;
		JavaToCsProcessor action;
		CodeElement[] children = select.getChildren();
		if(children != null)
		{
			for(int i = 0; i < children.length; i++)
			{
				element = children[i];
				state = element.getState();

				if(state == 'c')
				{
					action = createAddAction(element);
					if(action != null)
					{
						setMaximum(getStep() + 1);
						setMessage(buildCreateMessage(element));
						addList.add(action);
					}
					processChildren(element, addList, updateList, deletedList);
				}
				else if(state == 'u')
				{
					action = createUpdateAction(element);
						if(action != null)
					{
						setMaximum(getStep() + 1);
						setMessage(buildUpdateMessage(element));
						updateList.add(action);
					}
					processChildren(element, addList, updateList, deletedList);
				}
				else if(state == '2')
				{
					// process its children tag (element)
					processChildren(element, addList, updateList, deletedList);
				}
			}
		}
		collectRemovals(select, deletedList);
	}

	/**
	 * Tests types in order, first match winning; a Figure is an interface when its modifiers carry
	 * the interface bit. Other types give null.
	 */
	private String getElementKind(CodeElement target)
	{
		String result = null;
		if(target instanceof CompositeNode2)
			result = "package";
		else if(target instanceof Figure)
		{
			if(Modifier.isInterface(((Figure)target).getModifiers()))
				result = "interface";
			else
				result = "class";
		}
		else if(target instanceof CodeMethodBase)
			result = "operation";
		else if(target instanceof CodeField)
			result = "attribute";
		else if(target instanceof AbstractParameter)
			result = "parameter";

		return result;
	}

	/**
	 * Builds the update action from the element alone, one ModelXmlHelper factory per kind with no
	 * parent check; other types give null.
	 */
	private JavaToCsProcessor createUpdateAction(CodeElement element)
	{
		JavaToCsProcessor action = null;
		if(element instanceof CompositeNode2)
			action = ModelXmlHelper.createPlainElement
				((CompositeNode2)element);
		else if(element instanceof Figure)
			action = ModelXmlHelper.createBareElement((Figure)element);
		else if(element instanceof CodeMethodBase)
			action = ModelXmlHelper.createLabeledElement
				((CodeMethodBase)element);
		else if(element instanceof CodeField)
			action = ModelXmlHelper.createHierarchyElement
				((CodeField)element);
		else if(element instanceof AbstractParameter)
			action = ModelXmlHelper.createNestedElement
				((AbstractParameter)element);
		return action;
	}

	private void collectOperationUpdates(CodeMethodBase operation, ArrayList elementBuffer)
	{
		if(!collectIfChanged(operation, elementBuffer))
		{
			AbstractParameter[] params = operation.getParameterArray();
			if(params != null)
			{
				for(int i = 0; i < params.length; i++)
				{
					collectParameterUpdate(params[i], elementBuffer);
				}
			}
		}
	}

	/**
	 * Each add builder needs a suitable parent, so null here can mean an unknown type or a missing
	 * or unexpected parent.
	 */
	private JavaToCsProcessor createAddAction(CodeElement element)
	{
		JavaToCsProcessor action = null;
		if(element instanceof CompositeNode2)
			action = createPackageAddAction((CompositeNode2)element);
		else if(element instanceof Figure)
			action = createClassAction((Figure)element);
		else if(element instanceof CodeMethodBase)
			action = createOperationUpdate((CodeMethodBase)element);
		else if(element instanceof CodeField)
			action = createAttributeAddAction((CodeField)element);
		else if(element instanceof AbstractParameter)
			action = createParameterAddAction((AbstractParameter)element);
		return action;
	}

	/**
	 * Only a root model or package parent yields an action; otherwise null.
	 */
	private JavaToCsProcessor createPackageAddAction(CompositeNode2 pkgElement)
	{
		JavaToCsProcessor action = null;
		CodeElement parent = pkgElement.getParent();
		if(parent != null)
		{
			if(parent instanceof DefaultRootModel)
				action = ModelXmlHelper.createLeafElement
					((DefaultRootModel)parent, pkgElement);
			else if(parent instanceof CompositeNode2)
				action = ModelXmlHelper.createLinkElement
					((CompositeNode2)parent, pkgElement);
		}
		return action;
	}

	private JavaToCsProcessor createAttributeAddAction(CodeField attribute)
	{
		CommandBuilder action = null;
		CodeElement parent = attribute.getParent();
		if(parent != null && parent instanceof Figure)
		{
			action = ModelXmlHelper.createTransitionLinkElement
				((Figure)parent, attribute);
		}
		return action;
	}

	/**
	 * Returns true when the node counts as changed, so callers skip its subtree. A 'c' node
	 * is buffered and returns true. A '2' node is buffered only when it has pending
	 * children.
	 */
	private boolean collectIfChanged(CodeElement node, ArrayList buffer)
	{
		boolean collected = false;

		// The name is appended straight after the constant, as in "Checking for updated code
		// elements...Order"; a null name leaves the constant alone.
		StringBuffer message = new StringBuffer();
		message.append(CHECKING_STATUS);
		String name = node.getName2();
		if(name != null)
			message.append(name);
		setMessage(message.toString());

		char state = node.getState();
		if(state == 'c')
		{
			buffer.add(node);
			collected = true;
		}
		else if(state == 'u')
		{
			// A 'u' node is buffered like a 'c' node, so the scan also stops below an updated
			// node.
			buffer.add(node);
			collected = true;
		}
		else if(state == '2')
		{
			// A '2' node with a null or empty getChildArray is not buffered, so the scan continues
			// into its members.
			int changeCount = 0;
			// check if there is any pending child
			CodeElement[] pendingChildren = node.getChildArray();
			if(pendingChildren != null)
				changeCount = pendingChildren.length;

			if(changeCount > 0)
			{
				buffer.add(node);
				collected = true;
			}
		}
		return collected;
	}

	/**
	 * Sub-packages are searched before classes, and only when the package itself is not buffered.
	 */
	private void collectPackageUpdates(CompositeNode2 pkg,
		ArrayList elementBuffer)
	{
		if(!collectIfChanged(pkg, elementBuffer))
		{
			CompositeNode2[] pkgs = pkg.getComposites();
			if(pkgs != null)
			{
				for(int i = 0; i < pkgs.length; i++)
				{
					collectPackageUpdates(pkgs[i], elementBuffer);
				}
			}

			Figure[] longClasses = pkg.getChildren3();
			if(longClasses != null)
			{
				for(int i = 0; i < longClasses.length; i++)
				{
					collectClassUpdates(longClasses[i], elementBuffer);
				}
			}
		}
	}

	private JavaToCsProcessor createParameterAddAction(AbstractParameter param)
	{
		MethodSignatureKey action = null;
		CodeElement parent = param.getParent();
		if(parent != null && parent instanceof CodeMethodBase)
			action = ModelXmlHelper.createEdgeElement
				((CodeMethodBase)parent, param);
		return action;
	}

	/**
	 * Only an unbuffered class is searched further: nested classes, then operations, then
	 * attributes.
	 */
	private void collectClassUpdates(Figure classNode, ArrayList elementBuffer)
	{
		if(!collectIfChanged(classNode, elementBuffer))
		{
			Figure[] longClasses = classNode.getChildren3();
			if(longClasses != null)
			{
				for(int i = 0; i < longClasses.length; i++)
				{
					collectClassUpdates(longClasses[i], elementBuffer);
				}
			}

			CodeMethodBase[] operations = classNode.getBoxes();
			if(operations != null)
			{
				for(int i = 0; i < operations.length; i++)
				{
					collectOperationUpdates(operations[i], elementBuffer);
				}
			}
			CodeField[] attribute = classNode.getPins();
			if(attribute != null)
			{
				for(int i = 0; i < attribute.length; i++)
				{
					collectAttributeUpdate(attribute[i], elementBuffer);
				}
			}
		}
	}

	/**
	 * Same form as the update message, starting with "Creating".
	 */
	private String buildCreateMessage(CodeElement element)
	{
		StringBuffer message = new StringBuffer();
		message.append("Creating ").append(getElementKind(element))
			.append(" ").append(element.getName2()).append("...");
		return message.toString();
	}
}
