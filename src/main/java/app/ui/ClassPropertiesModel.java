package app.ui;

/**
 * Class properties: the classifier rows (Abstract, Leaf, Root) and the Active row of
 * ActiveProperty.
 */
public class ClassPropertiesModel extends ActiveProperty {
}
