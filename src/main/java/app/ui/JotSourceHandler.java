/*
 * Handler whose applyTo marks its element with state '2' and whose readFrom does nothing. The
 * private commitSource commits a source file through the JOT packages of the session's project.
 */
package app.ui;

import com.borland.jbuilder.jot.JotSourceFile;

public class JotSourceHandler extends AbstractBaseNode  {
    public void applyTo(PropertyHolder3 tlm) {
        // Sets the element's state to '2'; readFrom reads nothing back.
        getElement().setState('2');
    }
  
    
    private void commitSource(JotSourceFile sourceFile, ProjectSession2 projectSession) {
    projectSession.getProject().getJotPackages().commit(sourceFile);
    }
    
    
    public void readFrom(PropertyHolder3 tlm) {
    }


}
