/*
 * A task that writes one or more diagrams to JPG, PNG or SVG files through ExportPanel, reporting
 * progress as steps and the current file name as its message. The constructor stores every
 * setting. attachTo supplies the parent component passed to each export, so it must be called
 * before start for that parent to be non-null. With several diagrams, outputPath is a prefix and
 * each file is named from nameMap; with one diagram, outputPath is the full file path.
 */
package app.ui;

import java.awt.Component;
import java.io.File;
import java.util.Hashtable;

public class ExportTask 
  extends AbstractTask
{
  private String format;
  private String outputPath;
  private boolean includeBorder;
  private boolean includeHeader;
  private boolean includeLabels;
  private AbstractDiagram[] views;
  private DiagramManager project;
  private int currentIndex;
  private String currentFileName;
  private int dpi;
  private Component parentComponent;

  private Hashtable nameMap;
  
  public int getCurrentStep()
  {
    return super.getCurrentStep();
  }

  public String getMessage()
  {
    return 
      "Exporting";
  }

  public void cancel()
  {
  }

  public void start()
  {
    // Format strings must match exactly, including case. Any other format writes nothing but still
    // finishes the task.
    if (views.length > 1)
    {
      if (format.equals("JPG"))
      {
        for (int i = 0; i < views.length; i++)
        {
          currentIndex = i;
          super.setCurrentStep(currentIndex);

          // nameMap needs an entry for every diagram, otherwise toString is called on null.
          // outputPath is prefixed as it stands, so it must end with a separator, as "/out/" plus
          // "Main.jpg" does.
          String exportName = nameMap.get(views[i]).toString();
          exportName += ".jpg";

          currentFileName = exportName;
          super.setMessage(currentFileName);

          ExportPanel.exportJpeg(project,
            views[i], outputPath + currentFileName,
			parentComponent,
            dpi,
            includeBorder, includeLabels, includeHeader);
        }
      }
      else if (format.equals("PNG"))
      {
        for (int i = 0; i < views.length; i++)
        {
          currentIndex = i;
          super.setCurrentStep(currentIndex);

          String exportName = nameMap.get(views[i]).toString();
          exportName += ".png";
          currentFileName = exportName;
          super.setMessage(currentFileName);

          ExportPanel.exportPng(project,
            views[i], outputPath + currentFileName,
			parentComponent,
            dpi,
            includeBorder, includeLabels, includeHeader);
        }
      }
      else if (format.equals("SVG"))
      {
        for (int i = 0; i < views.length; i++)
        {
          currentIndex = i;
          super.setCurrentStep(currentIndex);
          
          String exportName = nameMap.get(views[i]).toString();
          exportName += ".svg";
          currentFileName = exportName;
          super.setMessage(currentFileName);
          
          ExportPanel.exportSvg(project,
            views[i], outputPath + currentFileName,
			parentComponent,
            dpi,
            includeBorder, includeLabels, includeHeader);
        }
      }
      // After a recognised format, the loop leaves currentIndex at length-1, so this step equals
      // getTotalSteps. With three diagrams the steps run 0, 1, 2, then 3.
      currentIndex++;
      super.setCurrentStep(currentIndex);
      super.setFinished(true);
      super.finish();
    }
    else if (views.length == 1)
    {
      // Only the file name is shown. With '/' as separator, "/out/a.png" gives "a.png", and a path
      // without a separator is kept whole because lastIndexOf returns -1.
      currentFileName = outputPath.substring(
        outputPath.lastIndexOf(File.separatorChar)+1);
      super.setMessage(currentFileName);
      
      if (format.equals("JPG"))
      {
        ExportPanel.exportJpeg(project,
          views[0], outputPath,
		  parentComponent,
          dpi,
          includeBorder, includeLabels, includeHeader);
      }
      else if (format.equals("PNG"))
      {
        ExportPanel.exportPng(project,
          views[0], outputPath,
		  parentComponent,
          dpi,
          includeBorder, includeLabels, includeHeader);
      }
      else if (format.equals("SVG"))
      {
        ExportPanel.exportSvg(project,
          views[0], outputPath,
		  parentComponent,
          dpi,
          includeBorder, includeLabels, includeHeader);
      }
      currentIndex = 1;
      super.setCurrentStep(currentIndex);
      super.setFinished(true);
      super.finish();
    }
    else
    {
      // An empty array finishes at once, at step 0, with no file written.
      super.setFinished(true);
      super.finish();
    }
  }

  public boolean isFinished()
  {
    return super.isFinished();
  }

  public ExportTask(Hashtable nameMap, 
    String format,
    int dpi,
    DiagramManager proj,
    AbstractDiagram[] views, 
    String outputPath, 
    boolean includeBorder,
    boolean includeLabels,
    boolean includeHeader)
  {
    this.nameMap = nameMap;
    this.format = format;
    this.project = proj;
    this.views = views;
    this.outputPath = outputPath;
    this.includeBorder = includeBorder;
    this.includeLabels = includeLabels;
    this.includeHeader = includeHeader;
    this.dpi = dpi;

    currentIndex = 0;
    currentFileName = "";
  }
  
  public void setListener(ElementEventListener2 listener)
  {
    super.setListener(listener);
  }
  
  public void attachTo(Component parent)
  {
    parentComponent = parent;
    super.attachTo(parent);
  }
  
  /**
   * This matches the final step start sets after a recognised format.
   */
  public int getTotalSteps()
  {
    return views.length;
  }
}
