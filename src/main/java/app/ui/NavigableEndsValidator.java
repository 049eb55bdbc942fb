/*
 * Checks an association after the base rule's checks. It adds E002 when the parent end is missing
 * and E003 when the root end is missing. When both ends exist, it adds W004 if neither end has the
 * navigable property.
 */
package app.ui;

/**
 * Валидация ассоциации по занаимике, содержимому ролей отношений
 */
public class NavigableEndsValidator extends DefaultValidationRule {

    public void validate(DelegatingElementCollection model, ModelElement5 element) {
        super.validate(model, element);
        ElementContainer4 association = (ElementContainer4) element;
        AbstractDiagramElement first = association.getParentElement();
        AbstractDiagramElement second = association.getRootElement();

        // Missing ends are reported independently, so an association with neither end gets both
        // errors and skips the navigability check.
        if ((first == null) || (second == null)) {
            if (first == null) {
                TimeConstants code2 = createError("E002", association);
                model.add(code2);
            }

            if (second == null) {
                TimeConstants code = createError("E003", association);
                model.add(code);
            }
        } else {

            boolean firstNavigable = first.hasProperty("navigable");
            boolean secondNavigable = second.hasProperty("navigable");

            if (!firstNavigable && !secondNavigable) {
                TimeConstants code = createError("W004", association);
                model.add(code);
            }
        }
    }
}
