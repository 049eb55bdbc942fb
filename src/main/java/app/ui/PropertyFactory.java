/*
 * Builds each model type as a MetaPropertyFactory from its name, persistence flag and values.
 */
package app.ui;

public class PropertyFactory extends ModelTypeFactory
{

  protected TypeDescriptor createModelType(String name, boolean persistent,
                           String[] values) {
    return new MetaPropertyFactory(name, persistent, values);
  }

}
