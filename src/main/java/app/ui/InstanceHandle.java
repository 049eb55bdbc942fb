/*
 * A StereotypeController2 built for a LinkConnector that adds nothing to the inherited behaviour.
 */
package app.ui;

public class InstanceHandle extends StereotypeController2 {
    public InstanceHandle(LinkConnector link) {
        super(link);
    }
}
