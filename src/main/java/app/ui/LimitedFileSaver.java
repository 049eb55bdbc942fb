/*
 * Contract for saving and loading a model file, with a per-item size limit that can be set,
 * cleared and queried.
 */
package app.ui;

public interface LimitedFileSaver {

    void setLimited(GenerateItem item, boolean limited);

    void loadFile(DocumentOwner context, ModelHolder2 model);

    boolean isLimited();

    int getReverseLimitSize();

    void saveFile(DocumentOwner context, ModelHolder2 model, boolean dryRun);

    void clearLimit(GenerateItem item);
}
