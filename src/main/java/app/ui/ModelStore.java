/*
 * Keeps a registry of ComponentItem models and copies their attributes to and from a tree of XML
 * element wrappers. save writes one element per model and recurses into child models; load matches
 * each top-level element to a model by name and restores its attributes, pairing nested elements
 * with child models by position. The store also combines the models' modified flags and gives
 * list-style access to the registry.
 */
package app.ui;

import java.util.Iterator;

public class ModelStore {
    public ModelStore() {
    }

    public ComponentItem getModelAt(int index) {
        return this.models.get(index);
    }

    /**
     * The registry's own findByName picks one model per element; elements it cannot match are
     * skipped silently.
     */
    public void load(XmlElementWrapper element) {
        int count = element.size13();

        for (int index = 0; index < count; index++) {
            XmlElementWrapper child = element.getAt(index);
            ComponentItem model = models.findByName(child.getName());

            if (model != null) {
                this.restoreModel(child, model);
            }
        }
    }

    /**
     * A failure while iterating is logged at debug level and ends the loop, so models after the
     * failing one keep their old flag.
     */
    public void setAllModified(boolean modified) {
        try {
            Iterator iter = this.models.iterator();

            while (iter.hasNext()) {
                ComponentItem model = (ComponentItem) iter.next();
                model.setModified(modified);
            }
        } catch (Exception e2) {
            Log.logStackTraceDebug(e2);
        }
    }

    /**
     * beginSave runs before any attribute is read. The element comes from the container through
     * getOrCreateNamed using the model's name, and child models become nested elements in array
     * order, the same order restoreModel uses when it pairs elements with children by index.
     */
    private XmlElementWrapper buildPersistent(XmlElementWrapper container, 
                                               ComponentItem model) {
        model.beginSave();

        XmlElementWrapper child = container.getOrCreateNamed(model.getName(), 
                                                          false);

        for (String name : model.getAttributeNames()) {
            String value = model.getAttribute(name);

            // Null values are not written, so on reload the model keeps whatever value it already
            // had for that name.
            if (value != null) {
                child.setAttribute2(name, value);
            }
        }

        ComponentItem[] childModels = model.getChildren();

        if (childModels != null) {
            for (ComponentItem childModel : childModels) {
                XmlElementWrapper grandChild = this.buildPersistent(child, 
                                                                 childModel);
                child.add(grandChild);
            }
        }

        return child;
    }

    public void removeModel(ComponentItem model) {
        this.models.remove(model);
    }

    /**
     * Copies each element attribute onto the model, restores the i-th child element into the
     * model's i-th child, and calls finishLoad last. An exception is logged and ends restoring
     * this model before finishLoad runs.
     */
    private void restoreModel(XmlElementWrapper element, ComponentItem model) {
        if (model != null) {
            try {
                int attributeCount = element.getAttributeCount();

                for (int index = 0; index < attributeCount; index++) {
                    AttrValue attribute = element.getAttributeAt(index);
                    model.setAttribute(attribute.getName6(), 
                                         attribute.getText());
                }

                int childCount = element.size13();

                for (int index = 0; index < childCount; index++) {
                    XmlElementWrapper childElement = element.getAt(index);
                    ComponentItem childModel = model.getChild(index);
                    this.restoreModel(childElement, childModel);
                }

                model.finishLoad();
            } catch (Exception e) {
                Log.logThrowableError(e);
            }
        } else {
            // Reached when a recursive call gets a null child model from getChild, so the message
            // ends with null.
            Log.logStringError("Unknown persistent type: " + model);
        }
    }

    public ItemRegistry6 getModels() {
        return this.models;
    }

    /**
     * Works on an array snapshot of the registry and logs the model count, then each model's class
     * before and after it is written.
     */
    public void save(XmlElementWrapper element) {
        ComponentItem[] models = this.models.toArray();
        int count = models.length;
        Log.logLine("==========save persistent model: " + count);

        for (int index = 0; index < count; index++) {
            Log.logLine("before save persistent model: " + 
                           models[index].getClass().getName());

            XmlElementWrapper newElement = this.buildPersistent(element, 
                                                             models[index]);
            element.add(newElement);
            Log.logLine("after save persistent model: " + 
                           models[index].getClass().getName());
        }
    }

    public int indexOf(ComponentItem model) {
        return this.models.indexOf(model);
    }

    public void resetAll() {
        ComponentItem[] models = this.models.toArray();

        for (ComponentItem model : models) {
            model.resetValue();
        }
    }

    /**
     * Stops at the first modified model. If iteration throws, the error is logged and true is
     * returned, so a failure counts as having modifications.
     */
    public boolean hasModifications() {
        try {
            boolean result = false;
            Iterator iter = this.models.iterator();

            while (iter.hasNext() && !result) {
                ComponentItem model = (ComponentItem) iter.next();
                result = result || model.isModified();
            }

            return result;
        } catch (Exception e2) {
            Log.logStackTraceDebug(e2);
        }

        return true;
    }

    /**
     * Null is ignored; a new model has its modified flag cleared, so being added is not itself a
     * modification.
     */
    public void addModel(ComponentItem model) {
        if (model != null) {
            this.models.add(model);
            model.setModified(false);
        }
    }

    public void removeAt(int index) {
        this.models.removeAt(index);
    }

    /**
     * Returns a new registry holding every model whose name equals the argument, possibly none; a
     * null name gives an empty registry. The registry's own findByName, used by load, returns a
     * single model instead.
     */
    public ItemRegistry6 findByName(String name) {
        ItemRegistry6 result = new ItemRegistry6();

        if (name != null) {
            for (ComponentItem model : models.toArray()) {
                if (name.equals(model.getName())) {
                    result.add(model);
                }
            }
        }

        return result;
    }

    public int size() {
        return this.models.size();
    }

    private ItemRegistry6 models = new ItemRegistry6();
}
