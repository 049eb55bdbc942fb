/*
 * Holds one shared IDE configuration: the IDE name, two images, the diagram controller and the IDE
 * callbacks. setIdeName pushes a label, icons and a one-letter mode to the shared ElementKind and
 * picks a code generation profile. setCallbacks links the callbacks to the controller, so
 * setController must run first for that link to be made.
 */
package app.ui;

import java.awt.Image;

/**
 * Stores IDE specific information.
 */
public class IdeConfig extends ToolIconLookup {
    private String ideName = "";

    private DiagramController3 controller;

    private Image icon;
    /**
     * Created eagerly and reached only through getInstance, since the constructor is private.
     */
    private static IdeConfig instance = new IdeConfig();
   private Image image;
    private IdeCallbacks callbacks;

    public void setIdeName( String ideName ) {
        this.ideName = ideName;

        ElementKind kind = ElementKind.getInstance();
        kind.setEnabled( true );

        kind.setLabel(getDisplayName(ideName));
        kind.setMainIcon(getSmallIcon(ideName));
        kind.setAltIcon(getIcon(ideName));
        
        // Names other than these four leave the ElementKind mode as it was.
        if ("eclipse".equals(this.ideName)) {
            kind.setMode('e');
        } else if ("jbuilder".equals(this.ideName)) {
            kind.setMode('j');
        } else if ("vstudio".equals(this.ideName)) {
            kind.setMode('v');
        } else if ("netbeans".equals(this.ideName)) {
            kind.setMode('s');
        }

        // A null name sets no mode and no profile and writes no log line.
        if ( this.ideName != null ) {
            if ( "eclipse".equals( this.ideName ) ) {
                CodeGenSettings2.setProfile( OptionsManager.getInstance().getEclipseIntegration() );
            }
            else if ( "vstudio".equals( this.ideName ) ) {
                CodeGenSettings2.setProfile( OptionsManager.getInstance().getNetBeansIntegration() );
            }
            else if ( "jbuilder".equals( this.ideName ) ) {
                // no options yet
            }
            else {
                // Reached for "netbeans" and any unknown name, so those choose no profile.
                Log.logLine( "No Option for the " + this.ideName );
            }
        }
    }

    public IdeCallbacks getCallbacks() {
        return callbacks;
    }

    public void setImage( Image image ) {
        this.image = image;
    }

    public String getIdeName() {
        return ideName;
    }

    public DiagramController3 getController() {
        return controller;
    }

    public void setCallbacks(IdeCallbacks callbacks) {
        this.callbacks = callbacks;

        // The controller is attached only when both objects are present.
        if ( callbacks != null && controller != null) {
            callbacks.attachController( controller );
        }

        if ( controller != null ) {
            // Runs even when callbacks is null, so the controller is then handed null.
            controller.setSelectedItem( callbacks );
        }
    }

    public Image getImage() {
        return image;
    }

    public static IdeConfig getInstance() {
        return instance;
    }

    public void setController(DiagramController3 controller) {
        this.controller = controller;
    }

    public Image getIcon() {
        return icon;
    }

    public void setIcon( Image icon ) {
        this.icon = icon;
    }

    private IdeConfig() {
    }
}
