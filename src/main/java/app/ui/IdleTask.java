/*
 * A SequenceEditor whose update does nothing and leaves inherited state untouched.
 */
package app.ui;

public class IdleTask extends SequenceEditor{

    @Override
    public void update(){
    }
}
