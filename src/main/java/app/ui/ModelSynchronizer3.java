/*
 * Syncs a diagram Figure with its ModelElement5 according to the figure's state character.
 * syncModel dispatches on that character. 'C' links the figure and its created container chain to
 * the model through syncClass and ModelTreeBuilder. 'D' detaches or flags the model depending on
 * its connect-to-code state. Any other state updates the model through ModelUpdater5, and 'U'
 * first copies the figure through syncClassFromModel. syncClassFromModel reconciles owner,
 * modifiers, generalizations and realizations, then sets the figure to state '2' and records it.
 */
package app.ui;

import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.Vector;

public class ModelSynchronizer3 extends NodeBinding {

  /**
   * The figure, model and recorder are stored through NodeBinding's setters and read back by
   * syncModel through getParent, getNode and getInfo.
   */
  public ModelSynchronizer3(Figure figure, ModelElement5 elem, ChangeRecorder recorder) {
    setParent(figure);
    setNode(elem);
    setInfo(recorder);
  }

  /**
   * Calls reset on the figure and does nothing else.
   */
  public static void persist(Figure figure) {
    figure.reset();
  }
  
  private void syncModel(boolean bFullSync, ValueChangeListener2 handler) {
    Figure node = getParent();
    ModelElement5 model = getNode();
    // 4 stands for "no model", so it matches none of the 1, 2 or 3 checks below.
    int state = 4;
    if (model != null) {
      state = JavaClassifierSupport.getInstance().getConnectToCodeModel(model);
    }
    char op = node.getState();
    // On create or update, a model in connect state 1 or 3 moves to 2. State 2 is what the 'D'
    // branch and the leftover loops treat as linked.
    if (op == 'C' || op == 'U') {
      if (state == 1 || state == 3) {
        JavaClassifierSupport.getInstance().setConnectToCodeModel(model, 2);
      }
    }
    // This branch reads model.getParent with no null check, so a figure in state 'C' must have a
    // model.
    if (op == 'C') {
      AbstractNodeContainer parent = (AbstractNodeContainer) node.getParent();
      // The container chain is synced before ModelTreeBuilder updates this class, so outer
      // containers are linked first.
      syncClass(model.getParent(), parent, bFullSync, getInfo());

      ModelTreeBuilder.getInstance().updateClass(model, node, bFullSync, getInfo(), handler);
      // Class listeners are attached only on a full sync.
      if (bFullSync) {
        ModelRegistry2.getInstance().attachClassListener(node);
      }
    }
    else {
      if (op == 'D') {
        // Only a model in state 2 is affected. With generate-comments on, its parent is cleared
        // and the handler notified; otherwise the model is set to state 3.
        if (state == 2) {
          if (CodeGenSettings2.isGenerateComments()) {
            if (model != null) {
              model.setParent(null);
            }
            if (handler != null) {
              handler.onValueChanged(1);
            }
          }
          else {
            JavaClassifierSupport.getInstance().setConnectToCodeModel(model, 3);
          }
        }
        else {
          // A model not in state 2 is kept: the handler is told and the skip is logged.
          if (handler != null) {
            handler.onValueChanged(1);
          }
          if (model != null) {
            Log.logLine("skip delete model=" + model.getId() + " name=" + model.getName());
          }
        }
      }
      else if (model != null) {
        // Only 'U' copies the figure's declaration into the model. Any other state, including '2',
        // goes straight to the handler and ModelUpdater5.
        if (op == 'U') {
          syncClassFromModel(model, node, getInfo());
        }
        if (handler != null) {
          handler.onValueChanged(1);
        }
        // updateAll runs before persist, so the figure is reset only after the model update.
        ModelUpdater5.getInstance().updateAll(node, model, bFullSync, getInfo(), handler);
        persist(node);
      }
      else {
        // Without a model the figure is still reset and the skip is logged.
        if (handler != null) {
          handler.onValueChanged(1);
        }
        persist(node);
        Log.logLine("skip update class... " + node.getTypeName()
            + "; coz sync/update state but model is null");
      }
    }
  }

  /**
   * Sync the diagram's elements to the model.
   */
  static void syncClass(
      ModelElement5 model, AbstractNodeContainer parent,
      boolean bFullSync, ChangeRecorder recorder) {
    // Recursion walks up the containers and stops at null, at the DefaultRootModel, or at a
    // container not in state 'C'. For example, a class in created package P inside already-synced
    // package Q links only P.
    if (parent != null && !(parent instanceof DefaultRootModel) && parent.getState() == 'C') {
      if (parent instanceof CompositeNode2) {
        // A CompositeNode2 sets its connect state through SingletonView and hands its parent to
        // ModelUpdater3 instead of recursing here. The cast below requires that parent to be a
        // CompositeNode2.
        CompositeNode2 cnode = (CompositeNode2) parent;
        cnode.setModelElement(model);
        SingletonView.getInstance().setConnectToCodeModel(model, 2);
        ModelUpdater3.commitModel(
            model.getParent(), (CompositeNode2) cnode.getParent(), bFullSync, recorder);
        ModelUpdater3.reparent(model, cnode, recorder);
        ModelUpdater3.finish(cnode);

        if (bFullSync) {
          ModelRegistry2.getInstance().attachCompositeListener(cnode);
        }
      }
      else {
        // Any other container is treated as a Figure: it is linked, its own container is synced
        // first, and then its declaration is copied.
        Figure node = (Figure) parent;
        node.setModelElement(model);
        JavaClassifierSupport.getInstance().setConnectToCodeModel(model, 2);
        AbstractNodeContainer parentRoot = (AbstractNodeContainer) node.getParent();
        ModelElement5 umlParent = model.getParent();
        syncClass(umlParent, parentRoot, bFullSync, recorder);
        // This runs after the upward syncClass, so the chain above is processed before the owner
        // comparison reads the container's getOwner.
        syncClassFromModel(model, node, recorder);
        persist(node);

        if (bFullSync) {
          ModelRegistry2.getInstance().attachClassListener(node);
        }
      }
    }
  }

  /**
   * Copies the figure's name, owner, modifiers, generalizations and
   * realizations into the model.
   */
  public static void syncClassFromModel(ModelElement5 model, Figure node, ChangeRecorder diffUpdater) {
    // model must be non-null; the name is copied from the figure first.
    int index = 0;
    model.setName(node.getName());
    AbstractNodeContainer packageNode = (AbstractNodeContainer) node.getParent();
    ContainerElement2 pack = model.getParent();
    boolean changed = false;
    // check owner
    if (pack == null) {
      if (!(packageNode instanceof DefaultRootModel)) {
        changed = true;
      }
    }
    else {
      if (packageNode instanceof DefaultRootModel) {
        changed = true;
      }
      else {
        if (packageNode.getOwner() != pack) {
          changed = true;
        }
      }
    }
    JavaClassifierSupport jci = JavaClassifierSupport.getInstance();
    if (changed) {
      // At the root the model is removed from its current parent; otherwise it is added to the
      // package owner's children.
      if (packageNode instanceof DefaultRootModel) {
        model.getParent().removeChild(model);
      }
      else {
        packageNode.getOwner().addChild(model);
      }
    }

    // Visibility follows java.lang.reflect.Modifier bits in the order public, private, protected,
    // else package. For example, modifiers 0x401 give public with abstract true.
    int modifiers = node.getModifiers();
    if (Modifier.isPublic(modifiers)) {
      jci.setVisibility(model, "public");
    }
    else if (Modifier.isPrivate(modifiers)) {
      jci.setVisibility(model, "private");
    }
    else if (Modifier.isProtected(modifiers)) {
      jci.setVisibility(model, "protected");
    }
    else {
      jci.setVisibility(model, "package");
    }
    jci.setAbstract(model, Modifier.isAbstract(modifiers));
    jci.setFinal(model, Modifier.isFinal(modifiers));
    jci.setInterfaceFlag(model, Modifier.isInterface(modifiers));
    jci.setDocumentation(model, node.getTag());

    DataTypeRepository r = model.getRepository();
    boolean isInterface = Modifier.isInterface(modifiers);

    // Generalizations are reconciled only for classes. An interface's generalizations to other
    // interfaces are handled with its realizations below.
    if (!isInterface) {
      // notused starts with every existing generalization and extends name. Each one matched by a
      // drawn label is removed, and whatever remains is dropped after the loop.
      Vector notused = new Vector();
      ModelElement5[] gens = ModelHelper.getGeneralizations(model);
      index = ((gens != null) ? gens.length : 0);
      for (int i = index - 1; i >= 0; --i) {
        notused.add(gens[i]);
      }
      String[] extendsNames = jci.getExtendsNames(model);
      index = ((extendsNames != null) ? extendsNames.length : 0);
      for (int i = index - 1; i >= 0; --i) {
        notused.add(extendsNames[i]);
      }
      // Each label is looked up by qualified name. A found element reuses or creates a
      // generalization, and an unknown name is matched against, or added to, the extends names.
      for (DefaultPresentationBase linkNode : node.getLabels()) {
        String name = linkNode.getQualifiedName();
        ModelElement5 found = ModelHelper.findElementByName(r, name);
        if (found != null) {
          // drawn generalization is found in the model.
          ModelElement5 gen = JavaClassifierSupport.findGeneralization(found, model);
          if (gen != null) {
            notused.remove(gen);
            // A matching generalization is kept, and the label is rebound to it if it points
            // elsewhere.
            if (linkNode.getModel() != gen) {
              linkNode.setModel(gen);
            }
          }
          else {
            // no generalization
            jci.addExtend(model, linkNode);
            // gen is read back from the label after addExtend. If it is null, no connect state is
            // set.
            gen = linkNode.getModel();
          }
          if (gen != null) {
            SharedSingleton.getInstance().setConnectToCodeModel(gen, 2);
          }
        }
        else {
          name = linkNode.getName();
          if (jci.hasExtendsName(model, name)) {
            notused.remove(name);
          }
          else {
            jci.addExtend(model, linkNode);
          }
        }
      }
      // A leftover generalization element changes only in state 2: it is detached with
      // generate-comments on, else moved to state 3. Leftover names are removed outright.
      for (Iterator iter = notused.iterator(); iter.hasNext();) {
        Object gen = iter.next();
        if (gen instanceof ModelElement5) {
          ModelElement5 genModel = (ModelElement5) gen;
          if (SharedSingleton.getInstance().getConnectToCodeModel(genModel) == 2) {
            if (CodeGenSettings2.isGenerateComments()) {
              genModel.setParent(null);
            }
            else {
              SharedSingleton.getInstance().setConnectToCodeModel(genModel, 3);
            }
          }
        }
        else {
          jci.removeExtendsName(model, (String) gen);
        }
      }
    }

    // realizations
    Vector notused = new Vector();
    ModelElement5[] realizations = ModelHelper.getRealizations(model);
    index = ((realizations != null) ? realizations.length : 0);
    for (int i = index - 1; i >= 0; --i) {
      notused.add(realizations[i]);
    }
    // an interface's generalizations to other interfaces
    if (isInterface) {
      ModelElement5[] interfaces = ModelHelper.getGeneralizations(model);
      index = ((interfaces != null) ? interfaces.length : 0);
      for (int i = index - 1; i >= 0; --i) {
        // The cast requires each generalization to be a ModelElementSource. Only those whose
        // target is an interface join the leftover set.
        ModelElementSource intf = (ModelElementSource) interfaces[i];
        if (jci.isInterface(intf.getModel())) {
          notused.add(intf);
        }
      }
    }
    String[] implementsNames = jci.getImplementsNames(model);
    index = ((implementsNames != null) ? implementsNames.length : 0);
    for (int i = index - 1; i >= 0; --i) {
      notused.add(implementsNames[i]);
    }
    for (PresentationBase linkNode : node.getLinks()) {
      String name = ModelUtils.getDisplayName(linkNode);
      ModelElement5 found = ModelHelper.findElementByName(r, name);
      if (found != null) {
        ModelElement5 rel = JavaClassifierSupport.findRealization(found, model);
        // For an interface, a drawn link may match an existing generalization when there is no
        // realization, so no duplicate is added.
        if (rel == null && isInterface) {
          rel = JavaClassifierSupport.findGeneralization(found, model);
        }
        if (rel != null) {
          notused.remove(rel);
          if (linkNode.getModel() != rel) {
            linkNode.setModel(rel);
          }
        }
        else {
          // no realization
          jci.addImplement(model, linkNode);
          rel = linkNode.getModel();
        }
        if (rel != null) {
          SharedDefaults.getInstance().setConnectToCodeModel(rel, 2);
        }
      }
      else {
        name = linkNode.getName();
        if (jci.hasImplementsName(model, name)) {
          notused.remove(name);
        }
        else {
          jci.addImplement(model, linkNode);
        }
      }
    }

    // Leftover realizations follow the same rules as leftover generalizations, using
    // SharedDefaults for the connect state.
    for (Iterator iter = notused.iterator(); iter.hasNext();) {
      Object rel = iter.next();
      if (rel instanceof ModelElement5) {
        ModelElement5 relModel = (ModelElement5) rel;
        if (SharedDefaults.getInstance().getConnectToCodeModel(relModel) == 2) {
          if (CodeGenSettings2.isGenerateComments()) {
            relModel.setParent(null);
          }
          else {
            SharedDefaults.getInstance().setConnectToCodeModel(relModel, 3);
          }
        }
      }
      else {
        jci.removeImplementsName(model, (String) rel);
      }
    }

    node.reset();
    // State '2' sends a later syncModel call to the update branch instead of 'C' or 'U'.
    node.setState('2');
    diffUpdater.record(node);
  }

  /**
   * Sync the diagram to the model.
   */
  public void syncPackage(
      DataTypeRepository r, boolean bFullSync, ValueChangeListener2 handler) {
    // Both entry points run syncModel on the bound figure and model.
    syncModel(bFullSync, handler);
  }

  public void syncElement(
      ModelElement5 model, boolean bFullSync, ValueChangeListener2 handler) {
    syncModel(bFullSync, handler);
  }
}
