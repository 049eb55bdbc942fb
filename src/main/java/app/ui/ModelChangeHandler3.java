/*
 * Property change handler contract: decide whether an event applies and perform it, report a model
 * type, and look up class models.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public interface ModelChangeHandler3 {

    boolean isRequiredToHandle( PropertyChangeEvent event );

    String getModelType();

    ModelElement5[] getClassModels( ModelElement5 base, String name );

    void perform( PropertyChangeEvent event );

}
