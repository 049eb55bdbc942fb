/*
 * Rebuilds a chart element: clears the target's context, refreshes the container, then links the
 * alias activation to the named element through a MessageProperties update.
 */
package app.ui;

public class ChartAction extends AbstractNamedElement {
    public void refresh() {
        LicenseDescriptorBase viewController = this.getTarget();
        // Throws ClassCastException unless the target's descriptor is a
        // ConvertibleSequenceDiagram.
        ConvertibleSequenceDiagram model2 = (ConvertibleSequenceDiagram) viewController.getDescriptor();
        viewController.getContext().clear();
        viewController.getSettings();

        this.getContainer().refresh();

        ActivationLink tracer = this.getAliasRef();
        NamedDiagramElement toConnect = this.getNameRef();
        MessageProperties conversation = new MessageProperties();
        conversation.setActivity(tracer);
        conversation.setMessage(toConnect);
        conversation.update();
    }
}
