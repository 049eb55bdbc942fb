/*
 * Standalone program that paints 2000 randomly colored ovals and rectangles, filled or outlined,
 * onto a 7850 by 7850 image. It writes the image as JPEG to test.jpg in the working directory and
 * prints the elapsed milliseconds.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Generates image with random colored shapes
 */
public class NoiseImageGenerator {
    public static void main(String[] args) {
        long start = System.currentTimeMillis();
        int max = 7850;
        BufferedImage image = new BufferedImage(max, max,
                BufferedImage.TYPE_3BYTE_BGR);
        Graphics g = image.createGraphics();

        Random r = new Random();
        for (int i = 0; i < 2000; i++) {
            // nextInt can be negative, so the remainder ranges from -3 to 3; negative values match
            // no case, and that iteration draws nothing.
            int shape = r.nextInt() % 4;
            int red = r.nextInt() % 255;
            int green = r.nextInt() % 255;
            int blue = r.nextInt() % 255;
            // The remainders range from -254 to 254, so negating the negative ones gives 0 to 254;
            // for example, -100 becomes 100.
            if (red < 0) {
                red *= -1;
            }
            if (green < 0) {
                green *= -1;
            }
            if (blue < 0) {
                blue *= -1;
            }
            Color c = new Color(red, green, blue);
            g.setColor(c);
            switch (shape) {
            case 0:
                // Positions range from -7849 to 7849 and sizes from -3924 to 3924, so shapes can
                // start off the canvas and are clipped there.
                g.fillOval(r.nextInt() % max, r.nextInt() % max, r.nextInt()
                        % (max / 2), r.nextInt() % (max / 2));
                break;
            case 1:
                g.drawOval(r.nextInt() % max, r.nextInt() % max, r.nextInt()
                        % (max / 2), r.nextInt() % (max / 2));
                break;
            case 2:
                g.fillRect(r.nextInt() % max, r.nextInt() % max, r.nextInt()
                        % (max / 2), r.nextInt() % (max / 2));
                break;
            case 3:
                g.drawRect(r.nextInt() % max, r.nextInt() % max, r.nextInt()
                        % (max / 2), r.nextInt() % (max / 2));
                break;
            }
        }

        // Any write exception is swallowed, so the timing still prints even when no file was
        // written.
        try {
            ImageIO.write(image, "jpg", new FileOutputStream(new File(
                    "./test.jpg")));
        } catch (Exception e) {
        }

        System.out.println(System.currentTimeMillis() - start);
    }
}
