/*
 * Keeps a transition figure's label in step with three sub-models of its model: trigger, guard and
 * effect. updateStereotype attaches one refresh listener to each sub-model present on a newly set
 * model. handlePropertyChange moves the matching listener from the old sub-model to the new one
 * whenever the transition replaces its trigger, effect or guard. Both paths end in refreshLabel,
 * which rebuilds the label text from the current sub-models and puts any stereotype text on a line
 * above it.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;

/**
 * TransitionEditor represents the editor for an ElementFigure.<br>
 * It keeps the transition label in sync with the trigger, guard and effect.
 */
public class TransitionEditor extends StereotypeController2{

    /** Refreshes the label when the trigger changes.
     */
    private PropertyChangeListener triggerListener = new ModelRefreshListener2( this );

    /** Refreshes the label when the guard changes.
     */
    private PropertyChangeListener guardListener;

    /** Refreshes the label when the effect changes.
     */
    private PropertyChangeListener effectListener = new RefreshListener16( this );


    /** Updates the Stereotype value.
     * @param newModel The element need to update.
     */
    protected void updateStereotype( ModelElement5 newModel ) {
        // The superclass update runs first, so the stereotype state is current before the label is
        // rebuilt at the end.
        super.updateStereotype( newModel );
        if( newModel != null ) {
            // Each lookup may return null, and a listener is attached only to a sub-model that
            // exists.
            ObjectModel newObjectModel = newModel;
            ObjectModel triggerModel = newObjectModel.getObject( "trigger" );
            ObjectModel effectModel = newObjectModel.getObject( "effect" );
            ObjectModel guardModel = newObjectModel.getObject("guard");

            if( triggerModel != null ) {
                triggerModel.addPropertyChangeListener( this.triggerListener );
            }
            if( effectModel != null ) {
                effectModel.addPropertyChangeListener( this.effectListener );
            }
            if( guardModel != null ) {
                guardModel.addPropertyChangeListener( this.guardListener );
            }
        }
        // This runs whether or not a model was given, so the label always reflects the current
        // element.
        refreshLabel();
    }



    /** perform change property for the property it's interested in.
     * @param event The event of PropertyChangeEvent.
     */
    protected void handlePropertyChange( PropertyChangeEvent event ) {
        // Only the trigger, effect and guard properties get listener handling here; every other
        // property goes straight to the superclass at the end.
        String propertyName = event.getPropertyName();
        if( "trigger".equals(propertyName) ) {
            Object oldObj = event.getOldValue();
            Object newObj = event.getNewValue();
            // Detaching from the old value and attaching to the new one means only the sub-model
            // now in use keeps refreshing the label.
            if( oldObj!=null && oldObj instanceof ModelElement5 ) {
                ((ModelElement5)oldObj).removePropertyChangeListener( this.triggerListener );
            }
            if( newObj != null && newObj instanceof ModelElement5 ) {
                ((ModelElement5)newObj).addPropertyChangeListener( this.triggerListener );
            }
            refreshLabel();
        } else if( "effect".equals(propertyName) ) {
            Object oldObj = event.getOldValue();
            Object newObj = event.getNewValue();
            if( oldObj!=null && oldObj instanceof ModelElement5 ) {
                ((ModelElement5)oldObj).removePropertyChangeListener( this.effectListener );
            }
            if( newObj != null && newObj instanceof ModelElement5 ) {
                ((ModelElement5)newObj).addPropertyChangeListener( this.effectListener );
            }
            refreshLabel();
        }else if( "guard".equals(propertyName) ) {
            Object oldObj = event.getOldValue();
            Object newObj = event.getNewValue();
            if( oldObj!=null && oldObj instanceof ModelElement5 ) {
                ((ModelElement5)oldObj).removePropertyChangeListener( this.guardListener );
            }
            if( newObj != null && newObj instanceof ModelElement5 ) {
                ((ModelElement5)newObj).addPropertyChangeListener( this.guardListener );
            }
            refreshLabel();
        }
        // The superclass sees every event, including the three handled above, so its own
        // stereotype handling still runs.
        super.handlePropertyChange( event );
    }
    /** Creates a new instance of TransitionEditor
     * @param figure The figure of the element in this editor.
     */
    public TransitionEditor( ElementFigure figure ) {
        super( figure );
        this.guardListener = new PropertyChangedRefresher(this );
    }



    /** Refreshes the label for properly display.
     */
    final void refreshLabel() {
        // Worked example: a trigger "press" with children "x" and "y", a guard expression "ready"
        // and an effect "open" give "press(x, y)[ready]/open". A trigger with an empty name but
        // children still gives "(x, y)".
        ObjectModel transition = this.getElement().getModel();
        ModelElement5 trigger = transition.getObject("trigger");
        ModelElement5 effect = transition.getObject("effect");
        ObjectModel guard = transition.getObject("guard");
        StringBuffer label = new StringBuffer();
        if(trigger != null) {
            String triggerName = trigger.getName();
            if(triggerName != null && triggerName.length()>0) {
                label.append(triggerName);
            }
            // Child names are joined with ", " and wrapped in parentheses, but only when the
            // trigger has children.
            if(trigger.hasChildren()) {
                label.append("(");
                for(Iterator i = trigger.childIterator(); i.hasNext(); ) {
                    label.append(((ModelElement5) i.next()).getName());
                    if(i.hasNext()) {
                        label.append(", ");
                    }
                }
                label.append(")");
            }
        }
        if(guard != null) {
            String guardExp = guard.getStringOf("expression");
            // An empty guard expression adds nothing, so no empty brackets appear.
            if(guardExp != null && guardExp.length()>0) {
                label.append("[" + guardExp + "]");
            }
        }
        if(effect != null) {
            String effectName = effect.getName();
            if(effectName != null && effectName.length()>0) {
                label.append("/"+ effectName);
            }
        }

        // An empty label falls back to refreshStereotype instead of setting any text.
        if(label.length()>0) {

            String stereo = this.buildStereotypeText();

            String labelStr ;
            // With a stereotype, the label becomes two lines: the stereotype text, a newline, then
            // the trigger, guard and effect text.
            if(stereo != null && stereo.length()>0) {
                labelStr = stereo + "\n" + label.toString();
            }
            else {
                labelStr = label.toString();
            }

            // The text is set only when both the element and its label view exist.
            if(this.getElement() != null && this.getElement().getLabelView()!=null) {
                this.getElement().getLabelView().setText(labelStr);
            }

        }
        else {
            this.refreshStereotype();
        }
    }
}
