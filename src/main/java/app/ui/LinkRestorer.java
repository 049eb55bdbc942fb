/*
 * Base for activation link loaders: reads the shared connector data first, then sets the link's
 * from and to ids from the fromActivationDataId and toActivationDataId attributes.
 */
package app.ui;

public abstract class LinkRestorer extends ConnectorElementBuilder {
    protected void restoreLinkEnds(ActivationLink link,
            XmlElementWrapper element, ItemCollection24 context) {
        readConnector(element, link, context);
        link.setFromId(element
                .getStringValue("fromActivationDataId"));
        link.setToId(element.getStringValue("toActivationDataId"));
    }
}
