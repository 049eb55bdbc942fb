/*
 * A node view whose three constructors each pass a relationship, composite classifier or link,
 * plus a scale setting, unchanged to the parent constructor.
 */
package app.ui;

public class EdgeView extends ModelElementNode2 {
    public EdgeView(Relationship2 property, ScaleSetting matrix) {
    super(property, matrix);
  }

  public EdgeView(CompositeClassifier classifier, ScaleSetting matrix) {
    super(classifier, matrix);
  }

  public EdgeView(ModelElementLink link, ScaleSetting matrix) {
    super(link, matrix);
  }
}
