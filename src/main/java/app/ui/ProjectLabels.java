/*
 * Holds a shared string constant used as the project label.
 */
package app.ui;

public interface ProjectLabels {
    public static final String PROJECT = "Project";

}
