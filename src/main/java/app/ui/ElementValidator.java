package app.ui;

/**
 * Interface of the element validator
 */ 
public interface ElementValidator {
    /**
     * Returns whether element is valid. The caller supplies validator and context to each
     * implementation.
     */
    boolean validate(ModelElement5 element, AbstractValidator validator, Object context);
}
