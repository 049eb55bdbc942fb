/*
 * Empty AttributeTypeResolver subclass whose constructor is package-private, so only this package
 * can create instances.
 */
package app.ui;

public class DefaultModelElement extends AttributeTypeResolver {
    DefaultModelElement() {
    }
}
