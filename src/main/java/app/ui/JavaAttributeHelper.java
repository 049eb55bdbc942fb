/*
 * Reads and writes Java-specific settings of an attribute model element through a lazily created
 * singleton. Final, transient and volatile flags live on a separate "javaDetail" object that is
 * created only when a flag is set to true, so reads on an element without one default to false.
 * Static is stored in the element's "scope" property. The type sits in a "type" binding as either
 * a resolved element or a literal name, and changing it first removes or demotes the association
 * end that tied the attribute to its old type.
 */
package app.ui;

public class JavaAttributeHelper extends DocumentationProperties implements ElementAccessor {
  public void setInitialValue(ModelElement5 owner, String initialValue) {
    owner.setDescription("initialValue", initialValue);
  }

  private void setType(ModelElement5 owner, ModelElement5 type) {
    bindingOf(owner, "type").setTarget(type);
  }

  public void synchronizeType(ModelElement5 owner) {
    ModelElement5 type = getType(owner);
    if (type != null) {
      // Uses the owner's parent class and name, so the end found is the one linking this attribute
      // to its current type.
      removeAssociation(owner.getParent(), owner.getName(), type);
    }
  }

  public boolean isFinal(ModelElement5 owner) {
    ObjectModel detail = findDetail(owner);
    return detail != null ? detail.getBooleanProperty("javaFinal") : false;
  }

  /**
   * If the resolved end is navigable, only navigability on the found end is switched off;
   * otherwise the end's container is detached, dropping the link. Nothing happens when no end
   * matches.
   */
  public void removeAssociation(ModelElement5 owningClass, String attributeName, ModelElement5 attributeType) {
    ModelElementLink attr = ModelHelper.findAssociationEnd(owningClass, attributeName, attributeType);
    if (attr != null) {
      ModelElementLink attrInstance = ModelHelper.resolveEndElement(attr);
      if (AttributeTypeAdapter.getInstance().isNavigable(attrInstance)) {
        AttributeTypeAdapter.getInstance().setNavigable(attr, false);
      }
      else {
        attr.getOwningContainer().detachTo(null);
      }
    }
  }

  public boolean isTransient(ModelElement5 owner) {
    ObjectModel detail = findDetail(owner);
    return detail != null ? detail.getBooleanProperty("javaTransient") : false;
  }

  /**
   * Built on first call; resetInstance drops it so the next call creates a fresh helper.
   */
  public static JavaAttributeHelper getInstance() {
    if (instance == null) {
      instance = new JavaAttributeHelper();
    }
    return instance;
  }

  public ModelElement5 getType(ModelElement5 owner) {
    ModelElement5 result = null;
    // A binding that resolves to anything but a model element, such as a literal type name, yields
    // null.
    Object value = getTypeHolder(owner).resolve();
    if (value instanceof ModelElement5) {
      result = (ModelElement5) value;
    }
    return result;
  }

  /**
   * With create true a missing detail is made in the owner's repository and stored back under
   * "javaDetail", so later lookups find it.
   */
  private ModelElement5 getOrCreateDetail(ModelElement5 owner, boolean create) {
    ModelElement5 result = owner.getObject("javaDetail");
    if (result == null && create) {
      result = owner.getRepository().createAndAdd("JavaAttributeCodeDetail", true);
      owner.setObject("javaDetail", result);
    }
    return result;
  }

  /**
   * Only the exact scope value "classifier" counts as static; a missing scope reads as not static.
   */
  public boolean isStatic(ModelElement5 owner) {
    return "classifier".equals(owner.getProperty("scope"));
  }

  public void setVolatile(ModelElement5 owner, boolean value) {
    // Passing value as the create flag builds the detail only when setting true; setting false on
    // an element without a detail does nothing, since an absent detail already reads false.
    ObjectModel detail = getOrCreateDetail(owner, value);
    if (detail != null) {
      detail.setBooleanProperty("javaVolatile", value);
    }
  }

  private ModelElement5 findDetail(ModelElement5 owner) {
    return getOrCreateDetail(owner, false);
  }

  public static void resetInstance() {
    instance = null;
  }

  public void setStatic(ModelElement5 owner, boolean value) {
    // Clearing static writes "instance" explicitly rather than removing the property.
    owner.setPropertyValue("scope", value ? "classifier" : "instance");
  }

  public void setType(ModelElement5 owner, ElementLocator value) {
    DataTypeRepository factory = owner.getRepository();
    ContainerElement2 owningClass = owner.getParent();
    String attrName = owner.getName();
    ModelElement5 existingAttribute = getType(owner);
    ModelElement5 newAttribute = ModelTreeBuilder.getInstance().findAssociationTarget(value, factory);
    String existingName = existingAttribute != null ? existingAttribute.getName() : null;
    String newName = newAttribute != null ? newAttribute.getName() : null;
    // Skips all work only when old and new types resolve to the same element; a literal type on
    // either side always goes through the update.
    if (! (existingAttribute != null && newAttribute != null &&
           existingAttribute.equals(newAttribute))) {
      AttributeTypeAdapter adapter = AttributeTypeAdapter.getInstance();
      // Same demote-or-detach handling as removeAssociation, applied to the end for the old type.
      if (existingAttribute != null) {
        ModelElementLink attr = ModelHelper.findAssociationEnd(owningClass, attrName, existingAttribute);
        if (attr != null) {
          ModelElementLink attrType = ModelHelper.resolveEndElement(attr);
          if (adapter.isNavigable(attrType)) {
            adapter.setNavigable(attr, false);
          }
          else {
            attr.getOwningContainer().detachTo(null);
          }
        }
      }
      // A locator that resolves to a model element is bound as the target; otherwise its UML
      // string is stored as a literal type name.
      if (newAttribute != null) {
        setType(owner, newAttribute);
      }
      else {
        setTypeName(owner, value.getUmlString());
      }
    }
  }

  private void setTypeName(ModelElement5 owner, String value) {
    bindingOf(owner, "type").setLiteral(value);
  }

  public void setFinal(ModelElement5 owner, boolean value) {
    ObjectModel detail = getOrCreateDetail(owner, value);
    if (detail != null) {
      detail.setBooleanProperty("javaFinal", value);
    }
  }

  public void setTransient(ModelElement5 owner, boolean value) {
    ObjectModel detail = getOrCreateDetail(owner, value);
    if (detail != null) {
      detail.setBooleanProperty("javaTransient", value);
    }
  }

  public String getTypeName(ModelElement5 owner) {
    return getTypeHolder(owner).getLiteralValue();
  }

  public String getDocumentation(ModelElement5 owner) {
    return owner.getStringOf("visibility");
  }

  public boolean isVolatile(ModelElement5 owner) {
    ObjectModel detail = findDetail(owner);
    return detail != null ? detail.getBooleanProperty("javaVolatile") : false;
  }

  public void setDocumentation(ModelElement5 owner, String value) {
    owner.setPropertyValue("visibility", value);
  }

  public void setLabel(ModelElement5 owner, String value) {
    owner.setName(value);
  }

  public void setName(ModelElement5 owner, String value) {
    owner.setPropertyValue("documentation", value);
  }

  public String getKind(ModelElement5 owner) {
    return owner.getStringOf("documentation");
  }

  /**
   * Returns null when the type is only a literal name or no association end matches.
   */
  public ModelElementLink getAssociation(ModelElement5 owner) {
    ModelElementLink result = null;
    ModelElement5 attributeType = getType(owner);
    if (attributeType != null) {
      result = ModelHelper.findAssociationEnd(owner.getParent(), owner.getName(), attributeType);
    }
    return result;
  }

  private JavaAttributeHelper() {
  }

  public String getName(ModelElement5 owner) {
    return owner.getName();
  }

  protected ValueBinding getTypeHolder(ModelElement5 owner) {
    return bindingOf(owner, "type");
  }

  /**
   * An initial value like "a[3]" gives 3 from the text between its first brackets; a missing "]"
   * or non-numeric text leaves 0. With no "[" after the first character of the initial value, a
   * "[" after the first character of the type name gives -1, and otherwise 1.
   */
  public int getArrayDimensions(ModelElement5 owner) {
    int dimensions = 0;
    String str = getInitialValue(owner);
    int openIndex = str != null ? str.indexOf("[") : -1;
    if (openIndex > 0) {
      int closeIndex = str.indexOf("]", openIndex);
      if (closeIndex > 0) {
        String dimStr = str.substring(openIndex+1, closeIndex);
        try {
          dimensions = Integer.valueOf(dimStr);
        }
        catch (Throwable ex) {}
      }
    }
    else {
      String typeName = getTypeName(owner);
      if (typeName.indexOf("[") > 0) {
        dimensions = -1;
      }
      else {
        dimensions = 1;
      }
    }
    return dimensions;
  }

  public String getInitialValue(ModelElement5 owner) {
    return owner.getStringOf("initialValue");
  }

  private static JavaAttributeHelper instance;
}
