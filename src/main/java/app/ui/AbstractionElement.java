/*
 * A connector whose copies are made by building a fresh Abstraction connector and copying this
 * one's state onto it.
 */
package app.ui;

public class AbstractionElement extends Connector2 {
    public AbstractionElement() {
        super("Abstraction");
    }

    public DiagramElement5 copyElement() {
        AbstractionElement dm = new AbstractionElement();
        copyStateTo(dm);
        return dm;
    }
}
