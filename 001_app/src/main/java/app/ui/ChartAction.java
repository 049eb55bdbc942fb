package app.ui;

public class ChartAction extends AbstractNamedElement {
    /**
     * Closes the context and refreshes the editor before linking the activation and message in new
     * message properties.
     */
    public void refresh() {
        LicenseDescriptorBase viewController = this.getLicense();
        ConvertibleSequenceDiagram model2 = (ConvertibleSequenceDiagram) viewController.getDescriptor();
        viewController.getContext().close();
        viewController.getSettings();

        this.getEditor().refresh();

        ActivationLink tracer = this.getAliasRef();
        NamedDiagramElement toConnect = this.getNameRef();
        MessageProperties conversation = new MessageProperties();
        conversation.setActivity(tracer);
        conversation.setMessage(toConnect);
        conversation.update();
    }
}
