/*
 * Component factory named "Anchor" whose settings are a new DashedLinePainter.
 */
package app.ui;

public class AnchorNode extends ComponentFactory4 {
public AnchorNode() {
    super("Anchor");
    setSettings(new DashedLinePainter());
}
}
