/*
 * Mutable holder of label, name and value strings; two instances are equal when all three match
 * under Objects.equals, nulls included.
 */
package app.ui;

import java.util.Objects;

public class NamedValue8
{

    private String label;
    private String name;
    private String value;

    public void setValue(String s) {
        value = s;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String s) {
        label = s;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean equals(Object object) {
        if (object == null)
            return false;
        // Any subclass instance passes this check too.
        if (object instanceof NamedValue8) {
            NamedValue8 value = (NamedValue8) object;
            if (Objects.equals(value.getName(), name)
                    && Objects.equals(value.getLabel(), label)
                    && Objects.equals(value.getValue(), this.value))
                return true;
        }
        return false;
    }

    /**
     * Arguments are label, name and value in that order; the empty-string defaults are overwritten
     * at once, so null arguments leave null fields.
     */
    public NamedValue8(String s, String s1, String s2) {
        label = "";
        name = "";
        value = "";
        label = s;
        name = s1;
        value = s2;
    }

    public void setName(String s) {
        name = s;
    }
}
