/*
 * Plain component that holds one ObserverPanel reference through a getter and a setter.
 */
package app.ui;

import javax.swing.JComponent;

public class BindableComponent extends JComponent {
    private ObserverPanel model;

    public ObserverPanel getModel() {
        return model;
    }

    public void setModel(final ObserverPanel model) {
        this.model = model;
    }
}
