package app.ui;

import java.awt.Component;

public class LockStatusUpdater {
	/**
	 * Static synchronized, so only one call runs at a time across all callers. It acts only on a
	 * model that exists and is shown in no view (size() is 0).
	 */
	public static synchronized void updateLockStatus(ModelElement5 model, Component comp, KindHandler recepient) {

        boolean proceed = false;

        // if model is not null and it is free, then allow the edit
        if ( model != null && model.size() == 0 )
        {
            // Kind '1' asks every time. Dialog result 0 proceeds and keeps asking, 1 proceeds and
            // switches to '3', 2 declines and keeps asking, 3 declines and switches to '2'. Any
            // other result declines.
            boolean askFirst = recepient != null && recepient.getKind() == '1';
            if ( askFirst )
            {
                int result = DeleteConfirmDialog.confirmDelete(comp, model.getName());
                if ( result == 0 )
                {
                    recepient.setKind('1');
                    proceed = true;
                }
                else if ( result == 1 )
                {
                    recepient.setKind('3');
                    proceed = true;
                }
                else if ( result == 2 )
                {
                    recepient.setKind('1');
                    proceed = false;
                }
                else if ( result == 3 )
                {
                    proceed = false;
                    recepient.setKind('2');
                }
            }
            else if ( recepient != null )
            {
                // Without asking, '3' proceeds and '2' declines; any other kind also leaves
                // proceed false.
                char answer = recepient.getKind();
                if ( answer == '3' )
                {
                    proceed = true;
                }
                else if ( answer == '2' )
                {
                    proceed = false;
                }
            }

            if ( proceed )
            {
                // A ComponentHolder recipient and the model are linked to each other. For any
                // other recipient, the model's holder is cleared.
                if ( recepient instanceof ComponentHolder )
                {
                    ComponentHolder holder = (ComponentHolder) recepient;
                    holder.setItem(model);
                    model.detachTo(holder);
                }
                else
                {
                    model.detachTo(null);
                }
            }

        }
        else
        {
            if ( model != null && model.size() == 1 )
            {
            }
        }
	}
}
