/*
 * Filter that returns a collection holding the model element of the source's parent, when the
 * source is a model element and its parent attribute is a child component with a non-null element.
 * Any other source, including null, gives an empty collection, and addIfAbsent keeps it free of
 * duplicates. The constructor takes its factory from the report context.
 */
package app.ui;

public class ElementFactory21 extends ElementFilter3
{

    public ElementList18 bind(String s, Object source)
    {
        AddableCollection addablecollection = new AddableCollection();
        if(source != null && (source instanceof ModelElement5))
        {
            ModelElement5 modelelement = (ModelElement5)source;
            BaseNode2 node = modelelement.getAttribute("parent");
            if(node != null && (node instanceof ChildComponent))
            {
                ChildComponent childcomponent = (ChildComponent)node;
                ModelElement5 modelelement1 = childcomponent.getModelElement();
                if(modelelement1 != null)
                    addablecollection.addIfAbsent(modelelement1);
            }
        }
        return addablecollection;
    }

    public ElementFactory21()
    {
        setFactory(ReportGenerator2.getReportContext());
    }
}
