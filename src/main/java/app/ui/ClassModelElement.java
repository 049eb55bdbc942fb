/*
 * Options page for class elements: it reports the kind "Class", keeps the figure passed to release
 * as its context, and resolves a figure's class through ModelHelper using its owner.
 */
package app.ui;

public abstract class ClassModelElement extends AbstractOptionsPage2 implements NodeResolver
{
    private Figure classifier;
    
    @Override
    public String getKind() {
        return "Class";
    }
    
    @Override
    public void release(final Figure classifier) {
        this.classifier = classifier;
    }
    
    @Override
    public Figure getContext() {
        return this.classifier;
    }
    
    @Override
    public ModelElement5 resolve(final Figure enclosingFigure) {
        return ModelHelper.lookupClass(this.getOwner(), enclosingFigure);
    }
}
