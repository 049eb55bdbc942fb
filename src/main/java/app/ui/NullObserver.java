/*
 * Loader whose three overridden link and model-creation steps have empty bodies, so they do
 * nothing.
 */
package app.ui;

public class NullObserver extends XmiDiagramElementLoader
{
    @Override
    public void linkDiagramToParent() {
    }
    
    @Override
    public void createModel(final DataTypeRepository dataTypeRepository) {
    }
    
    @Override
    public void linkToParent() {
    }
}
