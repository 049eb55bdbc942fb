/*
 * Pairs package model elements with diagram nodes, wraps each pair in a ModelSynchronizer2 built
 * with the ChangeRecorder given at construction, and runs it against the root node. In every entry
 * point, packages with a valid name are refreshed or synchronized, while invalid ones are reported
 * through ErrorReporter and, when a progress handler is present, their element count is still
 * passed to it. updateAll also decides which selected nodes keep, lose or gain a package.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * PackageUpdater synchronizes the package elements with the package nodes.
 */
public class PackageUpdater
{
	private DataTypeRepository sourceType;
	private CompositeNode2 rootNode;
	private ChangeRecorder defaultFactory;

	/**
	 * Creates a synchronizer for each package element and refreshes the root node
	 * from every element with a valid name.
	 */
	public void updatePackages(ModelElement5[] elements)
	{
		// All synchronizers are created first and names are checked in a second pass; a null array
		// is treated as empty.
		Vector temp = new Vector();
		int count = (elements != null) ? elements.length : 0;

		for(int i = 0; i < count; i++)
		{
			ModelElement5 pkg = elements[i];
			ModelSynchronizer2 synchronizer = new ModelSynchronizer2(pkg, null, getDefaultFactory());
			temp.add(synchronizer);
		}

		for(Iterator iter = temp.iterator(); iter.hasNext();)
		{
			ModelSynchronizer2 synchronizer = (ModelSynchronizer2)iter.next();
			ModelElement5 pkg = synchronizer.getSelection();

			if (ModelElementResolver.isValidName(pkg))
			{
				synchronizer.refreshPackage(rootNode);
			}
			else
			{
				ErrorReporter.report(pkg, "Package name is not valid. The package name '" + pkg.getName() + "' is not a valid identifier.");
			}
		}
	}

	/**
	 * Like updatePackages, but each synchronizer is bound to an existing node whose package comes
	 * from that node; a null node array means nothing is done.
	 */
	public void addNodes(CompositeNode2[] nodes, OrderedElementList fromTypes, ValueChangeListener2 progressHandler)
	{
		int count = (nodes != null) ? nodes.length : 0;

		for(int i = 0; i < count; i++)
		{
			CompositeNode2 node = nodes[i];
			ModelElement5 pkg = node.getModelElement();
			ModelSynchronizer2 synchronizer = new ModelSynchronizer2(pkg, node, getDefaultFactory());

			pkg = synchronizer.getSelection();

			if (ModelElementResolver.isValidName(pkg))
			{
				synchronizer.synchronize(rootNode, fromTypes, progressHandler);
			}
			else
			{
				ErrorReporter.report(pkg, "Package name is not valid. The package name '" + pkg.getName() + "' is not a valid identifier.");

				if (progressHandler != null)
				{
					progressHandler.onValueChanged(AbstractProgressTask.countElements(pkg));
				}
			}
		}
	}

	private ChangeRecorder getDefaultFactory()
	{
		return defaultFactory;
	}

	/**
	 * Pairs the given package elements with the given nodes and synchronizes
	 * each pair with the root node.
	 */
	public void updateAll(ModelElement5[] selectedElements, CompositeNode2[] selectedNodes, OrderedElementList oldModelElements, ValueChangeListener2 progressDialog)
	{
		// temp gathers every synchronizer to run, partNodes those whose node lost its package, and
		// tempElements the selected packages that still have no node.
		Vector temp = new Vector();
		Vector partNodes = new Vector();
		Vector tempElements = new Vector();

		// Collect the selected elements, then pair each node with its element.
		int count = (selectedElements != null) ? selectedElements.length : 0;

		for(int i = 0; i < count; i++)
		{
			ModelElement5 pkg = selectedElements[i];
			tempElements.add(pkg);
		}

		// selectedNodes must be non-null, since it is read without a null check.
		for(int i = 0; i < selectedNodes.length; i++)
		{
			CompositeNode2 partListEditor = selectedNodes[i];
			ModelElement5 pkg = partListEditor.getModelElement();

			// A matched element is removed from tempElements so that it is not paired again later.
			if (tempElements.contains(pkg))
			{
				ModelSynchronizer2 synchronizer = new ModelSynchronizer2(pkg, partListEditor, getDefaultFactory());
				temp.add(synchronizer);
				tempElements.remove(pkg);
			}
			else
			{
				// Model element of part list editor is not in the list.
				if (pkg.getRepository() != getDefaultFactory().getOwnerOrRoot())
				{
					// The node's element belongs to a repository other than the recorder's owner
					// or root, so the node is kept with a null package and may take a leftover
					// element below; otherwise its model is rebuilt in place.
					pkg = null;
					ModelSynchronizer2 synchronizer = new ModelSynchronizer2(pkg, partListEditor, getDefaultFactory());
					partNodes.add(synchronizer);
					temp.add(synchronizer);
				}
				else
				{
					ModelUtils.buildModel(partListEditor, pkg, getDefaultFactory(), progressDialog);
				}
			}
		}

		// Leftover elements are looked up under the diagram root from the last to the first; a
		// found node is rebuilt, marked 'u' unless it is already 'c', and given a synchronizer.
		int rest = tempElements.size();
		ModelElement5[] resultList = (ModelElement5[])tempElements.toArray(new ModelElement5[rest]);

		for(int i = rest - 1; i >= 0; i--)
		{
			ModelElement5 pkg = resultList[i];

			DefaultRootModel partNode = ModelUtils.findDiagramRoot(rootNode);
			CompositeNode2 partListEditor = ModelUtils.lookupFirst(pkg, partNode);

			if (partListEditor != null)
			{
				ModelUtils.buildModel(partListEditor, pkg, getDefaultFactory(), progressDialog);

				if (partListEditor.getState() != 'c')
				{
					partListEditor.setState('u');
				}

				temp.add(new ModelSynchronizer2(pkg, partListEditor, getDefaultFactory()));
				tempElements.remove(pkg);
			}
		}

		// A single remaining element is attached to the single node without an element.
		if ((tempElements.size() == 1) && (partNodes.size() == 1) && (CodeGenSettings2.getCurrentVisibility() == CodeGenSettings2.defaultVisibility))
		{
			// When exactly one element and one detached node remain and visibility is at its
			// default, that node's synchronizer takes the element; otherwise each leftover element
			// gets a synchronizer without a node.
			ModelSynchronizer2 synchronizer = (ModelSynchronizer2)partNodes.get(0);
			synchronizer.setSelection((ModelElement5)tempElements.get(0));
		}
		else
		{
			for(Iterator iter = tempElements.iterator(); iter.hasNext();)
			{
				ModelElement5 pkg = (ModelElement5)iter.next();
				temp.add(new ModelSynchronizer2(pkg, null, getDefaultFactory()));
			}
		}
		
		for(Iterator iter = temp.iterator(); iter.hasNext();)
		{
			ModelSynchronizer2 synchronizer = (ModelSynchronizer2)iter.next();
			ModelElement5 pkg = synchronizer.getSelection();

			if ((pkg != null) && (progressDialog != null))
			{
				progressDialog.onNameChanged("Update package: " + ModelHelper.getPathName(pkg));
			}

			pkg = synchronizer.getSelection();

			if (ModelElementResolver.isValidName(pkg))
			{
				synchronizer.synchronize(rootNode, oldModelElements, progressDialog);
			}
			else
			{
				ErrorReporter.report(pkg, "Package name is not valid. The package name '" + pkg.getName() + "' is not a valid identifier.");

				if (progressDialog != null)
				{
					progressDialog.onValueChanged(AbstractProgressTask.countElements(pkg));
				}
			}
		}
	}

	public PackageUpdater(CompositeNode2 root, ChangeRecorder factory)
	{
		rootNode = root;
		defaultFactory = factory;
	}
}
