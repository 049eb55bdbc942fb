/*
 * Keeps a model element in step with a JDT IType. In sync, a null type deletes the element and a
 * null element is created from the type. Otherwise copyTypeInfo copies the type-level data, and
 * fields, methods and nested types go to their own syncers in that order. copyTypeInfo sets state
 * 'U' when the name, qualified name, tag, labels, links or tracked modifiers differ.
 * setQualifiedPath re-parents an element under its package and enclosing types in the model root.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;

public class JavaTypeSynchronizer {
    /**
     * The Java type to mirror; when null, sync deletes the element.
     */
    private IType type;
    /**
     * The model element mirroring the type; when null, sync creates it and stores it here.
     */
    private Figure element;

    /**
     * Compares each piece of type data with the cached value, writes differences, and gathers in
     * changed whether state 'U' is due. A throwing JDT call is logged at debug level and the later
     * sections still run.
     */
    private static void copyTypeInfo(NamedElementWrapper2 c, IType type) {
        boolean changed = false;
        try {
            int flags = type.getFlags();
            int modifiers = c.getModifiers();

            // Any difference in flags is copied, but it counts as a change only when it differs
            // within ModifierSets.fieldModifiers. A bit outside that set is updated without
            // marking the element.
            if (modifiers != flags) {
                c.setModifiers(flags);
                changed = !ModifierSets.sameModifiers(flags, modifiers, ModifierSets.fieldModifiers);
            }
        }
        catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }

        String cachedName = c.getName();
        String name = type.getElementName();

        // These tests count null against non-null as a difference and two nulls as equal, so a
        // name that stays null is no change.
        if ((name == null && cachedName != null) || (name != null && cachedName == null) ||
            (name != null && !(name.equals(cachedName)))) {
            c.setName(name);
            changed = true;
        }

        String cachedFullName = c.getQualifiedName();
        String fullName = type.getFullyQualifiedName();

        if ((fullName == null && cachedFullName != null) ||
            (fullName != null && cachedFullName == null) ||
            (fullName != null && !(fullName.equals(cachedFullName)))) {
            // A new qualified name first moves the element under its package and enclosing types,
            // then stores the name.
            setQualifiedPath(c, type);
            c.setName3(fullName);
            changed = true;
        }

        String typeNameCached = c.getTag();
        String typeName = JdtElementNames.getInstance().getTypeName(type);

        if ((typeNameCached != null && typeName == null) ||
            (typeNameCached == null && typeName != null) ||
            (typeNameCached != null && !(typeNameCached.equals(typeName)))) {
            c.setTag(typeName);
            changed = true;
        }

        try {
            // Existing labels are keyed by UML string; the current superclass key is struck off
            // when found, and what is left over is stale.
            HashMap labels = new HashMap();
            DefaultPresentationBase[] existingLabels =
                    c.getLabels();
            int existingCount = existingLabels == null ? 0 :
                                existingLabels.length;
            for (int i = 0; i < existingCount; i++) {
                DefaultPresentationBase label = existingLabels[i];
                labels.put(label.getUmlString(), label);
            }

            String superClassTypeName = JdtSignatureResolver.getInstance()
                                         .getSuperclassName(type);
            // If label Base exists and the superclass is Base, the entry is dropped and nothing is
            // added. A new superclass gets a label from the info's action factory, filled with its
            // name and resolved type.
            if (labels.containsKey(superClassTypeName)) {
                labels.remove(superClassTypeName);
            }
            else if (superClassTypeName != null) {
                EmptyShape label =
                        (EmptyShape) c.getInfo().getActionFactory();
                label.updateIdeString(superClassTypeName, JdtSignatureResolver.getInstance()
                                                         .resolveSuperclass(type));
                c.addLabel(label);
                changed = true;
            }
            // Leftover entries, such as a label for a former superclass, are removed and count as
            // a change.
            if (labels.size() > 0) {
                Set set = labels.entrySet();
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    DefaultPresentationBase staleLabel = (DefaultPresentationBase)
                            entry.getValue();
                    c.removeLabel(staleLabel);
                }
                changed = true;
            }
        }
        catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }

        try {
            // Interface links follow the same scheme: key existing links, strike off each current
            // interface, remove the rest.
            HashMap links = new HashMap();
            PresentationBase[] existingLinks =
                    c.getLinks();
            if (existingLinks != null) {
                int existingCount = existingLinks.length;
                for (int i = 0; i < existingCount; i++) {
                    PresentationBase link = existingLinks[i];
                    links.put(link.getUmlString(), link);
                }
            }
            String[] implementedInterfaceNames = type.getSuperInterfaceNames();
            int interfaceCount = implementedInterfaceNames.length;
            for (int i = 0; i < interfaceCount; i++) {
                // With interfaces A and B and existing links for B and C, A is added, B kept and C
                // removed.
                String interfaceTypeName = JdtSignatureResolver.getInstance()
                                            .fallbackType(implementedInterfaceNames[i], type);
                if (links.containsKey(interfaceTypeName)) {
                    links.remove(interfaceTypeName);
                }
                else if (interfaceTypeName != null) {
                    PresentationBase link =
                            c.getInfo().getMenuFactory();
                    link.updateIdeString(interfaceTypeName, JdtSignatureResolver.getInstance()
                                                    .resolveType(implementedInterfaceNames[i], type));
                    c.addLink(link);
                    changed = true;
                }
            }
            if (links.size() > 0) {
                Set set = links.entrySet();
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    PresentationBase link = (PresentationBase) entry.getValue();
                    c.removeLink(link);
                }
                changed = true;
            }
        }
        catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }

        // The source path is written every time and does not by itself mark a change.
        c.setSourcePath(JdtModelSynchronizer.getInstance()
                                            .getTypeSourcePath(type));
        if (changed) {
            c.setState('U');
        }
    }

    public JavaTypeSynchronizer(IType type, Figure element) {
        this.type = type;
        this.element = element;
    }

    public IType getType() {
        return type;
    }

    public void setElement(Figure element) {
        this.element = element;
    }

    /**
     * @param namedElements container of the element
     * @param listener      used to notify changes
     * @param coordinator
     */
    public void sync(AbstractNodeContainer namedElements,
                     ValueChangeListener2 listener, SyncCoordinator coordinator) {
        // An element in state 'o' is moved to state '2' before anything else.
        if (element != null &&
            element.getState() == 'o') {
            element.setState('2');
        }

        if (type == null) {
            // Update, then delete, then state 'D'.
            element.update();
            element.delete();
            element.setState('D');
        }
        else {
            if (element == null) {
                // Create it
                element = JdtModelSynchronizer.getInstance().syncType(type, namedElements, 'C', true, listener);
            }
            else {
                JavaTypeSynchronizer.copyTypeInfo((NamedElementWrapper2)element, type);
                element.update();
                if (listener != null) {
                    // Listeners are told with code 1 after the type-level copy and before members
                    // are synced.
                    listener.onValueChanged(1);
                }

                // Update existing information if it has changed.
                IField[] fieldsToSync = null;
                try {
                    // If getFields throws, fieldsToSync stays null and is passed to FieldSyncer as
                    // null; methods and nested types work the same way.
                    fieldsToSync = type.getFields();
                }
                catch (Throwable t) {
                    Log.logStackTraceDebug(t);
                }
                CodeField[] fields = element.getPins();
                FieldSyncer fieldSyncer = new FieldSyncer(element);
                fieldSyncer.syncFields(fieldsToSync, fields, listener);

                IMethod[] methodsToSync = null;
                try {
                    methodsToSync = type.getMethods();
                }
                catch (Throwable t) {
                    Log.logStackTraceDebug(t);
                }
                CodeMethodBase[] methods = element.getBoxes();
                new MethodSyncer(element).syncMethods(methodsToSync, methods,
                                                         listener);

                IType[] typesToSync = null;
                try {
                    typesToSync = type.getTypes();
                }
                catch (Throwable t) {
                    Log.logStackTraceDebug(t);
                }
                Figure[] types = element.getChildren3();
                TypeSynchronizer typeSynchronizer = new TypeSynchronizer(element);
                // Only the nested type sync receives the coordinator.
                typeSynchronizer.synchronize(typesToSync, types, listener, coordinator);
            }
        }
    }

    /**
     * Finds the topmost ancestor of the element as the root, rebuilds the Java containment chain,
     * looks up the matching node in that root and adds the element to it.
     */
    private static void setQualifiedPath(NamedElementWrapper2 codeType, IType type) {
        DefaultRootModel currentRoot = null;
        CodeElement currentElement = codeType.getParent();
        CodeElement p = null;
        // currentRoot ends as the last ancestor with no parent; if the element has no parent it
        // stays null.
        while (currentElement != null) {
            p = currentElement.getParent();
            if (p == null) {
                currentRoot = (DefaultRootModel) currentElement;
            }
            currentElement = p;
        }

        // Notification is off while the element is re-parented and is turned back on after
        // addChild.
        codeType.setNotifying(false);

        // Collect the enclosing types up to the package
        Stack s = new Stack();
        IJavaElement currentJavaElement = ((IJavaElement)type).getParent();
        while (currentJavaElement != null) {
            if (currentJavaElement instanceof IType) {
                s.push(currentJavaElement);
                currentJavaElement = currentJavaElement.getParent();
            }
            else if (currentJavaElement instanceof IPackageFragment) {
                s.push(currentJavaElement);
                currentJavaElement = null;
            }
            else {
                // Other parents, such as the compilation unit, are passed over.
                currentJavaElement = currentJavaElement.getParent();
            }
        }

        AbstractNodeContainer currentNode = null;
        while (s.empty() == false) {
            currentJavaElement = (IJavaElement) s.pop();
            if (currentJavaElement instanceof IPackageFragment) {
                IPackageFragment pkgFragment = (IPackageFragment)
                        currentJavaElement;
                String name = pkgFragment.getElementName();
                currentNode = ModelUtils.findByPath(name, currentRoot);
            }
            else if (currentJavaElement instanceof IType) {
                IType parent = (IType) currentJavaElement;
                currentNode = ModelUtils.findSubElement(parent.getElementName(), currentNode);
            }
        }
        currentNode.addChild(codeType);
        codeType.setNotifying(true);
    }

    public void setType(IType type) {
        this.type = type;
    }

    /**
     * Copies the information of the type into the element and updates its
     * synchronization state.
     */
    public static void initFromType(NamedElementWrapper2 codeType, IType type) {
        // State is set to '2' after copying and reset, so any 'U' that copyTypeInfo set is
        // replaced.
        copyTypeInfo(codeType, type);
        codeType.reset();
        codeType.setState('2');
        codeType.update();
        codeType.refresh();
    }

    public Figure getElement() {
        return element;
    }
}
