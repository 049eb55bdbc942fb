/*
 * Base element that holds three optional links, a source, an info element and an extra converter,
 * all null at construction. Its name comes from the info element and its type from the source
 * element's name, so each returns null until the matching link is set.
 */
package app.ui;

public abstract class NamedElementBase extends ContainedNode {

    public NamedElementBase() {
        source = null;
        extra = null;
        info = null;
    }

    public String getName7() {
        if (info != null) {
            return info.getName();
        } else {
            return null;
        }
    }

    public DestructibleElement getSource() {
        return source;
    }

    public void setSource(DestructibleElement destructibleelement) {
        source = destructibleelement;
    }

    public CollaborationObjectElement getInfo() {
        return info;
    }

    public void setInfo(CollaborationObjectElement collaborationobjectelement) {
        info = collaborationobjectelement;
    }

    public String getType() {
        if (source != null) {
            return source.getName();
        } else {
            return null;
        }
    }

    public CollaborationConverter getExtra() {
        return extra;
    }

    public void setExtra(CollaborationConverter collaborationconverter) {
        extra = collaborationconverter;
    }

    private DestructibleElement source;
    private CollaborationConverter extra;
    private CollaborationObjectElement info;
}
