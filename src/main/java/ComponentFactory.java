/*
 * Lazily created single registry that maps class names to classes and to ProductKey descriptions.
 * createInstance builds a ChangeItem reflectively from a registered class and hands the new item
 * its key.
 */
import java.util.Hashtable;

public class ComponentFactory {

  private static ComponentFactory instance;
  private Hashtable classes;
  private Hashtable specs;

  private ComponentFactory() {
    classes = new Hashtable();
    specs = new Hashtable();
  }

  public static ComponentFactory getInstance() {
    if(instance == null) {
      instance = new ComponentFactory();
    }

    return instance;
  }

  /**
   * Returns null when no class is registered under spec.getFirst(), or when construction or
   * setParameter throws; the exception is printed. The registered class needs an accessible
   * no-argument constructor.
   */
  public ChangeItem createInstance(FourPartKey spec) {
    ChangeItem item = null;
    Class clazz = (Class)classes.get(spec.getFirst());
    if(clazz != null) {
      try {
        item = (ChangeItem)clazz.newInstance();
        item.setParameter(spec);
      }
      catch(Exception e) {
        e.printStackTrace();
      }
    }
    return item;
  }

  public CollapsableToolBarTab createRenderer(ProductKey spec) {
    return new CollapsableToolBarTab(spec);
  }


  public ProductKey getSpec(String className) {
    return (ProductKey)specs.get(className);
  }

  public void registerClass(
    String className,
    Class clazz) {
    classes.put(className, clazz);
  }

  public void registerSpec(
    String className,
    String description,
    String longDescription) {
    specs.put(className, new ProductKey(className, description, longDescription));
  }
}
