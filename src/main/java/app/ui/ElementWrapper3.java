/*
 * Adds no behaviour of its own; each of the three constructors passes its source object and scale
 * setting straight to ModelElementNode2.
 */
package app.ui;

public class ElementWrapper3 extends ModelElementNode2 {
    public ElementWrapper3(CompositeClassifier aClass, ScaleSetting settings) {
        super(aClass, settings);
    }

    public ElementWrapper3(ElementContainer4 route, ScaleSetting settings) {
        super(route, settings);
    }

    public ElementWrapper3(CompositeNode node, ScaleSetting settings) {
        super(node, settings);
    }
}
