/*
 * Singleton registry that maps a value class to an editor class and to a renderer class, and
 * builds cell components from an item descriptor. createEditor and createRenderer look up the
 * descriptor's value class and create the mapped class through its no-argument constructor. They
 * then hand the descriptor to the new component. When no class is mapped, or any step of creation
 * or binding throws, they return a TextFieldEditor or ValueCellRenderer2 bound to the same
 * descriptor instead. The static Class fields cache every class the constructor loads by name.
 */
import java.util.Hashtable;

public class ComponentRegistry {
  /**
   * Each static Class field is filled on first use by the null check in the constructor's
   * ternaries and reused afterwards; for example colorClass is loaded for the editor map and then
   * found already set for the renderer map.
   */
  static Class booleanRendererClass;
  static Class keyTypeClass;
  static Class passwordEditorClass;
  static Class keyTypeEditorClass;
  static Class colorClass;
  static Class colorRendererClass;
  static Class passwordTypeClass;
  static Class passwordRendererClass;
  static Class markerTypeEditorClass;
  static Class markerTypeClass;
  static Class booleanEditorClass;
  static Class booleanClass;
  /**
   * Keys are Class objects, and Class equality is identity, so a lookup matches the exact value
   * class only, never a subclass.
   */
  private Hashtable factories; //just mapping classes
  static Class colorEditorClass;
  /**
   * Uses the same scheme as factories but holds three entries, while factories holds five.
   */
  private Hashtable rendererFactories;

  private static ComponentRegistry instance;

  /**
   * Builds the registry on the first call and returns that same instance on every later call.
   */
  public static ComponentRegistry getInstance() {
    if (instance == null) {
      instance = new ComponentRegistry();
    }
    return instance;
  }

  /**
   * Any class name that cannot be loaded stops construction with the NoClassDefFoundError raised
   * by loadClass.
   */
  private ComponentRegistry() {
    factories = new Hashtable();
    factories.put(colorClass == null ? (colorClass = loadClass("java.awt.Color")) : colorClass, colorEditorClass == null ? (colorEditorClass = loadClass("C559")) : colorEditorClass);
    factories.put(keyTypeClass == null ? (keyTypeClass = loadClass("C001")) : keyTypeClass, keyTypeEditorClass == null ? (keyTypeEditorClass = loadClass("C585")) : keyTypeEditorClass);
    factories.put(markerTypeClass == null ? (markerTypeClass = loadClass("C671")) : markerTypeClass, markerTypeEditorClass == null ? (markerTypeEditorClass = loadClass("C316")) : markerTypeEditorClass);
    factories.put(passwordTypeClass == null ? (passwordTypeClass = loadClass("C145")) : passwordTypeClass, passwordEditorClass == null ? (passwordEditorClass = loadClass("C079")) : passwordEditorClass);
    factories.put(booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass, booleanEditorClass == null ? (booleanEditorClass = loadClass("C317")) : booleanEditorClass);

    rendererFactories = new Hashtable();
    rendererFactories.put(colorClass == null ? (colorClass = loadClass("java.awt.Color")) : colorClass, colorRendererClass == null ? (colorRendererClass = loadClass("C519")) : colorRendererClass);
    rendererFactories.put(passwordTypeClass == null ? (passwordTypeClass = loadClass("C145")) : passwordTypeClass, passwordRendererClass == null ? (passwordRendererClass = loadClass("C589")) : passwordRendererClass);
    rendererFactories.put(booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass, booleanRendererClass == null ? (booleanRendererClass = loadClass("C709")) : booleanRendererClass);
  }


  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the same
   * message, so the constructor's inline loads need no try block.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Returns a mapped renderer bound to the descriptor, or a ValueCellRenderer2 bound to it when no
   * renderer is mapped or creating or binding one fails.
   */
  public PanelBase createRenderer(ItemDescriptor descriptor) {
    // Hashtable.get throws NullPointerException on a null key, so a descriptor with a null value
    // class fails here.
    Class renderer = (Class)rendererFactories.get(descriptor.getValueClass());
    if (renderer != null) {
      try {
        PanelBase newComp = (PanelBase)renderer.newInstance();
        newComp.bindItem(descriptor);
        return newComp;
      }
      catch (Exception ex) {
        ValueCellRenderer2 cellrend = new ValueCellRenderer2();
        cellrend.bindItem(descriptor);
        return cellrend;
      }
    }
    else {
      ValueCellRenderer2 compRend = new ValueCellRenderer2();
      compRend.bindItem(descriptor);
      return compRend;
    }
  }

  /**
   * Mirrors createRenderer for editors, using applyValue instead of bindItem and TextFieldEditor
   * as the fallback.
   */
  public CellEditorBase createEditor(ItemDescriptor descriptor) {
    Class clazz = (Class)factories.get(descriptor.getValueClass());
    if (clazz != null) {
      try {
        CellEditorBase newComp = (CellEditorBase)clazz.newInstance();
        newComp.applyValue(descriptor);
        return newComp;
      }
      catch (Exception ex) {
        TextFieldEditor editor = new TextFieldEditor();
        editor.applyValue(descriptor);
        return editor;
      }
    }
    else {
      TextFieldEditor editor = new TextFieldEditor();
      editor.applyValue(descriptor);
      return editor;
    }
  }

}
