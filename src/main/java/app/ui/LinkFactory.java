/*
 * Creates RelationEndpoints, either joining two ModelElement5 objects or leading to one of them
 * under a name.
 */
package app.ui;

public interface LinkFactory extends ConnectionFactory2
{
    public abstract RelationEndpoints createLink(ModelElement5 from, ModelElement5 to);

    public abstract RelationEndpoints createNamedLink(ModelElement5 to, String name);
}
