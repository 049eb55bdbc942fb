package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

/**
 * Action that prints the JVM system properties to standard output for diagnostic purposes.
 */
class SystemPropertiesAction implements ActionListener {
    private final MainFrame6 owner;

    /**
     * Iterates through all system properties and prints their names and values to standard output.
     */
    public void actionPerformed(ActionEvent e) {
        // propertyNames also lists keys that come only from the default properties.
        Enumeration e1 = System.getProperties().propertyNames();

        while (e1.hasMoreElements()) {
            String param = e1.nextElement().toString();
            System.out.println(param);
            // Each property prints as a name line, a value line, a dashed line and a blank line.
            System.out.println(System.getProperty(param).toString());
            System.out.println("---------------------------\n");
        }
    }

    SystemPropertiesAction(MainFrame6 owner1) {
        this.owner = owner1;
    }
}
