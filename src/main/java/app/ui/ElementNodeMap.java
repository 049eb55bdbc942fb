/*
 * Sorts a batch of code-generation items into four groups of file entries and records which entry
 * each item produced. An item whose linked node has no model, or a model with no repository, is
 * matched to its owning schema file and becomes a leaf entry if that file exists. Other items
 * resolve their classifier's Java file under the item's group directory: a different container
 * path gives an external entry, an existing file gives a nested entry only for dirty or discarded
 * items, and a missing file gives an abstract entry. Three backup-action values from the settings
 * are stamped onto leaf, nested and external entries.
 */
package app.ui;

import java.io.File;
import java.util.HashMap;
import java.util.Vector;

public class ElementNodeMap implements ItemArrays, ComponentFactory6 {
	/**
	 * Each group list stays null until its first entry; the count getters report 0 for a null list
	 * while the array getters return null.
	 */
	private Vector externalItems;
	private Vector nestedItems;
	private Vector abstractItems;
	private Vector leafItems;
	/**
	 * Keyed by item; an item that produced no entry has no key, so createView returns null for it.
	 */
	private HashMap itemMap = new HashMap();
	/**
	 * scale, baseX and baseY hold the values of the update, move and delete backup-action
	 * settings, stamped onto nested, external and leaf entries respectively.
	 */
	private int scale;
	private int baseX;
	private int baseY;

    public ElementNodeMap(GenerateItem[] items, CodeGenerationSettings settings) {
        this.nestedItems = null;
        this.leafItems = null;
        this.externalItems = null;
        this.abstractItems = null;
        // setScale writes scale and resetScale writes baseX, so the move
        // action value goes to baseX.
        this.setScale(settings.getDefaultUpdateFileBackupAction());
        this.resetScale(settings.getDefaultMoveFileBackupAction());
        this.setBaseY(settings.getDefaultDeleteFileBackupAction());
        int count = items.length;

        for(int index = 0; index < count; ++index) {
            GenerateItem item = items[index];
            if (!item.isClear()) {
                ElementNode node = (ElementNode)item.getLink();
                // a node without an element or whose element has no repository is resolved through its owning schema file
                boolean unbound = false;
                // A null node leaves unbound false, so the item takes the classifier branch
                // instead.
                if (node != null) {
                    ModelElement5 element = node.getModel();
                    if (element == null) {
                        unbound = true;
                    } else if (element.getRepository() == null) {
                        unbound = true;
                    }
                }

                String name = null;
                FileEntry entry = null;
                if (unbound) {
                    SchemaFile schemaFile = (SchemaFile)node.getOwner();
                    ElementReference fileInfo = schemaFile.getFileInfo();

                    // A failure reading the name is only logged, leaving name null; the file
                    // info's element is cleared either way.
                    try {
                        name = fileInfo.getName();
                    } catch (Throwable e) {
                        Log.logStackTraceDebug(e);
                    }

                    fileInfo.setElement(null);
                    // A non-empty name gets a trailing dot so the head entry text joins it as a
                    // suffix: name Orders and head text Item give Orders.Item.
                    if (name != null && name.length() > 0) {
                        name = name + ".";
                    }

                    ModelNavigator generator = node.getGenerator();

                    try {
                        name = name + generator.getHeadEntry().text;
                    } catch (Throwable e) {
                        Log.logStackTraceDebug(e);
                    }

                    // The generator's root is cleared before the file check, so it is reset
                    // whether or not a leaf entry results.
                    generator.setRoot(null);
                    File file = new File(node.getOwner().getView().getName28());
                    // A schema file that does not exist leaves the item without any entry.
                    if (file.exists()) {
                        entry = new NamedIntOption(name, file.getAbsolutePath());
                        this.addLeafItem((NamedIntOption)entry);
                    }
                } else {
                    ModelElement5 classifier = item.getClassifier();
                    String qualifiedName = QualifiedNameBuilder.build(classifier);
                    String relativePath = ModelHelper.getJavaFilePath(classifier);
                    // A class nested in another class maps to the outermost class's file: with a
                    // parent node the parent's model must be the classifier's parent element by
                    // reference; otherwise the parent element's type name must be exactly Class.
                    if (node != null && node.getParent() != null) {
                        if (node.getParent().getModel() == classifier.getParentElement()) {
                            relativePath = ModelHelper.getJavaFilePath(ModelHelper.getOutermostClass(classifier));
                        }
                    } else {
                        ModelElement5 parent = classifier.getParentElement();
                        if (parent != null && "Class".equals(parent.getTypeName())) {
                            relativePath = ModelHelper.getJavaFilePath(ModelHelper.getOutermostClass(classifier));
                        }
                    }

                    // An item without a group gets no entry in this branch.
                    if (item.getGroup() != null) {
                        File file = new File(item.getGroup().getPath() + File.separator + relativePath);
                        String path = file.getPath();
                        if (path == null) {
                            Log.logStringWarning("fully path of class=" + qualifiedName + " is null");
                            continue;
                        }

                        String containerPath = null;
                        ObservableNode container = null;
                        if (item != null) {
                            container = item.getContainer();
                        }

                        if (container != null) {
                            containerPath = container.getName28();
                        }

                        // The container test runs before the existence test, so an item whose
                        // container path differs from the computed path becomes an external entry
                        // even if the computed file exists.
                        if (containerPath != null && !path.equals(containerPath)) {
                            entry = new PathedFile(qualifiedName, containerPath, file.getAbsolutePath());
                            this.addExternalItem((PathedFile)entry);
                        } else if (file.exists()) {
                            // An existing file whose item is neither dirty nor discarded produces
                            // no entry.
                            if (item.isDirty() || item.isDiscarded()) {
                                entry = new NamedIntOption(qualifiedName, file.getAbsolutePath());
                                this.addNestedItem((NamedIntOption)entry);
                            }
                        } else {
                            // A missing file becomes an abstract entry, which receives no
                            // backup-action value.
                            entry = new NamedPairException(qualifiedName, file.getAbsolutePath());
                            this.addAbstractItem((NamedPairException)entry);
                        }
                    }
                }

                if (entry != null) {
                    this.itemMap.put(item, entry);
                }
            }
        }
    }

	public FileEntry createView(GenerateItem item) {
		return (FileEntry) this.itemMap.get(item);
	}
	public int getNestedCount() {
		return (this.nestedItems == null) ? 0 : this.nestedItems.size();
	}
	public int getExternalCount() {
		return (this.externalItems == null) ? 0 : this.externalItems.size();
	}
	public int getAbstractCount() {
		return (this.abstractItems == null) ? 0 : this.abstractItems.size();
	}
	public int getLeafCount() {
		return (this.leafItems == null) ? 0 : this.leafItems.size();
	}
	public NamedIntOption[] getNestedItems() {
		return (this.nestedItems == null) ? null : (NamedIntOption[]) this.nestedItems.toArray(new NamedIntOption[this.nestedItems.size()]);
	}
	public PathedFile[] getExternalItems() {
		return (this.externalItems == null) ? null : (PathedFile[]) this.externalItems.toArray(new PathedFile[this.externalItems.size()]);
	}
	public NamedPairException[] getAbstractItems() {
		return (this.abstractItems == null) ? null : (NamedPairException[]) this.abstractItems.toArray(new NamedPairException[this.abstractItems.size()]);
	}

	// ItemArrays views of the four groups (ActionTabsPanel shows them as Create, Move, Update, Delete).
	public NamedPairException[] getExceptions() { return getAbstractItems(); }
	public PathedFile[] getFiles() { return getExternalItems(); }
	public NamedIntOption[] getOptions() { return getLeafItems(); }
	public NamedIntOption[] getAlternateOptions() { return getNestedItems(); }

	public NamedIntOption[] getLeafItems() {
		return (this.leafItems == null) ? null : (NamedIntOption[]) this.leafItems.toArray(new NamedIntOption[this.leafItems.size()]);
	}
	private void setScale(int value) {
		this.scale = value;
	}
	private void resetScale(int value) {
		this.baseX = value;
	}
	public int getScale() {
		return this.scale;
	}
	/**
	 * Each add method creates its list on first use; apart from the abstract group, it overwrites
	 * the entry's value with the matching stored setting before adding it.
	 */
	private void addNestedItem(NamedIntOption option) {
		if (this.nestedItems == null) {
			this.nestedItems = new Vector();
		}
		option.setValue(this.getScale());
		this.nestedItems.add(option);
	}
	private void addAbstractItem(NamedPairException option) {
		if (this.abstractItems == null) {
			this.abstractItems = new Vector();
		}
		this.abstractItems.add(option);
	}
	private void addExternalItem(PathedFile file) {
		if (this.externalItems == null) {
			this.externalItems = new Vector();
		}
		file.setValue(this.getBaseX());
		this.externalItems.add(file);
	}
	public int getBaseX() {
		return this.baseX;
	}
	private void setBaseY(int value) {
		this.baseY = value;
	}
	private void addLeafItem(NamedIntOption option) {
		if (this.leafItems == null) {
			this.leafItems = new Vector();
		}
		option.setValue(this.getBaseY());
		this.leafItems.add(option);
	}
	public int getBaseY()
	{
		return this.baseY;
	}
}
