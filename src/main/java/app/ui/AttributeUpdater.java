/*
 * Pushes one parsed code field into the model as an Attribute or an AssociationEnd, switching
 * between the two when a type change moves the element to another repository. updateModel is the
 * entry point: it reads the field, element and recorder stored by the constructor and branches on
 * the field's state character to build, delete or update. updateAttribute performs the update and
 * ends by resetting the field, setting its state to '2' and recording it; finish clears the
 * field's children once the change has been passed on.
 */
package app.ui;

import java.lang.reflect.Modifier;

public class AttributeUpdater extends PropertyHolder2
{
  /**
   * Only Attribute and AssociationEnd models are accepted; any other model type is logged and the
   * method returns before changing anything.
   */
  public static void updateAttribute(ModelElement5 model, CodeField dstObj, ChangeRecorder changeRec)
  {
    String attrName = dstObj.getName();
    ElementAccessor itemHelper = null;
    String modelName = model.getModelName();
    if ("Attribute".equals(modelName))
      itemHelper = JavaAttributeHelper.getInstance();
    else
      if ("AssociationEnd".equals(modelName))
        itemHelper = AttributeTypeAdapter.getInstance();
      else {
        Log.logStringError("invalid modeltype");
        return; }
    // The repository is captured before setLabel and setType so that the check below can
    // tell whether setting the type moved the element.
    DataTypeRepository prevRepository = model.getRepository();

    itemHelper.setLabel(model, attrName);

    AttributeTypeResolver dataType = dstObj.getContainer();
    itemHelper.setType(model, dataType);

    String elemName = dstObj.getTypeName();
    // A different repository after setType means the new type moved the element, so an association
    // target for that type in the old repository decides between an association end and a plain
    // attribute.
    if (model.getRepository() != prevRepository) {
      ModelElement5 target = AttributeTypeAdapter.getInstance().getReferencedAttribute(model);

      ModelElement5 tNS = dstObj.getParent().getModelElement();
      ModelElement5 cTarget = ModelTreeBuilder.getInstance().findAssociationTarget(dataType, prevRepository);
      if (cTarget != null) {
        ModelElement5 prevModel = model;
        // Reuses an end in the owner's namespace named by the field's type name and pointing at
        // the target; when none exists and the CodeGenSettings2 check allows it, one is found or
        // created and linked to the previously referenced attribute, falling back to the original
        // element.
        model = ModelHelper.findAssociationEnd(tNS, elemName, cTarget);
        if (model == null) {
          if (CodeGenSettings2.getIndentWidth() != CodeGenSettings2.abstractVisibility) {
            model = ModelTreeBuilder.getInstance().findOrCreateAssociationEnd(tNS, attrName, dataType);
            if (target != null)
              AttributeTypeAdapter.getInstance().setReferencedAttribute(model, target);
          }
          if (model == null)
            model = prevModel;
        } else {
          AttributeTypeAdapter.getInstance().setLabel(model, attrName);
        }
      }
      else {
        // Without an association target the element becomes an attribute again: the previously
        // referenced attribute if there is one, otherwise a new Attribute child of the owner's
        // namespace.
        if (target == null)
          model = tNS.createChild("Attribute");
        else
          model = target;
        itemHelper = JavaAttributeHelper.getInstance();
        itemHelper.setLabel(model, attrName);
        itemHelper.setType(model, dataType);
      }
      dstObj.setModelElement(model);
    } else {
      ModelElement5 ns = dstObj.getParent().getModelElement();
      ModelElement5 asso = dstObj.getModelElement();
      ModelElement5 cTarget = ModelTreeBuilder.getInstance().findAssociationTarget(dataType, prevRepository);
      ModelElement5 target = null;
      if (cTarget != null) {
        target = ModelHelper.findAssociationEnd(ns, elemName, cTarget);

        // A single opposite end that differs from the end just found is detached through its
        // owning container before any new end is created.
        ModelElementLink[] ret = ModelHelper.findOppositeEnds(ns, elemName);
        if ((ret.length == 1) && (ret[0] != target))
          ret[0].getOwningContainer().detachTo(null);
        if (target == null) {
          if (CodeGenSettings2.getIndentWidth() != CodeGenSettings2.abstractVisibility) {
            target = ModelTreeBuilder.getInstance().findOrCreateAssociationEnd(ns, attrName, dataType);
            if (target != null) {
              if (asso != null) {
                modelName = asso.getModelName();
                // When the field was bound to an association end, its referenced attribute is
                // followed first, so the new end links to what that end referenced rather than to
                // the end itself.
                if ("AssociationEnd".equals(modelName)) {
                  asso = AttributeTypeAdapter.getInstance().getReferencedAttribute(asso);
                }
                AttributeTypeAdapter.getInstance().setReferencedAttribute(target, asso);
              }
              dstObj.setModelElement(target);
              model = target;
              itemHelper = AttributeTypeAdapter.getInstance();
              itemHelper.setLabel(model, attrName);
              itemHelper.setType(model, dataType);
            }
          }
        } else {
          AttributeTypeAdapter.getInstance().setLabel(target, attrName);
        }
      }
      // If no association end applies, the field is bound back to its previous element and label
      // and type are reapplied through the attribute helper.
      if (target == null) {
        dstObj.setModelElement(asso);
        itemHelper = JavaAttributeHelper.getInstance();
        itemHelper.setLabel(model, attrName);
        itemHelper.setType(model, dataType);
      }
    }
    dstObj.getValue();

    // itemHelper is whichever helper the branches above last assigned; the value is cast to
    // String, so any other non-null value type throws ClassCastException.
    itemHelper.setInitialValue(model, (String)dstObj.getValue());

    itemHelper.setName(model, dstObj.getTag());

    // The visibility word comes from java.lang.reflect.Modifier bits and goes to setDocumentation;
    // a mask with none of the public, private or protected bits yields "package".
    int mask = dstObj.getModifiers();
    if (Modifier.isPublic(mask)) itemHelper.setDocumentation(model, "public");
    else if (Modifier.isPrivate(mask)) itemHelper.setDocumentation(model, "private");
    else if (Modifier.isProtected(mask)) itemHelper.setDocumentation(model, "protected"); else
      itemHelper.setDocumentation(model, "package");

    itemHelper.setFinal(model, Modifier.isFinal(mask));
    itemHelper.setStatic(model, Modifier.isStatic(mask));
    itemHelper.setTransient(model, Modifier.isTransient(mask));
    itemHelper.setVolatile(model, Modifier.isVolatile(mask));

    dstObj.reset();
    dstObj.setState('2');
    changeRec.record(dstObj);
  }

  public static void finish(CodeField dstObj)
  {
    dstObj.clearChildren();
  }

  /**
   * Runs only for a non-null figure in state 'C'; the parent container is synchronised before the
   * class is filled from the model, and the listener is attached only when selected.
   */
  static void syncClassifier(ModelElement5 element, Figure figure, boolean selected, ChangeRecorder changeRec)
  {
    if ((figure == null) || (figure.getState() != 'C'))
      return;
    figure.setModelElement(element);
    JavaClassifierSupport.getInstance().setConnectToCodeModel(element, 2);
    ModelSynchronizer3.syncClass(element.getParent(), (AbstractNodeContainer)figure.getParent(), selected, changeRec);

    ModelSynchronizer3.syncClassFromModel(element, figure, changeRec);

    ModelSynchronizer3.persist(figure);

    if (selected)
      ModelRegistry2.getInstance().attachClassListener(figure);
  }

  public void updateModel(ModelElement5 model1, boolean selected, ValueChangeListener2 listener)
  {
    CodeField dstObj = getField();
    ModelElement5 model = getModelElement();
    // 4 is the default when the field has no element, so the 1-or-3 check below only succeeds when
    // a model exists.
    int targetID = 4;
    if (model != null) {
      targetID = JavaAttributeHelper.getInstance().getConnectToCodeModel(model);
    }

    char kind = dstObj.getState();
    if (((kind == 'C') || (kind == 'U')) && ((targetID == 1) || (targetID == 3))) {
      JavaAttributeHelper.getInstance().setConnectToCodeModel(model, 2);
    }
    if (kind == 'C') {
      syncClassifier(model1, (Figure)dstObj.getParent(), selected, getRecorder());

      ModelTreeBuilder.getInstance().buildAttribute(dstObj, model1, selected, getRecorder(), listener);
    } else if (kind == 'D') {
      // Deletion only acts on the model when its connect value is 2; otherwise the listener is
      // notified and the skipped model is logged.
      if (targetID == 2) {
        String modelType = model.getModelName();
        if ("Attribute".equals(modelType)) {
          JavaAttributeHelper.getInstance().synchronizeType(model);
          if (CodeGenSettings2.isGenerateComments()) {
            if (model != null)
              model.detachTo(null);
            if (listener != null)
              listener.onValueChanged(1);
          }
          else {
            JavaAttributeHelper.getInstance().setConnectToCodeModel(model, 3);
          }
        }
        else if ("AssociationEnd".equals(modelType)) {
          AttributeTypeAdapter attrHelper = AttributeTypeAdapter.getInstance();
          attrHelper.setNavigable(model, false);
          ModelElement5 elem = attrHelper.getReferencedAttribute(model);
          if (elem != null) {
            attrHelper.setReferencedAttribute(model, null);
          }
          if (CodeGenSettings2.isGenerateComments()) {
            if (elem != null)
              elem.detachTo(null);
            if (listener != null)
              listener.onValueChanged(1);
          }
          else {
            attrHelper.setConnectToCodeModel(model, 3);
          }
          attrHelper.setLabel(model, null);
        } else {
          Log.logStringError(new StringBuffer().append("unknown model type: ").append(modelType).toString());
          Log.logStackTrace(); } 
      }
      else { if (listener != null)
          listener.onValueChanged(1);
        if (model != null) {
          Log.logLine(new StringBuffer().append("skip delete model=").append(model.getModelName()).append(" name=").append(model.getName()).toString());
        }
      }
    }
    else if (model != null)
    {
      // updateAttribute may rebind the field to another element, but model here still refers to
      // the element read at the start, and that is what notifyChange receives.
      if (kind == 'U') {
        updateAttribute(model, dstObj, getRecorder());
      }

      if (listener != null) {
        listener.onValueChanged(1);
      }

      ProjectSyncManager.getInstance().notifyChange(dstObj, model, selected, listener);

      finish(dstObj);
    }
    else {
      if (listener != null) {
        listener.onValueChanged(1);
      }
      finish(dstObj);
      Log.logLine(new StringBuffer().append("skip update attribute... ").append(dstObj.getTypeName()).toString());
    }
  }

  public AttributeUpdater(CodeField dstObj, ModelElement5 model, ChangeRecorder changeRec) {
    setModelElement(model);
    setField(dstObj);
    setRecorder(changeRec);
  }
}
