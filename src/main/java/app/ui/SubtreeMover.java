/*
 * Mirrors a model subtree as a tree of ElementGroup nodes, then walks that tree to relocate,
 * delete or merge the files behind each package and element. start must come before finish. start
 * records the target model, empties the list of failed deletions and builds the mirror tree.
 * finish walks the tree and then retries each failed deletion once. Every lookup through a name
 * builder, folder editor or factory is followed by setRootNode(null) on that helper, whether or
 * not the lookup threw.
 */
package app.ui;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;

public class SubtreeMover
{

	public SubtreeMover()
	{
	}

	public void start(NoParentElement target)
	{
		rootNode = new ElementGroup();
		targetModel = target;
		failedFiles = new Vector();
		buildTree(rootNode, target);
	}

	/**
	 * Handles one group in three steps: first its element bindings, then each child recursively,
	 * then that child's own delete or move handling. Each child's subtree is therefore finished
	 * before the child itself. Any Throwable is logged and ends the work for the rest of this
	 * group.
	 */
	private void moveNode(ElementGroup node)
	{
		try
		{
			ModelNode3 model = node.getElement();
			String oldPath = null;
			PackageNameBuilder tool = model.getMetaInfo();
			try
			{
				oldPath = tool.getQualifiedName().toString();
				// Turns the qualified name into a relative path, so "a.b.C" becomes "a/b/C" where
				// the separator is '/'.
				oldPath = oldPath.replace('.', File.separatorChar);
			}
			catch(Throwable e)
			{
				Log.logStackTraceDebug(e);
			}
			tool.setRootNode(null);
			Iterator itr = node.iterator4();
			do
			{
				if(!itr.hasNext())
					break;
				ElementBinding2 next = (ElementBinding2)itr.next();
				ElementNode element = next.getElement();
				AbstractElementContainer owner = element.getOwner();
				// Bindings without an owner or without a view are skipped.
				if(owner == null)
					continue;
				ObservableNode view = owner.getView();
				if(view == null)
					continue;
				// A detached binding is removed from the model's class entries. Any other binding
				// has its view's file re-pointed into the group's directory.
				if(next.isDetached())
				{
					NamespaceFolder ucm = model.getEditor();
					try
					{
						ucm.removeClassEntry(element, true);
					}
					catch(Throwable e)
					{
						Log.logStackTraceDebug(e);
					}
					ucm.setRootNode(null);
					view.isOpen();
				} else
				{
					GenerateItem df = element.getDelegate();
					DocumentSource rationalModel = df.getGroup();
					String rmodel = rationalModel.getPath();
					// The directory is the document source path joined with the qualified path,
					// for example "/proj" and "a/b/C" give "/proj/a/b/C". Missing parent
					// directories are created.
					File dir = new File(rmodel, oldPath);
					if(!dir.exists())
						dir.mkdirs();
					String tmp = TextFile.getFileName(view);
					File file = new File(dir, tmp);
					tmp = file.getAbsolutePath();
					String tmp2 = view.getName28();
					// The new absolute path is applied only when it differs from the view's
					// current name.
					if(!tmp.equals(tmp2))
						view.applyValue(tmp);
				}
			} while(true);
			Iterator citr = node.childIterator();
			do
			{
				if(!citr.hasNext())
					break;
				ElementGroup child = (ElementGroup)citr.next();
				moveNode(child);
				// A dirty child has each of its files deleted and its package removed through this
				// model's editor. A child whose name changed is relocated instead.
				if(child.isDirty())
				{
					Object cname = QualifiedNameBuilder.build(child.getElement().getModelElement());
					Log.logLine((new StringBuffer()).append(cname).append(" is deleted ").toString());
					ModelNode3 destroy = child.getElement();
					Iterator fitr = destroy.getFileIterator();
					do
					{
						if(!fitr.hasNext())
							break;
						FileEntry2 next = (FileEntry2)fitr.next();
						File serverProperties = next.getFile();
						serverProperties.delete();
					} while(true);
					NamespaceFolder ucm = model.getEditor();
					try
					{
						ucm.removePackage(destroy);
					}
					catch(Throwable e)
					{
						Log.logStackTraceDebug(e);
					}
					ucm.setRootNode(null);
				} else
				if(child.isNameChanged())
				{
					Object cname = QualifiedNameBuilder.build(child.getElement().getModelElement());
					Log.logLine((new StringBuffer()).append(cname).append(" is moved").toString());
					ModelNode3 movedNode = child.getElement();
					String movedName = null;
					String newOldPath = null;
					PackageNameBuilder movedTool = movedNode.getMetaInfo();
					try
					{
						movedName = movedTool.getQualifiedName().toString();
						newOldPath = movedTool.getContainerName().toString();
					}
					catch(Throwable e)
					{
						Log.logStackTraceDebug(e);
					}
					movedTool.setRootNode(null);
					movedName.replace('.', File.separatorChar);
					newOldPath = newOldPath.replace('.', File.separatorChar);
					HashMap fileMap = new HashMap();
					Iterator itr2 = movedNode.getFileIterator();
					do
					{
						if(!itr2.hasNext())
							break;
						FileEntry2 next = (FileEntry2)itr2.next();
						File serverProperties = next.getFile();
						String entryKey = next.getName();
						// Entries without a name are skipped. Each named entry is recorded in
						// fileMap mapped to its own name and then re-pointed to name + separator +
						// container path, so "root" with container "a.b" gives "root/a/b".
						if(entryKey == null)
							continue;
						fileMap.put(entryKey, next.getName());
						entryKey = (new StringBuffer()).append(entryKey).append(File.separator).append(newOldPath).toString();
						File newFile = new File(entryKey);
						boolean remove = serverProperties.delete();
						Log.logLine((new StringBuffer("Delete exist folder=")).append(serverProperties).append(" : ").append(remove).toString());
						// Files whose delete fails are queued so that finish can try deleting them
						// again.
						if(!remove)
							failedFiles.add(serverProperties);
						next.setFile(newFile);
					} while(true);
					NoParentElement m = targetModel;
					ModelElement5 movedModel = movedNode.getModelElement();
					ModelElement5 movedPackage = movedModel.getParentElement();
					ModelNode3 parentFolder;
					// A moved element with no parent gets each recorded file registered directly
					// in the target model. Otherwise its ancestors are pushed from innermost to
					// outermost.
					if(movedPackage == null)
					{
						parentFolder = m;
						for(Iterator titr = fileMap.entrySet().iterator(); titr.hasNext();)
						{
							Map.Entry ent = (Map.Entry)titr.next();
							String entryKey = (String)ent.getKey();
							String entryValue = (String)ent.getValue();
							parentFolder.addFile(new File(entryKey), entryValue);
						}

					} else
					{
						Stack movedStack = new Stack();
						for(ModelElement5 bmodel = movedPackage; bmodel != null; bmodel = bmodel.getParentElement())
							movedStack.push(bmodel);

						// In the nested case the target model also receives every recorded file
						// before the walk down starts.
						parentFolder = m;
						{
							Iterator titr = fileMap.entrySet().iterator();
							do
							{
								if(!titr.hasNext())
									break;
								Map.Entry ent = (Map.Entry)titr.next();
								String entryKey = (String)ent.getKey();
								String entryValue = (String)ent.getValue();
								parentFolder.addFile(new File(entryKey), entryValue);
							} while(true);
						}
						do
						{
							if(movedStack.isEmpty())
								break;
							// Pops go outermost first, so each ancestor's folder is looked up
							// inside the folder found for the one above it.
							ModelElement5 entryKey = (ModelElement5)movedStack.pop();
							ModelNode3 elementFolder = null;
							NamespaceFolder psefc = parentFolder.getEditor();
							try
							{
								elementFolder = psefc.findPackageByModel(entryKey, true);
								PackageNameBuilder psemi = elementFolder.getMetaInfo();
								String psemiContainerPath = psemi.getContainerName().toString();
								String szContainerPath = psemiContainerPath.replace('.', File.separatorChar);
								psemi.setRootNode(null);
								Iterator titr = fileMap.entrySet().iterator();
								do
								{
									if(!titr.hasNext())
										break;
									Map.Entry ent = (Map.Entry)titr.next();
									String entryValue = (String)ent.getValue();
									// Adds the file under value + separator + that folder's
									// container path, so "root" and "a.b" give "root/a/b".
									String entryKey1 = (new StringBuffer()).append(entryValue).append(File.separator).append(szContainerPath).toString();
									elementFolder.addFile(new File(entryKey1), entryValue);
								} while(true);
							}
							catch(Throwable e)
							{
								Log.logStackTraceDebug(e);
							}
							psefc.setRootNode(null);
							parentFolder = elementFolder;
						} while(true);
					}
					ModelNode3 psefc = null;
					NamespaceFolder pre = parentFolder.getEditor();
					try
					{
						// If the final folder holds no classifier for the moved element, the moved
						// node is added there as a package. If it holds a different one, the moved
						// node is merged into that one and detached from its parent's listeners.
						psefc = pre.findClassifierByElement(movedNode.getModelElement());
						if(psefc == null)
							pre.addPackage(movedNode);
					}
					catch(Throwable e)
					{
						Log.logStackTraceDebug(e);
					}
					pre.setRootNode(null);
					if(psefc != null && psefc != movedNode)
					{
						mergeInto(movedNode, psefc);
						ModelNode3 admin = movedNode.getParent();
						movedNode.setParent(null);
						admin.getListeners().remove(movedNode);
						Iterator titr = psefc.getFileIterator();
						do
						{
							if(!titr.hasNext())
								break;
							FileEntry2 mfe = (FileEntry2)titr.next();
						} while(true);
					}
				}
				// Each child is saved after handling, whether it was deleted, moved or left
				// unchanged.
				child.saveElement();
			} while(true);
		}
		catch(Throwable e)
		{
			Log.logThrowableError(e);
		}
	}

	/**
	 * Walks the whole tree from the root and then tries once more to delete each queued file,
	 * logging each outcome. start must have run first.
	 */
	public void finish()
	{
		moveNode(rootNode);
		for(Iterator itr = failedFiles.iterator(); itr.hasNext();)
		{
			File serverProperties = (File)itr.next();
			boolean remove = serverProperties.delete();
			Log.logLine((new StringBuffer("Delete folder=")).append(serverProperties).append(": ").append(remove).toString());
		}

	}

	/**
	 * Drops all three fields, so start has to run again before the next finish.
	 */
	public void reset()
	{
		rootNode = null;
		targetModel = null;
		failedFiles = null;
	}

	/**
	 * Moves mk's content into ak. File entries are added to ak and cleared from mk, and cached
	 * children are re-pointed to ak. Each sub-node is either added to ak's editor as a new package
	 * or, when ak already holds a classifier for its model element, merged into it recursively.
	 * mk's child and listener lists end up empty.
	 */
	private void mergeInto(ModelNode3 mk, ModelNode3 ak)
	{
		Iterator titr = mk.getFileIterator();
		do
		{
			if(!titr.hasNext())
				break;
			FileEntry2 mfe = (FileEntry2)titr.next();
			File serverProperties = mfe.getFile();
			String entryKey = mfe.getName();
			ak.addFile(serverProperties, entryKey);
		} while(true);
		mk.clearFiles();
		Vector mv = mk.getCachedChildren();
		ElementNode marr[] = new ElementNode[mv.size()];
		mv.toArray(marr);
		// Iterating from the end appends the children to ak in reverse order.
		for(int i = marr.length - 1; i >= 0; i--)
		{
			ElementNode melem = marr[i];
			melem.setClassifier(ak);
			ak.getCachedChildren().add(melem);
		}

		mv.clear();
		mv = mk.getListeners();
		ModelNode3 arr[] = new ModelNode3[mv.size()];
		mv.toArray(arr);
		for(int i = arr.length - 1; i >= 0; i--)
		{
			ModelNode3 melem = arr[i];
			ModelNode3 targetFolder = null;
			NamespaceFolder psefc = ak.getEditor();
			try
			{
				targetFolder = psefc.findClassifierByElement(melem.getModelElement());
				if(targetFolder == null)
					psefc.addPackage(melem);
			}
			catch(Throwable e)
			{
				Log.logStackTraceDebug(e);
			}
			psefc.setRootNode(null);
			if(targetFolder != null)
				mergeInto(melem, targetFolder);
		}

		mv.clear();
	}

	/**
	 * Mirrors source recursively. Each attribute becomes an ElementBinding2 item and each child
	 * classifier becomes a child ElementGroup, both added in reverse array order.
	 */
	private void buildTree(ElementGroup node, ModelNode3 source)
	{
		node.setElement(source);
		ModelNode3 childModels[] = null;
		ElementNode elementModels[] = null;
		ClassifierTreeBase qbmi = source.getRootFactory();
		try
		{
			childModels = qbmi.getClassifierArray();
			elementModels = qbmi.getAttributeArray();
		}
		catch(Throwable e)
		{
			Log.logStackTraceDebug(e);
		}
		qbmi.setRootNode(null);
		for(int i = elementModels.length - 1; i >= 0; i--)
		{
			ElementNode elemModel = elementModels[i];
			ElementBinding2 binding = new ElementBinding2();
			node.addItem(binding);
			binding.setElement(elemModel);
		}

		for(int i = childModels.length - 1; i >= 0; i--)
		{
			ModelNode3 childModel = childModels[i];
			ElementGroup child = new ElementGroup();
			node.addChild(child);
			buildTree(child, childModel);
		}

	}

	/**
	 * Root of the mirror tree built by start.
	 */
	private ElementGroup rootNode;
	/**
	 * Receives the files of moved elements, whether or not they have a parent package.
	 */
	private NoParentElement targetModel;
	/**
	 * Files whose deletion failed during the walk, retried by finish.
	 */
	private Vector failedFiles;
}
