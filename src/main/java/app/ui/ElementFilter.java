/*
 * Filter that wraps another ElementFilter2, takes over its value list when it is a
 * StringListFilter, and decides relationship elements itself while delegating all other elements.
 */
package app.ui;

public class ElementFilter extends StringListFilter {
    private boolean negated;
    private ElementFilter2 baseFilter;

    public ElementFilter2 getBaseFilter() {
        return baseFilter;
    }

    public ElementFilter(ElementFilter2 baseFilter, boolean negated) {
        if (baseFilter instanceof StringListFilter){
            super.values = ((StringListFilter)baseFilter).getValues();
        }
        this.baseFilter = baseFilter;
        this.negated = negated;
    }

    public boolean accept(ModelElement5 element) {
        boolean accepted;
        if (element == null) {
            return false;
        } else {
            // DataType elements are rejected whatever the base filter would say.
            if (element.getModelName().equals("DataType")) {
                return false;
            }
            // The negated flag only decides relationships: they are accepted when negated and
            // rejected otherwise, and any other element gets the base filter's answer uninverted
            // in both cases.
            if (negated) {
                if (element instanceof RelationshipEndpoints) {
                    accepted = true;
                } else {
                    accepted = baseFilter.accept(element);
                }
            } else {
                if (element instanceof RelationshipEndpoints) {
                    accepted = false;
                } else {
                    accepted = baseFilter.accept(element);
                }
            }
        }
        return accepted;
    }
}
