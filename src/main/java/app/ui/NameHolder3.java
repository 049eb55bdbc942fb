/*
 * Contract for an object with a name that can be read and replaced.
 */
package app.ui;

public interface NameHolder3 {
    public String getName();

    public void setName(String s);
}
