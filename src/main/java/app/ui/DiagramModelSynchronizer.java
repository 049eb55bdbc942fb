/*
 * Declares the contract between a diagram and its model. It covers whether realtime sync is on,
 * conversion between model components and figures, create, delete and remove checks and actions,
 * and access to the model repository and root package. All behaviour is supplied by subclasses.
 */
package app.ui;

public abstract class DiagramModelSynchronizer implements ModelContext {
    public abstract boolean isRealtimeSyncEnabled();

    public abstract boolean canCreate(CompositeNode2 modelComponent);

    protected abstract void onChanged(Object eventObject);

    protected abstract Figure[] toFigures(Object[] modelComponents);

    protected abstract CompositeNode2[] toElements(Object[] figures);

    public abstract void deleteElements(CodeElement[] elements);

    public abstract boolean canDelete(Figure figureBase);

    public abstract boolean canRemove(CodeElement modelNode);

    public abstract void removeElements(CodeElement[] elements);

    public abstract DataTypeRepository getModelRepository();

    public abstract DefaultRootModel getRootPackage();
}
