/*
 * Singleton that adds diagram edges for the relations of a package node's element and skips any
 * relation that edgeExists reports as already drawn. processRelations walks two relation lists
 * taken from ModelHelper, the dependency items first and then the dependencies.
 */
package app.ui;

public class DependencyResolver extends EdgeBuilder
{

    public void processRelations(PackageNode2 node, AbstractDiagram diagram)
    {
        ModelElement5 element = node.getElement();
        ModelElement5[] relations = ModelHelper.getDependencyItems(element);
        int i = relations.length;
        int k;
        for(k = 0; k < i; k++)
        {
            // Each entry must be an ElementRuleSet, or the cast throws ClassCastException.
            ElementRuleSet rule = (ElementRuleSet)relations[k];
            if(edgeExists(node, rule))
                continue;
            connectEdge(rule, diagram);
        }

        // A relation found in both lists is passed to edgeExists again before it is connected.
        relations = ModelHelper.getDependencies(element);
        i = relations.length;
        for(k = 0; k < i; k++)
        {
            ElementRuleSet rule = (ElementRuleSet)relations[k];
            if(edgeExists(node, rule))
                continue;
            connectEdge(rule, diagram);
        }

    }

    private DependencyResolver()
    {
    }

    /**
     * One instance is shared, and its registry is reset to the given view on every call, so all
     * holders use the view of the latest caller.
     */
    public static DependencyResolver getInstance(ViewMap view)
    {
        if(ref == null)
            ref = new DependencyResolver();
        ref.setRegistry(view);
        return ref;
    }

    private static DependencyResolver ref = null;

}
