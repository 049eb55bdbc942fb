/*
 * Callback interface with four notifications about a model container. Add and remove carry a
 * SourceProvider, while change and move carry an OwnedNamedElement.
 */
package app.ui;

@SuppressWarnings("rawtypes")
public interface ModelChangeListener7 {

    public void onAdded(ElementContainer5 model, SourceProvider target);

    public void onRemoved(ElementContainer5 model, SourceProvider target);

    public void onChanged(ElementContainer5 model, OwnedNamedElement object);

    public void onMoved(ElementContainer5 layer, OwnedNamedElement object);
}
