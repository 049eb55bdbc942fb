/*
 * Contract for finding, creating, opening, deleting and switching the active model by name, and
 * for reporting the active and default names.
 */
package app.ui;

/**
 * Interface for access to named models.
 * 
 */
public interface ModelRepository2 {

    String getActiveName();

    CodeElement getByName(String modelName);

    void deleteByName(String modelName);

    boolean remove(CodeElement oldModel);

    CodeElement create(String modelName, boolean b);

    void setActive(String modelName);

    CodeElement open(String modelName, boolean b);

    CodeElement obtain(String modelName, boolean b);

    String getDefaultName();

}
