package app.ui;

import java.awt.Dimension;

/**
  * Collection of interface constants including simple interface stereotype, entity stereotype,
  * control stereotype, boundary stereotype, rectangle box size...
  */
public interface StereotypeConstants extends CollaborationConstants {

    public static final String controlStereotype = "control";

    public static final String boundaryStereotype = "boundary";

    public static final String entityStereotype = "entity";

    /**
     * Unlike the other stereotypes, this value starts with a capital letter.
     */
    public static final String interfaceStereotype = "Interface";

    /**
     * Width 79, height 39.
     */
    public static final java.awt.Dimension boxSize = new Dimension(79, 39);

}
