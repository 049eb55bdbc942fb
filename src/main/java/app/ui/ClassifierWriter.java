/*
 * Writes a parsed code method back to its model element, choosing the action from the source's
 * state character. 'C' creates and syncs the classifier, then builds the operation. 'D' handles
 * deletion. Any other state updates an existing element, first copying name, type, visibility and
 * flags when the state is 'U'. Listeners hear onValueChanged(1) on most branches. The model state
 * read from ModelController2 decides whether a deletion really happens.
 */
package app.ui;

import java.lang.reflect.Modifier;

public class ClassifierWriter extends NodeViewBase {
  static void saveClassifier(ModelElement5 modelElement, Figure item, boolean fullSync,
                             ChangeRecorder changeRecorder) {
    // Only figures in state 'C' are saved; any other state or a null item does nothing.
    if (item != null && item.getState() == 'C') {
      item.setOwner(modelElement);
      JavaClassifierSupport.getInstance().setConnectToCodeModel(modelElement, 2);

      // The owning class is synced before this one, so the parent container exists first.
      ModelSynchronizer3.syncClass(modelElement.getParent(),
        (AbstractNodeContainer)item.getParent(), fullSync, changeRecorder);

      ModelSynchronizer3.syncClassFromModel(modelElement, item, changeRecorder);
      ModelSynchronizer3.persist(item);

      // The figure is registered only when fullSync is set.
      if (fullSync) {
        ModelRegistry2.getInstance().attachClassListener(item);
      }
    }
  }

  public static void discard(CodeMethodBase item) {
    item.clearChildren();
  }

  public void updateElement(final ModelElement5 modelElem, final boolean fullSync,
                            final ValueChangeListener2 target) {
    final CodeMethodBase       sourceElem = getNode();
    final ModelElement5 viewElem   = getView();
    // 4 stays as the state when there is no view element, so none of the state-1, 2 or 3 branches
    // match.
    int                      state      = 4;

    if (viewElem != null) {
      state = ModelController2.getInstance().getModelState(viewElem);
    }

    char type = sourceElem.getState();

    // A created or updated method whose model state is 1 or 3 is moved to 2 before the branch
    // below.
    if (((type == 'C') || (type == 'U')) &&
          ((state == 1) || (state == 3))) {
      ModelController2.getInstance().setModelState(viewElem, 2);
    }

    if (type == 'C') {
      saveClassifier(modelElem, (Figure)sourceElem.getParent(), fullSync, getHandler());
      ModelTreeBuilder.getInstance().buildOperation(sourceElem, modelElem, fullSync, getHandler(), target);
    } else if (type == 'D') {
      // A 'D' source deletes only when the model state is 2. With the generate-comments setting
      // on, it detaches the view; otherwise it only marks the state 3. Other states just log that
      // the delete was skipped.
      if (state == 2) {
        if (CodeGenSettings2.isGenerateComments()) {
          if (viewElem != null) {
            viewElem.detachTo(null);
          }

          if (target != null) {
            target.onValueChanged(1);
          }
        } else {
          ModelController2.getInstance().setModelState(viewElem, 3);
        }
      } else {
        if (target != null) {
          target.onValueChanged(1);
        }

        if (viewElem != null) {
          Log.logLine("skip delete model=" +
                viewElem.getModelName() + " name=" +
                viewElem.getName());
        }
      }
    } else if (viewElem != null) {
      if (type == 'U') {
        writeModifiers(viewElem, sourceElem, getHandler());
      }

      if (target != null) {
        target.onValueChanged(1);
      }

      ModelUpdater4.getInstance().updateMethod(sourceElem, viewElem, fullSync, getHandler(),
                                          target);
      // clearChildren drops the source's children once their data has reached the model.
      discard(sourceElem);
    } else {
      if (target != null) {
        target.onValueChanged(1);
      }

      discard(sourceElem);
      Log.logLine("skip update operation... " + sourceElem.getTypeName());
    }
  }

  public static void writeModifiers(ModelElement5 modelElement,
                                    CodeMethodBase item, ChangeRecorder changeRecorder) {
    ModelController2 controller  = ModelController2.getInstance();
    controller.updateReturnType(modelElement, item.getReturnType());

    controller.setName(modelElement, item.getName2());

    int i = item.getModifiers();

    // Modifier flags are tested in order: public, private, protected, else package. For 0x0009
    // (public static), visibility becomes "public" and static is true.
    if (Modifier.isPublic(i)) {
      controller.setVisibility(modelElement, "public");
    } else if (Modifier.isPrivate(i)) {
      controller.setVisibility(modelElement, "private");
    } else if (Modifier.isProtected(i)) {
      controller.setVisibility(modelElement, "protected");
    } else {
      controller.setVisibility(modelElement, "package");
    }

    controller.setAbstract(modelElement, Modifier.isAbstract(i));
    controller.setFinal(modelElement, Modifier.isFinal(i));
    controller.setNative(modelElement, Modifier.isNative(i));
    controller.setStatic(modelElement, Modifier.isStatic(i));
    controller.setSynchronized(modelElement, Modifier.isSynchronized(i));
    controller.setDocumentation(modelElement, item.getTag());
    // After writing, the source is reset and marked '2', then recorded so the change can be
    // tracked.
    item.reset();
    item.setState('2');
    changeRecorder.record(item);
  }

  public ClassifierWriter(CodeMethodBase node, ModelElement5 view,
                          ChangeRecorder changeRecorder) {
    this.setNode(node);
    this.setView(view);
    this.setHandler(changeRecorder);
  }
}
