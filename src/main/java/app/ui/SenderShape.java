package app.ui;

import java.awt.Image;

public class SenderShape extends PluginDescriptor {

    public static final String SENDER_TYPE = "sender";

    public SenderShape() {
        this(null);
    }

    /**
     * Registers the sender type drawn with SenderArrowShape, at priority 6 and size 80x40.
     */
    public SenderShape(Image image) {
        super(SENDER_TYPE, SenderArrowShape.class.getName(), "Sender", "Sender", image);
        setPriority(6);
        setSize(80, 40);
    }
}
