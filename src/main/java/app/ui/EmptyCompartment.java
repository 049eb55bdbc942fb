package app.ui;

/**
 * Represents an empty compartment.
 */
public class EmptyCompartment extends DefaultValidationRule {
}
