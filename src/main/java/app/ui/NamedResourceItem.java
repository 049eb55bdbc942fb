/*
 * Reports its model's name and title, looked up through ElementLookup2, as its name and
 * description.
 */
package app.ui;

public class NamedResourceItem extends ModelPanel4 implements Describable {

    public String getName() {
        return ElementLookup2.getName(getModel());
    }

    public String getDescription() {
        return ElementLookup2.getTitle(getModel());
    }
}
