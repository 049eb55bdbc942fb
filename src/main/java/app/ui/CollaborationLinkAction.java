/*
 * On refresh, creates a CollaborationObject link in the container's diagram and ties it to the
 * source element through a ClassifierHolder. It then finds or creates a CollaborationConverter,
 * keyed by the source id, under the target's descriptor, records both objects, and fires a link
 * event.
 */
package app.ui;

public class CollaborationLinkAction
        extends NamedElementBase {
    public void refresh() {
        LicenseDescriptorBase base = getTarget();
        ModelNode4 node = (ConvertibleSequenceDiagram) base
                .getDescriptor();
        base.getContext().getOwner();

        base.getSettings();
        AbstractDiagram s = getContainer().getTarget2();
        DestructibleElement o = getSource();
        CollaborationObjectElement info = (CollaborationObjectElement) s
                .createAndAddLink("CollaborationObject");

        ClassifierHolder setObj = new ClassifierHolder();

        setObj.setSourceShape(o);
        setObj.setShape(info);
        setObj.update();

        CollaborationConverter abstrac = (CollaborationConverter) node
                .findChild(o.getId());
        // A new converter is added only when no child matches the source id; in both cases its
        // stereotype and label are set below.
        if (abstrac == null) {
            abstrac = new CollaborationConverter();
            node.addChild(abstrac);
        }
        abstrac.setStereotype(o.getId());

        abstrac.setLabel(info.getId());

        setExtra(abstrac);

        setInfo(info);

        s.fireLinkEvent(info);
    }
}
