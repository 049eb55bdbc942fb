/*
 * Reconciles a class figure with its model class and collects the figures that code generation has
 * to write. syncClass copies the class name, modifier bits, extends text, superclass labels,
 * supertype links and path name from the model onto the figure. It then stores the highest
 * revision it saw as the figure's priority, so a later call redoes the class-level work only once
 * the model's revision has moved past it. generate reads the node, figure and change recorder kept
 * by the constructor. It then skips the class, removes or disables a figure whose model is gone,
 * asks the resolver to create a missing figure, or syncs the class and hands its fields,
 * operations and nested classes to their updaters.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * Class codes generator.
 */
public class ClassCodeGenerator extends NodeBinding {

    /**
     * @param dataBinding Model class that needs to generate codes.
     * @param element Presentations class that needs to generate codes.
     * @param info Record of the code change.
     */
    public ClassCodeGenerator(ModelElement5 dataBinding, Figure element, ChangeRecorder info) {
        // The three values are kept through NodeBinding and read back by generate and regenerate
        // via getNode, getParent and getInfo.
        setNode(dataBinding);
        setParent(element);
        setInfo(info);
    }

    /**
     * Synchronize the class figure with the model.
     * Update the class figure if needed.
     * @param dataBinding Model class.
     * @param element Corresponding class figure.
     * @return True if making change to the class figure.
     */
    public static boolean syncClass(ModelElement5 dataBinding, Figure element, boolean deep) {
        // Ends up as the figure's new priority: the model revision, raised to the largest getType
        // value among the labels and links visited below.
        int moduleRevision = 0;
        JavaClassifierSupport jc = JavaClassifierSupport.getInstance();
        DataTypeRepository model = dataBinding.getRepository();
        moduleRevision = dataBinding.getRevision();
        boolean dirty = false;
        Vector<DefaultPresentationBase> fixedLabels = null;
        Vector<PresentationBase> fixedLinks = null;
        // The class-level block runs only when the model revision is newer than the priority
        // stored by the previous sync. For example, revision 7 over priority 5 syncs, while 5 over
        // 5 skips straight to the path name and the label and link passes.
        boolean classSynced = dataBinding.getRevision() > element.getPriority();
        // A MIN_VALUE revision can never exceed a priority, so it is logged and the sync is forced
        // rather than skipped on every call.
        if (!classSynced && dataBinding.getRevision() == Integer.MIN_VALUE) {
            Log.logStringError("Why ticket of " + dataBinding.getModelName() + " is MIN_VALUE?");
            classSynced = true;
        }
        if (classSynced) {
            String modelName = dataBinding.getNameText();
            // An invalid name is reported against the model, and the figure keeps its old name.
            if (IdentifierChecker.isValidIdentifier(modelName)) {
                String name = element.getName();
                // Null-aware inequality: the names differ when exactly one is null or both are set
                // and unequal. The same test is used for the extends text and the path name.
                if (modelName != null && name == null || modelName == null && name != null || modelName != null && !modelName.equals(name)) {
                    element.setName(modelName);
                    dirty = true;
                }
            } else {
                String message = "Class Name is not valid. The class name '" + modelName + "' is not a valid identifier.";
                ErrorReporter.report(dataBinding, message);
            }
            // Modifier bits as in java.lang.reflect.Modifier
            int mask = 0;
            // Public sets bit 1 and package visibility adds no bit. Private (2) and protected (4)
            // are accepted only for class-based models; other models report an error and get no
            // visibility bit.
            String visibility = jc.getVisibility(dataBinding);
            if ("public".equals(visibility)) {
                mask |= 1;
            } else if (!("package".equals(visibility))) {
                if (!jc.isClassBased(dataBinding)) {
                    String p = ModelHelper.getPathName(dataBinding);
                    String message = "Illegal visibility for the class " + p + ", only public is permitted";
                    ErrorReporter.report(dataBinding, message);
                } else if ("private".equals(visibility)) {
                    mask |= 2;
                } else if ("protected".equals(visibility)) {
                    mask |= 4;
                }
            }
            // Final is added only when the model is neither an interface nor abstract, and each
            // conflict is reported on its own.
            if (jc.isFinal(dataBinding)) {
                boolean ready = true;
                if (jc.isInterface(dataBinding)) {
                    String p = ModelHelper.getPathName(dataBinding);
                    String message = "Illegal modifier for the interface " + p + ", final interface is not permitted";
                    ErrorReporter.report(dataBinding, message);
                    ready = false;
                }
                if (jc.isAbstract(dataBinding)) {
                    String message = "The class " + ModelHelper.getPathName(dataBinding) + " can be either abstract or final, not both";
                    ErrorReporter.report(dataBinding, message);
                    ready = false;
                }
                if (ready) {
                    mask |= 0x10;
                }
            }
            // Both tests exclude final, so an abstract final class ends up with neither 0x10 nor
            // 0x400, and its mask keeps only the visibility bit.
            if (jc.isAbstract(dataBinding) && !jc.isFinal(dataBinding)) {
                mask |= 0x400;
            }
            if (jc.isInterface(dataBinding) && !jc.isFinal(dataBinding)) {
                mask |= 0x200;
            }
            int modifiers = element.getModifiers();
            ModifierSets ms = ModifierSets.getInstance();
            // Visibility and final are merged over the field set, abstract and interface over the
            // class set.
            int group = ms.applyModifiers(ms.applyModifiers(modifiers, mask, ModifierSets.fieldModifiers),
                    mask, ModifierSets.classModifiers);
            // The figure is marked dirty only when merging the mask actually changes its stored
            // modifiers.
            if (group != modifiers) {
                element.setModifiers(group);
                dirty = true;
            }
            // Empty extends text is folded to null on both sides, so an empty string and null
            // count as equal.
            String fromText = element.getExtendsText();
            if (fromText != null && fromText.length() == 0) {
                fromText = null;
            }
            String toText = jc.getNoModelExtendsText(dataBinding);
            if (toText != null && toText.length() == 0) {
                toText = null;
            }
            if (fromText == null && toText != null || fromText != null && toText == null || fromText != null && !fromText.equals(toText)) {
                element.setExtendsText(toText);
                dirty = true;
            }
            Vector<Object> result = null;
            // The superclass candidates are copied into a worklist. Each candidate that an
            // existing label matches is removed, and whatever is left afterwards gets a new label.
            Object[] nodeCandidates = jc.getSuperclassCandidates(dataBinding);
            int itemCount = nodeCandidates != null ? nodeCandidates.length : 0;
            if (itemCount > 0) {
                result = new Vector<Object>(itemCount);
                for (int i = 0; i < itemCount; ++i) {
                    result.add(nodeCandidates[i]);
                }
            }
            // A label bound to a model of connect kind 1 or 2 is kept in fixedLabels only when
            // that model is in the same repository and is still a candidate; otherwise it is
            // removed. Labels of other kinds stay on the figure but are not kept in fixedLabels.
            // Labels without a model are matched by name, and an unmatched name is only logged.
            DefaultPresentationBase[] inputArray = element.getLabels();
            int inputLength = inputArray != null ? inputArray.length : 0;
            if (inputLength > 0) {
                fixedLabels = new Vector<DefaultPresentationBase>();
                for (int j = 0; j < inputLength; ++j) {
                    DefaultPresentationBase node = inputArray[j];
                    ModelElement5 subset = node.getModel();
                    if (subset != null) {
                        int kind = SharedSingleton.getInstance().getConnectToCodeModel(subset);
                        if (kind == 1 || kind == 2) {
                            if (subset.getRepository() != model) {
                                element.removeLabel(node);
                                dirty = true;
                            } else if (result != null && result.remove(subset)) {
                                fixedLabels.add(node);
                            } else {
                                element.removeLabel(node);
                                dirty = true;
                            }
                        }
                        continue;
                    }
                    String key = node.getName();
                    if (result != null && result.remove(key)) continue;
                    Exception e = new RuntimeException("why miss no model extend?");
                    Log.logThrowableError(e);
                }
            }
            // Leftover candidates must be model elements or strings. A model element of kind 1
            // (promoted to 2 on a deep sync) or kind 2 gets a label bound to it and accepted by
            // the figure; other kinds are skipped. A string becomes a name-only label whose two
            // ide strings are both the name.
            if (result != null) {
                for (Object object : result) {
                    if (object instanceof ModelElement5) {
                        ModelElement5 node = (ModelElement5)object;
                        switch (SharedSingleton.getInstance().getConnectToCodeModel(node)) {
                            case 1:
                                if (deep) {
                                    SharedSingleton.getInstance().setConnectToCodeModel(node, 2);
                                }
                                break;
                            case 2:
                                break;
                            default:
                                continue;
                        }
                        DefaultPresentationBase label = element.getInfo().getActionFactory();
                        label.setModel(node);
                        element.addLabel(label);
                        label.accept(element);
                        dirty = true;
                        continue;
                    }
                    String key = (String)object;
                    DefaultPresentationBase label = element.getInfo().getActionFactory();
                    element.addLabel(label);
                    label.updateIdeString(key, key);
                    dirty = true;
                }
            }
            // Supertypes and links go through the same match, remove and add steps as superclasses
            // and labels. Here connect kinds come from SharedDefaults and new links from the menu
            // factory.
            result = null;
            nodeCandidates = jc.getSupertypes(dataBinding);
            itemCount = nodeCandidates != null ? nodeCandidates.length : 0;
            if (itemCount > 0) {
                result = new Vector<Object>(itemCount);
                for (int i = 0; i < itemCount; ++i) {
                    result.add(nodeCandidates[i]);
                }
            }
            PresentationBase[] input = element.getLinks();
            inputLength = input != null ? input.length : 0;
            if (inputLength > 0) {
                fixedLinks = new Vector<PresentationBase>();
                for (int j = 0; j < inputLength; ++j) {
                    PresentationBase node = input[j];
                    ModelElement5 subset = node.getModel();
                    if (subset != null) {
                        int kind = SharedDefaults.getInstance().getConnectToCodeModel(subset);
                        if (kind != 2 && kind != 1) continue;
                        if (subset.getRepository() != model) {
                            element.removeLink(node);
                            dirty = true;
                            continue;
                        }
                        if (result != null && result.remove(subset)) {
                            fixedLinks.add(node);
                            continue;
                        }
                        element.removeLink(node);
                        dirty = true;
                        continue;
                    }
                    String key = node.getName();
                    if (result != null && result.remove(key)) continue;
                    Exception e = new RuntimeException("why miss no model implement?");
                    Log.logThrowableError(e);
                }
            }
            if (result != null) {
                for (Object object : result) {
                    if (object instanceof ModelElement5) {
                        ModelElement5 node = (ModelElement5)object;
                        switch (SharedDefaults.getInstance().getConnectToCodeModel(node)) {
                            case 1:
                                if (deep) {
                                    SharedDefaults.getInstance().setConnectToCodeModel(node, 2);
                                }
                                break;
                            case 2:
                                break;
                            default:
                                continue;
                        }
                        PresentationBase link = element.getInfo().getMenuFactory();
                        link.setModel(node);
                        element.addLink(link);
                        link.accept(element);
                        dirty = true;
                        continue;
                    }
                    String key = (String)object;
                    PresentationBase link = element.getInfo().getMenuFactory();
                    element.addLink(link);
                    link.updateIdeString(key, key);
                    dirty = true;
                }
            }
            // The revision is read again after the block, so the value kept is the one current
            // once all the updates above have run.
            moduleRevision = dataBinding.getRevision();
        }
        // The path name is compared on every call, even when the class-level block was skipped.
        String modelPathName = ModelHelper.getPathName(dataBinding);
        String figurePathName = element.getName12();
        if (modelPathName != null && figurePathName == null ||
            modelPathName == null && figurePathName != null ||
            modelPathName != null && !modelPathName.equals(figurePathName)) {
            element.setName3(modelPathName);
            dirty = true;
        }
        // When the label pass ran, only the labels it kept are visited. Otherwise, including every
        // call that skipped the class block, all current labels are visited.
        DefaultPresentationBase[] inputLabels = null;
        if (fixedLabels != null) {
            inputLabels = new DefaultPresentationBase[fixedLabels.size()];
            fixedLabels.toArray(inputLabels);
        } else {
            inputLabels = element.getLabels();
        }
        int labelCount = inputLabels != null ? inputLabels.length : 0;
        for (int i = 0; i < labelCount; ++i) {
            DefaultPresentationBase node = inputLabels[i];
            ModelElement5 subset = node.getModel();
            if (subset != null) {
                int kind = SharedSingleton.getInstance().getConnectToCodeModel(subset);
                // Model-bound labels of kinds other than 1 and 2 are skipped, and kind 1 is
                // promoted to 2 only on a deep sync. Labels with no model are always processed.
                if (kind != 2 && kind != 1) continue;
                switch (kind) {
                    case 1: {
                        if (!deep) break;
                        SharedSingleton.getInstance().setConnectToCodeModel(subset, 2);
                    }
                }
            }
            // The label type is read before accept and folded into the running maximum; for
            // example, revision 7 and label type 9 give 9. dirty collects every accept result.
            int rev = node.getType();
            boolean newer = node.accept(element);
            moduleRevision = rev > moduleRevision ? rev : moduleRevision;
            dirty = dirty | newer;
        }
        PresentationBase[] inputLinks = null;
        // Links are finished the same way, from fixedLinks when the link pass ran and from the
        // figure's current links otherwise.
        if (fixedLinks != null) {
            inputLinks = new PresentationBase[fixedLinks.size()];
            fixedLinks.toArray(inputLinks);
        } else {
            inputLinks = element.getLinks();
        }
        int linkCount = inputLinks != null ? inputLinks.length : 0;
        for (int i = 0; i < linkCount; ++i) {
            PresentationBase node = inputLinks[i];
            ModelElement5 subset = node.getModel();
            if (subset != null) {
                int kind = SharedDefaults.getInstance().getConnectToCodeModel(subset);
                if (kind != 2 && kind != 1) continue;
                switch (kind) {
                    case 1: {
                        if (!deep) break;
                        SharedDefaults.getInstance().setConnectToCodeModel(subset, 2);
                    }
                }
            }
            int rev = node.getType();
            boolean newer = node.accept(element);
            moduleRevision = rev > moduleRevision ? rev : moduleRevision;
            dirty = dirty | newer;
        }
        // Because the maximum is stored, a model at revision 7 with a label of type 9 gives
        // priority 9, and the class block runs again only once the revision exceeds 9.
        element.setPriority(moduleRevision);
        return dirty;
    }

    /**
     * Generate class's codes.
     *
     * @param creator Owner added to the changes when the class is deleted.
     * @param result Collection of changed elements.
     * @param util Progress listener, may be null.
     */
    public void generate(AbstractNodeContainer creator, OrderedElementList result, ValueChangeListener2 util) {
        // With no model node the kind stays 4, which is neither 3 nor 1, so control reaches the
        // branch for a missing model.
        Figure fc = getParent();
        ModelElement5 classifier = getNode();
        int modelKind = 4;
        if (classifier != null) {
            modelKind = JavaClassifierSupport.getInstance().getConnectToCodeModel(classifier);
        }

        // Kind 3 generates nothing for this class, but the progress listener is still given the
        // number of elements under it.
        if (modelKind == 3) {
            if (util != null) {
                int count = AbstractProgressTask.countElements(classifier);
                util.onValueChanged(count);
            }
            return;
        } else if (modelKind == 1) {
            JavaClassifierSupport.getInstance().setConnectToCodeModel(classifier, 2);
        }

        // Without a model the figure must exist, since it is reset unconditionally. Under the
        // default visibility setting it is deleted and the creator joins the result; otherwise it
        // is only disabled. Both paths set state 'd' and record the figure.
        if (classifier == null) {
            fc.reset();
            if (CodeGenSettings2.getCurrentVisibility() == CodeGenSettings2.defaultVisibility) {
                fc.delete();
                fc.setState('d');
                result.add(creator);
            } else {
                fc.setEnabled(false);
                fc.setState('d');
            }
            ChangeRecorder info = getInfo();
            info.record(fc);
        } else if (fc == null) {
            ModelElementResolver r = ModelElementResolver.getInstance();
            ChangeRecorder info = getInfo();
            Figure newer = r.resolveClass(classifier, creator, 'c', true, true, info, util);
            result.add(newer);
        } else {
            // The priority is read before syncClass, which overwrites it, so the revision test
            // below compares against the value from the previous sync.
            int ticket = fc.getPriority();
            // A figure in state 'c' is added unchanged, and any other figure is synced deeply. If
            // the sync changes it, it is reset, added and set to 'u'; if not, it is added only
            // when its state is already 'o' or 'u'.
            if (fc.getState() != 'c') {
                boolean change = syncClass(classifier, fc, true);
                if (change) {
                    fc.reset();
                    result.add(fc);
                    fc.setState('u');
                } else if (fc.getState() == 'o') {
                    result.add(fc);
                } else if (fc.getState() == 'u') {
                    result.add(fc);
                }
            } else {
                result.add(fc);
            }
            if (util != null) {
                util.onValueChanged(1);
            }
            int modelTicket = classifier.getRevision();
            // A model revision below the old priority refreshes the figure's existing fields,
            // operations and nested classes; otherwise they are reconciled against the model's
            // children. For example, priority 9 with revision 7 refreshes, while revision 9 or 10
            // reconciles.
            if (modelTicket < ticket) {
                CodeField[] fields = fc.getPins();
                new FieldCollectionUpdater(fc, getInfo()).createFields(fields, result, util);
                CodeMethodBase[] operations = fc.getBoxes();
                new OperationBatchProcessor(fc, getInfo()).processOperations(operations, result, util);
                Figure[] figures = fc.getChildren3();
                new ClassNameUpdater(fc, getInfo()).generateClasses(figures, result, util);
            } else {
                // Attributes come first in the field source, followed by the qualifying
                // association ends. syncFields gets them together with the figure's current
                // fields.
                Vector<Object> source = new Vector<Object>();
                Iterator<ModelElement5> children = classifier.childIterator("Attribute");
                if (children != null) {
                    while (children.hasNext()) {
                        source.add((ModelElement5) children.next());
                    }
                }
                AttributeTypeAdapter qs = AttributeTypeAdapter.getInstance();
                ModelElementLink[] links = ModelHelper.collectAssociationEnds(classifier);
                int linkCount = links != null ? links.length : 0;
                int i = 0;
                while (i < linkCount) {
                    ModelElementLink link = links[i];
                    // Association ends join the attributes only when no attribute already stands
                    // for them, they are not final, and they are static.
                    if (qs.getReferencedAttribute(link) == null &&
                        !qs.isFinal(link) &&
                        qs.isStatic(link)) {
                        source.add(link);
                    }
                    ++i;
                }
                ModelElement5[] node = new ModelElement5[source.size()];
                source.toArray(node);
                ChangeRecorder info = getInfo();
                CodeField[] fk = fc.getPins();
                new FieldCollectionUpdater(fc, info).syncFields(node, fk, result, util);
                // Operations and nested classes are gathered from the model's children in the same
                // way and reconciled against the figure's boxes and children.
                source = new Vector<Object>();
                children = classifier.childIterator("Operation");
                if (children != null) {
                    while (children.hasNext()) {
                        source.add(children.next());
                    }
                }
                node = new ModelElement5[source.size()];
                source.toArray(node);
                CodeMethodBase[] fo = fc.getBoxes();
                new OperationBatchProcessor(fc, getInfo()).reconcileOperations(node, fo, result, util);
                source = new Vector<Object>();
                children = classifier.childIterator("Class");
                if (children != null) {
                    while (children.hasNext()) {
                        source.add(children.next());
                    }
                }
                node = new ModelElement5[source.size()];
                source.toArray(node);
                Figure[] fn = fc.getChildren3();
                new ClassNameUpdater(fc, getInfo()).syncClasses(node, fn, result, util);
            }
        }
    }

    /**
     * Regenerate class's codes.
     *
     * @param creator Figure factory of the package.
     */
    public void regenerate(AbstractNodeContainer creator) {
        // Resolves the class anew with state 'o' and no progress listener; the returned figure is
        // not used here.
        ModelElement5 cls = getNode();
        ModelElementResolver r = ModelElementResolver.getInstance();
        r.resolveClass(cls, creator, 'o', true, true, getInfo(), null);
    }
}
