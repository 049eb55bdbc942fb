package app.ui;

public class CollaborationLinkAction
        extends NamedElementBase {
    /**
     * Creates a CollaborationObject link on the owner and binds it to the source. The source key
     * to link key pair is stored in the descriptor node's child for that key, which is reused if
     * present.
     */
    public void refresh() {
        LicenseDescriptorBase base = getBaseDescriptor();
        ModelNode4 node = (ConvertibleSequenceDiagram) base
                .getDescriptor();
        base.getContext().getModelType();

        base.getSettings();
        AbstractDiagram s = getOwner().getInfo();
        DestructibleElement o = getSource();
        ModelEntity obj = (ModelEntity) s
                .createAndAddLink("CollaborationObject");

        ClassifierHolder setObj = new ClassifierHolder();

        setObj.setSource(o);
        setObj.setObject(obj);
        setObj.apply();

        CollaborationConverter abstrac = (CollaborationConverter) node
                .findChild(o.getKey());
        if (abstrac == null) {
            abstrac = new CollaborationConverter();
            node.addChild(abstrac);
        }
        abstrac.setKey(o.getKey());

        abstrac.setValue(obj.getKey());

        setExtra(abstrac);

        setInfo(obj);

        s.fireLinkEvent(obj);
    }
}
