/*
 * Builds UI components by reflection from configured class names. A single, lazily created
 * instance loads its name lookups through UiConfigLoader in the constructor and then locks
 * SchemaRegistry registration. Each create method reads a class name from its spec and asks
 * SchemaRegistry for the class in one category: primary, secondary, alias, reference, schema or
 * element type. It then finds a public constructor with a fixed parameter list and calls it with
 * the given arguments. Any failure is logged and the method returns null, so callers must handle a
 * null component.
 */
package app.ui;

import java.lang.reflect.Constructor;

public class ComponentFactory7 {
   /**
    * These static fields cache the constructor parameter types. Each is resolved through
    * classForName on first use, via the "x != null ? x : (x = ...)" pattern, and then shared
    * across methods; contextClass, for example, is used by five of them.
    */
   static Class containerClass = null;
   static Class<?> optionsClass = null;
   static Class ownerClass = null;
   static Class stringArrayClass = null;
   static Class entryClass = null;
   static Class callbackClass = null;
   static Class specClass = null;
   static Class bindingClass = null;
   static Class nodeClass = null;
   static Class descriptorClass = null;
   static Class contextClass = null;
   /**
    * Both are filled by UiConfigLoader during construction. lookup maps model names to ItemGroup
    * entries for createNodeFor, and store maps names to DelegatingList entries for
    * createContainer.
    */
   private final ElementCollection19          lookup            = new ItemList23();
   private final ItemCollection28 store  = new NamedItemList3();
   private static ComponentFactory7 instance = null;

   private DiagramTabbedPane createNode(ItemGroup alias, DataTypeRepository repo,
                                        ModelElement5 parent, ClassSet callback) {
      // A null result covers three cases: no class name, a class unknown to the registry, or a
      // failed construction.
      DiagramTabbedPane node = null;
      String nodeClassName = alias.getClassName();
      if (nodeClassName != null) {
         Class<?> cls = SchemaRegistry.getInstance().getPrimaryType(nodeClassName);
         if (cls != null) {
            try {
               // The target class must declare a public constructor taking exactly (ItemGroup,
               // DataTypeRepository, ModelElement5, ClassSet), because getConstructor matches
               // public constructors only.
               Constructor c = cls.getConstructor(descriptorClass != null ? descriptorClass : (descriptorClass = classForName("app.ui.ItemGroup")),
                     ownerClass != null ? ownerClass : (ownerClass = classForName("app.ui.DataTypeRepository")),
                     contextClass != null ? contextClass : (contextClass = classForName("app.ui.ModelElement5")),
                     callbackClass != null ? callbackClass : (callbackClass = classForName("app.ui.ClassSet")));
               node = (DiagramTabbedPane) c.newInstance(alias, repo, parent, callback);
            } catch (Exception ex) {
               Log.logThrowableError(ex);
            }
         }
      }
      return node;
   }

   public ComponentEditor createBinding(ModelNode8 spec, ModelElement5 parent) {
      ComponentEditor binding = null;
      // A null spec or a null key yields null without consulting the registry.
      if (spec != null && spec.getKey() != null) {
         Class<?> cls = SchemaRegistry.getInstance().getSecondaryType(spec.getKey());
         if (cls != null) {
            try {
               Constructor c = cls.getConstructor(bindingClass != null ? bindingClass : (bindingClass = classForName("app.ui.ModelNode8")),
                     contextClass != null ? contextClass : (contextClass = classForName("app.ui.ModelElement5")));
               binding = (ComponentEditor) c.newInstance(spec, parent);
            } catch (Exception ex) {
               Log.logThrowableError(ex);
            }
         }
      }

      return binding;
   }

   /**
    * Turns a missing class into NoClassDefFoundError, so a failed parameter-type lookup escapes
    * the catch (Exception) blocks in the create methods.
    */
   static Class classForName(String classname) {
      try {
         return Class.forName(classname);
      } catch (ClassNotFoundException cnfe) {
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }

   public PopupMenuBuilder createContainer(String name) {
      PopupMenuBuilder customizer = null;
      DelegatingList ent = this.store.getByName(name);
      if (ent != null) {
         // The entry's description holds the class name, which is resolved as an alias type.
         String custClassName = ent.getDescription();
         Class<?> cls = SchemaRegistry.getInstance().getAliasType(custClassName);
         if (cls != null) {
            try {
               Constructor c = cls.getConstructor(entryClass != null ? entryClass : (entryClass = classForName("app.ui.DelegatingList")));
               customizer = (PopupMenuBuilder) c.newInstance(ent);
            } catch (Exception ex) {
               Log.logThrowableError(ex);
            }
         }
      }

      return customizer;
   }

   /**
    * The first call constructs the instance, which loads the configuration once; later calls
    * return the same object.
    */
   public static ComponentFactory7 getInstance() {
      if (instance == null) {
         instance = new ComponentFactory7();
      }
      return instance;
   }

   public DiagramTabbedPane createNodeFor(DataTypeRepository repo, ModelElement5 parent,
                                   ClassSet callback) {
      // Looks up the factory entry by the parent's model type.
      ItemGroup alias = this.lookup.findByName(parent.getModelName());
      return this.createNode(alias, repo, parent, callback);
   }

   private ComponentFactory7() {
      this.registerDefaults();
   }

   public PagePanel createLink(GridBagCell nodeSpec, DataTypeRepository repo,
                                       ModelElement5 parent) {
      PagePanel node = null;
      String nodeClassName = nodeSpec.getClassName();
      if (nodeClassName != null) {
         Class cls = SchemaRegistry.getInstance().getReferenceType(nodeClassName);
         if (cls != null) {
            try {
               Constructor c = cls.getConstructor(nodeClass != null ? nodeClass : (nodeClass = classForName("app.ui.GridBagCell")),
                     ownerClass != null ? ownerClass : (ownerClass = classForName("app.ui.DataTypeRepository")),
                     contextClass != null ? contextClass : (contextClass = classForName("app.ui.ModelElement5")));
               node = (PagePanel) c.newInstance(nodeSpec, repo, parent);
            } catch (Throwable ex) {
               Log.logLine("==================: " + nodeClassName);
               Log.logThrowableError(ex);
            }
         }
      }
      return node;
   }

   public AbstractNamedElement3 createRenderer(DialogState spec, DataTypeRepository repo,
                                        ModelElement5 parent) {
      AbstractNamedElement3 renderer = null;
      String rendererClassName = spec.getClassName();
      if (rendererClassName != null) {
         Class cls = SchemaRegistry.getInstance().getSchemaType(rendererClassName);
         if (cls != null) {
            try {
               // "[Ljava.lang.String;" is the JVM name of String[]. Boolean.TYPE declares the last
               // two parameters as primitive boolean.
               Constructor c = cls.getConstructor(specClass != null ? specClass : (specClass = classForName("app.ui.DialogState")),
                     ownerClass != null ? ownerClass : (ownerClass = classForName("app.ui.DataTypeRepository")),
                     contextClass != null ? contextClass : (contextClass = classForName("app.ui.ModelElement5")),
                     optionsClass != null ? optionsClass : (optionsClass = classForName("app.ui.ElementList19")),
                     stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")),
                     Boolean.TYPE, Boolean.TYPE);
               // newInstance takes objects, so the two flags are boxed here and reflection unboxes
               // them for the primitive parameters.
               renderer = (AbstractNamedElement3) c.newInstance(spec, repo, parent,
                     spec.getTarget(), spec.getNames(), Boolean.valueOf(spec.getActive()), Boolean.valueOf(spec.getEnabled()));
            } catch (Exception ex) {
               Log.logThrowableError(ex);
            }
         }
      }

      return renderer;
   }

   private void registerDefaults() {
      UiConfigLoader loader = new UiConfigLoader();
      loader.loadUi(this.lookup, this.store);
      // Runs after loadUi has filled lookup and store, so the registry is locked once, when the
      // single instance is built.
      SchemaRegistry.getInstance().lockRegistration();
   }

   public ModelContainer createPanel(CompositeElement2 node, DataTypeRepository repo,
                                  ModelElement5 parent, ClassSet callback) {
      ModelContainer panel = null;
      String containerClassName = node.getClassName();
      if (containerClassName != null) {
         Class cls = SchemaRegistry.getInstance().getElementType(containerClassName);
         if (cls != null) {
            try {
               Constructor c = cls.getConstructor(containerClass != null ? containerClass : (containerClass = classForName("app.ui.CompositeElement2")),
                     ownerClass != null ? ownerClass : (ownerClass = classForName("app.ui.DataTypeRepository")),
                     contextClass != null ? contextClass : (contextClass = classForName("app.ui.ModelElement5")),
                     callbackClass != null ? callbackClass : (callbackClass = classForName("app.ui.ClassSet")));
               panel = (ModelContainer) c.newInstance(node, repo, parent, callback);
            } catch (Exception ex) {
               Log.logLine("cannot create: " + containerClassName);
               Log.logThrowableError(ex);
            }
         } else {
            // Only createPanel logs an unregistered class name; the other create methods return
            // null silently in that case.
            Log.logLine("Not registered container: " + containerClassName);
         }
      }
      return panel;
   }
}
