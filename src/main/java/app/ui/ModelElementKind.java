/*
 * RecursiveCopyTask whose meta-model type is ModelElement.
 */
package app.ui;

public class ModelElementKind extends RecursiveCopyTask {

  public String getMetaModelType() {
    return "ModelElement";
  }
}
