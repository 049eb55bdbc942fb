/*
 * Keeps an ordered list of GenerateItem entries, one per classifier or text file, and passes most
 * list operations through to an ItemList3 store. beginSession stores an ItemList44 and marks it
 * pending. The next accessor that calls loadPending imports each recorded entry once and then
 * drops the session. Created and imported items get this registry as manager and a source folder
 * as group. Removal paths detach the removed item. importClass recurses into nested "Class"
 * children, so a classifier brings its inner classes with it.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

public class ClassRegistry4 implements ElementSet2
{
	/**
	 * Backing store; list operations here call loadPending first, so the entries of a pending
	 * session are in the store before it is read or changed.
	 */
	private final ItemList3 classList = new ItemList3();
	private CodeEngineSetBase project;
	private ItemList44 session;
	/**
	 * True from beginSession until loadPending starts importing.
	 */
	private boolean sessionPending = false;

	public ItemList44 beginSession(Project2 model)
	{
		session = new ItemList44(model);
		sessionPending = true;
		return session;
	}

	public ModelElement5[] getClassifiers()
	{
		int size = size5();
		ModelElement5[] classifiers = new ModelElement5[size];
		for (int i = 0; i < size; i++)
		{
			// getElementAt reruns loadPending for each index; after the first call the pending
			// flag is false, so each later call returns at once.
			classifiers[i] = getElementAt(i).getClassifier();
		}
		return classifiers;
	}

	public void setModified(boolean modified)
	{
		loadPending();
		classList.setModified(modified);
	}

	public int size5()
	{
		loadPending();
		return classList.size5();
	}

	public GenerateItem getElementAt(int index)
	{
		loadPending();
		return classList.getElementAt(index);
	}

	public GenerateItem[] toArray4()
	{
		loadPending();
		return classList.toArray4();
	}

	public boolean containsItem(ModelElement5 classifier)
	{
		loadPending();
		return classList.containsItem(classifier);
	}

	public boolean insertAt(GenerateItem element, int index)
	{
		loadPending();
		return classList.insertAt(element, index);
	}

	public boolean moveDown(GenerateItem element)
	{
		loadPending();
		return classList.moveDown(element);
	}

	public boolean isModified()
	{
		loadPending();
		return classList.isModified();
	}

	public GenerateItem findFor(ModelElement5 classifier)
	{
		loadPending();
		return classList.findFor(classifier);
	}

	public GenerateItem removeFor(ModelElement5 classifier)
	{
		loadPending();
		GenerateItem handler = classList.removeFor(classifier);
		if (handler != null)
		{
			handler.detach();
		}
		return handler;
	}

	public GenerateItem findBySelector(ModelHolder2 node)
	{
		loadPending();
		return classList.findBySelector(node);
	}

	public GenerateItem removeByTree(ModelHolder2 node)
	{
		loadPending();
		// Looks the item up directly in the store, then removes it through remove, which already
		// calls detach; detach is called on the same item again below.
		GenerateItem item = classList.findBySelector(node);
		if (item != null)
		{
			remove(item);
			item.detach();
		}

		return item;
	}

	public boolean canMoveUp(GenerateItem codeClass)
	{
		loadPending();
		return classList.canMoveUp(codeClass);
	}

	public int indexOf2(GenerateItem element)
	{
		loadPending();
		return classList.indexOf2(element);
	}

	public GenerateItem importClass(DocumentSource group, ModelElement5 classifier)
	{
		loadPending();
		// An existing item for the classifier is reused. Only when none exists does elementFor
		// build one, and only that new item gets this registry as manager and the given group.
		GenerateItem codeClass = classList.findFor(classifier);
		if (codeClass == null)
		{
			codeClass = classList.elementFor(classifier);
			if (codeClass != null)
			{
				codeClass.setManager(this);
				codeClass.setGroup(group);
			}
		}
		
		// Child elements of kind "Class" are imported with the same group, so nested classes are
		// registered too; their results are dropped and only the top classifier's item is
		// returned.
		Iterator it = classifier.childIterator("Class");
		if (it != null)
		{
			while (it.hasNext())
			{
				ModelElement5 child = (ModelElement5) it.next();
				importClass(group, child);
			}
		}

		return codeClass;
	}

	public GenerateItem elementFor(ModelElement5 classifier)
	{
		// The project's working directory path serves as the group.
		return importClass(getProject().getWorkingDirPath(), classifier);
	}

	public ClassRegistry4(CodeEngineSetBase model)
	{
		super();
		this.project = model;
	}

	public ModelHolder2 getTreeOf(ModelElement5 classifier)
	{
		// Null when no item exists for the classifier; hasModel depends on this null result.
		GenerateItem clazz = findFor(classifier);
		if (clazz != null)
		{
			return clazz.getLink();
		}
		else
			return null;
	}

	public Iterator iterator5()
	{
		loadPending();
		return classList.iterator5();
	}

	public boolean remove(GenerateItem item)
	{
		loadPending();
		// detach runs whether or not the store actually held the item; the store's boolean is
		// returned unchanged.
		boolean kept = classList.remove(item);
		item.detach();
		return kept;
	}

	public int size()
	{
		return size5();
	}

	public GenerateItem removeAt(int index)
	{
		loadPending();
		GenerateItem handler = classList.removeAt(index);
		if (handler != null)
		{
			handler.detach();
		}
		return handler;
	}

	public boolean add(GenerateItem element)
	{
		loadPending();
		return classList.add(element);
	}

	private CodeEngineSetBase getProject()
	{
		return project;
	}

	public boolean canMoveDown(GenerateItem container)
	{
		loadPending();
		return classList.canMoveDown(container);
	}

	public boolean hasModel(ModelElement5 model)
	{
		return getTreeOf(model) != null;
	}

	public GenerateItem createClass(DocumentSource group, ObservableNode source)
	{
		loadPending();
		GenerateItem codeClass = classList.createItem(source);
		codeClass.setManager(this);
		codeClass.setGroup(group);

		return codeClass;
	}

	public boolean moveUp(GenerateItem element)
	{
		loadPending();
		return classList.moveUp(element);
	}

	/**
	 * Items whose classifier still has an owner are kept. An orphaned item whose container is
	 * unmodified is only logged; the rest go through remove, which detaches them.
	 */
	public void refreshClasses()
	{
		// Works on a snapshot array, so the remove calls inside the loop do not change what is
		// being walked; the walk runs from the last item to the first.
		GenerateItem[] classes = toArray4();
		for (int i = classes.length - 1; i >= 0; i--)
		{
			GenerateItem codeClass = classes[i];
			ModelElement5 classifier = codeClass.getClassifier();
			// An item is kept when its classifier exists and still has an owner.
			boolean identicalModel = classifier != null && classifier.getOwner() != null;
			if (identicalModel)
				continue;

			ModelHolder2 node = codeClass.getLink();
			if (node != null && !node.isModified2())
			{
				Log.logStringError("why model in ClassCodeInterface is NOT same");
			}
			else
				remove(codeClass);
		}
	}

	public UniqueStringList collectNameSet()
	{
		UniqueStringList names = new UniqueStringList();
		for (Iterator it = this.iterator5(); it.hasNext();)
		{
			GenerateItem item = (GenerateItem) it.next();
			ObservableNode node = item.getContainer();
			if (node != null)
				names.add(node.getName28());
		}

		return names;
	}

	/**
	 * Matches by container name, not identity, so several items can match one node; a null node
	 * yields an empty vector.
	 */
	private Vector findAllByName(ObservableNode node)
	{
		Vector items = new Vector();
		if (node != null)
		{
			for (Iterator it = iterator5(); it.hasNext();)
			{
				GenerateItem item = (GenerateItem) it.next();
				ObservableNode item2 = item.getContainer();
				if (item2 != null && item2.getName28().equals(node.getName28()))
					items.add(item);
			}
		}
		return items;
	}

	public GenerateItem findClass(ObservableNode node)
	{
		// One match is returned as is. With several, the first whose link is its owner view's
		// current document wins, and failing that the first match. Example: two items named A with
		// the second open as the document returns the second.
		Vector codeClasses = findAllByName(node);
		if (codeClasses == null || codeClasses.size() == 0)
			return null;
		else if (codeClasses.size() == 1)
			return (GenerateItem) codeClasses.get(0);
		else
		{
			for (Iterator it = codeClasses.iterator(); it.hasNext();)
			{
				GenerateItem item = (GenerateItem) it.next();
				ModelHolder2 node2 = item.getLink();
				if (node2 == null)
					continue;
				DocumentOwner content = node2.getOwnerView();
				if (content.getDocument() == node2)
					return item;
			}
		}
		return (GenerateItem) codeClasses.get(0);
	}

	public ElementSet2 getStore()
	{
		return classList;
	}

	public GenerateItem loadClass(File file)
	{
		// Wraps the file in a TextFile and creates a new item in the working directory group; no
		// lookup for an existing item of that file is made.
		return createClass(getProject().getWorkingDirPath(), new TextFile(file));
	}

	public void loadPending()
	{
		ItemList44 session = getSession();
		// Returns at once when there is no session or its entries were already loaded.
		if (session == null || sessionPending == false)
			return;
		// Cleared before the loop because importClass and createClass call loadPending again; with
		// the flag still set they would recurse into this loop.
		sessionPending = false;
		DataTypeRepository project = session.getProject();
		String label, group;
		ModelElement5 imported;
		DocumentSource folder;
		for (Iterator it = session.iterator22(); it.hasNext();)
		{
			NamedFileInfo term = (NamedFileInfo) it.next();
			label = term.getLabel();
			group = term.getName();
			TextFile file = null;
			if (term.getFile() != null)
				file = new TextFile(term.getFile());
			GenerateItem codeClass = null;
			// The entry's name is looked up among the project's source paths to pick the folder
			// used as group.
			folder = getProject().getSourcePathList().findByName(group);
			// A labelled entry is resolved to a model element and imported, with the entry's file
			// set as its container. An unlabelled entry with a file becomes a plain file item. An
			// entry with neither, or whose label finds no element, adds nothing.
			if (label != null)
			{
				imported = project.findElement(label);
				if (imported != null)
				{
					codeClass = importClass(folder, imported);
					if (codeClass != null)
					{
						codeClass.setContainer(file);
					}
				}
			}
			else if (file != null)
			{
				codeClass = createClass(folder, file);
			}
			if (codeClass != null)
			{
				// Each item produced from the session is marked with setFlag(true).
				codeClass.setFlag(true);
			}
		}
		// Dropping the session makes later loadPending calls return early until beginSession is
		// called again.
		this.session = null;
	}

	public ItemList44 getSession()
	{
		return session;
	}

	/**
	 * Empties the registry; every item is removed and detached as remove does.
	 */
	public void clear()
	{
		GenerateItem[] items = toArray4();
		for (int i = items.length - 1; i >= 0; i--)
			remove(items[i]);
	}

}
