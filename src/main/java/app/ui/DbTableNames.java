/*
 * Holds the table and column names of the database as string constants, grouped in one interface
 * so other code can refer to them by name instead of repeating the literals.
 */
package app.ui;

/***********************************************************************
 * Describes the names of the tables and columns in the
 * database.
 ***********************************************************************/

public interface DbTableNames {
    /**
     * Fields of an interface are implicitly public, static and final, and these string constants
     * are inlined into the code that uses them, so a changed value only takes effect in that code
     * once it is recompiled.
     */
    static final String PROJECT_TABLE       = "EProject";
    static final String CELL_TABLE          = "ECell";
    static final String PHASE_ID_COLUMN     = "phaseID";
    static final String NAME_COLUMN         = "name";
    static final String CREATE_DATE_COLUMN  = "createDate";
    static final String WORK_FLOW_GROUP_TABLE = "EWorkFlowGroup";
    static final String DESCRIPTION_COLUMN  = "description";
    static final String TEMPLATE_ID_COLUMN  = "templateID";
    static final String WORK_FLOW_TABLE     = "EWorkFlow";
    static final String CELL_ID_COLUMN      = "cellID";
    static final String ITERATION_ID_COLUMN = "iterationID";
    static final String WORK_FLOW_ID_COLUMN = "workFlowID";
    static final String ID_COLUMN           = "id";
    static final String UP_PROJECT_TABLE    = "EUPProject";
    static final String PATH_COLUMN         = "path";
    static final String CELL_FILE_TABLE     = "ECellFile";
    static final String PROJECT_ID_COLUMN   = "projectID";
    static final String PHASE_TABLE         = "EPhase";
    static final String WORK_FLOW_GROUP_ID_COLUMN = "workFlowGroupID";
    static final String ITERATION_TABLE     = "EIteration";
    static final String CELL_COMPOSIT_FILE_TABLE = "ECellCompositFile";
}
