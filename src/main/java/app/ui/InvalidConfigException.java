/*
 * A checked exception that always carries the fixed invalid config file format message.
 */
package app.ui;

public class InvalidConfigException extends Exception{

    private static final String MESSAGE = "Invalid config file format.";

    public InvalidConfigException(){
        super(MESSAGE);
    }
    
    
}
