/*
 * Reads a project from its XML element into the Project2 factory. process first calls saveAll on
 * the model set, then applies ProjectProperties and their children and loads the persistent
 * settings. It builds the model from VPModel and the diagrams from UIModel, passing one shared
 * element map to both, and only after that loads resources and user data, ending with resetAll.
 * Resources are decoded by readers chosen from a static table by each element's type attribute.
 * priority returns a count summed from the sizes of the model and diagram sections.
 */
package app.ui;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * This class is responsible for loading a project file from XML format
 */
public class ProjectLoader extends AbstractElementProcessor
   implements ProjectXmlConstants
{
    /**
     * Keyed by a Resource element's type attribute; filled once by the static block and shared by
     * every loader. Types missing from it are logged and skipped.
     */
    private static Hashtable resourceLoaders = new Hashtable();

    static
    {
        resourceLoaders.put
            ( "ImageResource", new ModelLoader2() );
        resourceLoaders.put
            ( "GenericResource", new StreamLoader() );
    }

    public ProjectLoader( XmlElementWrapper element, Project2 factory,
        ProjectOpenTask context )
    {
        super( element, factory, context );
    }

    private void loadUserData()
    {
        XmlElementWrapper datas = super.element.getOrCreate
            ( "UserDatas", 0 );
        if( datas != null )
        {
            // Each UserData element creates one entry through createFileAccess and copies its path
            // and id attributes onto it.
            Iterator iterator = datas.iterateNamed
                ( "UserData" );
            while( iterator.hasNext() )
            {
                XmlElementWrapper node = (XmlElementWrapper) iterator.next();
               String path = node.getStringValue( "path" );
               UserDataEntry userData = factory.createFileAccess();
               userData.setFileName( path );
               String id = node.getStringValue( "id" );
               userData.setFilePath( id   );
            }
        }
    }

    private void loadResources()
    {
        // The repository is whatever the factory's current view is at call time, so this must run
        // after process has installed the view built from VPModel.
        DataTypeRepository repository = factory.getCurrentView();

        XmlElementWrapper resources = super.element.getOrCreate
                ( "Resources", 0 );
        if( resources != null )
        {
            Iterator iterator = resources.iterateNamed
                ( "Resource" );
            FileStore store = factory.getLock();
            while( iterator.hasNext() )
            {
                XmlElementWrapper resourceElement = (XmlElementWrapper) iterator.next();
                String type = resourceElement.getStringValue
                    ( "type" );
                // A resource without a type is skipped silently; one with an unknown type is
                // logged and skipped.
                if( type == null )
                {
                    continue;
                }
                ElementReader loader = (ElementReader)resourceLoaders.get( type );
                if( loader == null )
                {
                    Log.logStringError( "NO resource loader: " + type );
                    continue;
                }
                else
                {
                    String path = resourceElement.getStringValue
                        ( "path" );
                    // A resource without a path is skipped without a log; a path not found in the
                    // store is logged and skipped.
                    if( path != null )
                    {
                        StoredFile storedFile = store.findItem( path );
                        if( storedFile == null )
                        {
                            Log.logStringError( "Cannot get project resource: " + path );
                            continue;
                        }
                        try
                        {
                            // The stream is closed in finally even when the reader fails. Failures
                            // are logged per resource, so the remaining resources still load.
                            InputStream is = storedFile.getInputStream();
                            if( is != null )
                            {
                                try
                                {
                                    repository.add( loader.read
                                        ( resourceElement, is ) );
                                }
                                catch (Throwable e)
                                {
                                    Log.logThrowableError( e );
                                }
                                finally
                                {
                                    is.close();
                                }
                            }
                        }
                        catch( Throwable ex )
                        {
                            Log.logThrowableError( ex );
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the project from this document
     *
     * @param view DiagramHolder
     */
    public void process( DefaultDiagramEditor view )
    {
        if( view == null )
        {
            // A null view is replaced by a fresh editor, so every persistable below receives a
            // non-null view.
            view = new DefaultDiagramEditor();
        }
        try
        {
            // Current models are saved before loading; a failure is logged and loading continues.
            factory.getModelSet().saveAll();
        }
        catch (Exception e)
        {
            Log.logThrowableError( e );
        }
        // project property
        XmlElementWrapper project = super.element.getOrCreate
            ( "ProjectProperties" , 0 );
        ProjectModel projectInfo = factory.getModelSet();
        projectInfo.setAuthor
            ( project.getStringValue( "author" ) );
        projectInfo.setProjectName
            ( project.getStringValue( "description"));
        projectInfo.setDescription
            ( project.getStringValue( "company"));
        projectInfo.setOwnerName
            ( project.getStringValue( "projectName") );
        try
        {
            // If the "mo" flag cannot be read, the error is logged at debug level and the modified
            // state is left as it was.
            factory.setModified2
                ( project.getBooleanValue( "mo" ) );
        }
        catch (Exception ex)
        {
            Log.logStackTraceDebug( ex );
        }
        int size = project.size13();

        // Each child's tag name selects a Persistable and unknown tags are skipped. Exceptions are
        // logged as warnings and Errors as errors, and in both cases the loop goes on to the next
        // child.
        for( int i = 0; i < size; i++)
        {
            try
            {
                XmlElementWrapper item = project.getAt( i );
                Persistable persistable = projectInfo.findElement( item.getTagName() );
                if( persistable != null )
                {
                    persistable.load( item, view );
                }
            }
            catch (Exception e)
            {
                Log.logThrowableWarning( e );
            }
            catch( Error e )
            {
                Log.logThrowableError( e );
            }
        }
        try
        {
            ModelStore settings = 
                    factory.getSettings();

            XmlElementWrapper persistent_model =
                    super.element.getOrCreate( "PersistentModel", 0 );
            if( persistent_model != null )
            {
                settings.load( persistent_model );
            }
        }
        catch(Exception e)
        {

           // A failure loading persistent settings is logged only at debug level, and loading
           // continues.
           Log.logStackTraceDebug(e);
        }

            // VPModel
        Hashtable elementMap = new Hashtable();
        XmlElementWrapper vpModel = super.element.getOrCreate( "VPModel", 0 );

       DataTypeRepository currentView = ProjectFactory.getInstance().create( vpModel, context ).createElement( elementMap, factory );

        factory.setCurrentView( currentView );

        // 'u' is used when the language attribute is missing.
        char kind = super.element.getCharValue( "language", 'u' );
        factory.getCurrentView().setKind( kind );

        // UIModel
        XmlElementWrapper uiModel = super.element.getOrCreate( "UIModel", 0 );
        DiagramManager currentDocument = ConverterFactory.getInstance().createConverter( uiModel, context ).create( elementMap, factory );
        factory.setCurrentDocument( currentDocument );

            // resource
        loadResources();
        loadUserData();

        try
        {
            // Runs after everything is loaded; a failure is only logged.
            factory.getModelSet().resetAll();
        }
        catch (Exception e)
        {
            Log.logThrowableError( e );
        }
    }

    public int priority()
    {
        int result = 0;

        XmlElementWrapper modelRoot = element.getOrCreate
                ( "VPModel", 0 );
        // Sum of the VPModel child count and the child counts of every UIModel child. For example,
        // 10 model children plus diagrams with 3 and 4 children give 17.
        result += modelRoot.size13();

        XmlElementWrapper uiRoot = element.getOrCreate
            ( "UIModel", 0 );

        Iterator iterator = uiRoot.iterateNodes();

        while( iterator.hasNext() )
        {
            XmlElementWrapper diagram = (XmlElementWrapper) iterator.next();

            result += diagram.size13();
        }

        return result;
    }
}
