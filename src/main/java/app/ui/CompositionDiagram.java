/*
 * An AssociationFactory that its no-argument constructor presets with the name "Composition".
 */
package app.ui;

public class CompositionDiagram extends AssociationFactory {
  public CompositionDiagram() {
    super("Composition");
  }
}
