package app.ui;

/**
 *
 * NamedHolder.java -
 *
 *                  Holds a name and creates handles that refer to this holder.
 *
 */
public class NamedHolder {

    private final String name;

    public NamedHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public NameProvider createHandle() {
        // Each call returns a new NameProvider bound to this holder.
        return new NameProvider(this) ;
    }
}
