package app.ui;

/**
 * Helper class for converting between classes and inner classes
 */
public class ClassConverter
{

  // **************************************************************************
  // Fields
  // **************************************************************************

  /**
   * The reverse engineering settings object.
   */
  private CodeEngineSetBase context;

  /**
   * Factory for generate actions.
   */
  private ReversibleGenerator factory;

  /**
   * Registry of Generatable Model Element to Generate Item Mappings.
   */
  private ClassRegistry4 store;

  /**
   * Global dispatcher for event handling.
   */
  private NoParentElement dispatcher;

  // **************************************************************************
  // Construction
  // **************************************************************************


  /**
   * Creates a new ClassConverter.
   * @param context the reverse engineering settings object.
   * @param store Registry of Generatable Model Element to Generate Item Mappings.
   * @param factory Factory for generate actions.
   * @param dispatcher the dispatcher for sending events.
   */
  public ClassConverter(CodeEngineSetBase context, ClassRegistry4 store, ReversibleGenerator factory,
      NoParentElement dispatcher)
  {
    setStore(store);
    setContext(context);
    setFactory(factory);
    setDispatcher(dispatcher);
  }


  // **************************************************************************
  // Public Methods
  // **************************************************************************

  /**
   * Converts a class to an inner class.
   * @param item the generate item for the class.
   * @return the inner class.
   */
  public ElementNode toInnerClass(GenerateItem item)
  {
    // Moves the class's element node into the container of the outermost class and splices its
    // parse tree into the direct parent's member list. An existing node is removed and re-added; a
    // missing one is created by the parent's detail provider.
    Log.logLine("to inner class: "+item.getClassifier().getName());

    // get the class to be moved
    //--------------------------------------------------------------------------
    ElementNode inner = (ElementNode)item.getLink();
    ModelElement5 element = item.getClassifier();
    ModelElement5 parent = element.getParentElement();

    // get the new parent class
    //--------------------------------------------------------------------------
    GenerateItem istore = getStore().findFor(parent);
    if (istore == null)
    {
      // a problem
      Log.logStringWarning("need to be Create parent Generate Item.....!?");
      return null;
    }
    ElementNode outer = (ElementNode)istore.getLink();

    // get the outermost containing class
    //----------------------------------------------------------------------
    ModelElement5 outermost = ModelHelper.getOutermostClass(element);
    // The node goes into the outermost class's container, so at any nesting depth it is written
    // with the outermost class's document.
    GenerateItem istore2 = getStore().findFor(outermost);
    ElementNode outermostClass = (ElementNode)istore2.getLink();
    AbstractElementContainer parentContainer = outermostClass.getOwner();

    // get/create the inner class
    //--------------------------------------------------------------------------
    if (inner != null)
    {
      // already created an inner class, so remove it from
      // the container so that we can add it again
      AbstractElementContainer ic = inner.getOwner();

      // The old view's file is deleted before the node leaves it (the class now lives in the
      // outermost class's file), but only when TextFile.exists reports it. isOpen() deletes it.
      ObservableNode view = ic.getView();
      if (view != null)
      {
        if (TextFile.exists2(view))
        {
          view.isOpen();
        }
      }

      // Removing first keeps the node from being held by two containers once it is added to the
      // outermost container below.
      ic.removeElement(inner);
    }
    else
    {
      // inner class must be created
      // create a new empty class
      JavaClassDetailProvider provider = outer.getProperties();
      // A failed creation is only logged. setElement(null) clears the provider's element whether
      // or not the call threw.
      try
      {
        inner = provider.createClass(element);
      }
      catch (Throwable t)
      {
        Log.logStackTraceDebug(t);
      }
      provider.setOwner((ElementNode) null);

      // Linking the item to the new node makes a later call on the same item take the
      // existing-node branch.
      item.setLink(inner);
    }

    // append in the new parent
    //--------------------------------------------------------------------------
    parentContainer.addElement(inner);
    // The node's owner and the item both take the outermost class's document view.
    ObservableNode docView = istore2.getContainer();
    inner.getOwner().setView(docView);
    item.setContainer(docView);

    // register the inner class with its new parent
    //--------------------------------------------------------------------------
    JavaClassDetailProvider provider = outer.getProperties();
    try
    {
      // The class is registered with its direct parent, not with the outermost class.
      provider.addClass(inner);
    }
    catch (Throwable t)
    {
      Log.logStackTraceDebug(t);
    }
    provider.setOwner((ElementNode) null);

    // now move the parse nodes for the inner class
    //--------------------------------------------------------------------------
    ParseNode newinner = null;
    TreeNode4 oldParseTree = inner.getNode();

    // do a parse tree surgery operation....
    if (oldParseTree != null)
    {
      // The parent's tree shape picks the conversion. The converted node replaces the old tree,
      // and only the converted node is spliced.
      if (!(outer.getNode() instanceof ParseNode2))
      {
        // convert to embedded declaration
        newinner = PetalStringParser.convertToDecl(
            (VisitableNode2)oldParseTree);

      }
      else
      {
        // convert to compatible declaration
        newinner = PetalStringParser.convertTypeDecl(
            (VisitableNode2)oldParseTree);
      }
      inner.setNode(newinner);

      // Members sit two levels down: declaration, then body, then member list.
      ParseNode2 parseTree = (ParseNode2)outer.getNode();
      ParseNode2 body = (ParseNode2)parseTree.getChild2(0);
      ParseNode node = (ParseNode2)body.getChild2(0);
      if (node instanceof VisitableNode16)
      {
        // new merge style for network trees
        OrderedNodeList orderedNodeList = (OrderedNodeList)node.getChildToken(6);
        // The insert position defaults to the end. When a last-constant index is reported inside
        // the list, the class goes right after it. Example: 5 children with the last constant at 1
        // gives spot 2; no constants (-1) gives spot 5.
        int spot = orderedNodeList.getChildCount();
        int valspot = orderedNodeList.lastAssociationIndex();
        if (valspot >= 0)
        {
          if (orderedNodeList.getChildCount() > valspot)
          {
            spot = valspot + 1;
          }
        }
        // With a predecessor, the tokens are spliced before that member's last token. With an
        // empty list, the list's whole token range is replaced by the new node.
        if (spot > 0)
        {
          // splice it in after the constant field
          ParseNode2 vnode = (ParseNode2)orderedNodeList.getChild2(spot - 1);
          TextNode st = vnode.getLastToken();
          LinkedNodes.spliceBefore(st, newinner);
        }
        else
        {
          // eat the whole thing
          LinkedNodes.replaceRange(orderedNodeList.getFirstToken(), newinner,
              orderedNodeList.getLastToken());
        }

        // The splice only rewires the token chain, so the child link and the parent pointer must
        // both be set as well.
        orderedNodeList.setChild(newinner, spot);
        newinner.setParent(orderedNodeList);
      }
      else
      {
        // old merge style for flat trees
        IndexedItem2 vnodelist = (IndexedItem2)node;
        // Flat lists always append at the end; no constant position is looked up.
        int spot = vnodelist.getChildCount();
        if (spot > 0)
        {
          // splice it in after the constant field
          ParseNode2 vnode = (ParseNode2)vnodelist.getChild2(spot - 1);
          TextNode st = vnode.getLastToken();
          LinkedNodes.spliceBefore(st, newinner);
        }
        else
        {
          // eat the whole thing
          LinkedNodes.replaceRange(vnodelist.getLastToken().previous, newinner,
              vnodelist.getLastToken());
        }

        vnodelist.setChild(newinner, spot);
        newinner.setParent(vnodelist);
      }
    }

    // adjust white space
    //--------------------------------------------------------------------------
    ParseNode tree = (ParseNode)inner.getNode();
    // Makes the class text start on a new line. A newline node is linked before the first token
    // found unless that token's text already starts with a newline. If findFirst finds nothing,
    // the newline goes before the tree's head token.
    TextNode inhead = tree.getFirstToken();
    TextNode nl = LinkedNodes.newNode("\n");
    TextNode tfirst = LinkedNodes.findFirst(inhead);
    if (tfirst == null)
    {
      inhead.prev = nl;
    }
    else
    {
      if (!tfirst.text.startsWith("\n"))
      {
        // not already there...
        tfirst.prev = nl;
        nl.next = tfirst;
      }

    }

    // indent
    //--------------------------------------------------------------------------
    int tcount = ClassSourceWriter.countParents(inner);
    // Depth is counted after the move, so a class two parents deep is indented two levels.
    JavadocIndenter.indentTree(tree, tcount, getSettings());

    item.consume();

    return inner;
  }

  /**
   * Converts an inner class to a class.
   * @param item the generate item for the inner class.
   */
  public void toNormalClass(GenerateItem item)
  {
    // Reverse of toInnerClass. The nesting depth is counted before the tree is detached, because
    // the final un-indent needs the old depth.
    Log.logLine("to normal class: "+item.getClassifier().getName());

    // get the original inner class
    //--------------------------------------------------------------------------
    ElementNode inner = (ElementNode)item.getLink();

    // count parents
    //--------------------------------------------------------------------------
    int tcount = ClassSourceWriter.countParents(inner);

    // create a new file and store...
    //--------------------------------------------------------------------------
    SchemaFile newStore = new SchemaFile(getContext());
    newStore.addElement(inner);

    ElementNode outer = inner.getParent();

    // pluck out the tree
    //--------------------------------------------------------------------------
    TreeNode4 parseTree = outer.getNode();
    // Same tree shape as in toInnerClass. Network trees hold their members in child token 6.
    ParseNode node = (ParseNode)parseTree.getChild(0).getChild(0);
    ParseNode constints = null;
    if (node instanceof IndexedItem2)
    {
      // old merge style for flat trees
      constints = node;
    }
    else
    {
      // new merge style for network trees
      constints = node.getChildToken(6);
    }

    // get the original tree
    //--------------------------------------------------------------------------
    ParseNode originaltree = (ParseNode)inner.getNode();
    // Both the child link and the token chain are cut; unlinkRange alone would leave the parent's
    // child list still holding the node.
    constints.removeChild(originaltree);
    originaltree.setParent(null);

    // cut the leaf
    //--------------------------------------------------------------------------
    LinkedNodes.unlinkRange(originaltree);

    // patch the parse trees for the two classes
    //--------------------------------------------------------------------------
    JavaClassDetailProvider provider = outer.getProperties();
    try
    {
      // The old parent's provider drops the class first. The text provider resolved for the model
      // parent then takes it.
      provider.removeClassOnly(inner);
    }
    catch (Throwable t)
    {
      Log.logStackTraceDebug(t);
    }
    provider.setOwner((ElementNode) null);

    ModelElement5 parent = inner.getModelElement().getParentElement();
    CodeTextProvider provider2 = PathResolver.resolve(parent, getDispatcher(), true).getHelper();
    try
    {
      provider2.addClass(inner);
    }
    catch (Throwable t)
    {
      Log.logStackTraceDebug(t);
    }
    provider2.setRootNode(null);

    // adjust the children
    //--------------------------------------------------------------------------
    convertChildren(item);

    // transition the item to full dirty
    //--------------------------------------------------------------------------
    item.switchToDirty();

    // fill the fullpath attribute with the parse tree information...
    //--------------------------------------------------------------------------
    LinkedNodes.fullPath((ParseNode)inner.getNode());

    // change it to the new store
    //--------------------------------------------------------------------------
    item.setContainer(newStore.getView());

    ParseNode newTree, ppNode, cNode;
    AcceptingNode mNode;

    // wrap the package/import leaf behavior around the tree
    //--------------------------------------------------------------------------
    mNode = null;
    // The class declaration is the first child of the root's first child, and it is reused as
    // cNode.
    TreeNode4 childTree = ((ParseNode2)inner.getNode()).getChild2(0);
    cNode = (ParseNode)childTree.getChild(0);
    // ppNode becomes the new file's root. The package declaration, if any, goes at index 0 and the
    // import/type node is appended after it.
    ppNode = new ElementVisitable(0);
    ModelNode3 packageRef = inner.getClassifierModel();

    // No package declaration is built when there is no package reference or when it is the
    // dispatcher object itself.
    if (packageRef != null && packageRef != this.getDispatcher())
    {
      // re-parse the package string to structure it
      String str = null;
      PackageNameBuilder builder = packageRef.getMetaInfo();
      try
      {
        str = builder.describe(getSettings());
      }
      catch (Throwable t)
      {
        Log.logStackTraceDebug(t);
      }
      // The builder's root node is cleared whether or not describe threw.
      builder.setRootNode(null);

      mNode = PetalStringParser.parsePd(str);
      ppNode.setChild(mNode, 0);
      mNode.setParent(ppNode);
    }

    // Each link from wrapper to type list to class declaration is set in both directions.
    ParseNode singleTypeImport = new VisitableNode2(3);

    ppNode.setChild(singleTypeImport, ppNode.getChildCount());
    singleTypeImport.setParent(ppNode);

    ParseNode typeDeclList = null;

    if (childTree instanceof ValueAttribute)
    {
      typeDeclList = new VisitableNode3(4);
    } else
    {
      typeDeclList = new VisitorNode2(10);
    }

    singleTypeImport.setChild(typeDeclList, 0);
    typeDeclList.setParent(singleTypeImport);
    typeDeclList.setChild(cNode, 0);
    cNode.setParent(typeDeclList);

    // Token bounds are copied upward, so every wrapper spans exactly the class's tokens.
    typeDeclList.setFirstToken(cNode.getFirstToken());
    typeDeclList.setLastToken(cNode.getLastToken());

    singleTypeImport.setFirstToken(typeDeclList.getFirstToken());
    singleTypeImport.setLastToken(typeDeclList.getLastToken());

    if (mNode == null)
    {
      ppNode.setFirstToken(singleTypeImport.getFirstToken());
      ppNode.setLastToken(singleTypeImport.getLastToken());
    } else
    {
      // With a package, the root starts at the package tokens, and the package's last token is
      // chained to the class's first token in both directions.
      ppNode.setFirstToken(mNode.getFirstToken());
      mNode.getLastToken().next = singleTypeImport.getFirstToken();
      singleTypeImport.getFirstToken().previous = mNode.getLastToken();
      ppNode.setLastToken(singleTypeImport.getLastToken());
    }

    // Closing the chain at both ends keeps the new file's text from reaching into the old parent's
    // tokens.
    ppNode.getFirstToken().previous = null;
    ppNode.getLastToken().next = null;

    newTree = ppNode;

    // The file holds the full root, while the class keeps only the wrapper node as its tree.
    newStore.setParseUnit((ElementVisitable)newTree);
    inner.setNode(singleTypeImport);

    // register the package declaration with the new store
    //--------------------------------------------------------------------------
    if (mNode != null)
    {
      newStore.setRoot(mNode);
    }

    // A negative depth removes the nested indentation; a class that was 2 deep is indented by -2.
    JavadocIndenter.indentTree((ParseNode)inner.getNode(), 0 - tcount, getSettings());
  }

  /**
   * Moves an inner class under its new parent class.
   * @param item the generate item for the inner class.
   */
  public void toOuterClass(GenerateItem item)
  {
    // get the original inner class
    //--------------------------------------------------------------------------
    ElementNode inner = (ElementNode)item.getLink();

    // count parents
    //--------------------------------------------------------------------------
    int tcount = ClassSourceWriter.countParents(inner);

    // get the current parent class
    //--------------------------------------------------------------------------
    ElementNode outer = inner.getParent();

    // determine the new parent class
    //--------------------------------------------------------------------------
    ModelElement5 parent = inner.getModelElement().getParentElement();
    GenerateItem istore = getStore().findFor(parent);
    if (istore == null)
    {
      // a problem
      System.out.println("new parent class is not yet generatable...");
      return;
    }

    // cut the inner class from its old parse tree
    //--------------------------------------------------------------------------
    JavaClassDetailProvider provider = outer.getProperties();
    // The nesting depth was counted before the move. The old parent's provider drops the class
    // before the new parent's provider adds it.
    try
    {
      provider.removeClassOnly(inner);
    }
    catch (Throwable t)
    {
      Log.logStackTraceDebug(t);
    }
    provider.setOwner((ElementNode) null);

    ElementNode outer2 = (ElementNode)istore.getLink();

    // attach the inner class to its new parent class
    //--------------------------------------------------------------------------
    JavaClassDetailProvider provider2 = outer2.getProperties();
    try
    {
      provider2.addClass(inner);
    }
    catch (Throwable t)
    {
      Log.logStackTraceDebug(t);
    }
    provider2.setOwner((ElementNode) null);

    // determine the root outermost class
    //--------------------------------------------------------------------------
    ElementNode outermost = inner.getRoot();

    // copy the outermost tree under the inner class
    //--------------------------------------------------------------------------
    AbstractElementContainer parent2 = outermost.getOwner();
    // The whole subtree is re-homed into the outermost class's container and document group, so it
    // is written with that file.
    DocumentSource view2 = outermost.getDelegate().getGroup();
    copyTree(item, parent2, view2);

    // place parse tree for this inner class under
    // the imports in the new parent class
    //--------------------------------------------------------------------------
    ParseNode originalTree = (ParseNode)inner.getNode();

    // detach from the old parent
    TreeNode4 tree = outer.getNode();
    // Detaching from the old parent's member list and token chain works the same way as in
    // toNormalClass.
    ParseNode node = (ParseNode)tree.getChild(0).getChild(0);
    ParseNode constints = null;
    if (node instanceof IndexedItem2)
    {
      // old merge style for flat trees
      constints = node;
    }
    else
    {
      // new merge style for network trees
      constints = node.getChildToken(6);
    }

    constints.removeChild(originalTree);
    originalTree.setParent(null);

    LinkedNodes.unlinkRange(originalTree);

    // pluck out the tree
    tree = outer2.getNode();
    // Insertion into the new parent follows toInnerClass, but the existing tree is spliced without
    // conversion.
    ParseNode2 body = (ParseNode2)((ParseNode2)tree).getChild2(0);
    node = (ParseNode2)body.getChild2(0);

    if (node instanceof VisitableNode16)
    {
      // new merge style for network trees
      OrderedNodeList orderedNodeList = (OrderedNodeList)node.getChildToken(6);
      int spot = orderedNodeList.getChildCount();
      int valspot = orderedNodeList.lastAssociationIndex();
      if (valspot >= 0)
      {
        if (orderedNodeList.getChildCount() > valspot)
        {
          spot = valspot + 1;
        }
      }
      if (spot > 0)
      {
        // splice it in after the constant field
        ParseNode2 vnode = (ParseNode2)orderedNodeList.getChild2(spot - 1);
        TextNode st = vnode.getLastToken();
        LinkedNodes.spliceBefore(st, originalTree);
      } else
      {
        LinkedNodes.replaceRange(orderedNodeList.getFirstToken(), originalTree,
            orderedNodeList.getLastToken());
      }

      orderedNodeList.setChild(originalTree, spot);
      originalTree.setParent(orderedNodeList);


    } else
    {
      // old merge style for flat trees
      IndexedItem2 vnodelist = (IndexedItem2)node;
      int spot = vnodelist.getChildCount();
      if (spot > 0)
      {
        // splice it in after the constant field
        ParseNode2 vnode = (ParseNode2)vnodelist.getChild2(spot - 1);
        TextNode st = vnode.getLastToken();
        LinkedNodes.spliceBefore(st, originalTree);
      } else
      {
        LinkedNodes.replaceRange(vnodelist.getLastToken().previous, originalTree,
            vnodelist.getLastToken());
      }

      vnodelist.setChild(originalTree, spot);
      originalTree.setParent(vnodelist);
    }

    int tcount2 = ClassSourceWriter.countParents(inner);
    // Indents by the change in depth; a move from depth 3 to depth 1 gives -2.
    int tdelta = tcount2 - tcount;
    JavadocIndenter.indentTree((ParseNode)inner.getNode(), tdelta, getSettings());
  }

  // **************************************************************************
  // Protected Methods
  // **************************************************************************

  /**
   * Converts the children of a class so that they are properly nested.
   * @param item the owning generate item.
   */
  private void convertChildren(GenerateItem item)
  {
    // Only the children are moved, into this node's own container and the item's group; the node
    // itself stays where it is.
    ElementNode node = (ElementNode)item.getLink();
    ElementNode[] children = null;
    AbstractElementContainer owner = null;
    ModelElementAccessor ca = node.getActions();
    try
    {
      children = ca.getChildren();
    }
    catch (Throwable t)
    {
      Log.logStackTraceDebug(t);
    }
    ca.setOwner(null);
    if (children != null)
    {
      // A child list that failed to load (null) or is empty leaves nothing to move.
      int length = children.length;
      if (length > 0)
      {
        // copy child elements to new parent
        owner = node.getOwner();

        DocumentSource docSource = item.getGroup();
        for (int i = 0; i < length; i++)
        {
          copyTree(children[i].getDelegate(), owner, docSource);
        }
      }
    }
  }

  /**
   * Returns the code style settings for this application.
   * @return the code style settings for this application.
   */
  private CodeGenerationSettings getSettings()
  {
    return getContext().getCodeRepository().getOptions();
  }

  /**
   * Returns the reverse engineering preferences for this application.
   * @return the reverse engineering preferences for this application.
   */
  private ReverseAssociationSettings getPreferences()
  {
    return getContext().getCodeRepository().getView();
  }

  /**
   * Sets the reverse engineering settings object.
   * @param context the reverse engineering settings object.
   */
  private void setContext(CodeEngineSetBase context)
  {
    this.context = context;
  }

  /**
   * Sets the registry of Generatable Model Elements to Implementation nodes.
   * @param store a registry of Generatable Model Elements to Implementation nodes.
   */
  private void setStore(ClassRegistry4 store)
  {
    this.store = store;
  }

  /**
   * Sets the factory for generate actions.
   * @param factory the factory for generate actions.
   */
  private void setFactory(ReversibleGenerator factory)
  {
    this.factory = factory;
  }

  /**
   * Copies the tree underneath a generate item to a new place in the Parse Node Tree.
   * @param item the mapped generate item.
   * @param parent the parent.
   * @param doc the owning container.
   */
  private void copyTree(GenerateItem item, AbstractElementContainer parent,
                        DocumentSource doc)
  {
    // The recursion flattens the whole subtree into one container: every descendant is added to
    // parent and gets the same view and group.
    ElementNode node = (ElementNode)item.getLink();
    // ----------------------------------------------------------------------------

    // add to its new parent
    parent.addElement(node);
    item.setContainer(parent.getView());
    item.setGroup(doc);

    // now fetch out its children
    ElementNode[] children = null;
    ModelElementAccessor ca = node.getActions();
    try
    {
      children = ca.getChildren();
    }
    catch (Throwable t)
    {
      Log.logStackTraceDebug(t);
    }
    // The accessor's owner is cleared after reading, whether or not getChildren threw.
    ca.setOwner(null);
    if (children != null)
    {
      int length = children.length;
      if (length > 0)
      {
        // copy child elements to new parent
        for (int i = 0; i < length; i++)
        {
          copyTree(children[i].getDelegate(), parent, doc);
        }
      }
    }
  }

  /**
   * Returns the factory for generate actions.
   * @return the factory for generate actions.
   */
  public ReversibleGenerator getFactory()
  {
    return factory;
  }

  /**
   * Returns the reverse engineering settings object.
   * @return the reverse engineering settings object.
   */
  public CodeEngineSetBase getContext()
  {
    return context;
  }

  /**
   * Returns the registry of Implementation Map Nodes to code elements.
   * @return the registry of Implementation Map Nodes to code elements.
   */
  public ClassRegistry4 getStore()
  {
    return store;
  }

  /**
   * Sets the dispatcher for sending events.
   * @param dispatcher the dispatcher for sending events.
   */
  private void setDispatcher(NoParentElement dispatcher)
  {
    this.dispatcher = dispatcher;
  }

  /**
   * Returns the dispatcher for sending events.
   * @return the dispatcher for sending events.
   */
  public NoParentElement getDispatcher()
  {
    return dispatcher;
  }
}
