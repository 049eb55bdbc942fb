/*
 * Supplies the model repository, the root package and the real-time sync flag.
 */
package app.ui;

public abstract interface ModelContext
{
  public abstract DataTypeRepository getModelRepository();

  public abstract DefaultRootModel getRootPackage();

  public abstract boolean isRealtimeSyncEnabled();
}
