package app.ui;

/**
 * Interface for access to named models.
 * 
 */
public interface ModelRepository2 {

    /**
     * Models are addressed by name; setActive and getActiveName track which one is active.
     */
    String getActiveName();

    NamedElement2 getByName(String modelName);

    void deleteByName(String modelName);

    boolean remove(NamedElement2 oldModel);

    NamedElement2 create(String modelName, boolean b);

    void setActive(String modelName);

    NamedElement2 open(String modelName, boolean b);

    NamedElement2 obtain(String modelName, boolean b);

    String getDefaultName();

}
