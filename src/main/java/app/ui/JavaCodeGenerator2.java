/*
 * Connects class elements of a model with Java source text in both directions: it generates source
 * from classes and reads edited source back into the model. Generation enters through
 * generateElement or generateText and passes through generateItemGuarded, which lets one item run
 * at a time and redirects inner classes to their outermost class. From there generateItem finds or
 * builds the code node and its file, and finishItem syncs that node with the model, drops nodes
 * still flagged as deleted, and rewrites the text. Reversal runs through parseSource, which prunes
 * code nodes whose model elements are gone, reparses the file text and imports it with a
 * ModelImportVisitor. The registry of GenerateItems, the lazily created helpers and the
 * generatingItem guard are shared by all of these paths, and each code-node helper obtained from
 * getActions, getProperties or getHandler is released with setOwner(null) after use.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Iterator;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Besides the reverse-engine base role, it receives named events through onEvent and engine
 * changes through onChange; the constructor registers it as the directory listener.
 */
public class JavaCodeGenerator2 extends AbstractReverseEngine implements EventSink, DiagramEditorHook {

  /**
   * Project-level node with no parent, created in the constructor and bound to the element index.
   * findElementNode starts its lookups here, and loadItemFromPath gives instances of this type the
   * plain root path.
   */
  private final NoParentElement root;

  /**
   * Created on first use by getBackupManager; reset drives it through start, finish and reset.
   */
  private SubtreeMover backupManager;

  /**
   * Built by getModelSynchronizer only once the engine set, the registry and the reverser all
   * exist; until then it stays null and callers get null back.
   */
  private ClassConverter modelSynchronizer;

  /**
   * Built on first use by getCodeGenerator2 from the Java engine and its code options;
   * updateCodeGenerator resets this same instance rather than replacing it.
   */
  private ProjectUpdater codeGenerator;

  /**
   * Filled with ProjectUpdater.class the first time refreshReversedCode needs its name for a
   * warning.
   */
  static Class codeGeneratorClass;

  /**
   * Filled with ReverseModelBuilder.class the first time refreshReversedCode needs its name for a
   * warning.
   */
  static Class codeGeneratorBaseClass;

  /**
   * Non-null while generateItemGuarded runs; it holds the classifier of the item passed in, and
   * any nested call made while it is set returns without generating. It is cleared again after
   * both success and failure.
   */
  private ModelElement5 generatingItem = null;

  /**
   * Set by onChange when a Java engine is reported and returned by getActivatable; it stays null
   * before the first such change.
   */
  private ModelSynchronizer javaEventHandler;

  /**
   * Prepares one top-level item for generation: it repairs the inner/normal class state, fills in
   * the item's source group, obtains a code node either from the registry or by building one, and
   * hands it to finishItem. Returns early when the existing tree reports itself deleted.
   */
  private void generateItem(GenerateItem item, DiagramElement5 de, Activatable activatable, CodeGenerationSettings opt,
          ViewVisibilityFlags vf, int importFlag, boolean reverseSubClassesAndAssoc) throws Throwable {
    // The linked node is the code produced by an earlier run. If its model element differs from
    // its parent's element, the class has moved: an owner of type "Class" makes it an inner class,
    // and any other owner makes it a normal class.
    ElementNode oldUmlClass = (ElementNode) item.getLink();
    if (oldUmlClass != null) {
      ElementBase etof = oldUmlClass.getParent();
      if (etof != null) {
        ModelElement5 startme = oldUmlClass.getModelElement();
        if (startme != etof.getModelElement()) {
          ModelElement5 startClassifier = startme.getOwner();
          // An owner that is not of type "Class" is treated the same as having no owner.
          if (startClassifier == null || !"Class".equals(startClassifier.getTypeName())) {
            startClassifier = null;
          }
          // the node no longer sits in its former outer class
          if (startClassifier == null) {
            getModelSynchronizer().toNormalClass(item);
          } else {
            getModelSynchronizer().toInnerClass(item);
          }
        }
      }
    }
    ModelElement5 me = item.getClassifier();
    // An item without a group takes its link, source path (looked up by name) and container from a
    // pending declaration for its classifier; without such a declaration it falls back to the
    // working directory path.
    if (item.getGroup() == null) {
      DeclarationInfo declarationItem = getCodeGenerator().getPendingState().findByClassifier(me);
      if (declarationItem != null) {
        item.setLink((ElementNode) declarationItem.getType());
        item.setGroup(getCodeGenerator().getSourcePathList().findByName(declarationItem.getName()));
        item.setContainer(declarationItem.getDefaultValue());
      } else {
        item.setGroup(getCodeGenerator().getWorkingDirPath());
      }
    }
    // The container is copied into the owner's view only when no view is set yet, so an existing
    // file location is kept.
    ModelHolder2 holder = item.getLink();
    if (holder != null) {
      DocumentOwner owner = holder.getOwnerView();
      if (item.getContainer() != null && owner.getView() == null) {
        owner.setView(item.getContainer());
      }
    }
    ElementNode newMatch = null;
    SchemaFile doc = null;
    ClassRegistry4 finder = getCodeDocumentReadOnly();
    // Two routes: when the classifier already has a code tree, that tree is reused and re-flagged;
    // otherwise a new node is built under the group path and its text is produced here.
    if (finder.hasModel(me)) {
      if (opt.isReverseBeforeGeneration() && de != null) {
        // the code is reversed into the model before it is generated again
        item.freeze();
        try {
          reverseElement(de, activatable, opt.getProfile().getView()).start();
        } catch (Throwable e) {
          Log.error(e);
        }
        item.unfreeze();
      }
      // The deletion option becomes the status later read by dropDeletedNodes:
      // ELEMENT_DELETED_REMOVE gives 4, option 2 gives 3, anything else gives 2. With 4, code
      // parts that syncChildren does not re-flag lose their model element. With 3, only entries
      // from nodeIterator are dropped. With 2, nothing is dropped.
      int importLevel = 2;
      switch (opt.getHandleTypeOfElementDeletedFromModel()) {
        case CodeGenerationSettings.ELEMENT_DELETED_REMOVE:
          importLevel = 4;
          break;
        case 2:
          importLevel = 3;
          break;
        default:
          break;
      }
      newMatch = (ElementNode) finder.getTreeOf(me);
      // A tree that reports isModified2 is logged as deleted, and generation of this item ends
      // here.
      if (newMatch.isModified2()) {
        Log.info(newMatch.getName() + " is deleted, give up code generation");
        return;
      }
      // All code parts of the tree start at importLevel; syncChildren later lowers the ones that
      // still match the model to 0 or 1.
      applyStatus(newMatch, importLevel);
    } else {
      // loadItemFromPath returns a node that already sits in a SchemaFile, so doc is the file that
      // belongs to the new node.
      newMatch = loadItemFromPath(me, item.getGroup().getPath());
      doc = (SchemaFile) newMatch.getOwner();
      if (opt.isReverseBeforeGeneration() && de != null) {
        item.freeze();
        try {
          ReverseAssociationSettings viewOpt = opt.getProfile().getView();
          // The file gets the item's container as its view before reversing. Unlike the branch
          // above, an error here propagates, while finally still unfreezes the item.
          doc.setView(item.getContainer());
          reverseElement(de, activatable, viewOpt).start();
        } finally {
          item.unfreeze();
        }
      } else {
        // The class text comes from describe(opt). If that fails, the error is logged at debug
        // level and the file receives null contents before parsing.
        String text = null;
        JavaClassDeclarer pool = newMatch.getActions();
        try {
          text = pool.describe(opt);
        } catch (Throwable e) {
          Log.debug(e);
        }
        pool.setOwner(null);
        doc.setContents(text);
        ReverseAssociationSettings viewOpt = opt.getProfile().getView();
        // With populateForest and showAll both true, parseSource reloads the file from source and
        // keeps stale children.
        parseSource(null, doc, me.getName(), null, viewOpt, true, true);
      }
    }
    // An existing link is kept; the new node is linked only when the item had none.
    if (item.getLink() == null)
      item.setLink(newMatch);
    if (newMatch.getOwner() == null)
      doc.addElement(newMatch);
    // finishItem syncs the node with the model, writes any backup and regenerates the text.
    finishItem(item, opt, vf, importFlag, reverseSubClassesAndAssoc);
  }

  /**
   * Forwards the changed item to the registry store as an addition.
   */
  public void onCodeChanged(GenerateItem change) {
    ((ItemList3) getCodeDocumentReadOnly().getStore()).notifyAdded(change);
  }

  public NoParentElement getRoot() {
    return this.root;
  }

  /**
   * Returns the ProjectUpdater, creating it on first use.
   */
  public CodeEngineComponent getEngineComponent() {
    return getCodeGenerator2();
  }

  /**
   * The Java engine's class list reports its added and removed items to the listener.
   */
  public void addListener(ElementChangeListener4 listener) {
    ((ItemList3) getCodeDocument(true).getStore()).setListener(listener);
  }

  /**
   * Creates a syntax-check action over the given classifiers; newBuilderForItem checks a single
   * class, and newBuilderForAll checks every classifier in the registry.
   */
  public ProgressReporter newBuilderForItems(ModelElement5[] items) {
    JavaSyntaxCheckAction pr = new JavaSyntaxCheckAction(this);
    pr.setClasses(items);
    return pr;
  }

  /**
   * Delegates to the ProjectUpdater, passing the current engine set together with the options.
   */
  protected void regenerate(ReverseAssociationSettings dg) {
    getCodeGenerator2().applyStyle(getCodeGenerator(), dg);
  }

  /**
   * Reloads the code of every registered item whose linked file exists and is known to the model
   * builder, then clears the model element's dirty mark. Items without a link are skipped. A
   * failure on one item is logged and the loop moves on. If the updater or its builder is missing,
   * a warning is logged and nothing is reloaded.
   */
  public void refreshReversedCode() {
    ProjectUpdater cg = getCodeGenerator2();
    if (cg == null) {
      // The class name is taken from the cached Class, which is filled on first use.
      Log.warn(((codeGeneratorClass == null ? (codeGeneratorClass = ProjectUpdater.class)
              : codeGeneratorClass)).getName() + " is not available");
      return;
    }
    ReverseModelBuilder builder = cg.getManager();
    if (builder == null) {
      Log.warn((codeGeneratorBaseClass == null ? (codeGeneratorBaseClass = ReverseModelBuilder.class)
              : codeGeneratorBaseClass).getName()
              + " is not available");
      return;
    }
    Iterator itr = getCodeDocumentReadOnly().iterator5();
    while (itr.hasNext()) {
      GenerateItem item = (GenerateItem) itr.next();
      ElementNode en = (ElementNode) item.getLink();
      if (en == null)
        continue;
      AbstractElementContainer doc = en.getOwner();
      ObservableNode file = null;
      try {
        file = doc.getView();
        if ((file != null) && (TextFile.exists2(file))) {
          // files known to the model builder are read again
          if (builder.findSourceFile(file.getName28()) != null) {
            doc.reloadFromSource();
            en.getModelElement().setDirty(false);
          }
        }
      } catch (Throwable ex) {
        Log.info("error update Code With Fail Reverse File: " + ModelHelper.getPathName(item.getClassifier()));
        Log.debug(ex);
      }
    }
  }

  protected void generateItems(ModelElement5[] list, ReverseAssociationSettings options) {
    ClassRegistry4 finder = getCodeDocumentReadOnly();
    if (finder == null)
      return;
    // Only classifiers that already have a registry item are collected; the others are skipped,
    // and an empty array is still passed on to generateAll.
    Vector vlist = new Vector();
    for (int i = 0; i < list.length; ++i) {
      GenerateItem citem = finder.findFor(list[i]);
      if (citem != null)
        vlist.add(citem);
    }
    generateAll((GenerateItem[]) vlist.toArray(new GenerateItem[vlist.size()]), options);
  }

  /**
   * Reverses one file into the model and returns the code nodes that were removed when the
   * remove-by-code option is set; it returns null otherwise or on failure. The parameter root is
   * the type node being matched and shadows the field of the same name, which is why the project
   * root is read as this.root below.
   */
  protected ElementNode[] parseSource(TypeNode root, SchemaFile doc, String path, DiagramElement5 visibleItem,
          ReverseAssociationSettings opt, boolean populateForest, boolean showAll) {
    ElementNode[] reversedNodes = null;
    try {
      // delete code elements whose model elements no longer exist
      for (int i = doc.getElementCount() - 1; i >= 0; --i) {
        ElementNode umlNode = doc.getElementAt(i);
        pruneDeleted(umlNode);
      }
      // Elements are detached before parsing. Only callers that pass populateForest reload the
      // contents from source first; the others parse the text already in memory.
      doc.detachAll();
      if (populateForest) {
        doc.reloadFromSource();
      }
      // Parses the text returned by getTitle, which is the same value that rebuildSourceText and
      // generateText return as the file's source.
      ValueOwner parser = new ValueOwner(new StringReader(doc.getTitle()));
      // The flag is set before parsing and cleared again in the catch block when parsing fails.
      doc.setAllFlag(true);
      ElementNode oldOuter = null;
      // Without a root, the model builder creates one for the path. The top of its parent chain
      // (the root package) is attached.
      if (root == null) {
        oldOuter = doc.findByName(path);
        ReverseModelBuilder model = getCodeGenerator2().getManager();
        // The node already found under this path, which may be null, is handed to the builder so
        // that it can reuse it.
        root = model.parseSourceClass(oldOuter, path, true);
        // the last node of the parent chain is attached as a package
        TreeNode5 lastTree = null;
        // Walks to the top of the parent chain. For a chain class → p2 → p1 → null, the loop ends
        // with lastTree = p1; a type node without a parent leaves lastTree null, and no package
        // sync takes place.
        TreeNode5 n = root.getParent();
        while (n != null) {
          lastTree = n;
          n = n.getParent();
        }
        if (lastTree != null) {
          model.syncPackageTree((PackageNode3) lastTree, this);
        }
      }
      // Only a file marked as changed is parsed and imported; otherwise the method returns null
      // without touching the model.
      if (doc.isChanged()) {
        ElementVisitable decls = parser.parse();
        doc.setParseUnit(decls);
        decls.accept(new ModelImportVisitor(this, this.root, visibleItem, opt, getCodeGenerator2(), root), doc);
        // With the remove option, nodes that removeAndUpdate drops from the file lose their
        // registry items, and unless showAll is set, stale children are removed as well. Without
        // the option, every element's generator is set to 0.
        if (opt.isRemoveModelAccordingToCode()) {
          reversedNodes = doc.removeAndUpdate(getOptions());
          int nodesLen = reversedNodes.length;
          if (nodesLen > 0) {
            ClassRegistry4 reg = getCodeDocumentReadOnly();
            for (int i = 0; i < nodesLen; i++) {
              GenerateItem item = reversedNodes[i].getDelegate();
              if (item != null)
                reg.remove(item);
            }
          }
          if (showAll == false) {
            doc.removeStaleChildren();
          }
        } else {
          doc.setGeneratorOfAll(0);
        }
        if (oldOuter == null)
          doc.findByName(path);
      }
    } catch (Throwable ex) {
      Log.info("can't parse " + path);
      Log.error(ex);
      LogEntry logEntry = new LogEntry();
      logEntry.setKind(4);
      logEntry.setName("Error in parse " + path);
      CompositeStore.getInstance().add(logEntry);
      if (doc != null)
        doc.setAllFlag(false);
    }
    return reversedNodes;
  }

  /**
   * Rebuilds a code node's file from its own generated text and registers it. Returns false only
   * for a null node. Both paths set the link and point the group at the working directory.
   */
  public boolean updateFromCode(ElementNode oldOuter, AbstractOptionsModel vf) {
    if (oldOuter == null) {
      return false;
    }
    CodeGenerationSettings toptions = vf.getOptions();
    String text = null;
    JavaClassDeclarer pool = oldOuter.getActions();
    try {
      text = pool.describe(toptions);
    } catch (Throwable e) {
      Log.debug(e);
    }
    pool.setOwner(null);
    // A fresh file is created for the node on every call, and any earlier owner file is replaced
    // as the node's container here.
    SchemaFile doc = new SchemaFile(getCodeGenerator());
    doc.addElement(oldOuter);
    doc.setContents(text);
    ElementVisitable root = PetalStringParser.parse(text);
    doc.setParseUnit(root);
    oldOuter.setGenerator(root.getChild(3));
    GenerateItem citem = getCodeDocumentReadOnly().findFor(oldOuter.getModelElement());
    // The direction of the copy depends on what already exists: a new registry item takes the
    // file's view, while an existing item gives its container to the file.
    if (citem == null) {
      citem = getCodeDocumentReadOnly().elementFor(oldOuter.getModelElement());
      citem.setContainer(doc.getView());
    } else {
      doc.setView(citem.getContainer());
    }
    citem.setLink(oldOuter);
    citem.setGroup(getCodeGenerator().getWorkingDirPath());
    // A node that is not its own root is nested. Its text is shifted left by the number of
    // parents, so for a class nested two levels deep indentTree receives -2, and the item is then
    // converted to an inner class.
    boolean populated = oldOuter != oldOuter.getRoot();
    if (populated == true) {
      // an inner class is indented relative to its outer class
      JavadocIndenter.indentTree(root, 0 - ClassSourceWriter.countParents(oldOuter), vf.getOptions());
      getModelSynchronizer().toInnerClass(citem);
    }
    return true;
  }

  public ElementNode lookupElementNode(String internalName) {
    return findElementNode(internalName, false);
  }

  /**
   * Sets the same status flag on every attribute, operation, operation parameter, nested type
   * (recursively), node entry and link of the class. Each group is read through a freshly obtained
   * accessor that is released afterwards; if an iterator cannot be obtained, the failure is logged
   * at debug level and that group is skipped.
   */
  private void applyStatus(ElementNode key, int status) {
    ModelElementAccessor accessor = key.getActions();
    Iterator list = null;
    try {
      list = accessor.attributeIterator();
    } catch (Throwable e) {
      Log.debug(e);
    }
    accessor.setOwner(null);
    if (list != null) {
      while (list.hasNext()) {
        ElementNode2 op = (ElementNode2) list.next();
        op.setFlags(status);
      }
    }
    list = null;
    accessor = key.getActions();
    try {
      list = accessor.operationIterator();
    } catch (Throwable e) {
      Log.debug(e);
    }
    accessor.setOwner(null);
    if (list != null) {
      while (list.hasNext()) {
        ModelElementNode4 op = (ModelElementNode4) list.next();
        op.setFlags(status);

        ModelElementList3 params = op.getLayoutComponent();
        try {
          Iterator paramList = params.iterator20();
          while (paramList.hasNext()) {
            ElementProxy2 e = (ElementProxy2) paramList.next();
            e.setFlags(status);
          }
        } catch (Throwable e) {
          Log.debug(e);
        }
        params.setOwner(null);
      }
    }
    Iterator typeList = null;
    accessor = key.getActions();
    try {
      typeList = accessor.childIterator();
    } catch (Throwable e) {
      Log.debug(e);
    }
    accessor.setOwner(null);
    if (typeList != null) {
      while (typeList.hasNext()) {
        ElementNode type = (ElementNode) typeList.next();
        type.setFlags(status);
        // A nested type is flagged itself and then has all of its own members flagged in the same
        // way.
        applyStatus(type, status);
      }
    }
    list = null;
    accessor = key.getActions();
    try {
      list = accessor.nodeIterator();
    } catch (Throwable e) {
      Log.debug(e);
    }
    accessor.setOwner(null);
    if (list != null) {
      while (list.hasNext()) {
        LicensedProject obj = (LicensedProject) list.next();
        obj.setFlags(status);
      }
    }
    list = null;
    accessor = key.getActions();
    try {
      list = accessor.linkIterator();
    } catch (Throwable e) {
      Log.debug(e);
    }
    accessor.setOwner(null);
    if (list != null) {
      while (list.hasNext()) {
        ElementProxy obj = (ElementProxy) list.next();
        obj.setFlags(status);
      }
    }
  }

  protected void initializeEngine() {
  }

  /**
   * Creates the updater on first call from the Java engine, the repository node index and the Java
   * code options, and then keeps returning that same instance.
   */
  public ProjectUpdater getCodeGenerator2() {
    if (this.codeGenerator == null) {
      ModelElementIndex finder = getRepositoryNodes();
      this.codeGenerator = new ProjectUpdater(getDirectory().getEngine("Java"), finder, getDirectory().getCodeOptions("Java"));
    }
    return this.codeGenerator;
  }

  /**
   * Reparses an item's already linked file without reloading it from source and without keeping
   * stale children, then generates the item if it is dirty. The item must already have a linked
   * node that sits in a SchemaFile.
   */
  protected void reparseItem(GenerateItem item, ReverseAssociationSettings opt) {
    ElementNode oldNode = (ElementNode) item.getLink();
    SchemaFile oldDoc = (SchemaFile) oldNode.getOwner();
    ModelElement5 me = item.getClassifier();
    parseSource(this.matchTypeNode(oldNode), oldDoc, ModelHelper.getPathName(me), null, opt, false, false);
    if (item.isDirty())
      item.generate();
  }

  protected void generateAll(GenerateItem[] items, ReverseAssociationSettings opt) {
    getCodeGenerator2().applyDiagramUpdates(getCodeGenerator(), opt, items);
  }

  /**
   * The diagram item takes precedence over src as the source of the model element. Elements not of
   * type "Class" are ignored. A class without a registry item gets one only when snap is enabled;
   * otherwise it is skipped. Errors are logged and not rethrown.
   */
  private void generateElement(DiagramElement5 vitem, ModelElement5 src, Activatable activation,
          CodeGenerationSettings opt, ViewVisibilityFlags vf, int status, boolean reverseSubClassesAndAssoc) {
    ModelElement5 me;
    if (vitem != null) {
      me = vitem.getModelElement();
    } else
      me = src;
    if (!"Class".equals(me.getTypeName()))
      return;
    GenerateItem item = getCodeDocument(true).findFor(me);
    if (item == null) {
      if (vf.isSnapEnabled())
        item = getCodeDocumentReadOnly().elementFor(me);
      else
        return;
    }

    try {
      this.generateItemGuarded(item, vitem, activation, opt, vf, status, reverseSubClassesAndAssoc);
    } catch (Throwable e) {
      Log.error(e);
    }
  }

  /**
   * Reverses the diagram item's own model element.
   */
  protected void reverseDiagramElement(DiagramElement5 item, Activatable activation, ReverseAssociationSettings opt) {
    reverseModelElement(null, item, activation, opt);
  }

  /**
   * Returns the converter, creating it once all three collaborators are available; while any of
   * them is missing, it returns null and tries again on the next call.
   */
  public ClassConverter getModelSynchronizer() {
    if (this.modelSynchronizer == null) {
      CodeEngineSetBase dir = getCodeGenerator();
      ClassRegistry4 finder = getCodeDocumentReadOnly();
      ReversibleGenerator gen = getReverser();
      if (dir != null && finder != null && gen != null) {
        modelSynchronizer = new ClassConverter(dir, finder, gen, getRoot());
      }
    }
    return this.modelSynchronizer;
  }

  protected void updateCodeGenerator() {
    getCodeGenerator2().reset();
  }

  /**
   * Returns the Java engine set, creating it only when the flag asks for it and none exists;
   * otherwise null may come back.
   */
  public CodeEngineSetBase getDocument(boolean createIfNotDefined) {
    CodeEngineOptions opt = getDirectory();
    CodeEngineSetBase info = opt.getEngine("Java");
    if (info == null && createIfNotDefined)
      info = opt.createEngine("Java");
    return info;
  }

  /**
   * Reverses the source behind a type node. It returns null at once when the type has no data. A
   * class with no registry item gets a new file around the type's node; an existing item's file is
   * pointed at the data. After parsing, every element in the file that lacks a registry item is
   * registered with the group found by source name, and dirty items are generated. Errors are
   * logged as fatal.
   */
  protected ElementNode[] reverseType(TypeNode type, ReverseAssociationSettings opt) {
    ElementNode[] reversedNodes = null;
    try {
      if (type.getData() == null)
        return reversedNodes;
      GenerateItem item = null;
      ElementNode target = null;
      item = getCodeDocumentReadOnly().findClass(type.getData());
      if (item == null) {
        target = (ElementNode) type.getProperties();
        AbstractElementContainer file = new SchemaFile(this.getCodeGenerator());
        file.addElement(target);
        file.setView(type.getData());
      } else {
        ((ElementNode) item.getLink()).getOwner().setView(type.getData());
      }
      SchemaFile aFile = (SchemaFile) ((ElementNode) type.getProperties()).getOwner();
      // Uses the six-argument overload, so stale children are removed when the remove option
      // applies.
      reversedNodes = parseSource(type, aFile, type.getLabel(), null, opt, true);
      ElementNode[] validNodes = aFile.getElements();
      ClassRegistry4 finder = getCodeGenerator().getGenerateItemSet();
      DocumentSource source = null;
      source = this.getCodeGenerator().getSourcePathList().findByName(type.getSourceName());
      for (int i = 0; i < validNodes.length; ++i) {
        ElementNode umlNode = validNodes[i];
        GenerateItem nItem = umlNode.getDelegate();
        if (nItem == null) {
          nItem = finder.elementFor(umlNode.getModelElement());
          nItem.setLink(umlNode);
          nItem.setGroup(source);
          nItem.setContainer(type.getData());
        }
        if (nItem.isDirty())
          nItem.generate();
      }
    } catch (Throwable ex) {
      Log.fatal(ex);
    }
    return reversedNodes;
  }

  /**
   * The backup manager snapshots the tree from the root, moves the files and is cleared, then
   * the registry is emptied.
   */
  public void reset() {
    getBackupManager().start(getRoot());
    getBackupManager().finish();
    getBackupManager().reset();
    getCodeDocumentReadOnly().clear();
  }

  /**
   * Same as the full parseSource with showAll set to false.
   */
  protected ElementNode[] parseSource(TypeNode root, SchemaFile doc, String path, DiagramElement5 visibleItem,
          ReverseAssociationSettings opt, boolean populateForest) {
    return parseSource(root, doc, path, visibleItem, opt, populateForest, false);
  }

  /**
   * Reacts only to the realtime-generation event and only when its argument is Boolean true: the
   * reverser limit of every registered item is cleared. Other event names are ignored, and arg
   * must be a Boolean for this event.
   */
  public void onEvent(String name, Object src, Object arg) {
    if ("generateSourceFileInRealtimeCodeGen".equals(name)) {
      if (((Boolean) arg).booleanValue()) {
        ClassRegistry4 reg = getCodeDocumentReadOnly();
        if (reg != null) {
          GenerateItem[] items = reg.toArray4();
          for (int i = 0; i < items.length; i++) {
            getReverser().clearLimit(items[i]);
          }
        }
      }
    }
  }

  /**
   * Asks the shared generation policy, passing null as the second argument.
   */
  protected boolean acceptsElement(ModelElement5 ae) {
    return getGenerationPolicy().accepts(ae, null);
  }

  protected void disposeEngine() {
  }

  /**
   * Despite its name, this reverses the given model element into code, with no diagram item.
   */
  protected void generateSubtree(ModelElement5 viewObject, Activatable activation, ReverseAssociationSettings opt) {
    reverseModelElement(viewObject, null, activation, opt);
  }

  public ProgressReporter newBuilderForItem(ModelElement5 forest) {
    JavaSyntaxCheckAction pr = new JavaSyntaxCheckAction(this);
    pr.checkClass(forest);
    return pr;
  }

  public GenerationPolicy getGenerationPolicy() {
    return GenerationPolicy.getInstance();
  }

  // nodes left with status 4 lose their model element
  private void dropDeletedNodes(ElementNode top) {
    // The flags come from applyStatus and are lowered by syncChildren for parts that still match
    // the model, so only parts without a model counterpart are still at 4 here.
    ModelElementAccessor accessor = top.getActions();
    try {
      Iterator list = accessor.attributeIterator();
      while (list.hasNext()) {
        ElementNode2 n = (ElementNode2) list.next();
        if (n.getFlags() == 4)
          n.setNode((ModelElement5) null);
      }
    } catch (Throwable e) {
      Log.debug(e);
    }
    accessor.setOwner(null);
    accessor = top.getActions();
    try {
      Iterator operations = accessor.operationIterator();
      while (operations.hasNext()) {
        ModelElementNode4 op = (ModelElementNode4) operations.next();
        // An operation at status 4 is detached as a whole; for the others, each parameter is
        // checked on its own.
        if (op.getFlags() == 4)
          op.setNode((ModelElement5) null);
        else {
          ModelElementList3 params = op.getLayoutComponent();
          try {
            Iterator list = params.iterator20();
            while (list.hasNext()) {
              ElementBase holder = (ElementProxy2) list.next();
              if (holder.getFlags() == 4)
                holder.setNode((ModelElement5) null);
            }
          } catch (Throwable e) {
            Log.debug(e);
          }
          params.setOwner(null);
        }
      }
    } catch (Throwable e) {
      Log.debug(e);
    }
    accessor.setOwner(null);
    ElementNode[] subTypes = null;
    accessor = top.getActions();
    try {
      subTypes = accessor.getChildren();
    } catch (Throwable e) {
      Log.debug(e);
    }
    accessor.setOwner(null);
    if (subTypes != null) {
      ElementNode type;
      int size = subTypes.length;
      for (int i = 0; i < size; ++i) {
        type = subTypes[i];
        // A nested type at status 4 either becomes a normal class, when the options set contains
        // its model element, or is detached and removed from its owning file.
        if (type.getFlags() == 4) {
          ModelElement5 umlClass = type.getModelElement();
          if (getOptions().contains(umlClass)) {
            // an unsaved class is turned back into a normal class instead of being cut
            System.out.println("will change to normal class: " + ModelHelper.getPathName(umlClass));
            getModelSynchronizer().toNormalClass(type.getDelegate());
          } else {
            type.setNode((ModelElement5) null);
            type.getOwner().removeElement(type);
          }
        }
      }
    }
    accessor = top.getActions();
    try {
      Iterator imports = accessor.nodeIterator();
      while (imports.hasNext()) {
        LicensedProject importedPath = (LicensedProject) imports.next();
        // Entries from nodeIterator are dropped at status 3 or 4, so the level-3 setting in
        // generateItem affects only these.
        switch (importedPath.getFlags()) {
          case 3:
          case 4:
            importedPath.setNode((ModelElement5) null);
            break;
          default:
            break;
        }
      }
    } catch (Throwable e) {
      Log.debug(e);
    }
    accessor.setOwner(null);
    accessor = top.getActions();
    try {
      Iterator properties = accessor.linkIterator();
      while (properties.hasNext()) {
        ElementProxy property = (ElementProxy) properties.next();
        if (property.getFlags() == 4) {
          property.setNode((ModelElement5) null);
        }
      }
    } catch (Throwable e) {
      Log.debug(e);
    }
    accessor.setOwner(null);
  }

  /**
   * Prints the file's parse unit, with location tracking, into a byte buffer, stores the result as
   * the file contents and returns the file's text. The buffer is decoded with the platform default
   * charset. On failure the file name (or the node name when there is no view) is logged, and the
   * previous text is returned.
   */
  protected String rebuildSourceText(ElementNode top) {
    AbstractElementContainer file = top.getOwner();
    try {
      ElementVisitable structure = ((SchemaFile) file).getParseUnit();
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ScriptContext context = new ScriptContext(new PrintStream(baos));
      context.getEngine().setFormatter(new TextLocationTracker());
      structure.accept(context, null);
      file.setContents(baos.toString());
      top.getDelegate();
    } catch (Throwable e) {
      String info = null;
      if (file == null || file.getView() == null)
        info = top.getName();
      else
        info = file.getView().getName28();
      Log.warn("error file=" + info);
      Log.error(e);
    }
    return file.getTitle();
  }

  /**
   * Checks every classifier in the registry; if there is no engine set or no registry, it uses an
   * empty array.
   */
  public ProgressReporter newBuilderForAll() {
    ModelElement5[] items = null;
    CodeEngineSetBase codeGenerator = getCodeGenerator();
    if (codeGenerator != null) {
      ClassRegistry4 reg = codeGenerator.getGenerateItemSet();
      if (reg != null)
        items = reg.getClassifiers();
    }
    if (items == null)
      items = new ModelElement5[0];
    JavaSyntaxCheckAction pr = new JavaSyntaxCheckAction(this);
    pr.setClasses(items);
    return pr;
  }

  /**
   * Only engines for the "Java" language install a new handler, and each such call replaces the
   * previous one.
   */
  public void onChange(CodeEngineSetBase info) {
    // add listener for Java
    if (info.getLanguage().equals("Java")) {
      javaEventHandler = new ModelSynchronizer(this);
    }
  }

  /**
   * Builds a code node for a class under rootPath. A top-level class (owner null or package-like)
   * is created in its package's repository node after file locations have been set down the
   * package chain. A nested class is created inside its outer class's node, loading the outer
   * class first when needed. An owner of any other type gives null.
   */
  public ElementNode loadItemFromPath(ModelElement5 me, String rootPath) {
    ElementNode umlNode = null;
    ModelElement5 owner = me.getOwner();
    if (owner == null || ModelHelper.isPackageLike(owner)) {
      ModelNode3 docNode = this.findRepository(owner, true);
      // set the locations from the project root down to the package
      Stack stack = new Stack();
      ModelNode3 topNode = docNode;
      while (topNode != null) {
        stack.push(topNode);
        topNode = topNode.getParent();
      }
      while (stack.isEmpty() == false) {
        docNode = (ModelNode3) stack.pop();
        if (docNode instanceof NoParentElement) {
          // project root
          docNode.addFile(new File(rootPath), rootPath);
        } else {
          PackageNameBuilder impl = docNode.getMetaInfo();
          String pkg = impl.getQualifiedName().toString();
          impl.setRootNode(null);
          // A package name becomes a directory: package com.acme with rootPath /src gives
          // /src/com/acme when the separator is '/'.
          pkg = pkg.replace('.', File.separatorChar);
          String absPath = rootPath + File.separator + pkg;
          docNode.addFile(new File(absPath), rootPath);
        }
      }

      CodeTextProvider impl = docNode.getHelper();
      try {
        umlNode = impl.createClass(me);
      } catch (Throwable e) {
        Log.debug(e);
      }
      impl.setRootNode(null);

      // A node created without an owner file gets a new SchemaFile, so callers can rely on
      // getOwner.
      if ((SchemaFile) umlNode.getOwner() == null) {
        SchemaFile file = new SchemaFile(this.getCodeGenerator());
        file.addElement(umlNode);
      }
      return umlNode;
    } else {
      if (!"Class".equals(owner.getTypeName()))
        return umlNode;
      // The outer class comes from the registry when it has a tree; otherwise it is built
      // recursively under the same root path, and it gets its own file if it has none.
      ElementNode parentNode = (ElementNode) getCodeDocumentReadOnly().getTreeOf(owner);
      if (parentNode == null) {
        parentNode = loadItemFromPath(owner, rootPath);
      }
      if ((SchemaFile) parentNode.getOwner() == null) {
        SchemaFile parentFile = new SchemaFile(this.getCodeGenerator());
        parentFile.addElement(parentNode);
      }
      JavaClassDetailProvider impl = parentNode.getProperties();
      try {
        umlNode = impl.createClass(me);
      } catch (Throwable e) {
        Log.debug(e);
      }
      impl.setOwner((ElementNode) null);
      // The nested class is added to the outer class's file, not to a file of its own.
      parentNode.getOwner().addElement(umlNode);
      return umlNode;
    }
  }

  /**
   * Collects the model elements of registered classes whose files reloadIfChanged reports as
   * changed since changedDate, then reverses them all in one run. A linked node without an owner
   * file is only logged.
   */
  public void importChangedSources(long changedDate, Activatable ac, ReverseAssociationSettings opt) {
    Vector items = new Vector();
    ClassRegistry4 finder = getCodeDocumentReadOnly();
    if (finder == null)
      return;
    GenerateItem[] gitems = finder.toArray4();
    for (int i = 0; i < gitems.length; ++i) {
      GenerateItem item = gitems[i];
      ElementNode oldUmlClass = (ElementNode) item.getLink();
      if (oldUmlClass != null) {
        AbstractElementContainer file = oldUmlClass.getOwner();
        if (file == null) {
          Log.warn("error!! updateModelWithExternalChanged: " + oldUmlClass.getName());
        } else if (file.reloadIfChanged(changedDate)) {
          items.add(oldUmlClass.getModelElement());
        }
      }
    }
    reverseNodes((ModelElement5[]) items.toArray(new ModelElement5[items.size()]), ac, opt).start();
  }

  protected void refreshEngine() {
  }

  /**
   * Produces text for one item with every view flag off except the ruler, status 1 and no
   * associations. In finishItem these settings mean no backup and no subtree reload, and the item
   * is either consumed or reset to clear. The return value is the text of the file that owns the
   * node linked before generation. If another generation is already running, nothing is
   * regenerated.
   */
  public String generateText(GenerateItem item, Activatable ac, CodeGenerationSettings opt) throws Throwable {
    ElementNode top = (ElementNode) item.getLink();
    ViewVisibilityFlags vf = new ViewVisibilityFlags();
    vf.setToolbarVisible(false);
    vf.setGridEnabled(false);
    vf.setHintVisible(false);
    vf.setMenuVisible(false);
    vf.setSnapEnabled(false);
    vf.setRulerVisible(true);
    this.generateItemGuarded(item, null, ac, opt, vf, 1, false);
    return top.getOwner().getTitle();
  }

  protected void generateModelElement(ModelElement5 me, Activatable ac, CodeGenerationSettings opt,
          ViewVisibilityFlags vf, int status, boolean construct) {
    generateElement(null, me, ac, opt, vf, status, construct);
  }

  /**
   * Creates the backup manager on first call and reuses it afterwards.
   */
  public SubtreeMover getBackupManager() {
    if (backupManager == null)
      backupManager = new SubtreeMover();
    return backupManager;
  }

  /**
   * Reparses the file that owns top, then makes sure every element of that file has a registry
   * item, giving new items top's group and the file's view, and generates the dirty ones. top must
   * already have a delegate. Errors are logged as fatal.
   */
  private void reverseNode(ElementNode top, DiagramElement5 visibleItem, ReverseAssociationSettings opt,
          boolean populateForest, boolean showAll) {
    try {
      SchemaFile ds = (SchemaFile) top.getOwner();
      parseSource(this.matchTypeNode(top), ds, top.getName(), visibleItem, opt, populateForest, showAll);
      // register all children that are not reversed into registry
      DocumentSource source = top.getDelegate().getGroup();
      ClassRegistry4 finder = getCodeDocumentReadOnly();
      Iterator reader = ds.elementIterator();
      while (reader.hasNext()) {
        ElementNode umlNode = (ElementNode) reader.next();
        ModelElement5 me = umlNode.getModelElement();
        GenerateItem nItem = umlNode.getDelegate();
        if (nItem == null) {
          nItem = finder.elementFor(me);
          nItem.setLink(umlNode);
          nItem.setGroup(source);
          nItem.setContainer(ds.getView());
        }
        if (nItem.isDirty())
          nItem.generate();
      }
    } catch (Throwable ex) {
      Log.fatal(ex);
    }
  }

  /**
   * Turns a missing class into a NoClassDefFoundError that carries the original message.
   */
  static Class loadClassByName(final String className) {
    try {
      return Class.forName(className);
    } catch (final ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }

  /**
   * Finds the code node for a class and reverses its file. The node is searched in this order: the
   * registry item's link, the diagram item's repository, and a node rebuilt from the path when the
   * item's container file exists. If none is found, the method logs and returns without reversing.
   */
  private void reverseModelElement(ModelElement5 viewObject, DiagramElement5 ditem, Activatable activation,
          ReverseAssociationSettings opt) {
    ModelElement5 ae;
    if (ditem != null)
      ae = ditem.getModelElement();
    else
      ae = viewObject;
    if (!"Class".equals(ae.getTypeName()))
      return;
    ElementNode oldMatch = null;
    ClassRegistry4 finder = getCodeDocumentReadOnly();
    GenerateItem oldItem = finder.findFor(ae);
    if (oldItem != null) {
      oldMatch = (ElementNode) oldItem.getLink();
    }

    if (oldMatch == null && ditem != null) {
      oldMatch = this.findOrCreateRepositoryFor(ditem, activation);
    }
    if (oldMatch == null && oldItem != null) {
      ObservableNode m = oldItem.getContainer();
      if (m != null && TextFile.exists2(m)) {
        oldMatch = loadItemFromPath(ae, oldItem.getGroup().getPath());
        oldItem.setLink(oldMatch);
        AbstractElementContainer doc = oldMatch.getOwner();
        doc.setView((m));
        doc.reloadFromSource();
      }
    }
    if (oldMatch == null) {
      Log.info("file in generateItem="
              + (oldItem == null || oldItem.getContainer() == null ? null : oldItem.getContainer().getName28()));
      Log.warn("Not ready to reverse, it's code should not be generated before");
      return;
    }
    SchemaFile doc = (SchemaFile) oldMatch.getOwner();

    // A modified model forces the file to be read again from source before parsing.
    if (opt.getModel().isModified())
      doc.reloadFromSource();

    parseSource(this.matchTypeNode(oldMatch), doc, ModelHelper.getPathName(ae), ditem, opt, true);
    if (oldItem.isDirty())
      oldItem.generate();
  }

  /**
   * Brings a class's code node in line with its model element. For attributes, navigable
   * association ends, operations and their parameters, nested classes,
   * generalizations/realizations and interface realizations, a code part that already exists gets
   * flag 1 when it has a node and 0 when it does not, and a missing part is created. This
   * overwrites the status set by applyStatus, so dropDeletedNodes only acts on parts left
   * unmatched.
   */
  private void syncChildren(ElementNode e, CodeGenerationSettings opt) {
    ModelElement5 me = e.getModelElement();
    int ac = me.childrenCount("Attribute");
    for (int i = 0; i < ac; ++i) {
      JavaClassDetailProvider provider = e.getProperties();
      try {
        ModelElement5 attribute = me.getChildAt("Attribute", i);
        ElementBase code = provider.getAttribute(attribute, false);
        if (code != null) {
          if (code.getNode() != null)
            code.setFlags(1); // emptyNode
          else
            code.setFlags(0); // none
        } else {
          provider.createAttribute(attribute);
        }

      } catch (Throwable ex) {
        Log.debug(ex);
      }
      provider.setOwner((ElementNode) null);
    }
    for (ModelElementLink link : ModelHelper.collectAssociationEnds(me)) {
      if (!UmlAssociationEnd.isNavigable(link)) {
        continue;
      }
      ElementBase code = null;
      ModelElementAccessor provider = e.getProperties();
      try {
        code = provider.findLinkFor(link);
      } catch (Throwable ex) {
        Log.debug(ex);
      }
      provider.setOwner(null);
      if (code != null) {
        String modifier = code.getName();
        // An existing association code part with a blank name keeps the flag it had, so with the
        // remove setting it can still be dropped.
        if (modifier != null && modifier.trim().length() > 0) {
          if (code.getNode() != null)
            code.setFlags(1); // emptyNode
          else
            code.setFlags(0); // none
        }
      } else {
        // a composition is declared only when the options ask for it
        if ((link.getName() == null || link.getName().trim().length() == 0) && !opt.isGenerateUnnamedAssociationEnds()) {
          continue;
        }
        // Even a named end gets no property when association generation is off.
        if (opt.isGenerateAssociation() == false)
          continue;
        ModelElement5 refered = UmlAssociationEnd.getReferencedAttribute(link);
        // A referenced attribute that has no parent counts as absent, and a property is created
        // for the end in that case.
        if (refered != null && refered.getParent() == null)
          refered = null;
        if (refered == null) {
          JavaClassDetailProvider explorer = e.getProperties();
          try {
            explorer.createProperty(link);
          } catch (Throwable ex) {
            Log.debug(ex);
          }
          explorer.setOwner((ElementNode) null);
        }
      }
    }
    ac = me.childrenCount("Operation");
    for (int i = 0; i < ac; ++i) {
      JavaClassDetailProvider provider = e.getProperties();
      try {
        ModelElement5 op = me.getChildAt("Operation", i);
        ModelElementNode4 opElement = provider.getOperationFor(op, false);
        if (opElement != null) {
          if (opElement.getNode() != null)
            opElement.setFlags(1);
          else
            opElement.setFlags(0);
        } else {
          opElement = provider.createOperation(op);
        }
        // Parameters are matched through the operation's editor, whether the operation was found
        // or just created.
        int paramCount = op.childrenCount("Parameter");
        for (int j = 0; j < paramCount; ++j) {
          JavaOperationCodeEditor editor = opElement.getPresentationDelegate();
          ElementBase param = null;
          try {
            ModelElement5 operand = op.getChildAt("Parameter", j);
            param = editor.findParameter(operand);
            if (param != null) {
              if (param.getNode() != null)
                param.setFlags(1);
              else
                param.setFlags(0);
            } else {
              editor.getOrCreateParameter(operand, true);
            }
          } catch (Throwable ex) {
            Log.debug(ex);
          }
          editor.setOwner(null);
        }
      } catch (Throwable ex) {
        Log.debug(ex);
      }
      provider.setOwner((ElementNode) null);
    }
    ac = me.childrenCount("Class");
    for (int i = 0; i < ac; ++i) {
      ModelElement5 subClass = me.getChildAt("Class", i);
      ElementNode edge;
      ModelElementAccessor explorer = e.getActions();
      try {
        edge = explorer.findChildFor(subClass);
      } catch (Throwable ex) {
        Log.debug(ex);
        edge = null;
      }
      explorer.setOwner(null);
      if (edge != null) {
        if (edge.getNode() != null)
          edge.setFlags(1);
        else
          edge.setFlags(0);
      } else {
        // For a nested class missing from the code node, the registry item is found or created; a
        // new item is converted to an inner class right away. If that gives no node, the item's
        // link is used, and only when neither exists is a class node created inside this class's
        // file.
        GenerateItem citem = this.findItem(subClass);
        if (citem == null) {
          citem = getCodeDocumentReadOnly().elementFor(subClass);
          edge = getModelSynchronizer().toInnerClass(citem);
        }
        if (edge == null) {
          edge = (ElementNode) citem.getLink();
          if (edge == null) {
            // if subclass dont exist ,create it
            JavaClassDetailProvider explorer2 = e.getProperties();
            try {
              edge = explorer2.createClass(subClass);
              citem.setContainer(e.getDelegate().getContainer());
              e.getOwner().addElement(edge);
              edge.setFlags(0);
            } catch (Throwable ex) {
              Log.debug(ex);
            }
            explorer2.setOwner((ElementNode) null);
            findItem(subClass).setLink(edge);
          } else {
            TreeNode4 container = edge.getNode();
            if (container instanceof VisitableNode2) {
              edge = getModelSynchronizer().toInnerClass(citem);
              edge.setFlags(1);
            } else if (container instanceof VisitableNode13) {
              getModelSynchronizer().toInnerClass(citem);
              edge = (ElementNode) citem.getLink();
              edge.setFlags(1);
            }
          }
        }
      }
      // Recurses, so classes nested at any depth are synced the same way.
      syncChildren(edge, opt);
    }
    // generalizations and realizations of the class
    RelationshipModel ns = (RelationshipModel) me;
    int count = ns.getFromRelationshipCount();
    for (int i = 0; i < count; i++) {
      ModelElement5 me5 = (ModelElement5) ns.getFromRelationship(i);
      ModelElement5 realize = ((ElementRuleSet) me5).getTarget();
      if ("Class".equals(realize.getTypeName())) {
        boolean isJavaObjectElement = JavaClassDeclarer.isJavaInterface(realize);
        String tempStereotype = me5.getTypeName();
        boolean needSync = false;
        if (!JavaClassDeclarer.isJavaInterface(me)) {
          if ("Generalization".equals(tempStereotype) && (!isJavaObjectElement)) {
            needSync = true;
          } else if ("Realization".equals(tempStereotype) && isJavaObjectElement) {
            needSync = true;
          }
        } else {
          if ("Generalization".equals(tempStereotype) && isJavaObjectElement) {
            needSync = true;
          }
        }
        if (needSync) {
          JavaClassDetailProvider explorer = e.getProperties();
          try {
            ElementBase code = explorer.findNodeFor(me5);
            if (code != null) {
              if (code.getNode() != null)
                code.setFlags(1); // emptyNode
              else
                code.setFlags(0); // none
            } else {
              // A new relationship node is bound to the shared ChoiceSingleton instance.
              explorer.createParameter(me5).bindDocument(ChoiceSingleton.getInstance());
            }
          } catch (Throwable ex) {
            Log.debug(ex);
          }
          explorer.setOwner((ElementNode) null);
        }
      }
    }
    // Each realized interface is matched first by its classifier and then by its qualified name; a
    // match is rebound to the realization and its type refreshed, and an interface node is created
    // only when both lookups fail.
    ModelElement5[] dmes = ModelHelper.getRealizations(me);
    for (int i = 0; i < dmes.length; i++) {
      ModelElement5 dme = OwnedElement2.getClassifierOf((ElementRuleSet) dmes[i]);
      JavaClassDetailProvider explorer = e.getProperties();
      try {
        ElementBase code = explorer.findPortFor(dme);
        if (code != null) {
          code.setNode(dmes[i]);
          ((TypeSelector) code).updateClassType();
        } else {
          // not implemented itf
          code = explorer.findPort(QualifiedNameBuilder.build(dme));
          if (code != null) {
            code.setNode(dmes[i]);
            ((TypeSelector) code).updateClassType();
          } else {
            explorer.createInterface(dmes[i]);
          }
        }
      } catch (Throwable ex) {
        Log.debug(ex);
      }
      explorer.setOwner((ElementNode) null);
    }
  }

  /**
   * Delegates the listed paths to the ProjectUpdater together with the engine set.
   */
  protected void reverseFiles(String[] updatedPaths, ReverseAssociationSettings opt) {
    getCodeGenerator2().applyStyles(getCodeGenerator(), updatedPaths, opt);
  }

  /*
   * deletes code elements that lack a corresponding model element
   */
  private void pruneDeleted(ElementNode top) {

    // Each group is walked backward so that a removal does not shift indexes still to be visited:
    // with three attributes it visits 2, 1, 0, and removing index 1 leaves index 0 valid. A part
    // is removed when its model element is null or has no parent. The handler is obtained again
    // for each group.
    ModelClassifier object = top.getHandler();
    try {
      for (int j = object.attributeCount() - 1; j >= 0; --j) {
        ElementNode2 method = object.getAttribute(j);
        ModelElement5 op = method.getModelElement();
        if (op == null || op.getParent() == null)
          object.removeAttribute(method);
      }
    } catch (Throwable ex) {
      Log.debug(ex);
    }
    object.setOwner((ElementNode) null);

    object = top.getHandler();
    try {
      for (int j = object.operationCount() - 1; j >= 0; --j) {
        ModelElementNode4 main = object.getOperation(j);
        ModelElement5 op = main.getModelElement();
        if (op == null || op.getParent() == null)
          object.removeOperation(main);
        else {
          // delete useless inner decls
          OperationElement decls = main.getLayoutComponent();
          try {
            for (int k = decls.getElementCount() - 1; k >= 0; --k) {
              ElementProxy2 d = decls.getElement(k);
              ModelElement5 e = d.getModelElement();
              if (e == null || e.getParent() == null)
                decls.removeParameter(d);
            }
          } catch (Throwable ex) {
            Log.debug(ex);
          }
          decls.setOwner(null);
        }
      }
    } catch (Throwable ex) {
      Log.debug(ex);
    }
    object.setOwner((ElementNode) null);

    object = top.getHandler();
    try {
      for (int k = object.childCount() - 1; k >= 0; --k) {
        ElementNode inner = object.getChild(k);
        ModelElement5 ie = inner.getModelElement();
        // A nested class without a parented model element is removed with removeClassOnly.
        if (ie == null || ie.getParent() == null) {
          object.removeClassOnly(inner);
        }
      }
    } catch (Throwable ex) {
      Log.debug(ex);
    }
    object.setOwner((ElementNode) null);

    object = top.getHandler();
    try {
      for (int m = object.nodeCount() - 1; m >= 0; --m) {
        LicensedProject u = object.getNode(m);
        ModelElement5 use = u.getModelElement();
        if (use == null || use.getParent() == null) {
          object.removeParameter(u);
        }
      }
    } catch (Throwable ex) {
      Log.debug(ex);
    }
    object.setOwner((ElementNode) null);
  }

  /**
   * Creates a file for a code node that has no owner yet, reverses it and starts generation.
   * Returns false for a null node or for one that already has an owner; otherwise it returns true,
   * whatever startGeneration reports.
   */
  public boolean createReversedFile(ElementNode umlNode, DiagramElement5 vitem, Activatable activation,
          AbstractOptionsModel vf) {
    AbstractElementContainer doc;
    if (umlNode == null || umlNode.getOwner() != null)
      return false;

    doc = new SchemaFile(this.getCodeGenerator());
    doc.addElement(umlNode);
    doc.getElementCount();
    CodeGenerationSettings opt = vf.getOptions();
    ReverseAssociationSettings ropt = vf.getView();
    String text = null;
    JavaClassDeclarer pool = umlNode.getActions();
    try {
      text = pool.describe(opt);
    } catch (Throwable e) {
      Log.debug(e);
    }
    pool.setOwner(null);
    doc.setContents(text);

    // The copy direction depends on the item: a new registry item takes the file's view, while an
    // existing item gives its container to the file.
    GenerateItem citem = getCodeDocumentReadOnly().findFor(umlNode.getModelElement());
    if (citem == null) {
      citem = getCodeDocumentReadOnly().elementFor(umlNode.getModelElement());
      citem.setContainer(doc.getView());
    } else {
      doc.setView(citem.getContainer());
    }
    reverseSubtree(umlNode, vitem, ropt, true);
    // A clear item moves to the to-generate state; an item already in the generate state is logged
    // together with a stack trace and then processed as usual.
    if (citem.isClear())
      citem.skipToGenerate();
    else if (citem.isGenerate()) {
      Log.info("should not be generated state");
      Log.printStack();
    }
    citem.setLink(umlNode);
    citem.setGroup(getCodeGenerator().getWorkingDirPath());
    startGeneration(umlNode, vitem, activation, opt);
    return true;
  }

  /**
   * Returns the handler installed by onChange, or null when no Java engine change has been seen
   * yet.
   */
  public Activatable2 getActivatable() {
    return this.javaEventHandler;
  }

  /**
   * Rewrites and re-reverses a node's file after generation. It returns at once when the file is
   * not marked changed. It parses the file if no parse unit exists, and reverses the tree once
   * when the file is not yet parsed. When the item is dirty, comments are synced and the text is
   * printed again. Any error is kept, logged with the file name and rethrown at the end.
   */
  private void syncCode(ElementNode node, CodeGenerationSettings toptions, boolean syncMySubtree,
          boolean textWasManuallyModified) throws Throwable {
    Throwable error = null;
    SchemaFile doc = (SchemaFile) node.getOwner();
    boolean moduleChanged = doc.isChanged();
    if (!moduleChanged)
      return;
    try {

      if (moduleChanged && doc.getParseUnit() == null) {
        ValueOwner parser = new ValueOwner(new StringReader(doc.getTitle()));
        ElementVisitable structure = parser.parse();
        doc.setParseUnit(structure);
      }
      boolean manunalParsed = false;
      if (!doc.isParsed()) {
        SelectionState ps = new SelectionState();
        ps.setSelected(true);
        ps.setEditable(true);
        new CodeReverser(getCodeGenerator()).reverseTree(node, ps);
        manunalParsed = true;
        // doc may be changed
        if (doc != node.getOwner()) {
          ObservableNode m = doc.getView();
          if (m != null)
            m.isOpen();
          doc = (SchemaFile) node.getOwner();
        }

      }
      GenerateItem citem = node.getDelegate();
      // With no registry item, or when the text was neither modified by hand nor left dirty,
      // nothing else is synced.
      if (citem == null || !(textWasManuallyModified || citem.isDirty()))
        return;

      if (citem.isDirty()) {
        try {
          ElementVisitable scope = doc.getParseUnit();
          scope.accept(new CommentSyncVisitor(getModelSynchronizer(), getRoot(), toptions), node);
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          ScriptContext context = new ScriptContext(new PrintStream(baos));
          context.getEngine().setFormatter(new TextLocationTracker());
          scope.accept(context, null);
          doc.setContents(baos.toString());
        } catch (Throwable e) {
          error = e;
        }
        // The item is consumed even when printing failed; that error is rethrown at the end of the
        // method.
        citem.consume();
      }
      // Without the reversal above, a second tree reversal with editing off runs only when the
      // file holds more than one element; otherwise the reverser reloads the file for the node.
      if (manunalParsed == false) {
        // strategy:2 use code reverser
        if (doc.getElementCount() > 1) {
          SelectionState ps = new SelectionState();
          ps.setSelected(true);
          ps.setEditable(false);
          new CodeReverser(getCodeGenerator()).reverseTree(node, ps);
        }
      } else {
        getReverser().loadFile(doc, node);
      }
    } catch (Throwable e) {
      String info = null;
      if (doc != null) {
        ObservableNode m = doc.getView();
        if (m != null)
          info = m.getName28();
      }
      if (info == null && node != null)
        info = node.getName();
      Log.warn("gen: error file=" + info);
      error = e;
    }
    if (error != null)
      throw error;
  }

  /**
   * Generates the class behind a diagram element through the shared generateElement path.
   */
  protected void generateDiagramElement(DiagramElement5 vitem, Activatable activation, CodeGenerationSettings opt,
          ViewVisibilityFlags vf, int status, boolean construct) {
    generateElement(vitem, null, activation, opt, vf, status, construct);
  }

  /**
   * Finds the builder's type node for a code node's source file and name, returning null when the
   * node has no owner or name or its file has no view. When the match's label differs from the
   * qualified name of the model element, the node is moved under the matched package's node.
   */
  private TypeNode matchTypeNode(ElementNode oldOuter) {
    TypeNode oldMatch = null;
    AbstractElementContainer doc = oldOuter.getOwner();
    String logicalName = oldOuter.getName();
    if (doc == null || logicalName == null) {
      return null;
    }
    if (doc.getView() != null) {
      // The builder is synced before the lookup so that the lookup sees the current files.
      getCodeGenerator2().getManager().syncModel(this);
      oldMatch = getCodeGenerator2().getManager().findClassForSource(doc.getView(), logicalName);
      // a match under another qualified name moves the node to the matched package
      if (oldMatch != null) {
        ModelNode3 parentNode = (ModelNode3) ((PackageNode3) oldMatch.getParent()).getProperties();
        if (!oldMatch.getLabel().equals(QualifiedNameBuilder.build(oldOuter.getModelElement()))) {
          ModelClassifier adapter = oldOuter.getHandler();
          try {
            adapter.setOwner(parentNode);
          } catch (Throwable err) {
            Log.debug(err);
          }
          adapter.setOwner((ElementNode) null);
        }
      }
    }
    return oldMatch;
  }

  /**
   * Returns true without generating when the node's item exists and is clean. Otherwise a code
   * generator is started for the diagram item, start errors are logged, and the result is the
   * generator's isSelected state.
   */
  public boolean startGeneration(ElementNode node, DiagramElement5 item, Activatable ac, CodeGenerationSettings opt) {
    GenerateItem generateItem = node.getDelegate();
    if (generateItem != null && generateItem.isDirty() == false) {
      return true;
    }
    CodeGenerator codeGenerator = (CodeGenerator) generateElement(item, ac, opt, null, true);
    try {
      codeGenerator.start();
    } catch (Throwable e) {
      Log.debug(e);
    }
    return codeGenerator.isSelected();
  }

  /**
   * Finishes an item after generateItem. syncChildren must run before dropDeletedNodes, because it
   * lowers the flags of parts still in the model; swapping the two would also detach parts that
   * are still wanted. Status 0 adds a backup of the current text.
   */
  protected void finishItem(GenerateItem item, CodeGenerationSettings opt, ViewVisibilityFlags vf, int status,
          boolean constructAssociations) throws Throwable {

    ElementNode node = (ElementNode) item.getLink();
    SchemaFile schemaFile = (SchemaFile) node.getOwner();
    syncChildren(node, opt);
    dropDeletedNodes(node);
    if (status == 0) {
      try {
        // keep a copy of the current source in the bak folder next to the project
        String simpleName = ModelHelper.getJavaFilePath(node.getModelElement());
        File projectFile = getCodeGenerator().getProjectFile();
        if (projectFile != null) {
          // For a Java file path P, the backup goes to <project dir>/bak/P.bak. A file standing
          // where the folder should be is an error, and every backup error is logged as fatal
          // without stopping generation. The bytes use the platform default encoding.
          File bakFolder = new File(projectFile.getParentFile(), "bak");
          String sourceCode = schemaFile.getTitle();
          File bakFile = new File(bakFolder, simpleName + ".bak");
          File backupFolder = bakFile.getParentFile();
          if (backupFolder.exists() && backupFolder.isFile()) {
            throw new RuntimeException("backup folder is exist but it is a file=" + backupFolder);
          }
          if (!backupFolder.exists()) {
            backupFolder.mkdirs();
          }
          FileOutputStream fos = new FileOutputStream(bakFile);
          try {
            fos.write(sourceCode.getBytes());
            fos.flush();
          } catch (Throwable e) {
            Log.error(e);
          }
          fos.close();
        }
      } catch (Throwable error) {
        Log.fatal(error);
      }
    }
    item.setLink(node);
    schemaFile.addElement(node);
    // Text is synced only when associations are requested or the item is dirty. The subtree reload
    // is skipped when the ruler is visible and realtime generation is off, or when the toolbar is
    // hidden; generateText therefore never reloads.
    if (constructAssociations == true || item.isDirty()) {
      boolean syncMySubtree = true;
      if (vf.isRulerVisible()) {
        if (opt.isGenerateSourceFileInRealtimeCodeGen() == false)
          syncMySubtree = false;
      }
      if (vf.isToolbarVisible() == false) {
        syncMySubtree = false;
      }
      syncCode(node, opt, syncMySubtree, constructAssociations);
      if (syncMySubtree) {
        // syncCode can move the node to another file; in that case the former file is reloaded for
        // its own root element, and that element's item is reset to clear.
        if (schemaFile == node.getOwner()) {
          getReverser().loadFile(schemaFile, node);
          item.setContainer(schemaFile.getView());
        } else {
          // the node moved to another file: update the former owner instead
          ElementNode modifyNode = schemaFile.getRootElement();
          schemaFile.setView(null);
          getReverser().loadFile(schemaFile, modifyNode);
          GenerateItem newItemToReValidate = getCodeDocumentReadOnly().findBySelector(modifyNode);
          newItemToReValidate.setContainer(schemaFile.getView());
          newItemToReValidate.resetToClear();
        }
      }

      // With hints hidden, a dirty item is consumed and a clean one is reset to clear; with hints
      // shown, the item is put into the generate state.
      if (vf.isHintVisible() == false) {
        if (item.isDirty()) {
          item.consume();
        } else {
          item.resetToClear();
        }
      } else {
        item.generate();
      }

    }
  }

  /**
   * Rebuilds the node's text. When its item is in the generate state, the text is written to a
   * file if realtime generation is on, and otherwise the item is reset to clear. Returns true in
   * every case.
   */
  public boolean saveReversedCode(ElementNode node, DiagramElement5 item, CodeGenerationSettings options) {
    boolean saveCodeAsFile = options.isGenerateSourceFileInRealtimeCodeGen();
    rebuildSourceText(node);
    boolean modified = false;
    GenerateItem citem = node.getDelegate();
    if (citem != null) {
      modified = citem.isGenerate();
    }
    if (modified) {
      if (saveCodeAsFile) {
        node.getOwner().toFile(node);
      } else {
        citem.resetToClear();
      }
    }
    return true;
  }

  public JavaCodeGenerator2(Project2 app, ModelElementIndex finder) {
    super(app, finder, (CodeEngineOptions) app.getModelSet().findElement(ProjectModel.OPTION_CODE_GENERATION));
    root = new NoParentElement();
    root.setTarget(finder);
    // vmMode is assigned 1 just before the switch, so DiagramGeneratorFactory is chosen; the stub
    // is used only when no case yields a generator.
    int vmMode = 1;
    ModelGeneratorBase rd = null;
    switch (vmMode) {
      case 1:
        rd = new DiagramGeneratorFactory(this);
        break;
      case 2:
        rd = new ReverseGenerator(this);
        break;
      case 3:
        rd = new ProjectGenerator(this);
        break;
      case 4:
        Log.error(new UnsupportedOperationException("Code Engineering is being to support in this edition."));
        break;
      default:
        break;
    }
    if (rd == null) {
      rd = new StubCodeGenerator();
    }
    // The chosen generator serves both as the repository handler and as the directory context, and
    // this engine then listens to directory changes.
    setRepositoryHandler(rd);
    getDirectory().setContext(rd);
    getDirectory().setListener(this);
  }

  protected void installListeners() {
  }

  /**
   * Replaces the text of a class's code file, or of a new unattached file when the class has no
   * code tree, and writes it out when saveCodeAsFile is set. Non-class and null elements are
   * ignored.
   */
  public void setSourceCode(ModelElement5 umlClass, String text, boolean saveCodeAsFile) {

    if (umlClass == null || !"Class".equals(umlClass.getTypeName()))
      return;

    ElementNode node = (ElementNode) getCodeDocumentReadOnly().getTreeOf(umlClass);
    AbstractElementContainer doc = null;
    if (node == null) {
      doc = new SchemaFile(getCodeGenerator());
    } else {
      doc = node.getOwner();
    }
    doc.setContents(text);
    if (saveCodeAsFile) {
      doc.toFile(node);
    }
  }

  /**
   * Accepts only existing paths ending in ".java"; the check is case-sensitive, so "A.JAVA" is
   * rejected.
   */
  protected boolean acceptsFile(File dir) {
    if (!dir.exists())
      return false;
    return dir.getAbsolutePath().endsWith(".java");
  }

  /**
   * Generates the node's class first, then reverses its file without reloading from source, and
   * finally resets the updater. Returns true in every case.
   */
  public boolean reverseSubtree(ElementNode top, DiagramElement5 visibleItem, ReverseAssociationSettings opt,
          boolean showAll) {
    generateItems(new ModelElement5[] {top.getModelElement()}, opt);
    reverseNode(top, visibleItem, opt, false, showAll);
    updateCodeGenerator();
    return true;
  }

  /**
   * Returns null when there is no engine set or no registry, or when the class is not registered.
   */
  public GenerateItem findItem(ModelElement5 me) {
    CodeEngineSetBase dir = getCodeGenerator();
    if (dir == null)
      return null;
    ClassRegistry4 finder = dir.getGenerateItemSet();
    if (finder == null)
      return null;
    return finder.findFor(me);
  }

  /**
   * Splits at the last dot and walks the package part from the project root. For "a.b.C" it looks
   * up a, then b, then C inside b. A name without a dot, or with its only dot at index 0 such as
   * ".C", is looked up directly in the root. A lookup that throws leaves parentNode unchanged, and
   * the walk continues with the next token.
   */
  public ElementNode findElementNode(String internalName, boolean constructIfNotExsist) {
    ElementNode umlNode = null;
    int dotIndex = internalName.lastIndexOf(".");
    if (dotIndex > 0) {
      String parent = internalName.substring(0, dotIndex);
      String className = internalName.substring(dotIndex + 1);
      ModelNode3 parentNode = root;
      StringTokenizer st = new StringTokenizer(parent, ".");
      while (st.hasMoreTokens() && parentNode != null) {
        ClassifierTreeBase impl = parentNode.getRootFactory();
        try {
          parentNode = impl.findClassifierByName(st.nextToken());
        } catch (Throwable e) {
          Log.debug(e);
        }
        impl.setRootNode(null);
      }
      if (parentNode != null) {
        ClassifierTreeBase impl = parentNode.getRootFactory();
        try {
          umlNode = impl.findAttributeByName(className);
        } catch (Throwable e) {
          Log.debug(e);
        }
        impl.setRootNode(null);
      }
    } else {
      ClassifierTreeBase impl = root.getRootFactory();
      try {
        umlNode = impl.findAttributeByName(internalName);
      } catch (Throwable e) {
        Log.debug(e);
      }
      impl.setRootNode(null);
    }
    return umlNode;
  }

  protected void generateItemGuarded(GenerateItem item, DiagramElement5 vitem, Activatable activation,
          CodeGenerationSettings opt, ViewVisibilityFlags vf, int status, boolean constructAssociations)
          throws Throwable {
    // only one item is generated at a time
    if (generatingItem != null)
      return;
    // The guard stores the classifier of the item passed in, before any redirection to the outer
    // class.
    generatingItem = item.getClassifier();

    Throwable error = null;
    try {
      boolean modelDisabled = false;
      // With a read-only profile, an active activation is switched off for the run and switched
      // back on in finally.
      if (opt.getProfile().isReadOnly()) {
        modelDisabled = activation.isActive();
        if (modelDisabled == true) {
          activation.deactivate();
        }
      }

      // inner elements are generated through their top-level class
      ModelElement5 me = item.getClassifier();
      // For an inner class the item of its outermost class is used, created with the inner item's
      // group when missing, and the diagram item is dropped because it belongs to the inner class.
      ModelElement5 umlClass = ModelHelper.getOutermostClass(me);
      if (me != umlClass) {
        GenerateItem classItem = this.findItem(umlClass);
        if (classItem == null) {
          classItem = getCodeDocumentReadOnly().elementFor(umlClass);
          classItem.setGroup(item.getGroup());
        }
        item = classItem;
        vitem = null;
      }

      try {
        generateItem(item, vitem, activation, opt, vf, status, constructAssociations);
      } finally {
        if (modelDisabled == true) {
          activation.activate();
        }
      }

    } catch (Throwable e) {
      // The error is held so that the guard is cleared before it is rethrown, which lets the next
      // generation run.
      error = e;
    }
    generatingItem = null;
    if (error != null)
      throw error;
  }

  /**
   * The same "Java" name selects the engine and the code options in getDocument and
   * getCodeGenerator2.
   */
  public String getRepositoryName() {
    return "Java";
  }

}
