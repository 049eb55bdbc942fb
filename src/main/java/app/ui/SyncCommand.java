/*
 * Applies the values held in its package-visible fields to a model tree and returns text that
 * describes the change. getText chooses by kind: 2 updates the class element found by classKey,
 * and 1 goes through buildCommandDispatch. The dispatch builds an instance, operation or
 * command-id element depending on which of instanceName, className and label is set first. Each
 * builder locates its target and fills an element from the fields. It then adds the element's
 * default name to the shared WordIndex and returns a string such as
 * "cmdId_default=active>name>description", or null when the target or a factory product is
 * missing. The static helpers append names to an element's labels and links, or bring those labels
 * and links in line with name arrays.
 */
package app.ui;

import java.util.Vector;

public class SyncCommand extends AbstractTextProvider {
    /**
     * Passed to setState by each build method; reset sets it to '1' rather than to zero.
     */
    char state;
    /**
     * Slash path that resolveTarget falls back to when classKey is null.
     */
    String targetClassName;
    String attributeName;
    String sourceId;
    /**
     * Modifiers for class updates and operation commands; rank and order play that role for
     * instance and command-id builds.
     */
    int flags;
    String pattern;
    String value;
    /**
     * In a class update this is the class name, and it is trimmed to its simple name in place. In
     * buildOperationCommand it is the operation name. When instanceName is null, a non-null value
     * here selects the operation command.
     */
    String className;
    String label;
    /**
     * Must hold ProjectInfo3 entries for appendEntries; an element of any other type makes toArray
     * throw ArrayStoreException.
     */
    Vector items;
    String ownerName;
    String memberName;
    String scopeName;
    String[] attributeNames;
    /**
     * Looked up with obtain before targetClassName is tried; it also forms the end of the
     * "dnClsUp_" result.
     */
    String classKey;
    String[] operationNames;
    String operationLabel;
    int rank;
    int order;
    String prefix;
    String instanceName;

    /**
     * For each entry, fills a fresh property with the entry's title, version and author, and adds
     * it to the element. It then appends ",default=active>name>description", leaving out a null
     * name or description. Example: two entries, the second without a description, give
     * ",A=B>x>y,C=D>z>". Empty items, or a factory that yields null each time, give an empty
     * string.
     */
    private String appendEntries(ModelElement4 element) {
        StringBuffer buffer = new StringBuffer();
        int length = items.size();
        ProjectInfo3[] entries = new ProjectInfo3[length];
        items.toArray(entries);
        for (int i = 0; i < length; i++) {
            ProjectInfo3 entry = entries[i];
            // A new property is requested for every entry; when the factory yields null, that
            // entry adds nothing.
            NamedElementModel property = (NamedElementModel)element.getInfo().getModelFactory();
            if (property != null) {
                property.setName(entry.getTitle());
                property.setDirection(entry.getVersion());
                property.update();
                property.reset();
                // The linked item is created from the property's icon factory only when the
                // property has none, so an existing one is reused.
                TypedElementSupport support = property.getLinkedItem();
                if (support == null) {
                    support = property.getInfo().getIconFactory();
                    property.setLinkedItem(support);
                }
                support.updateIdeString(entry.getAuthor(), entry.getAuthor());
                element.canContain(property);
                buffer.append(",");
                buffer.append(property.getDefaultName());
                buffer.append("=");
                buffer.append(property.getActiveName());
                buffer.append(">");
                String description = property.getName();
                if (description != null) {
                    buffer.append(description);
                }
                buffer.append(">");
                String extra = property.getDescription();
                if (extra != null) {
                    buffer.append(extra);
                }
                WordIndex index = WordIndex.getInstance();
                index.addWord('2', property.getDefaultName());
            }
        }
        return buffer.toString();
    }

    /**
     * Makes the element's labels match names in two passes. First it removes every label whose
     * name is not in names, then it adds a new label for each name not already present. Example:
     * labels {a, b} with names {b, c} keep b, drop a and add c. When names is null, every label is
     * removed and none is added.
     */
    private static void syncAttributes(String[] names, NamedElement5 element) {
        DefaultPresentationBase[] labels = element.getLabels();
        if (labels != null) {
            for (DefaultPresentationBase label : labels) {
                if (findMatchingAttribute(names, label) == null) {
                    element.removeLabel(label);
                }
            }
        }
        if (names != null) {
            for (String name : names) {
                if (findAttribute(element, name) == null) {
                    DefaultPresentationBase label = element.getInfo().getActionFactory();
                    if (label != null) {
                        label.updateIdeString(name, name);
                        element.addLabel(label);
                    }
                }
            }
        }
    }

    /**
     * Unlike syncAttributes, this adds one new label per name, with no duplicate check and no
     * removal. A null array does nothing, and names for which the action factory returns null are
     * skipped.
     */
    public static void addAttributes(String[] names, NamedElement5 element) {
        if (names != null) {
            int length = names.length;
            for (int i = 0; i < length; i++) {
                DefaultPresentationBase label = element.getInfo().getActionFactory();
                if (label != null) {
                    String str = names[i];
                    label.updateIdeString(str, str);
                    element.addLabel(label);
                }
            }
        }
    }

    /**
     * Works like addAttributes, but creates links from the menu factory and attaches them with
     * addLink.
     */
    public static void addOperations(String[] names, NamedElement5 element) {
        if (names != null) {
            int length = names.length;
            for (int i = 0; i < length; i++) {
                PresentationBase link = element.getInfo().getMenuFactory();
                if (link != null) {
                    String str = names[i];
                    link.updateIdeString(str, str);
                    element.addLink(link);
                }
            }
        }
    }

    /**
     * kind -1 matches neither branch of getText, so nothing is built until kind is set to 1 or 2
     * again.
     */
    public void reset() {
        this.kind = -1;
        this.targetClassName = null;
        this.attributeNames = null;
        this.operationNames = null;
        this.classKey = null;
        this.className = null;
        this.pattern = null;
        this.operationLabel = null;
        this.attributeName = null;
        this.rank = 0;
        this.instanceName = null;
        this.value = null;
        this.memberName = null;
        this.flags = 0;
        this.items = null;
        this.label = null;
        this.ownerName = null;
        this.scopeName = null;
        this.sourceId = null;
        this.prefix = null;
        this.order = 0;
        this.state = '1';
    }

    /**
     * Returns null for any other kind. It also returns null whenever the chosen builder cannot
     * find its target or get an element from a factory.
     */
    public String getText(DefaultRootModel root) {
        String result = null;
        if (this.kind == 2) {
            result = buildClassUpdate(root);
        } else if (this.kind == 1) {
            result = buildCommandDispatch(root);
        }
        return result;
    }

    /**
     * Linear search that stops at the first label whose name equals name. Labels with a null name
     * never match, and name must be non-null whenever the element has labels.
     */
    private static DefaultPresentationBase findAttribute(NamedElement5 element, String name) {
        DefaultPresentationBase found = null;
        DefaultPresentationBase[] labels = element.getLabels();
        if (labels != null) {
            int length = labels.length;
            for (int i = 0; found == null && i < length; i++) {
                DefaultPresentationBase label = labels[i];
                if (name.equals(label.getName())) {
                    found = label;
                }
            }
        }
        return found;
    }

    /**
     * Works on the element obtained directly by classKey, not through resolveTarget, so
     * targetClassName plays no part here. It renames the element, syncs its labels and links to
     * the name arrays, and sets modifiers and state. It computes the active signature last, after
     * the members have changed. The result is "dnClsUp_" plus classKey, or null when no element is
     * found.
     */
    private String buildClassUpdate(DefaultRootModel root) {
        String result = null;
        NamedElement5 element = (NamedElement5)((NamedElement)root).obtain(this.classKey, true);
        if (element != null) {
            if (this.className != null) {
                // keep only the simple name after the last '$' or '.'
                int pos = this.className.lastIndexOf("$");
                // '$' is checked before '.', so "pkg.Outer$Inner" becomes "Inner" and "pkg.Foo"
                // becomes "Foo"; a name with neither character is kept as it is.
                if (pos < 0) {
                    pos = this.className.lastIndexOf(".");
                }
                if (pos >= 0) {
                    // The field itself is overwritten, so the trimmed name stays in place until
                    // reset.
                    this.className = this.className.substring(pos + 1);
                }
            }
            element.setName(this.className);
            syncAttributes(this.attributeNames, element);
            syncOperations(this.operationNames, element);
            element.setModifiers(this.flags);
            element.setState(this.state);
            element.setActive(SignatureBuilder.classifierSignature(element, true, true));
            StringBuffer buffer = new StringBuffer();
            buffer.append("dnClsUp_");
            buffer.append(this.classKey);
            result = buffer.toString();
            WordIndex index = WordIndex.getInstance();
            index.addWord('2', element.getDefaultName());
        }
        return result;
    }

    /**
     * Used only when label is the first of the three dispatch fields that is set. It fills a
     * settings element from the target's selection factory: the name comes from label, prefix goes
     * to deleteByName, the container receives ownerName, the value is sourceId and the modifiers
     * come from order. update and reset run, and the element is added to the target, before its
     * names are read into the cmdId_ text.
     */
    private String buildCommandId(DefaultRootModel root) {
        String result = null;
        NamedElement5 element = resolveTarget((NamedElement)root);
        if (element != null) {
            NamedSettings settings = (NamedSettings)element.getInfo().getSelectionFactory();
            if (settings != null) {
                settings.deleteByName(this.prefix);
                settings.setName(this.label);
                AttributeTypeResolver resolver = settings.getContainer();
                // The container is created from the renderer factory only when the settings
                // element has none.
                if (resolver == null) {
                    resolver = settings.getInfo().getRendererFactory();
                    settings.setContainer(resolver);
                }
                resolver.updateIdeString(this.ownerName, this.ownerName);
                settings.setValue((Object)this.sourceId);
                settings.setModifiers(this.order);
                settings.setState(this.state);
                settings.update();
                settings.reset();
                element.canContain(settings);
                StringBuffer buffer = new StringBuffer();
                buffer.append("cmdId_");
                buffer.append(settings.getDefaultName());
                buffer.append("=");
                buffer.append(settings.getActiveName());
                buffer.append(">");
                String description = settings.getName();
                if (description != null) {
                    buffer.append(description);
                }
                buffer.append(">");
                String extra = settings.getDescription();
                if (extra != null) {
                    buffer.append(extra);
                }
                result = buffer.toString();
                WordIndex index = WordIndex.getInstance();
                index.addWord('2', settings.getDefaultName());
            }
        }
        return result;
    }

    /**
     * The priority is instanceName, then className, then label. When all three are null, the
     * result is null even though kind is 1.
     */
    private String buildCommandDispatch(DefaultRootModel root) {
        String result = null;
        if (this.instanceName != null) {
            result = buildInstanceCommand(root);
        } else if (this.className != null) {
            result = buildOperationCommand(root);
        } else if (this.label != null) {
            result = buildCommandId(root);
        }
        return result;
    }

    /**
     * Fills a cell element named instanceName. Its return type is set from attributeName, value
     * goes to deleteByName and the modifiers come from rank. The items entries are appended before
     * update and reset run on the element.
     */
    private String buildInstanceCommand(DefaultRootModel root) {
        String result = null;
        NamedElement5 element = resolveTarget((NamedElement)root);
        if (element != null) {
            ModelElement4 model = (ModelElement4)element.getInfo().getCellFactory();
            if (model != null) {
                model.setName(this.instanceName);
                ReturnTypeAccessor type = model.getReturnType();
                if (type == null) {
                    type = model.getInfo().getListenerFactory();
                    model.setReturnType(type);
                }
                type.updateIdeString(this.attributeName, this.attributeName);
                model.deleteByName(this.value);
                model.setModifiers(this.rank);
                model.setState(this.state);
                String entries = null;
                if (this.items != null) {
                    entries = appendEntries(model);
                }
                model.update();
                model.reset();
                StringBuffer buffer = new StringBuffer();
                buffer.append(model.getDefaultName());
                buffer.append("=");
                buffer.append(model.getActiveName());
                buffer.append(">");
                String description = model.getName();
                if (description != null) {
                    // Commas in the name and description become '#', while each entry appended
                    // below begins with ','. Example: default D, active A, name "a,b", no
                    // description and one entry ",E=F>t>" give "cmdId_D=A>a#b>,E=F>t>".
                    buffer.append(description.replace(',', '#'));
                }
                buffer.append(">");
                String extra = model.getDescription();
                if (extra != null) {
                    buffer.append(extra.replace(',', '#'));
                }
                if (entries != null) {
                    buffer.append(entries);
                }
                // The prefix is inserted last at index 0, which gives the same cmdId_ start as the
                // other command builders.
                buffer.insert(0, "cmdId_");
                result = buffer.toString();
                // This builder adds the model to the target after its text is built; the operation
                // and command-id builders add their element before they read its names.
                element.canContain(model);
                WordIndex index = WordIndex.getInstance();
                index.addWord('2', model.getDefaultName());
            }
        }
        return result;
    }

    /**
     * Returns the entry of names that equals the label's name. It returns null when the label, its
     * name or names is null, or when nothing matches, and a null return makes syncAttributes
     * remove the label.
     */
    private static String findMatchingAttribute(String[] names, DefaultPresentationBase label) {
        String result = null;
        if (label != null) {
            String name = label.getName();
            if (name != null && names != null) {
                int length = names.length;
                for (int i = 0; result == null && i < length; i++) {
                    String current = names[i];
                    if (name.equals(current)) {
                        result = current;
                    }
                }
            }
        }
        return result;
    }

    /**
     * classKey takes precedence. targetClassName is tried as a slash path only when classKey is
     * null, and null is returned when both are null.
     */
    private NamedElement5 resolveTarget(NamedElement target) {
        NamedElement5 result = null;
        if (this.classKey != null) {
            result = (NamedElement5)target.obtain(this.classKey, true);
        } else if (this.targetClassName != null) {
            result = (NamedElement5)ModelPathUtils.findBySlashPath(this.targetClassName, target);
        }
        return result;
    }

    /**
     * Creates an element from the target's layout factory, named by className. operationLabel goes
     * to deleteByName, and flags and state are set. Labels and links are then appended for the
     * name arrays without syncing. The element is added to the target, and only after that is its
     * active signature computed.
     */
    private String buildOperationCommand(DefaultRootModel root) {
        String result = null;
        NamedElement5 element = resolveTarget((NamedElement)root);
        if (element != null) {
            NamedElement5 operation = (NamedElement5)element.getInfo().getLayoutFactory();
            if (operation != null) {
                operation.setName(this.className);
                operation.deleteByName(this.operationLabel);
                operation.setModifiers(this.flags);
                operation.setState(this.state);
                operation.update();
                operation.reset();
                addAttributes(this.attributeNames, operation);
                addOperations(this.operationNames, operation);
                element.canContain(operation);
                operation.setActive(SignatureBuilder.classifierSignature(operation, true, true));
                StringBuffer buffer = new StringBuffer();
                buffer.append("cmdId_");
                buffer.append(operation.getDefaultName());
                buffer.append("=");
                buffer.append(operation.getActiveName());
                buffer.append(">");
                String description = operation.getName();
                if (description != null) {
                    buffer.append(description);
                }
                buffer.append(">");
                String extra = operation.getDescription();
                if (extra != null) {
                    buffer.append(extra);
                }
                result = buffer.toString();
                WordIndex index = WordIndex.getInstance();
                index.addWord('2', operation.getDefaultName());
            }
        }
        return result;
    }
    
    /**
     * Counterpart of findMatchingAttribute for links; a null return makes syncOperations remove
     * the link.
     */
    private static String findMatchingOperation(String[] names, PresentationBase link) {
        String result = null;
        if (link != null) {
            String name = link.getName();
            if (name != null && names != null) {
                int length = names.length;
                for (int i = 0; result == null && i < length; i++) {
                    String str = names[i];
                    if (name.equals(str)) {
                        result = str;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Applies the same two-pass sync as syncAttributes to the element's links, creating missing
     * links from the menu factory.
     */
    private static void syncOperations(String[] names, NamedElement5 element) {
        PresentationBase[] links = element.getLinks();
        if (links != null) {
            for (PresentationBase link : links) {
                if (findMatchingOperation(names, link) == null) {
                    element.removeLink(link);
                }
            }
        }
        if (names != null) {
            for (String name : names) {
                if (findOperation(element, name) == null) {
                    PresentationBase link = element.getInfo().getMenuFactory();
                    if (link != null) {
                        link.updateIdeString(name, name);
                        element.addLink(link);
                    }
                }
            }
        }
    }

    /**
     * Returns the first link whose name equals name, or null; as in findAttribute, name must be
     * non-null whenever links exist.
     */
    private static PresentationBase findOperation(NamedElement5 element, String name) {
        PresentationBase found = null;
        PresentationBase[] links = element.getLinks();
        if (links != null) {
            int length = links.length;
            for (int i = 0; found == null && i < length; i++) {
                PresentationBase link = links[i];
                if (name.equals(link.getName())) {
                    found = link;
                }
            }
        }
        return found;
    }
}
