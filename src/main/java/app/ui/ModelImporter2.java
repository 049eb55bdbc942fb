/*
 * Imports a model file, parsed by the cb.petal Petal parser, into the current project. create
 * builds a private importer, wraps it in a ProgressTask2 kept in a static field, and returns that
 * task. importModel reads the file path and import mode from the options and feeds every loaded
 * view into one ViewRegistry plus a shared DelegatingList2. Because progress is static, the latest
 * create call decides which task any import updates.
 */
package app.ui;

import cb.parser.PetalParser;
import cb.petal.LogicalCategory;
import cb.petal.PetalFile;
import cb.petal.PetalObject;
import cb.petal.Processes;
import cb.petal.SubSystem;
import cb.petal.UseCaseCategory;

import java.io.File;
import java.io.FileInputStream;

public class ModelImporter2{
	private Project2 project;
	private ImportOptions settings;
	private static ProgressTask2 progress=null;

	private ModelImporter2(Project2 proj, ImportOptions settings){
		this.project = proj;
		this.settings = settings;
	}

	/**
	 * Order matters: parse, load the four views, lay out all elements, render all, prune invalid
	 * items, repaint. Any exception aborts the rest, closes the stream and is rethrown unchecked.
	 */
	public void importModel(){
		String filePath=this.settings.getFilePath();
		File f=new File(filePath);
		FileInputStream in=null;
		int importMode = this.settings.getImportMode();

		// progress is dereferenced here before any null check, so create must have run first.
		PetalElementFactory.resetImportState(progress.getComponent());
			try{
				in = new FileInputStream(f);
				int i;
				if(progress != null){
					progress.reset();
					progress.setMessage("Start prasing the mdl file...");
					progress.setTotalSteps(300);
					progress.setCurrentStep(5);
					// Starting at step 5, these forty single increments leave the bar at 45 of 300
					// before parsing begins.
					for(i = 0; i < 40; i++){
						progress.setCurrentStep(progress.getCurrentStep() + 1);
					}
				}
				DelegatingList2 dataList = new DelegatingList2();
				DataTypeRepository component = project.getCurrentView();
				DiagramManager diagram = null;
				// Only import mode 1 passes the current document to the loaders; any other mode
				// passes null.
				if (importMode == 1) {
					diagram = project.getCurrentDocument();
				}
				PetalFile pf = PetalParser.createParser(in).parse();
					// The stream is not read after parsing, so it is closed here, and a close
					// failure is ignored.
					try{
						in.close();
					}catch(Exception e){}
					if(progress != null){
						for(i = 0;i < 150 ;i++){
							progress.setCurrentStep(progress.getCurrentStep()+3);
						}
						progress.setCurrentStep(progress.getTotalSteps());
						progress.setMessage("Finish prasing the mdl file...");
						progress.setMessage("Start processing the Use Case View...");
						progress.setTotalSteps(300);
						progress.setCurrentStep(progress.getCurrentStep());
						for(i = 0;i < 80;i++){
							progress.setCurrentStep(progress.getCurrentStep()+1);
						}
					}

					ViewRegistry register = new ViewRegistry();
					UseCaseCategory ucv = pf.getUseCaseCategory();
					if(ucv != null){
						register.loadObject(ucv,component,diagram,dataList);
					}
					if(progress != null){
						progress.setMessage("Start processing the Logical View...");
						for(i = 0;i < 120;i++){
							progress.setCurrentStep(progress.getCurrentStep()+1);
						}
					}
					LogicalCategory logicV = pf.getLogicalCategory();
					if(logicV != null){
						register.loadObject(logicV,component,diagram,dataList);
					}
					if(progress != null){
						progress.setMessage("Start processing the Component View...");
						for(i = 0;i < 50;i++){
							progress.setCurrentStep(progress.getCurrentStep()+1);
						}
					}
					Object tmpdoj = pf.getDesign();
					// The component and deployment roots are named properties of the design
					// object. A wrong property type fails the cast and aborts the import through
					// the outer catch.
					SubSystem sub = (SubSystem)((PetalObject)tmpdoj).getProperty("root_subsystem");
					if( sub != null){
						register.loadObject(sub,component,diagram,dataList);
					}
					if(progress != null){
						progress.setMessage("Start processing the Deployment View...");
						for(i = 0;i < 30;i++){
							progress.setCurrentStep(progress.getCurrentStep()+1);
						}
					}
					tmpdoj = pf.getDesign();
					Processes deploy = (Processes)((PetalObject)tmpdoj).getProperty("process_structure");
					if( deploy != null){
						register.loadObject(deploy,component,diagram,dataList);
					}
					if(progress != null){
						for(i = 0;i < 100;i++){
							progress.setCurrentStep(progress.getCurrentStep()+1);
						}
						progress.setCurrentStep(progress.getCurrentStep());
						progress.setMessage("Start associating models, views and relationships...");
						progress.setTotalSteps(300);
						progress.setCurrentStep(progress.getCurrentStep());
						for(i = 0;i < 100;i++){
							progress.setCurrentStep(progress.getCurrentStep()+1);
						}
					}
					DiagramElement6[] objects = register.getAll();
					int count = objects.length;
					// An element whose layout throws is skipped silently, and the loop continues
					// with the rest.
					for(i = 0;i<count ;i++){
						try{
							objects[i].layout(register,dataList);
						}catch(Exception e){
						}
					}
					if(progress != null){
						for(i = 0;i < 100;i++){
							progress.setCurrentStep(progress.getCurrentStep()+1);
						}
					}
					for(i = 0;i<count ;i++){
						Log.logObject(objects[i]);
						try{
							objects[i].render(register,dataList);
						}catch(Exception e){
						}
					}
					if(progress != null){
						progress.setMessage("Finish processing the mdl file...");
						progress.setCurrentStep(progress.getTotalSteps());
					}
					// Invalid items are pruned only after every render, but the repaint loop still
					// walks the array captured before pruning.
					register.removeInvalidItems();
					for(i = 0;i<count;i++){
						try{
							// Only PetalItemLoader elements have a target diagram to repaint. Any
							// failure, such as a missing current document, is ignored per element.
							if( objects[i] instanceof PetalItemLoader){
								AbstractDiagram mod = ((PetalItemLoader)objects[i]).getTarget();
								project.getCurrentDocument().repaintFigure(mod);
							}
						}catch(Exception error){}
					}
			}catch(Exception e){
				// in is still null if opening the file failed. The close then throws and is
				// swallowed, and the original exception is rethrown wrapped.
				try{
					in.close();
				}catch(Exception e1){}
				throw new RuntimeException(e);
			}
	}

	public static ProgressReporter create(Project2 pro,ImportOptions setting){
		progress=new ProgressTask2(new ModelImporter2(pro,setting));
		return progress;
	}
}
