/*
 * Reads a project from its XML element into the project factory. process saves open models first,
 * then loads project properties, persistent settings, the model from VPModel and the diagrams from
 * UIModel, then resources and user data, and finally resets the model set. The model loader and
 * the diagram converter receive the same item map, and the model is created first. priority
 * estimates the work by counting XML children.
 */
package app.ui;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;

public class ProjectLoader6 extends AbstractElementProcessor implements ProjectXmlTags{
    /**
     * Maps a resource's type attribute to the reader for it; types not listed here are logged and
     * skipped.
     */
    private static Hashtable resourceLoaders=new Hashtable();
    static{
        resourceLoaders.put("ImageResource",new ModelLoader2());
        resourceLoaders.put("GenericResource",new StreamLoader());
    }
    public ProjectLoader6(XmlElementWrapper parent,Project2 project,ProjectOpenTask ctx)
    {
        super(parent,project,ctx);
    }
    
    private void loadUserData()
    {
        // Each UserData child yields one entry from the factory, whose file name is taken from the
        // path attribute and whose file path from the id attribute.
        XmlElementWrapper userDatas=element.getOrCreate("UserDatas",0);
        if(userDatas!=null){
            Iterator iterator;
            XmlElementWrapper xmlUserData;
            String filePath;
            UserDataEntry file;
            for(iterator=userDatas.iterateNamed("UserData");iterator.hasNext();){
                xmlUserData=(XmlElementWrapper)iterator.next();
                filePath=xmlUserData.getStringValue("path");
                file=factory.createFileAccess();
                file.setFileName(filePath);
                file.setFilePath(xmlUserData.getStringValue("id"));
            }
        }
    }

    private void loadResources()
    {
        DataTypeRepository repository=this.factory.getCurrentView();
        Iterator nodes;
        XmlElementWrapper resources=element.getOrCreate("Resources",0);
        if(resources!=null){
            StoredFile fileElement;
            FileStore mainStore=factory.getLock();
            ElementReader loader;
            String type;
            XmlElementWrapper xmlResource;
            String filePath;
            InputStream inFile;
            // A resource is skipped when it has no type, no reader for its type, no path, or no
            // stored file for the path; the last two cases are also logged.
            for(nodes=resources.iterateNamed("Resource");nodes.hasNext();){
                xmlResource=(XmlElementWrapper)nodes.next();
                type=xmlResource.getStringValue("type");
                if(type==null){
                    continue;
                }
                loader=(ElementReader)resourceLoaders.get(type);
                if(loader==null){
                    {
                        Log.logStringError("NO resource loader: "+type);
                    }
                    continue;
                }
                filePath=xmlResource.getStringValue("path");
                if(filePath==null){
                    continue;
                }
                fileElement=mainStore.findItem(filePath);
                if(fileElement==null){
                    {
                        Log.logStringError(
                                        "Cannot get project resource: "
                                        +filePath);
                    }
                    continue;
                }
                try{
                    inFile=fileElement.getInputStream();
                    if(inFile!=null){
                        // Read errors are logged and the stream is still closed; a resource that
                        // fails never stops the loop over the others.
                        try{
                            ExportedDocument res=loader.read(
                                            xmlResource,
                                            inFile);
                            repository.add(res);
                        }
                        catch(Throwable exc){
                            {
                                Log.logThrowableError(exc);
                            }
                        }
                        finally{
                            inFile.close();
                        }
                    }
                }
                catch(Throwable exc){
                    {
                        Log.logThrowableError(exc);
                    }
                }
            }
        }
    }

    public void process(DefaultDiagramEditor visitor)
    {
        // A null visitor is replaced with a default editor so property loaders always get one.
        if(visitor==null){
            visitor=new DefaultDiagramEditor();
        }

        ProjectModel ps;
        Persistable l;
        XmlElementWrapper xmlProjectProperties;
        Hashtable itemMap=new Hashtable();
        XmlElementWrapper xmlUiModel,xmlVpModel;
        DataTypeRepository model;
        DiagramManager doc;
        char language;
        AbstractElementFactory loader;
        ModelStore sm;
        XmlElementWrapper pm;

        // Models are saved before anything is loaded; a failure is only logged and loading goes
        // on.
        try{
            factory.getModelSet().saveAll();
        }catch(Exception e){
            {
                Log.logThrowableError(e);
            }
        }

        xmlProjectProperties=element.getOrCreate("ProjectProperties",0);
        ps=factory.getModelSet();
        ps.setAuthor(xmlProjectProperties.getStringValue("author"));
        ps.setProjectName(xmlProjectProperties.getStringValue("description"));
        ps.setDescription(xmlProjectProperties.getStringValue("company"));
        ps.setOwnerName(xmlProjectProperties.getStringValue("projectName"));
        // properties
        for(int i=0,cnt=xmlProjectProperties.size13();i<cnt;i++){
            try{
                XmlElementWrapper property=xmlProjectProperties.getAt(i);
                l=ps.findElement(property.getName());
                if(l!=null){
                    l.load(property,visitor);
                }
            }
            catch(Exception exc){
                {
                    Log.logThrowableWarning(exc);
                }
            }
            catch(Error err){
                {
                    Log.logThrowableError(err);
                }
            }
        }

        try{
            sm=factory.getSettings();
            pm=element.getOrCreate("PersistentModel",0);
            if(pm!=null){
                sm.load(pm);
            }
        }catch(Exception e){
            {
                Log.logStackTraceDebug(e);
            }
        }

        xmlVpModel=element.getOrCreate("VPModel",0);
        loader=ProjectFactory.getInstance().create(xmlVpModel,context);
        model=loader.createElement(itemMap,factory);
        factory.setCurrentView(model);
        // The language comes from the element's language value, with 'u' as the default passed in,
        // and is set on the view just installed.
        language=element.getCharValue("language",'u');
        factory.getCurrentView().setKind(language);

        xmlUiModel=element.getOrCreate("UIModel",0);
        doc=ConverterFactory.getInstance().createConverter(xmlUiModel,context).create(itemMap,factory);
        factory.setCurrentDocument(doc);

        // Resources and user data load after the view is set, since loadResources adds each
        // resource to the current view.
        loadResources();
        loadUserData();

        try{
            factory.getModelSet().resetAll();
        }catch(Exception e){
            {
                Log.logThrowableError(e);
            }
        }
    }

    /**
     * Sums the child count of VPModel and, for each UIModel child, its own child count; VPModel
     * with 3 children and two diagrams with 4 and 2 children give 9.
     */
    public int priority()
    {
        int priority=0;
        Iterator iterator;
        XmlElementWrapper diagramNode;

        XmlElementWrapper xmlVpModelElement=element.getOrCreate("VPModel",0);
        priority+=xmlVpModelElement.size13();

        XmlElementWrapper xmlUiModelElement=element.getOrCreate("UIModel",0);
        for(iterator=xmlUiModelElement.iterateNodes();iterator.hasNext();){
            diagramNode=(XmlElementWrapper)iterator.next();
            priority+=diagramNode.size13();
        }

        return priority;
    }
}
