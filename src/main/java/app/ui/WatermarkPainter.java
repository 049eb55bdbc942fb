package app.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class WatermarkPainter extends ElementRenderer
{

    public void paintElement(Graphics gfx, int xSize, int ySize, boolean drawDetails)
    {
        String message = decodeChars(new int[] {
            
        });
        if(LicenseManager.license != null && !LicenseManager.license.isRestricted())
            message = "";
        Graphics2D g = (Graphics2D)gfx;
        if(message == null || message.length() <= 0)
            return;
        Color oldColor = g.getColor();
        int max = Math.max(xSize, ySize);
        g.translate(-1 * max, -1 * max);
        xSize += 2 * max;
        ySize += 2 * max;
        g.rotate(Math.toRadians(-45D), xSize / 2, ySize / 2);
        g.setColor(DEFAULT_COLOR);
        g.drawRect(0, 0, xSize, ySize);
        Font old = g.getFont();
        g.setFont(new Font(old.getName(), 0, 10));
        FontMetrics metrics = g.getFontMetrics();
        int len = metrics.stringWidth(message);
        int height = metrics.getHeight() * 4;
        int numSlots = ySize / height;
        int xOffset = 100;
        for(int i = 0; i < numSlots; i++)
        {
            int startX = xOffset;
            if(i % 2 == 0)
                startX = 0;
            for(int x = startX; x < xSize; x += len + xOffset)
                g.drawString(message, x, i * height);

        }

        g.setFont(old);
        g.rotate(Math.toRadians(45D), xSize / 2, ySize / 2);
        g.translate(max, max);
        g.setColor(oldColor);
    }

    protected WatermarkPainter()
    {
    }

    private static String decodeChars(int paramArray[])
    {
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < paramArray.length; i++)
            sb.append((char)(paramArray[i] - 10));

        return sb.toString();
    }

    public static void install() {
        setInstance(new WatermarkPainter());
    }

    
}
