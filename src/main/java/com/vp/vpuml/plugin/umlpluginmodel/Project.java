/*
 * A plain holder for a project's name, description, author and element repository, filled through
 * the r_ setters and read through the getters.
 */
package com.vp.vpuml.plugin.umlpluginmodel;

/** A project as plug-ins and report templates see it: its name, description, author and elements. */
public class Project
{
    /**
     * Non-null from the start, so getModelRepository works before r_setModelRepository; the three
     * strings stay null until set.
     */
    private ModelRepository modelRepository = new ModelRepository();
    private String projectName;
    private String description;
    private String author;

    public ModelRepository getModelRepository()
    {
        return modelRepository;
    }

    public String getProjectName()
    {
        return projectName;
    }

    public String getDescription()
    {
        return description;
    }

    public String getAuthor()
    {
        return author;
    }

    public void r_setModelRepository(ModelRepository modelRepository)
    {
        this.modelRepository = modelRepository;
    }

    public void r_setProjectName(String projectName)
    {
        this.projectName = projectName;
    }

    public void r_setDescription(String description)
    {
        this.description = description;
    }

    public void r_setAuthor(String author)
    {
        this.author = author;
    }
}
