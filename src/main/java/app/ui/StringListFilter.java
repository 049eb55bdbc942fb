/*
 * Filter that accepts a model element whose type name exactly equals one of the stored strings.
 */
package app.ui;

public class StringListFilter
    implements ElementFilter2
{

    public StringListFilter()
    {
        values = null;
    }

    public boolean accept(ModelElement5 modelElement5)
    {
        String s = modelElement5.getTypeName();
        // values must be set before accept is called: the no-argument constructor leaves it null.
        // An empty array rejects every element.
        for(int i = 0; i < values.length; i++)
            if(s.equals(values[i]))
                return true;

        return false;
    }

    public StringListFilter(String as[])
    {
        values = as;
    }

    public String[] getValues()
    {
        return values;
    }

    protected String values[];
}
