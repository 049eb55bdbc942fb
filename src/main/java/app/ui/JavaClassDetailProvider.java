/*
 * Stores Java-specific class flags such as interface and final on a separate detail element,
 * linked from the owner's model through its javaDetail attribute. findDetail follows that link.
 * The setters create and link the detail element only when a flag is being turned on, so clearing
 * a flag on a class without details creates nothing. The class also finds interface ports by the
 * classifier of their model and finds the node that shows a given element.
 */
package app.ui;

import java.util.Iterator;

/**
 * Implements Java related detailed properties as attributes.
 */

public class JavaClassDetailProvider extends ModelClassifier
        implements JavaDetailConstants {
    /**
     * Kind name passed to the repository when a detail element is created.
     */
    protected static final String DETAIL_KEY = "JavaClassCodeDetail";

    /**
     * Returns null when the owner's model has no javaDetail attribute value; otherwise returns the
     * element that value selects.
     */
    protected ModelElement5 findDetail() {
        ModelElement5 model = getOwner().getModelElement();
        RequiredFlagRenderer value = (RequiredFlagRenderer) model
                .getAttribute("javaDetail");
        if (value == null) {
            return null;
        }
        return value.getSelectedElement();
    }

    /**
     * Wraps owner in a new TypeSelector, registers it as an interface port and returns it.
     */
    public ManagedBinding createInterface(ModelElement5 owner) {
        TypeSelector element = new TypeSelector();
        element.setNode(owner);
        addInterface(element);
        return element;
    }

    JavaClassDetailProvider() {
    }

    /**
     * Returns the first port whose model's classifier is owner, compared by identity, or null;
     * ports with no model are skipped.
     */
    public ManagedBinding findEntry(ModelElement5 owner) {
        ManagedBinding result = null;
        for (Iterator iter = portIterator(); iter.hasNext();) {
            ManagedBinding element = (ManagedBinding) iter.next();
            ElementRuleSet ifcType = (ElementRuleSet) element.getModel();
            if (ifcType != null
                    && OwnedElement2
                            .getClassifierOf(ifcType) == owner) {
                result = element;
                break;
            }
        }

        return result;
    }

    public void setInterface(boolean isInterface) {
        ModelElement5 element = findDetail();
        if (element == null) {
            if (isInterface) {
                // to create a new one
                element = createDetailNode();
            } else {
                return;
            }
        }
        BooleanOption2 opt = getBooleanFeature(element,
                "javaInterface");
        // A detail without a javaInterface feature is left unchanged and no error is raised.
        if (opt != null) {
            opt.setFlag(isInterface);
        }
    }

    public void setFinal(boolean isFinal) {
        ModelElement5 element = findDetail();
        if (element == null) {
            if (isFinal) {
                // to create a new one
                element = createDetailNode();
            } else {
                return;
            }
        }
        BooleanOption2 opt = getBooleanFeature(element, "javaFinal");
        if (opt != null) {
            opt.setFlag(isFinal);
        }
    }

    /**
     * Static counterpart that works directly on a container element: it looks up the detail with
     * findObject and sets the flag as a boolean property instead of through a feature object.
     */
    public static void setInterface(ModelElement5 container,
            boolean isInterface) {
        ModelElement5 model = container.findObject("javaDetail");
        if (model == null) {
            if (isInterface) {
                // to create a new one
                model = container.getRepository().createAndAdd(
                        DETAIL_KEY, true);
                ((RequiredFlagRenderer) container
                        .getAttribute("javaDetail")).setDetail(model);
            } else {
                return;
            }
        }
        model.setBooleanProperty("javaInterface", isInterface);
    }

    /**
     * Creates the detail element in the owner model's repository and links it through javaDetail,
     * so later findDetail calls return it.
     */
    protected ModelElement5 createDetailNode() {
        ModelElement5 model = getOwner().getModelElement();
        ModelElement5 detail = model.getRepository().createAndAdd(
                DETAIL_KEY, true);
        ((RequiredFlagRenderer) model
                .getAttribute("javaDetail")).setDetail(detail);
        return detail;
    }

    /**
     * Finds the node for the given element, skipping nodes whose session
     * check succeeds.
     * 
     * @param element the element of the node
     * @return the node, or null if none is found
     */

    public LicensedProject findNodeFor(ModelElement5 element) {
        LicensedProject handle = null;
        Iterator handles = nodeIterator();
        while (handles.hasNext()) {
            handle = (LicensedProject) handles.next();
            if (handle.getModelElement() == element) {
                // A matching node is returned only when its session's shouldShow is false; if
                // shouldShow throws, the error is logged and the node is still returned. The
                // session's model is cleared after each check, and the result is null when every
                // match is filtered out.
                boolean isNested = false;
                RealizationFilter filter = handle
                        .getSession();
                try {
                    isNested = filter.shouldShow();
                } catch (Throwable t) {
                    Log.logThrowableError(t);
                }
                filter.setModel(null);
                if (!isNested) {
                    return handle;
                }
            }
        }
        return null;
    }
}
