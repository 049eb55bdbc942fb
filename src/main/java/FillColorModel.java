/**
 * Contract for a collection of StyleElement models with one current model, where models are looked
 * up, created and selected by a name string.
 */
public interface FillColorModel {
    final String MODEL_NAME2 = "GlobalFillColorModel";

    void addModel(StyleElement styleElement);

    StyleElement[] getModels();

    StyleElement getCurrentModel();

    StyleElement getModel(String s);

    StyleElement createModel(String s);

    void setCurrentModel(String s);

    void removeModel(StyleElement styleElement);

    int getModelCount();
}
