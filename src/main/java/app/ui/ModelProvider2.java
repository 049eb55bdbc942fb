/*
 * Declares a single accessor that supplies a DataTypeRepository as the model.
 */
package app.ui;

public interface ModelProvider2 {

  DataTypeRepository getModel();
}
