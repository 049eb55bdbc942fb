/*
 * Single-method callback; implementations receive the picked Color with no event source.
 */
import java.awt.Color;

/**
 * Told of the color a user picks in a color palette panel.
 */
public interface ColorListener {
    void colorChanged(Color color);
}
