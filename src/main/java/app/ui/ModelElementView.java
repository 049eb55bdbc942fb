/*
 * Interface naming container-style operations: adding and removing child components, layout,
 * geometry, size, location and colours, plus getDelegate returning a HighlightableLabel. Every
 * other signature matches a public method of java.awt.Container, so a Container subclass needs
 * only getDelegate to implement it.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;

public  interface ModelElementView {

    public  Component add(Component component,
        int index);
    public  void remove(int index);
    public  int getY();
    public  void add(Component component,
        Object constraints);
    public  Component add(Component component);
    public  int getHeight();
    public  Rectangle getBounds();
    public  int getWidth();
    public  void removeAll();
    public  Component[] getComponents();
    public  Color getBackground();
    public  void remove(Component component);
    public  void setPreferredSize(Dimension size);
    public  Color getForeground();
    public  int getX();
    public  void setLocation(int x,
        int y);
    public  void setBounds(int x,
        int y,
        int width,
        int height);
    public  HighlightableLabel getDelegate();
    public  void setSize(int width,
        int height);
    public  void setLayout(LayoutManager layout);
}
