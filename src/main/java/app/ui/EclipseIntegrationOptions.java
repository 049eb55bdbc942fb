/*
 * Stores a model's options inside a child element tagged title whose name attribute is
 * EclipseIntegration, and leaves the content itself to the parent class.
 */
package app.ui;

public class EclipseIntegrationOptions extends UmlGeneratorOptions
{
    public void initialize(ObservableModel model) throws NotPersistableException
    {
        super.initialize(model);
    }

    public String getOptionTitleFor()
    {
        return "EclipseIntegration";
    }

    public void apply(ObservableModel model, XmlElementWrapper elem) throws NotPersistableException
    {
        // Models of other types are returned from without any action here, whereas revert throws
        // for them.
        if (model instanceof EclipseIntegrationDescriptor)
        {
            EclipseIntegrationDescriptor plugin = (EclipseIntegrationDescriptor) model;
            // If the element is not a title, has no name attribute, or names something else, the
            // model is reset through initialize instead of being loaded.
            if (!elem.getTagName().equals("title"))
            {
                initialize(model);
                return;
            }
            AttrValue attr = elem.getAttributeNode2("name");
            if (attr == null)
            {
                initialize(model);
                return;
            }
            String uri = "EclipseIntegration";
            if (!uri.equals(attr.getText()))
            {
                initialize(model);
                return;
            }
            super.apply(model, elem);
        }
    }

    public void revert(ObservableModel model, XmlElementWrapper elem) throws NotPersistableException
    {
        if (model instanceof EclipseIntegrationDescriptor)
        {
            // revert writes into a title child carrying the same name that apply checks, so saved
            // output passes apply's tests.
            XmlElementWrapper child = elem.getOrCreateNamed("title", true);
            String uri = "EclipseIntegration";
            child.setAttribute2("name", uri);
            super.revert(model, child);
            return;
        }
        throw new NotPersistableException(this, model);
    }
}
