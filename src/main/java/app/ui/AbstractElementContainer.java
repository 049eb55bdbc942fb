/*
 * Keeps an ordered list of element nodes together with a block of text that can be tied to a
 * source view. Each listed element's owner is set to this container, and that link is kept by
 * addElement, removeElement and removeAt. The text carries a timestamp: setContents stamps it with
 * the current time, and reloadIfChanged stamps it with the view's modification time, which is what
 * isChanged compares against. Several passes walk every element and its attributes, links,
 * operations, parameters and inner classes to clear generators, set flags, prune entries or drop
 * stale Java code details. Subclasses supply the output, element creation and the root element.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

public abstract class AbstractElementContainer extends ElementBase
implements DocumentOwner {

private String name;

private final CodeEngineSetBase config;

/**
 * The view that backs the text. When it is null, isChanged is true, reloadFromSource,
 * reloadIfChanged and renameFile return false, and saveToSourceFile cannot be used.
 */
private ObservableNode	sourceFile;

/**
 * Stamp of the current text: the wall-clock time set by touch, or the view's modification time set
 * by reloadIfChanged.
 */
private	long		lastModified;

/**
 * Holds elements in insertion order. Each element in it should report this container as its owner.
 */
private final Vector elements;

/**
 * Read and written only through isModified and setModified; nothing else here changes it.
 */
private	boolean		dirty;

/**
 * Replaced as a whole by setContents rather than edited in place. Both getTitle and getTextFor
 * return it.
 */
private StringBuffer contents = new StringBuffer();

protected AbstractElementContainer(CodeEngineSetBase config) {
	this.dirty = false;
	this.config = config;
	this.elements = new Vector();
}

public abstract void toFile(ModelHolder2 doc, boolean withControl);

public abstract ElementNode createElement(ModelElement5 domainObject5);

/**
 * Returns false without adding when the element is already owned here, so an element is not listed
 * twice through this call. An element owned by another container is removed from that container
 * first, so it ends up in only one.
 */
public boolean addElement(ElementNode element) {
	AbstractElementContainer container = element.getOwner();
	if (container == this) {
		 return false;
	}
	if (container != null) {
		container.removeElement(element);
	}
	element.setOwner(this);
	return getElementList().add(element);
}

/**
 * Clears the generator of this container and of every part of each element. Each group of parts
 * has its own try block, so a failure is logged at debug level and the remaining groups are still
 * processed. After each pass, the painter or handler used for it is released with setOwner(null).
 */
public void detachAll() {
	setGenerator(null);
	for (Iterator iter = elementIterator(); iter.hasNext();) {
		ElementNode element = (ElementNode) iter.next();
		element.setGenerator((TreeNode4) null);
		ModelElementAccessor accessor = element.getPainter();
		try {
			for (Iterator attIter = accessor.attributeIterator(); attIter.hasNext();) {
				((ElementNode2) attIter.next()).setGenerator(null);
			}
		} catch(Throwable ignore) {
			Log.logStackTraceDebug(ignore);
		}
		accessor.setOwner(null);
		ModelClassifier classifier = element.getHandler();
		try {
			ElementProxy[] assos = classifier.getLinks();
			// Walks an array snapshot from last to first, so detaching a link from the classifier
			// does not disturb the loop.
			for (int i = assos.length -1; i >=0; --i) {
				ElementProxy association = assos[i];
				ModelElementLink end = (ModelElementLink) association.getModel();
				// direct stays false for a link with no end model. It is true only when the end
				// lacks the navigable flag; such links are detached from the classifier, while the
				// others only lose their generator.
				boolean direct = false;
				if (end != null) {
					direct = !UmlAssociationEnd.hasNavigableFlag(end);
				}
				if (direct) {
					classifier.detachProperty(association);
				} else {
					association.setGenerator(null);
				}
			}
		} catch(Throwable ignore) {
			Log.logStackTraceDebug(ignore);
		}
		classifier.setOwner((ElementNode) null);
		ModelElementAccessor accessor2 = element.getPainter();
		try {
			for (Iterator operIter = accessor2.operationIterator(); operIter.hasNext();) {
				ModelElementNode4 operation =
					(ModelElementNode4) operIter.next();
				operation.setGenerator(null);
				ModelElementList3 parameters = operation.getLayoutComponent();
				try {
					for (Iterator parIter = parameters.iterator20(); parIter.hasNext();) {
						((ElementProxy2) parIter.next()).setGenerator(null);
					}
				} catch (Throwable ignore) {
					Log.logStackTraceDebug(ignore);
				}
				parameters.setOwner(null);
			}
		} catch(Throwable ignore) {
			Log.logStackTraceDebug(ignore);
		}
		accessor2.setOwner(null);
		ModelElementAccessor accessor3 = element.getPainter();
		try {
			for (Iterator subIter = accessor3.childIterator(); subIter.hasNext();) {
				((ElementNode) subIter.next()).setGenerator(null);
			}
		} catch(Throwable ignore) {
			Log.logStackTraceDebug(ignore);
		}
		accessor3.setOwner(null);
		ModelElementAccessor accessor4 = element.getPainter();
		try {
			for (Iterator linkIter = accessor4.nodeIterator(); linkIter.hasNext();) {
				((LicensedProject) linkIter.next()).setGenerator(null);
			}
		} catch(Throwable ignore) {
			Log.logStackTraceDebug(ignore);
		}
		accessor4.setOwner(null);
	}
}

public ElementBase getParentElement() {
	return null;
}

public abstract void toFile(ModelHolder2 doc);

public String getName() {
	return name;
}

public ModelHolder2 getDocument() {
	//always should be a holder
	return getRootElement();
}

public String getTitle() {
	return contents.toString();
}

public int getElementCount() {
	return getElementList().size();
}

public int indexOf(ElementNode element) {
	return getElementList().indexOf(element);
}

/**
 * Only owners whose model name is "Package" count; elements with no parent or a non-package parent
 * are skipped. Owners are compared by identity. For example, owners P, P and none give true, and
 * P, Q give false. An empty container gives true.
 */
public boolean allInSamePackage() {
	ContainerElement2 pckg = null;
	boolean packageSet = false;
	ElementNode[] array = getElements();
	for (int i = array.length-1; i >= 0; --i) {
		ElementNode element = array[i];
		ModelElement5 owner = element.getModel().getParent();
		if (owner != null
		&& "Package".equals(owner.getModelName())) {
			if (!packageSet) {
				pckg = (ContainerElement2) owner;
				packageSet = true;
			} else {
				if (pckg != owner) {
					return false;
				}
			}
		}
	}
	return true;
}

public void setModified(boolean modified) {
	this.dirty = modified;
}

/**
 * Returns the first match in list order, or null. A null name matches no element.
 */
public ElementNode findByName(String name) {
	for (Iterator iter = elementIterator(); iter.hasNext();) {
		ElementNode element = (ElementNode) iter.next();
		if (element.getName().equals(name)) {
			return element;
		}
	}
	return null;
}

private Vector getElementList() {
	return elements;
}

/**
 * Returns false when there is no view or the view's file does not exist. Otherwise it returns the
 * view's open state and detaches the view.
 */
private boolean takePendingFlag() {
	ObservableNode view = getView();
	boolean open = false;
	if (view != null
	&& TextFile.exists2(view)) {
		open = view.isOpen();
		setView(null);
	}
	return open;
}

public abstract ElementNode getRootElement();

/**
 * Reloads only when the view's time is strictly newer than timestamp. For example, with timestamp
 * 1000, a file time of 1500 reloads, stamps 1500 and returns true, while a file time of 1000 or
 * 900 changes nothing.
 */
public boolean reloadIfChanged(long timestamp) {
	ObservableNode view = getView();
	if (view == null
	|| !TextFile.exists2(view)) {
		return false;
	}
	long current = TextFile.getLastModified(view);
	boolean changed = false;
	if (current > timestamp) {
		changed = true;
		reloadFromSource();
		// This must follow reloadFromSource, because setContents inside it stamps the wall-clock
		// time. Overwriting that stamp with the file time makes isChanged false until the text
		// changes again.
		setLastModified(current);
	}
	return changed;
}

/**
 * Null and non-element objects give false, because instanceof fails for them.
 */
public boolean removeObject(ElementBase element) {
	if (element instanceof ElementNode) {
		return removeElement((ElementNode) element);
	}
	return false;
}

public CodeEngineSetBase getConfig() {
	return config;
}

public void setName(String title) {
	name = title;
}

/**
 * Looks up only models named "Class"; any other model gives null.
 */
public ElementBase findClassFor(ModelElement5 clazz) {
	return
		"Class".equals(clazz.getModelName()) ? findElement(clazz) : null;
}

/**
 * Searches from last to first by model identity, then removes the match from this container. It
 * returns the match only if that removal succeeded, and null when nothing matched, because
 * removeObject(null) is false.
 */
public ElementNode findElementFor(ModelElement5 definition) {
	ElementNode result = null;
	ElementNode[] array = getElements();
	for (int i = array.length-1; i >= 0; --i) {
		ElementNode element = array[i];
		if (element.getModel() == definition) {
			result = element;
			break;
		}
	}
	if (!removeObject(result)) {
		result = null;
	}
	return result;
}

/**
 * Stops at the first inconsistent model, one with changes not yet in the code (dirty); an empty
 * container counts as valid.
 */
public boolean allValid() {
	boolean result = true;
	ElementNode[] array = getElements();
	for (int i = array.length-1; result && i >= 0; --i) {
		result = !array[i].getModel().isDirty();
	}
	return result;
}

public void setView(ObservableNode file) {
	sourceFile = file;
}

public void touch() {
	lastModified = System.currentTimeMillis();
}

public ElementNode findElement(ModelElement5 model) {
	for (Iterator iter = elementIterator(); iter.hasNext();) {
		ElementNode element = (ElementNode) iter.next();
		if (element.getModel() == model) {
			return element;
		}
	}
	return null;
}

/**
 * Also stamps the current time, so for a file-backed container isChanged reports true until the
 * text is reloaded from the file.
 */
public void setContents(String title) {
	contents = new StringBuffer(title);
	touch();
}

/**
 * An index at or past the count gives null. A negative index passes this check, and Vector.get
 * then throws, so callers must pass a non-negative index.
 */
public ElementNode getElementAt(int index) {
	return index < getElementCount() ? (ElementNode) getElementList().get(index) : null;
}

public Iterator elementIterator() {
	return getElementList().iterator();
}

public boolean isModified() {
	return dirty;
}

/**
 * Whether the text was changed since it was last read from or matched with its file: true
 * without a file, or when the text's stamp (set by setContents, or by reloadIfChanged to the
 * file's time) differs from the file's time.
 */
public boolean isChanged() {
	return getView() == null || lastModified != TextFile.getLastModified(getView());
}

/**
 * Walks the elements from last to first, so removeAt(i) never shifts an index not yet visited.
 * Elements with no generator value are removed, added to the result and taken out of their
 * classifier model's folder. For the remaining elements, each attribute, link, operation,
 * parameter and inner class with no generator value is handed to the handler, and stale operation
 * parameters are removed by index. The result lists the removed top-level and inner elements
 * without duplicates.
 */
public ElementNode[] removeAndUpdate(DataTypeRepository typeMapper) {
	Vector list = new Vector();
	ElementNode[] array = getElements();
	for (int i = array.length-1; i >= 0; --i) {
		ElementNode upperLevel = array[i];
		if (upperLevel.getGeneratorValue() == null) {
			removeAt(i);
			if (!list.contains(upperLevel)) {
				list.add(upperLevel);
			}
			ModelNode3 model = upperLevel.getClassifierModel();
			if (model != null) {
				NamespaceFolder folder = model.getEditor();
				try {
					folder.removeClassEntry(upperLevel, true);
				} catch (Throwable ignore) {
					Log.logStackTraceDebug(ignore);
				}
				folder.setRootNode(null);
			}
			continue;
		}
		ElementNode2[] attributes = null;
		ModelElementNode4[] operations = null;
		ElementProxy[] associations = null;
		ElementNode[] innions = null;
		LicensedProject[] parameters = null;
		ModelElementAccessor upperPainter = upperLevel.getPainter();
		// All five arrays are fetched in one try block. If one getter throws, the arrays after it
		// stay null and their loops below are skipped.
		try {
			attributes = upperPainter.getAttributes();
			associations = upperPainter.getLinks();
			operations = upperPainter.getOperations();
			parameters = upperPainter.getNodes();
			innions = upperPainter.getChildren();
		} catch(Throwable ignore) {
			Log.logStackTraceDebug(ignore);
		}
		upperPainter.setOwner(null);
		ElementNode2 middleLevel = null;
		if (attributes != null) {
			for (int j = attributes.length-1; j >= 0; --j) {
				middleLevel = attributes[j];
				if (middleLevel.getGeneratorValue() == null) {
					ModelClassifier upperModel =
						upperLevel.getHandler();
					try {
						upperModel.getAttributeAt(j);
					} catch (Throwable ignore) {
						Log.logStackTraceDebug(ignore);
					}
					upperModel.setOwner((ElementNode) null);
				}
			}
		}
		ElementProxy upperAssociation = null;
		if (associations != null) {
			for (int j = associations.length-1; j >= 0; --j) {
				upperAssociation = associations[j];
				if (upperAssociation.getGeneratorValue() == null) {
					ModelClassifier upperModel =
						upperLevel.getHandler();
					try {
						upperModel.removeProperty(upperAssociation);
					} catch (Throwable ignore) {
						Log.logStackTraceDebug(ignore);
					}
					upperModel.setOwner((ElementNode) null);
				}
			}
		}
		ModelElementNode4 upperOperation = null;
		if (operations != null) {
			for (int j = operations.length-1; j >= 0; --j) {
				upperOperation = operations[j];
				if (upperOperation.getGeneratorValue() == null) {
					ModelClassifier upperModel =
						upperLevel.getHandler();
					try {
						upperModel.getOperationAt(j);
					} catch (Throwable ignore) {
						Log.logStackTraceDebug(ignore);
					}
					upperModel.setOwner((ElementNode) null);
					continue;
				}

				OperationElement paramHolder =
					upperOperation.getLayoutComponent();
				try {
					ElementProxy2[] parameters2 =
						paramHolder.toArray();
					// Goes backwards so that removeParameterAt(k) leaves the indices of parameters
					// not yet visited unchanged.
					for (int k = parameters2.length-1; k >= 0; --k) {
						ElementProxy2 parameter =
							parameters2[k];
						if (parameter.getGeneratorValue() == null) {
							paramHolder.removeParameterAt(k);
						}
					}
				} catch(Throwable ignore) {
					Log.logStackTraceDebug(ignore);
				}
				paramHolder.setOwner(null);
			}
		}
		ElementNode upperInner = null;
		if (innions != null) {
			for (int j = innions.length-1; j >= 0; --j) {
				upperInner = innions[j];
				if (upperInner.getGeneratorValue() == null) {
					ModelClassifier upperModel =
						upperLevel.getHandler();
					try {
						upperModel.removeClassOnly(upperInner);
						if (!list.contains(upperInner)) {
							list.add(upperInner);
						}
					} catch (Throwable ignore) {
						Log.logStackTraceDebug(ignore);
					}
					upperModel.setOwner((ElementNode) null);
				}
			}
		}
		LicensedProject parameter = null;
		if (parameters != null) {
			for (int j = parameters.length-1; j >= 0; --j) {
				parameter = parameters[j];
				if (parameter.getGeneratorValue() == null) {
					ModelClassifier upperModel =
						upperLevel.getHandler();
					try {
						upperModel.detachParameter(
							parameter, true);
					} catch (Throwable ignore) {
						Log.logStackTraceDebug(ignore);
					}
					upperModel.setOwner((ElementNode) null);
				}
			}
		}
	}
	return (ElementNode[]) list.toArray(new ElementNode[list.size()]);
}

/**
 * Applies eraseFlag to each element and to each of its attributes, links, operations and inner
 * classes that have no generator value. Parts are examined even when their element has a
 * generator. One try block covers all four groups of an element, so a failure stops only that
 * element's remaining groups.
 */
public void setGeneratorOfAll(int eraseFlag) {
	ElementNode[] array = getElements();
	for (int i = array.length-1; i >= 0; --i) {
		ElementNode element = array[i];
		if (element.getGeneratorValue() == null) {
			element.setFlags(eraseFlag);
		}
		ModelElementAccessor accessor = element.getPainter();
		try {
			ElementNode2[] attributes = accessor.getAttributes();
			for (int j = attributes.length-1; j >= 0; --j) {
				ElementBase att = attributes[j];
				if (att.getGeneratorValue() == null) {
					att.setFlags(eraseFlag);
				}
			}
			ElementProxy[] associations = accessor.getLinks();
			for (int j = associations.length-1; j >= 0; --j) {
				ElementBase ass = associations[j];
				if (ass.getGeneratorValue() == null) {
					ass.setFlags(eraseFlag);
				}
			}
			ModelElementNode4[] operations = accessor.getOperations();
			for (int j = operations.length-1; j >= 0; --j) {
				ElementBase oper = operations[j];
				if (oper.getGeneratorValue() == null) {
					oper.setFlags(eraseFlag);
				}
			}
			ElementNode[] innials = accessor.getChildren();
			for (int j = innials.length-1; j >= 0; --j) {
				ElementBase init = innials[j];
				if (init.getGeneratorValue() == null) {
					init.setFlags(eraseFlag);
				}
			}
		} catch (Throwable ignore) {
			Log.logStackTraceDebug(ignore);
		}
		accessor.setOwner(null);
	}
}

public ObservableNode getView() {
	return sourceFile;
}

/**
 * Requires a view to be set. It pushes the current text to the view and reports true in every
 * case.
 */
public boolean saveToSourceFile() {
	String contents = getTitle();
	ObservableNode view = getView();
	view.applyText(contents);
	return true;
}

/**
 * Uses the same bounds rule as getElementAt. The removed element's owner is cleared.
 */
public ElementNode removeAt(int i) {
	if (i < getElementCount()) {
		ElementNode el = (ElementNode) getElementList().remove(i);
		if (el != null) {
			el.setOwner(null);
		}
		return el;
	}
	return null;
}

public boolean reloadFromSource() {
	if (getView() == null) {
		return false;
	}
	// The new text comes from the view's getKind(). setContents then stamps the current time.
	setContents(getView().getKind());
	return true;
}

public void setAllFlag(boolean edit) {
	ElementNode[] array = getElements();
	for (int i = array.length-1; i >= 0; --i) {
		array[i].getModel().setEditable(edit);
	}
}

public boolean removeElement(ElementNode element) {
	boolean result = getElementList().remove(element);
	if (result) {
		element.setOwner(null);
	}
	return result;
}

/**
 * Returns a snapshot array, which lets the loops here remove elements while they walk it.
 */
public ElementNode[] getElements() {
	return (ElementNode[])
		getElementList().toArray(new ElementNode[getElementCount()]);
}

private void setLastModified(long timestamp) {
	lastModified = timestamp;
}

/**
 * Keeps the old extension: an old name "Shape.java" with fileName "Figure" becomes "Figure.java".
 * The old name must contain a dot, because substring(-1) throws. An unchanged name returns false.
 * An existing file with the new name is deleted before the view takes the new absolute path.
 */
public boolean renameFile(String fileName) {
	ObservableNode file = getView();
	if (file == null) {
		return false;
	}
	String oldName = TextFile.getFileName(file);
	String extension = oldName.substring(oldName.lastIndexOf("."));
	String newName = fileName + extension;
	if (oldName.equals(newName)) {
		return false;
	}
	File newFile =
		new File(TextFile.getParentDirectory(file), newName);
	if (newFile.exists()) {
		Log.logLine("want to change the file name="
			+ newFile
			+ "; but exists already and not yet consider how to handle, DELETE");
		newFile.delete();
	}
	file.applyValue(newFile.getAbsolutePath());
	return true;
}

/**
 * Runs only when every model is consistent. For each element, model children that no element child
 * represents lose their Java code detail ("javaDetail").
 */
public void removeStaleChildren() {
	if (allValid()) {
		ElementNode[] array = getElements();
		for (int i = array.length-1; i >= 0; --i) {
			ElementNode upperLevel = array[i];
			ModelElement5 model = upperLevel.getModel();
			ModelElement5 parent = model.getObject("javaDetail");
			// A model without a Java code detail is cleared and not examined further.
			if (parent == null) {
				model.setObject("javaDetail", null);
				continue;
			}
			// Collects the model's distinct attribute children. Those matched by the element's
			// items are struck out, and the rest lose their detail. For example, attributes a, b
			// and c with items for a and c leave only b to be cleared.
			Vector list = new Vector();

			ModelElement5 middleLevel = null;
			Iterator iter = model.childIterator("Attribute");
			while (iter != null && iter.hasNext()) {
				middleLevel = (ModelElement5) iter.next();
				if (!list.contains(middleLevel)) {
					list.add(middleLevel);
				}
			}
			if (list.size() > 0) {
				Object[] children = upperLevel.getItems().toArray();
				for (int j = children.length-1; j >= 0; --j) {
					middleLevel = ((ElementNode2) children[j]).getModel();
					list.remove(middleLevel);
				}
				for (Iterator iter2 = list.iterator();iter2.hasNext();) {
					ModelElement5 attribute = (ModelElement5) iter2.next();
					attribute.setObject("javaDetail", null);
				}
			}
			list = new Vector();
			iter = model.childIterator("Operation");
			while (iter != null && iter.hasNext()) {
				middleLevel = (ModelElement5) iter.next();
				if (!list.contains(middleLevel)) {
					list.add(middleLevel);
				}
			}
			if (list.size() > 0) {
				Object[] children = upperLevel.getChildren().toArray();
				for (int j = children.length-1; j >= 0; --j) {
					middleLevel = ((ModelElementNode4) children[j]).getModel();
					list.remove(middleLevel);
				}
				for (Iterator iter2 = list.iterator();iter2.hasNext();) {
					ModelElement5 operation = (ModelElement5) iter2.next();
					operation.setObject("javaDetail", null);
				}
			}
			list = new Vector();
			iter = model.childIterator("Class");
			while (iter != null && iter.hasNext()) {
				middleLevel = (ModelElement5) iter.next();
				if (!list.contains(middleLevel)) {
					list.add(middleLevel);
				}
			}
			if (list.size() > 0) {
				Object[] children = upperLevel.getSubItemList().toArray();
				for (int j = children.length-1; j >= 0; --j) {
					middleLevel = ((ElementNode) children[j]).getModel();
					list.remove(middleLevel);
				}
				for (Iterator iter2 = list.iterator();iter2.hasNext();) {
					ModelElement5 clazz = (ModelElement5) iter2.next();
					clazz.setObject("javaDetail", null);
					// A stale inner class is also taken out of this container; the returned
					// element is not used.
					findElementFor(clazz);
				}
			}
			list = new Vector();
			// Generalizations and realizations are pooled and checked against the element's linked
			// items.
			ModelElement5[] supers = ModelHelper.getGeneralizations(model);
			for (int j = supers.length-1; j >= 0; --j) {
				middleLevel = supers[j];
				if (!list.contains(middleLevel)) {
					list.add(middleLevel);
				}
			}
			supers = ModelHelper.getRealizations(model);
			for (int j = supers.length-1; j >= 0; --j) {
				middleLevel = supers[j];
				if (!list.contains(middleLevel)) {
					list.add(middleLevel);
				}
			}
			if (list.size() > 0) {
				Object[] children = upperLevel.getLinkedItems().toArray();
				for (int j = children.length-1; j >= 0; --j) {
					middleLevel = ((LicensedProject) children[j]).getModel();
					list.remove(middleLevel);
				}
				for (Iterator iter2 = list.iterator();iter2.hasNext();) {
					ModelElement5 ownerModel = (ModelElement5) iter2.next();
					ownerModel.setObject("javaDetail", null);
				}
			}
			list = new Vector();
			// Skips ends with no element or an empty name. An end whose resolved end lacks the
			// navigable flag adds its owning container, and containers not represented among the
			// element's extras are detached with detachTo(null).
			ModelElementLink[] associations = ModelHelper.collectAssociationEnds(model);
			for (int j = associations.length-1; j >= 0; --j) {
				ModelElementLink end = associations[j];
				if (end.getElement() == null) {
					continue;
				}
				String aeName = end.getNameText();
				if (aeName == null
				|| aeName.length() == 0) {
					continue;
				}
				ModelElementLink navEnd = ModelHelper.resolveEndElement(end);
				boolean direct = !UmlAssociationEnd.hasNavigableFlag(navEnd);
				if (direct) {
					ElementContainer4 owningContainer = end.getOwningContainer();
					if (!list.contains(owningContainer)) {
						list.add(owningContainer);
					}
				}
			}
			if (list.size() > 0) {
				Object[] children = upperLevel.getExtras().toArray();
				for (int j = children.length-1; j >= 0; --j) {
					ElementContainer4 declNode = ((ModelElementLink) ((ElementProxy) children[j]).getModel()).getOwningContainer();
					list.remove(declNode);
				}
				for (Iterator iter2 = list.iterator();iter2.hasNext();) {
					ElementContainer4 container = (ElementContainer4) iter2.next();
					container.detachTo(null);
				}
			}
		}
	}
}

/**
 * Creates an element only for models named "Class", and returns null in every case rather than the
 * created element.
 */
public ElementBase createClassElement(ModelElement5 clazz) {
	if ("Class".equals(clazz.getModelName())) {
		createElement(clazz);
	}
	return null;
}

/**
 * The settings are not used; the result is the same text as getTitle.
 */
public String getTextFor(CodeGenerationSettings settings) {
	return getTitle();
}

}
