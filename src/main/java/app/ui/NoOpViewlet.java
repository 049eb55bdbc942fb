/*
 * Use-case item whose refresh does nothing, so refreshing it leaves everything unchanged.
 */
package app.ui;

public class NoOpViewlet extends AbstractUseCaseItem {
       
    public void refresh() {
      
    }    
}
