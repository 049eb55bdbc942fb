/*
 * Node standing for one end of a relationship: value, content, model and name are computed on each
 * call from the ModelElementSource set by attachTo, choosing its model or target by the kind fixed
 * at construction.
 */
package app.ui;

public class ClassifierRef extends BaseNode2 implements ModelProvider3
{
    public static final int KIND_FIRST = 0;
    public static final int KIND_SECOND = 1;
    private final int kind;
    private ModelElementSource source;

    /**
     * KIND_FIRST gives the source's model, KIND_SECOND its target, and any other kind null; a
     * known kind used before attachTo dereferences a null source.
     */
    public ModelBase resolve()
    {
        RelationshipModel value = null;
        if(kind == KIND_FIRST)
            value = source.getModel();
        else if(kind == KIND_SECOND)
            value = source.getTarget();

        return value;
    }

    public ModelElement5 getContent()
    {return resolve();}

    public String getName()
    {
        String result = null;
        ModelBase value = resolve();
        if(value != null)
            result = value.toString();
        return result;
    }

    public void copyNameTo(BaseNode2 node)
    {

    }

    public ClassifierRef(String name, boolean isNewInstance, int kind)
    {
        super(name, isNewInstance);
        this.kind = kind;
    }

    public Object getValue()
    {
        return resolve();
    }

    public int getKind()
    {return kind;}

    /**
     * The cast throws ClassCastException unless the container is a ModelElementSource.
     */
    protected void attachTo(ObjectModel container)
    {
        super.attachTo(container);
        source = (ModelElementSource)container;
    }

    public ModelElement5 getModel() {
        return getContent();
    }
}
