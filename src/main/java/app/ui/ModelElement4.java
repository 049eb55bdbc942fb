/*
 * Model element that keeps a generated id, a label and a cached description, and searches its
 * items and children by name. Searches over getItems match on getName or on getActiveName, and
 * searches over getChildren match on each child's getDefaultName. Each search stops at the first
 * match and returns null for a null name, a null array or no match.
 */
package app.ui;

public class ModelElement4
      extends OperationSignature
      implements ModelRepository2
{

    /**
     * Starts as a fresh id from nextBase64Id; setActive overwrites it and getActiveName returns
     * it.
     */
    private String id = IdGenerator2.nextBase64Id();
    /**
     * Read by getDefaultName and written only through deleteByName, so it stays null until that is
     * called.
     */
    private String label = null;
    private String description;

    public String getDescription4() {
        return description;
    }

    public  void setActive(String id) {
        this.id = id;
    }

    public CodeElement open(String name, boolean recursive)
    {
        if (name != null) {
            AbstractParameter[] items =
                getItems();
           if (items != null) {
              int count = items.length;
              NamedElementModel result = null;
              // The loop condition stops at the first match; a non-matching item resets result to
              // null so the loop goes on.
              for (int i = 0;
                   result == null && i < count;
                   i++)
              {
                 // Each item is cast to NamedElementModel, so an item of another type throws
                 // ClassCastException.
                 result = (NamedElementModel)items[i];
                 if (!name.equals(result.getName())) {
                    result = null;
                 }
              }
              return result;
           }
        }
        return null;
    }


    /**
     * The cached description is reassigned from getDescription only after the inherited update has
     * run.
     */
    public void update() {
        super.update();
        description = getDescription();
    }

    public CodeElement getByName(String name) {
        if (name != null) {
           CodeElement[] items = getChildren();
           if (items != null) {
              int count = items.length;
              // Each child must implement ModelRepository2, or the cast throws ClassCastException.
              ModelElement4 result = null;
              for (int i = 0;
                   result == null && i < count;
                   i++)
              {
                 // a matching child yields this element itself
                 if (name.equals(((ModelRepository2)items[i]).getDefaultName())) {
                    result = this;
                 }
              }
              return result;
           }
        }
        return null;
    }

    public boolean remove(CodeElement ex) {
        return super.removeChild(ex, true);
    }

    public String getDefaultName() {
        return label;
    }

    public void init()
    {
    }

    ModelElement4(ProviderSet g) {
        super(g);
    }

    /**
     * Assigns the given value to label, which getDefaultName returns; no element is removed.
     */
    public void deleteByName(String id) {
        this.label = id;
    }

    public void setDescription(String desc) {
        this.description = desc;
    }

    /**
     * Same search as open, but matched on getActiveName; recursive is ignored.
     */
    public CodeElement obtain(String id, boolean recursive)
    {
        if (id != null) {
            AbstractParameter[] items =
                getItems();
           if (items != null) {
              int count = items.length;
              NamedElementModel result = null;
              for (int i = 0;
                   result == null && i < count;
                   i++)
              {
                 result = (NamedElementModel)items[i];
                 if (!id.equals(result.getActiveName())) {
                    result = null;
                 }
              }
              return result;
           }
        }
        return null;
    }

    /**
     * Returns the first child whose getDefaultName equals name, without creating anything;
     * recursive is unused.
     */
    public CodeElement create(String name, boolean recursive) {
       if (name != null) {
          CodeElement[] items =
               getChildren();
          if (items != null) {
             int count = items.length;
             CodeElement result = null;
             for (int i = 0;
                  result == null && i < count;
                  i++)
             {
                result = items[i];
                if (!name.equals(((ModelRepository2)result).getDefaultName())) {
                   result = null;
                }
             }
             return result;
          }
       }
       return null;
    }

    public String getActiveName() {
        return id;
    }
}
