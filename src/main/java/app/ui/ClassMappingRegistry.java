/*
 * Builds one registry that maps model objects to the view classes that display them. It is created
 * in the static initializer and reached through getInstance. The constructor fills two tables:
 * nameMap, keyed by model name, and classMap, keyed by exact runtime class. findNodeClass consults
 * nameMap first for ModelElement5 values and falls back to classMap. createNode builds a view
 * reflectively from that result, passing the model and the scale object. hasNodeFor reads only
 * classMap, so it can return false for an element that findNodeClass still resolves by name.
 */
package app.ui;

import java.util.Hashtable;

/**
 * 模型对象到视图类的注册表（单例）。
 *
 * <p>注册策略：
 * <ul>
 *   <li>数据模型实例类 → 对应的 {@link ModelTreeNode2} 视图类映射：{@link #register(Class, Class)}。</li>
 *   <li>按模型名称关键字（"Class"、"Package"）注册视图类：{@link #registerByName(String, Class)}。</li>
 * </ul>
 */
public class ClassMappingRegistry implements NodeKind {
    /**
     * Each static Class field caches one classForName lookup. It is filled the first time the
     * constructor needs it and reused afterwards.
     */
    static Class hostClass;
    static Class treeNodeClass;
    static Class entryClass;
    static Class panelClass;
    static Class listClass;
    static Class labelClass;
    static Class diagramClass;
    private Hashtable classMap;
    private Hashtable nameMap;
    private static ClassMappingRegistry instance;
    static Class mapClass;
    static Class viewClass;
    static Class classClass;
    static Class edgeViewClass;
    static Class modelClass;
    static Class containerClass;
    static Class packageClass;
    static Class groupClass;
    static Class componentClass;
    static Class toolClass;

    /** 返回单例实例。 */
    public static ClassMappingRegistry getInstance() {
        return instance;
    }

    /**
     * 私有构造函数，注册所有已知的数据模型 → 视图类映射以及名称 → 类映射。
     */
    private ClassMappingRegistry() {
        this.classMap = new Hashtable();
        this.nameMap = new Hashtable();
        // Name entries are checked before class entries in findNodeClass. A ModelElement5 whose
        // model type is "Class" or "Package" gets these views whatever its runtime class.
        this.registerByName("Class", classClass == null ? (classClass = classForName("app.ui.NamedElementView")) : classClass);
        this.registerByName("Package", packageClass == null ? (packageClass = classForName("app.ui.ExtendedNodeContext")) : packageClass);
        // Four model classes share ModelEntry as their view. Keys are exact classes, so a subclass
        // of a registered class has no entry of its own.
        this.register(viewClass == null ? (viewClass = classForName("app.ui.ModelBase")) : viewClass, entryClass == null ? (entryClass = classForName("app.ui.ModelEntry")) : entryClass);
        this.register(hostClass == null ? (hostClass = classForName("app.ui.ConnectedElement2")) : hostClass, entryClass == null ? (entryClass = classForName("app.ui.ModelEntry")) : entryClass);
        this.register(labelClass == null ? (labelClass = classForName("app.ui.RelationshipOwner")) : labelClass, entryClass == null ? (entryClass = classForName("app.ui.ModelEntry")) : entryClass);
        this.register(panelClass == null ? (panelClass = classForName("app.ui.OperationImpl")) : panelClass, entryClass == null ? (entryClass = classForName("app.ui.ModelEntry")) : entryClass);
        this.register(modelClass == null ? (modelClass = classForName("app.ui.ModelElementSource")) : modelClass, componentClass == null ? (componentClass = classForName("app.ui.SequenceDurationFactory")) : componentClass);
        this.register(mapClass == null ? (mapClass = classForName("app.ui.ElementRuleSet")) : mapClass, componentClass == null ? (componentClass = classForName("app.ui.SequenceDurationFactory")) : componentClass);
        this.register(listClass == null ? (listClass = classForName("app.ui.ComponentGroup")) : listClass, componentClass == null ? (componentClass = classForName("app.ui.SequenceDurationFactory")) : componentClass);
        this.register(treeNodeClass == null ? (treeNodeClass = classForName("app.ui.ElementContainer4")) : treeNodeClass, containerClass == null ? (containerClass = classForName("app.ui.ElementWrapper3")) : containerClass);
        this.register(groupClass == null ? (groupClass = classForName("app.ui.CompositeClassifier")) : groupClass, containerClass == null ? (containerClass = classForName("app.ui.ElementWrapper3")) : containerClass);
        this.register(diagramClass == null ? (diagramClass = classForName("app.ui.CompositeNode")) : diagramClass, containerClass == null ? (containerClass = classForName("app.ui.ElementWrapper3")) : containerClass);
        // CompositeClassifier was already registered two lines above. Hashtable.put keeps the
        // later value, so its view class ends up as EdgeView.
        this.register(groupClass == null ? (groupClass = classForName("app.ui.CompositeClassifier")) : groupClass, edgeViewClass == null ? (edgeViewClass = classForName("app.ui.EdgeView")) : edgeViewClass);
        this.register(toolClass == null ? (toolClass = classForName("app.ui.Relationship2")) : toolClass, edgeViewClass == null ? (edgeViewClass = classForName("app.ui.EdgeView")) : edgeViewClass);
    }

    /**
     * 判断节点实例的类是否已注册视图类。
     */
    public boolean hasNodeFor(Object obj) {
        try {
            // The lookup uses the exact runtime class. A null obj throws NullPointerException
            // here, which is caught, so the method returns false.
            return this.classMap.get(obj.getClass()) != null;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return false;
        }
    }

    /**
     * 工厂方法：根据节点实例与缩放状态创建其树节点视图实例。
     *
     * <p>查找对应的视图类，通过反射调用构造器 {@code (节点类型, 缩放设置类型)} 创建实例。
     */
    public ModelTreeNode2 createNode(Object obj, ScaleSetting scale) {
        try {
            // getConstructor is called with the exact runtime classes of obj and scale, so the
            // view must declare a public constructor with precisely those parameter types. A
            // missing constructor, or a null class from findNodeClass, lands in the catch, which
            // logs and returns null.
            return (ModelTreeNode2) this.findNodeClass(obj).getConstructor(new Class[]{obj.getClass(), scale.getClass()}).newInstance(new Object[]{obj, scale});
        } catch (Exception e) {
            Log.logLine("cannot create tree node for: " + obj.getClass().getName());
            Log.logStackTraceDebug(e);
            return null;
        }
    }

    /** 根据类名字符串加载类，失败时抛出 {@link NoClassDefFoundError}。 */
    static Class classForName(String className) {
        try {
            // Turns the checked exception into an error, so the constructor's field lookups need
            // no try blocks. A missing class fails the registry's static initialization.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /** 判断指定名称是否已注册。 */
    public boolean isNamedRegistered(String name) {
        try {
            // Hashtable rejects a null key with NullPointerException, so a null name returns
            // false.
            return this.nameMap.get(name) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /** 注册数据模型类到视图类的映射。 */
    public void register(Class key, Class value) {
        // Registering the same key again replaces the earlier view class.
        this.classMap.put(key, value);
    }

    /**
     * 根据节点实例查询其视图类。
     * 对 ModelElement5 先按模型名称（nameMap）查找，再按实例类（classMap）查找。
     */
    public Class findNodeClass(Object obj) {
        try {
            Object ret = null;
            // For example, an element whose model name is "Package" resolves to
            // ExtendedNodeContext even when its runtime class also has a classMap entry. If
            // getModelName returns null, the Hashtable lookup throws and the method returns null
            // without trying classMap.
            if (obj instanceof ModelElement5) {
                ModelElement5 element = (ModelElement5) obj;
                ret = this.nameMap.get(element.getModelName());
            }
            if (ret == null) {
                ret = this.classMap.get(obj.getClass());
            }
            return (Class) ret;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return null;
        }
    }

    /** 按模型名称注册视图类。 */
    public void registerByName(String name, Class nodeClass) {
        // As with register, a repeated name overwrites its previous view class.
        this.nameMap.put(name, nodeClass);
    }

    static {
        // Runs once, when the class is first initialized. Every lookup in the constructor happens
        // at that point.
        instance = new ClassMappingRegistry();
    }
}
