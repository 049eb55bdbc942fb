/*
 * Base for processors that each wrap one XML element together with a Project2 and the
 * project-opening task; subclasses implement process against a diagram editor and report an
 * integer priority.
 */
package app.ui;

public abstract class AbstractElementProcessor {
    protected final Project2 factory;
    protected final XmlElementWrapper element;
    protected final ProjectOpenTask context;

    public abstract void process(DefaultDiagramEditor defaultDiagramEditor);

    public abstract int priority();

    public AbstractElementProcessor(XmlElementWrapper element, Project2 factory,
        ProjectOpenTask context) {
        this.element = element;
        this.factory = factory;
        this.context = context;
    }
}
