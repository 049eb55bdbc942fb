/*
 * Keeps one mapping from model classes to tree node classes, filled in the private constructor and
 * reached through getInstance. findNodeClass tries the object's exact class first. It then falls
 * back through four instanceof checks, so subclasses of ShapeElement, Connector2, AbstractDiagram
 * and FreehandDiagram reuse their base registration. createNode and createBoundNode construct the
 * node reflectively through a constructor that takes only the flags object, then attach the model.
 * hasNodeFor checks only the exact class.
 */
package app.ui;

import java.util.Hashtable;

/** 模型对象类到树节点类的注册表（单例）。 */
public class TreeNodeFactory2 {
    static Class treeNodeClass;
    static Class containerClass;
    static Class listClass;
    static Class labelClass;
    private Hashtable factoryMap;
    private static TreeNodeFactory2 instance = new TreeNodeFactory2();
    static Class entryClass;
    static Class hostClass;
    static Class modelClass;
    static Class panelClass;
    static Class diagramClass;
    static Class mapClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public SortableTreeNode createBoundNode(Object model, FlagState flags) {
        try {
            // The constructor is looked up by the exact runtime class of flags. The node must be a
            // ModelTreeNode, because setModelWithoutChildren attaches the model where createNode
            // uses setData. A failed cast or lookup is logged and yields null.
            ModelTreeNode ret = (ModelTreeNode) this.findNodeClass(model).getConstructor(new Class[]{flags.getClass()}).newInstance(new Object[]{flags});
            ret.setModelWithoutChildren(model);
            return ret;
        } catch (Exception e) {
            Log.logLine("cannot create tree node for: " + model.getClass().getName());
            Log.logStackTraceDebug(e);
            return null;
        }
    }

    public SortableTreeNode createNode(Object model, FlagState flags) {
        try {
            // Same reflective construction as createBoundNode, but any SortableTreeNode is
            // accepted and the model is attached with setData.
            SortableTreeNode ret = (SortableTreeNode) this.findNodeClass(model).getConstructor(new Class[]{flags.getClass()}).newInstance(new Object[]{flags});
            ret.setData(model);
            return ret;
        } catch (Exception e) {
            Log.logLine("cannot create tree node for: " + model.getClass().getName());
            Log.logStackTraceDebug(e);
            return null;
        }
    }

    public boolean hasNodeFor(Object model) {
        try {
            // A null model throws inside the try and yields false. A subclass without its own
            // entry also gives false, unlike findNodeClass.
            return this.factoryMap.get(model.getClass()) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public void register(Class key, Class value) {
        this.factoryMap.put(key, value);
    }

    private TreeNodeFactory2() {
        this.factoryMap = new Hashtable();
        // ShapeElement and ClassProperties share SubdiagramTreeNode, and AbstractDiagram and
        // FreehandDiagram share ModelTreeNode.
        this.register(panelClass == null ? (panelClass = classForName("app.ui.ShapeElement")) : panelClass, listClass == null ? (listClass = classForName("app.ui.SubdiagramTreeNode")) : listClass);
        this.register(treeNodeClass == null ? (treeNodeClass = classForName("app.ui.ClassProperties")) : treeNodeClass, listClass == null ? (listClass = classForName("app.ui.SubdiagramTreeNode")) : listClass);
        this.register(mapClass == null ? (mapClass = classForName("app.ui.Connector2")) : mapClass, hostClass == null ? (hostClass = classForName("app.ui.ModelTreeNode8")) : hostClass);
        this.register(containerClass == null ? (containerClass = classForName("app.ui.ModelItemList")) : containerClass, entryClass == null ? (entryClass = classForName("app.ui.ModelTreeNode4")) : entryClass);
        this.register(labelClass == null ? (labelClass = classForName("app.ui.AbstractDiagram")) : labelClass, modelClass == null ? (modelClass = classForName("app.ui.ModelTreeNode")) : modelClass);
        this.register(diagramClass == null ? (diagramClass = classForName("app.ui.FreehandDiagram")) : diagramClass, modelClass == null ? (modelClass = classForName("app.ui.ModelTreeNode")) : modelClass);
    }

    public Class findNodeClass(Object model) {
        try {
            Object ret = this.factoryMap.get(model.getClass());
            if (ret == null) {
                // The checks run in this order and the first match wins. ClassProperties and
                // ModelItemList have no fallback, so their subclasses resolve to null.
                if (model instanceof ShapeElement) {
                    ret = this.factoryMap.get(panelClass == null ? (panelClass = classForName("app.ui.ShapeElement")) : panelClass);
                } else if (model instanceof Connector2) {
                    ret = this.factoryMap.get(mapClass == null ? (mapClass = classForName("app.ui.Connector2")) : mapClass);
                } else if (model instanceof AbstractDiagram) {
                    ret = this.factoryMap.get(labelClass == null ? (labelClass = classForName("app.ui.AbstractDiagram")) : labelClass);
                } else if (model instanceof FreehandDiagram) {
                    ret = this.factoryMap.get(diagramClass == null ? (diagramClass = classForName("app.ui.FreehandDiagram")) : diagramClass);
                }
            }
            return (Class) ret;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return null;
        }
    }

    public static TreeNodeFactory2 getInstance() {
        return instance;
    }
}
