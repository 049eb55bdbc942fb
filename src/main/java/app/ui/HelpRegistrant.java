package app.ui;

/**
 * A class that adds the help topics of one part of the program to the shared help table.
 */
public interface HelpRegistrant {
}
