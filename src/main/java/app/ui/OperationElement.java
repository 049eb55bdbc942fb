/*
 * Edits an operation's model element through its properties: visibility, abstract and static
 * flags, return type, scope and parameters. Each setter fetches its property and does nothing when
 * that property is null. Parameters are held as ElementProxy2 wrappers in the element list. Adding
 * one moves it from any previous owner and ties it to this element's owner; removing one clears
 * its owner and its model's parent.
 */
package app.ui;

public class OperationElement extends ModelElementList3 implements StatusSink, OperationCallback {
    public OperationElement() {
        super();
    }

    /**
     * Returns the new proxy even when addParameter refused it.
     */
    public ElementProxy2 wrapParameter(ModelElement5 value) {
        ElementProxy2 prox = new ElementProxy2();
        prox.setNode(value);
        addParameter(prox);
        return prox;
    }

    /**
     * All four visibility setters share one property, and passing false writes Unspecified
     * whatever visibility is currently set. Example: setPrivate(true) followed by setPublic(false)
     * leaves Unspecified.
     */
    public void setPublic(boolean visible) {
        if (visible) {
            setVisibility("public");
        } else {
            setVisibility("Unspecified");
        }
    }

    /**
     * Status and query both go to ModelSelectionHelper with the owner, as a description and a
     * message respectively.
     */
    public void setStatus(String status) {
        ModelSelectionHelper.setDescription(getOwner(), status);
    }

    /**
     * Only a parameter that was actually removed has its owner and its model's parent cleared. The
     * result says whether it was found.
     */
    public boolean removeParameter(ElementProxy2 param) {
        boolean result = getElements().remove(param);
        if (result) {
            param.setOwner(null);
            ModelElement5 parmEl = param.getModel();
            if (parmEl != null) {
                parmEl.setParent(null);
            }
        }
        return result;
    }

    public void setDefaultValue(String defValue) {
        ValueBinding prop = getReturnTypeProperty();
        if (prop != null) {
            prop.setLiteral(defValue);
        }
    }

    public void setAbstract(boolean pAbstract) {
        BooleanOption2 prop = getAbstractProperty();
        if (prop != null) {
            prop.setFlag(pAbstract);
        }
    }

    /**
     * Returns null when no parameter wraps value and create is false.
     */
    public ElementProxy2 getOrCreateParameter(ModelElement5 value, boolean create) {
        ElementProxy2 param = findParameter(value);
        if (param == null) {
            if (create) {
                param = wrapParameter(value);
            }
        }
        return param;
    }

    public void setProtected(boolean visible) {
        if (visible) {
            setVisibility("protected");
        } else {
            setVisibility("Unspecified");
        }
    }

    /**
     * The static flag is written into the query property.
     */
    public void setStatic(boolean val) {
        BooleanOption2 property = getQueryProperty();
        if (property != null) {
            property.setFlag(val);
        }
    }

    /**
     * The return type element was created: it becomes the target of the return type binding.
     */
    public void onCreated(ModelElement5 returnType) {
        setElement(returnType);
    }

    /**
     * The return type was named: the name becomes the return type binding's literal.
     */
    public void onNameChanged(String name) {
        setDefaultValue(name);
    }

    public void setElement(ModelElement5 returnType) {
        ValueBinding prop = getReturnTypeProperty();
        if (prop != null) {
            prop.setTarget(returnType);
        }
    }

    /**
     * Removes the parameter at idx and returns it, or returns null when idx is past the end.
     */
    public ElementProxy2 removeParameterAt(int idx) {
        if (idx < getElementCount()) {
            ElementProxy2 param = (ElementProxy2) getElements().get(idx);
            if (param != null) {
                removeParameter(param);
            }
            return param;
        }
        return null;
    }

    public void setPrivate(boolean visible) {
        if (visible) {
            setVisibility("private");
        } else {
            setVisibility("Unspecified");
        }
    }

    public void setPackage(boolean visible) {
        if (visible) {
            setVisibility("package");
        } else {
            setVisibility("Unspecified");
        }
    }

    protected void setVisibility(String access) {
        NamedItem9 property = getVisibilityProperty();
        if (property != null) {
            property.setName(access);
        }
    }

    public void setQuery(String val) {
        ModelSelectionHelper.showMessage(getOwner(), val);
    }

    /**
     * Same as setDefaultValue: the text becomes the literal of the return type binding.
     */
    public void setValue(String val) {
        setDefaultValue(val);
    }

    /**
     * The description is written as the name of the scope property.
     */
    public void setDescription(String desc) {
        NamedItem9 prop = getScopeProperty();
        if (prop != null) {
            prop.setName(desc);
        }
    }

    /**
     * Reuses the owner model's child of type Parameter with this name, or creates and names one.
     * It then wraps the child in a new proxy and adds that proxy.
     */
    public ElementProxy2 findOrCreateParameter(String name) {
        ModelElement5 model = getOwner().getModel();
        ModelElement5 param = model.getChildByName("Parameter", name);
        if (param == null) {
            param = model.createChild("Parameter");
            param.setName(name);
        }

        return wrapParameter(param);
    }

    /**
     * Refuses a parameter already in the list and returns false. Once added, the proxy is taken
     * out of a previous owner's items and given this element's owner.
     */
    public boolean addParameter(ElementProxy2 param) {
        if (!getElements().contains(param)) {
            boolean ok = getElements().add(param);
            if (ok) {
                ModelElementNode4 oldParent = param.getOwner();
                if (oldParent != null) {
                    if (oldParent.getItems().remove(param)) {
                        param.setOwner(null);
                    }
                }

                param.setOwner(getOwner());
                ModelElement5 paramModel = param.getModel();
                if (paramModel != null && paramModel.getParent() != null) {
                    getOwner().getModel().addChild(paramModel);
                }
            }
            return ok;
        }
        return false;
    }
}
