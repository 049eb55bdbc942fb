package app.ui;

/**
 * Class used for formatting Object for Name
 */
public class NameFormatter extends NamedProperty {

    /**
     * Format the object
     **/
    protected String formatItem(String param, Object object) {
        // Anything that is not a ModelElement5, null included, formats as an empty string.
        if (object != null && object instanceof ModelElement5) {
            return ElementRegistry.getInstance().getLabel(((ModelElement5) object).getElementName());
        }
        return "";
    }

    /**
     * Every instance gets its own DefaultValueResolver.
     */
    public NameFormatter() {
        setResolver(new DefaultValueResolver());
    }


    public String describe() {
        Object object = getValue();
        if (object != null)
            return formatItem(null, object);
        else
            return "";
    }


}
