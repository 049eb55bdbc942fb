/*
 * Describes the "worker" shape type, rendered by ShapeRenderer, with priority 4 and size 40, 80.
 * The no-argument form passes a null image.
 */
package app.ui;

import java.awt.Image;

public class WorkerShape extends PluginDescriptor {

  public WorkerShape() {
    this( null );
  }

  public WorkerShape( Image image ) {
    super( WorkerShape.TYPE_ID, ShapeRenderer.class.getName(), "Worker", "Worker", image );

    this.setPriority( 4 );
    setSize( 40, 80 );
  }


  public static final String TYPE_ID = "worker";
}
