package app.ui;

/** DefaultValidationRule with no additions. */
public class DefaultElement3 extends DefaultValidationRule{
}
