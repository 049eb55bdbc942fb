/*
 * Abstract base holding one mutable colour, which stays null until setColor is called.
 */
import java.awt.Color;

public abstract class ColorHolder {
      private Color color;

      public Color getColor() {
          return color;
      }

      public void setColor(Color color) {
          this.color = color;
      }
  }
