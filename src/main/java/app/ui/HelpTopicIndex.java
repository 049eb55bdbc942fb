/*
 * Maps each help topic to the relative path of its page, held as a String constant whose text is a
 * folder name, one backslash, and the page's file name. The folders are Chapter1 to Chapter14 plus
 * AppendixA, AppendixB and Appendixc. Each constant's prefix, ch and a number or appx and a
 * letter, names the folder its value starts with. The interface only stores this text: it does not
 * join it to a help root, check that the file exists or open it. Every field is a compile-time
 * constant, so its value is copied into each class that uses it when that class is compiled.
 */
package app.ui;

/**
 * Relative paths of the help pages, one constant per topic.
 */
public interface HelpTopicIndex {

	 /**
	  * In Java source the escape \\ is one backslash, so at run time this value is the
	  * 40-character text Chapter9\Inputting_Text_to_Text_Area.htm. The folder takes indexes 0 to
	  * 7, the backslash sits at index 8 and the 31-character file name follows. Code that needs
	  * only the folder or only the file can split at the first backslash, which every value in
	  * this interface has right after its folder name.
	  */
	 public static final String ch9InputtingTextToTextArea = "Chapter9\\Inputting_Text_to_Text_Area.htm";
	 /**
	  * Fields of an interface are implicitly public, static and final, so the modifiers written on
	  * each line add nothing the compiler would not already apply. A caller reads this one as
	  * HelpTopicIndex.ch1ChapterIntroduction, or by its bare name inside a class that implements
	  * the interface.
	  */
	 public static final String ch1ChapterIntroduction = "Chapter1\\Chapter_1_Introduction.htm";
	 /**
	  * The file name ends in an underscore right before .htm, and that underscore is part of the
	  * path. The constant name carries no such mark, so when a page is renamed or moved it is the
	  * value that has to be checked against the file, character for character.
	  */
	 public static final String ch1WhatCanYouDoWithModeler = "Chapter1\\What_can_you_do_with_VP-UML_.htm";
	 /**
	  * The digits after ch give the chapter folder, so ch4 goes with Chapter4. A topic that exists
	  * in several chapters gets one constant per chapter; ch4Copy and ch6Copy, for example, are
	  * two different paths with the same file name.
	  */
	 public static final String ch4CopyingToSystemClipboard = "Chapter4\\Copying_to_System_Clipboard.htm";
	 /**
	  * This path and ch3SettingDynamic1 differ only by the 1 before the extension, so they name
	  * two separate files. Both are plain Strings, so swapping the two constants at a call site
	  * compiles without complaint and opens the other page.
	  */
	 public static final String ch3SettingDynamic = "Chapter3\\Setting_Dynamic.htm";
	 /**
	  * Chapter7 has its own margins page under ch7AdjustMargins with an unrelated file name,
	  * Adjust_Margins.htm, against Adjusting_the_Page_Margins.htm here. One value cannot be
	  * derived from the other by changing only the chapter number.
	  */
	 public static final String ch8AdjustingPageMargins = "Chapter8\\Adjusting_the_Page_Margins.htm";
	 /**
	  * Here the words are joined by an underscore, Showing_Hiding_Grid. By contrast,
	  * ch6ShowingHidingGrids puts a forward slash between Showing and Hiding and ends in Grids.
	  * Nothing in the interface normalises separators or plurals, so each value is used exactly as
	  * written.
	  */
	 public static final String ch4ShowingHidingGrid = "Chapter4\\Showing_Hiding_Grid.htm";
	 /**
	  * Chapter9 holds the same file name under ch9CreatingClassDiagramRealtimeCodeSync, but there
	  * the text reads Real-time with a lower-case t. String.equals and a case-sensitive file
	  * system both distinguish case, so the two values are different paths, not copies that differ
	  * only in folder.
	  */
	 public static final String ch5ClassDiagramRealTimeCodeSync = "Chapter5\\Creating_Class_Diagram_with_Real-Time_Code_Synchronization.htm";
	 public static final String ch5Permission = "Chapter5\\Permission.htm";
	 /**
	  * The Chapter3 menu pages share the pattern The_X_Menu.htm for File, Edit, View, Option,
	  * Tools, Window, Help and Code, eight constants in all. Their names leave out the leading
	  * The, as in ch3FileMenu, so searching by value finds these pages more reliably than guessing
	  * the name.
	  */
	 public static final String ch3FileMenu = "Chapter3\\The_File_Menu.htm";
	 /**
	  * Dependency.htm exists as five separate constants, in Chapter1, Chapter4, Chapter5, Chapter7
	  * and Chapter8; this is the Chapter8 one. Only the prefix tells them apart, so a copied call
	  * site has to have its prefix checked.
	  */
	 public static final String ch8Dependency = "Chapter8\\Dependency.htm";
	 public static final String ch4OpeningDiagram = "Chapter4\\Opening_a_Diagram.htm";
	 /**
	  * Chapter6 spells this page Resource_Centric_Interface.htm with an underscore.
	  * ch4ResourceCentricInterface, by contrast, writes Resource-Centric with a hyphen. Changing
	  * only the folder digits therefore does not turn one chapter's path into the other's.
	  */
	 public static final String ch6ResourceCentricInterface = "Chapter6\\Resource_Centric_Interface.htm";
	 /**
	  * Composition.htm and Composition_Resource_Centric_Interface.htm sit side by side in
	  * Chapter5, each with its own constant. Many element pages in this interface come in this
	  * form, where the second file name is the first with _Resource_Centric_Interface added before
	  * the extension.
	  */
	 public static final String ch5Composition = "Chapter5\\Composition.htm";
	 /**
	  * Chapter10 has a two-digit number, so its backslash sits at index 9 rather than 8. The text
	  * Chapter1 is also a prefix of Chapter10 through Chapter14. Splitting at the backslash rather
	  * than at a fixed width, and comparing whole folder names rather than prefixes, keeps chapter
	  * 1 apart from chapters 10 to 14.
	  */
	 public static final String ch10StepsToImportRoseProject = "Chapter10\\Steps_to_Import_a_Rose_Project.htm";
	 /**
	  * Code_Reverse_Engineering.htm is also the file name of appxACodeReverseEngineering in
	  * AppendixA and of ch5CodeReverseEngineering2 in Chapter5. That gives three paths that differ
	  * only in their folder.
	  */
	 public static final String ch9CodeReverseEngineering = "Chapter9\\Code_Reverse_Engineering.htm";
	 public static final String ch3DecisionPoint = "Chapter3\\Decision_Point.htm";
	 /**
	  * Horizontal_Synchronization.htm exists in both Chapter3 and Chapter6, and each chapter also
	  * has a Horizontal_Synchronization_Resource_Centric_Interface page, four constants in all.
	  * The vertical synchronization pages repeat the same four-way layout.
	  */
	 public static final String ch3HorizontalSynchronization = "Chapter3\\Horizontal_Synchronization.htm";
	 /**
	  * Zooming_the_Diagram, Zooming_In, Zooming_Out and Zooming_to_a_Specific_Ratio each have a
	  * constant in both Chapter4 and Chapter6. Zooming_to_100%.htm has a constant only for
	  * Chapter6, as ch6ZoomingTo100.
	  */
	 public static final String ch6ZoomingDiagram = "Chapter6\\Zooming_the_Diagram.htm";
	 public static final String ch5Collaboration = "Chapter5\\Collaboration.htm";
	 /**
	  * Chapter5 has three constants apiece for six topics: Class, Collaboration, Model, Package,
	  * Subsystem and N-ary_Association. Each topic has a plain page, a _Resource_Centric_Interface
	  * page and an _Extra_Resource_Centric_Interface page like this one.
	  */
	 public static final String ch5ClassExtraResourceCentricInterface = "Chapter5\\Class_Extra_Resource_Centric_Interface.htm";
	 public static final String appxBGettingNoInstallInstaller = "AppendixB\\Getting_the_VP-UML_No_Install_Installer.htm";
	 public static final String ch3Panes = "Chapter3\\Panes.htm";
	 /**
	  * Connection_Point_Style.htm also appears in Chapter4 as ch4ConnectionPointStyle. The two
	  * constants share a file name and differ in folder only.
	  */
	 public static final String ch6ConnectionPointStyle = "Chapter6\\Connection_Point_Style.htm";
	 /**
	  * The three Chapter8 preview-report pages use lower-case words in their file names:
	  * Navigating_the_preview_report, Viewing_the_preview_report and Saving_the_preview_report.
	  * That case is part of each path and is kept as written.
	  */
	 public static final String ch8NavigatingPreviewReport = "Chapter8\\Navigating_the_preview_report.htm";
	 public static final String ch4MessageTo = "Chapter4\\Message_To.htm";
	 public static final String ch4SettingBaseClassifier = "Chapter4\\Setting_Base_Classifier.htm";
	 /**
	  * Chapter6 holds five connector-style pages as separate constants: Change_Connector_Style,
	  * Connector_Style, Rectilinear_Connector_Style, Oblique_Connector_Style and
	  * Set_default_Connector_Style. The last keeps a lower-case default in its file name.
	  */
	 public static final String ch6ChangeConnectorStyle = "Chapter6\\Change_Connector_Style.htm";
	 public static final String ch1InteractiveTutorials = "Chapter1\\Interactive_Tutorials.htm";
	 public static final String ch4RoundTheShape = "Chapter4\\Round_the_shape.htm";
	 /**
	  * The appendix folders are written AppendixA and AppendixB with capitals, but every appxC
	  * value, this one included, starts with Appendixc and a lower-case c, while the constant
	  * names use a capital C. A case-sensitive file system and String.equals both distinguish c
	  * from C, so changing the folder's case changes the path.
	  */
	 public static final String appxCProxySetting = "Appendixc\\Proxy_Setting.htm";
	 public static final String ch9LanguageSyntaxChecking = "Chapter9\\Language_Syntax_Checking.htm";
	 public static final String ch5VisibilityStyle = "Chapter5\\Visibility_Style.htm";
	 public static final String ch6Copy = "Chapter6\\Copy.htm";
	 public static final String ch9CreatingClassDiagramRealtimeCodeSync = "Chapter9\\Creating_Class_Diagram_with_Real-time_Code_Synchronization.htm";
	 /**
	  * HistoryState is written as one joined word both here and in ch6HistoryState's
	  * HistoryState.htm. The same goes for the other Chapter6 state pages (ActionState, CallState,
	  * ConcurrentState, FinalState, InitialState, StubState, SubmachineState and SynchState),
	  * unlike the underscored word pairs used elsewhere.
	  */
	 public static final String ch6HistoryStateResourceCentricInterface = "Chapter6\\HistoryState_Resource_Centric_Interface.htm";
	 public static final String appxBReplacingJdk = "AppendixB\\Replacing_the_JDK.htm";
	 public static final String ch7ShowingHidingClipMarkOnPage = "Chapter7\\Showing_Hiding_Clip_Mark_on_page.htm";
	 public static final String ch5EditingProjectTemplateDescription = "Chapter5\\Editing_the_Project_Template_Description.htm";
	 public static final String ch14CreatingProjectInEclipse = "Chapter14\\Creating_VP-UML_project_in_Eclipse.htm";
	 public static final String ch8Component = "Chapter8\\Component.htm";
	 /**
	  * Chapter9 has two pages each for language syntax checking, code generation and code reverse
	  * engineering. One starts Simple_method_for_ and the other carries Just-in-Time, and the
	  * hyphens in Just-in-Time belong to the file names.
	  */
	 public static final String ch9PerformingJustInTimeSyntaxChecking = "Chapter9\\Performing_Just-in-Time_Language_Syntax_Checking.htm";
	 public static final String ch9FilteringCandidateClassByType = "Chapter9\\Filtering_Candidate_Class_by_Type.htm";
	 public static final String appxCDownloadPatchFile = "Appendixc\\Download_Patch_File.htm";
	 public static final String ch5AddingOperation = "Chapter5\\Adding_Operation.htm";
	 public static final String ch14OpeningProjectFromEclipse = "Chapter14\\Opening_VP-UML_project_from_Eclipse.htm";
	 public static final String ch11Diagrams = "Chapter11\\Diagrams.htm";
	 /**
	  * Here the suffix 1 appears in both the constant name and the file name. ch8SettingVisibility
	  * points to Setting_Visibility.htm, a separate file, so dropping or adding the 1 switches
	  * pages.
	  */
	 public static final String ch8SettingVisibility1 = "Chapter8\\Setting_Visibility1.htm";
	 public static final String ch5WhatIsTextualAnalysis = "Chapter5\\What_is_Textual_Analysis.htm";
	 public static final String ch5Association = "Chapter5\\Association.htm";
	 /**
	  * This file name is lower case after its first word, Auto_hide_resource_centric.htm, and
	  * leaves out the word Interface that the other resource-centric pages carry. A lookup that
	  * assumes title case or the usual suffix would not produce this path.
	  */
	 public static final String ch6AutoHideResourceCentric = "Chapter6\\Auto_hide_resource_centric.htm";
	 public static final String ch6Paste = "Chapter6\\Paste.htm";
	 public static final String ch6FinalState = "Chapter6\\FinalState.htm";
	 /**
	  * Chapter title pages follow the pattern Chapter_N_Title.htm. Several folders, Chapter6 among
	  * them, hold two such pages; here the second is ch6ChapterWorkingWithStateDiagrams.
	  */
	 public static final String ch6VisualModeling = "Chapter6\\Chapter_6_Visual_Modeling.htm";
	 public static final String ch5CreatingClassDiagrams = "Chapter5\\Creating_Class_Diagrams.htm";
	 public static final String ch8PreviewingDocument = "Chapter8\\Previewing_the_document.htm";
	 public static final String ch8Object = "Chapter8\\Object.htm";
	 /**
	  * Chapter8 holds this page and ch8DefiningContent1, whose file ends in content1. The same
	  * base-and-1 form repeats for Defining_Image_Quality, Defining_Header_Footer,
	  * Defining_Document_Info and Setting_Visibility.
	  */
	 public static final String ch8DefiningContent = "Chapter8\\Defining_the_content.htm";
	 public static final String ch14SelectingCorrespondentElementInEclipse = "Chapter14\\Selecting_Correspondent_Element_in_Eclipse_from_VP-UML.htm";
	 public static final String ch6ModelAssist = "Chapter6\\Model_Assist.htm";
	 public static final String ch6AutomaticDiagramLayout = "Chapter6\\Automatic_Diagram_Layout.htm";
	 public static final String ch4ClosingProject = "Chapter4\\Closing_a_Project.htm";
	 public static final String ch5CompositionResourceCentricInterface = "Chapter5\\Composition_Resource_Centric_Interface.htm";
	 public static final String ch5AddingStereotype = "Chapter5\\Adding_a_Stereotype.htm";
	 public static final String ch7PackageResourceCentricInterface = "Chapter7\\Package_Resource_Centric_Interface.htm";
	 /**
	  * The parentheses are part of the file name. URI syntax allows ( and ) as sub-delimiters, so
	  * a URI built from this value can keep them. Words in these values are joined by underscores
	  * rather than spaces.
	  */
	 public static final String ch14CodeReverseEngineeringFromCodeToModel = "Chapter14\\Code_Reverse_Engineering_(From_Code_to_Model).htm";
	 public static final String ch1Subsystem = "Chapter1\\Subsystem.htm";
	 public static final String ch5WorkingWithClassDiagrams = "Chapter5\\Chapter_5_Working_with_Class_Diagrams.htm";
	 public static final String ch4CreatingBlankProject = "Chapter4\\Creating_a_Blank_Project.htm";
	 public static final String ch9DefaultType = "Chapter9\\Default_Type.htm";
	 public static final String ch8CreatingDeploymentDiagrams = "Chapter8\\Creating_Deployment_Diagrams.htm";
	 public static final String ch4Alignment = "Chapter4\\Alignment.htm";
	 public static final String ch3HelpMenu = "Chapter3\\The_Help_Menu.htm";
	 public static final String ch3Preview = "Chapter3\\Preview.htm";
	 public static final String ch4DiagramProperties = "Chapter4\\Diagram_Properties.htm";
	 /**
	  * The same file name, Importing_the_License_Key.htm, appears in AppendixB as
	  * appxBImportingLicenseKey. The two constants differ only in their folder.
	  */
	 public static final String ch2ImportingLicenseKey = "Chapter2\\Importing_the_License_Key.htm";
	 public static final String ch8SelectingPageSize = "Chapter8\\Selecting_the_Page_size.htm";
	 public static final String ch4ClosingDiagram = "Chapter4\\Closing_a_Diagram.htm";
	 public static final String ch7ZoomingPages = "Chapter7\\Zooming_Pages.htm";
	 public static final String ch1NavigationWindow = "Chapter1\\The_Navigation_Window.htm";
	 /**
	  * This value mixes separators: a backslash after the folder and a forward slash between
	  * Showing and Hiding. How it splits into folders depends on the API and platform that read
	  * it. On Windows, java.io.File accepts both characters as separators; elsewhere only the
	  * forward slash is one.
	  */
	 public static final String ch6ShowingHidingGrids = "Chapter6\\Showing/Hiding_Grids.htm";
	 public static final String ch5Model = "Chapter5\\Model.htm";
	 public static final String ch2SubsystemResourceCentricInterface = "Chapter2\\Subsystem_Resource_Centric_Interface.htm";
	 /**
	  * The trailing 1 sits in both the constant name and the file name, so ch8DefiningContent and
	  * this constant open different files from the same folder.
	  */
	 public static final String ch8DefiningContent1 = "Chapter8\\Defining_the_content1.htm";
	 public static final String ch4Generalization = "Chapter4\\Generalization.htm";
	 /**
	  * Several AppendixB file names, this one included, are written fully in capitals, while their
	  * constant names are camel case. What a case-sensitive lookup sees is the value's case, not
	  * the name's.
	  */
	 public static final String appxBRunningInstaller = "AppendixB\\RUNNING_THE_INSTALLER.htm";
	 /**
	  * Despite the Chapter1 in its name, the appxB prefix and the value place this page in
	  * AppendixB. Its file name begins Chapter_1_-_Introduction, with a hyphen between two
	  * underscores.
	  */
	 public static final String appxBChapter1Introduction = "AppendixB\\Chapter_1_-_Introduction.htm";
	 public static final String ch2BasicElements = "Chapter2\\Basic_Elements.htm";
	 public static final String ch4CreatingDiagram = "Chapter4\\Creating_a_Diagram.htm";
	 /**
	  * Grid, Grid_Size, Grid_Color and Align_to_Grid have identical file names in Chapter4 and
	  * Chapter6, each with its own constant. Only the chapter prefix selects the folder.
	  */
	 public static final String ch4Grid = "Chapter4\\Grid.htm";
	 public static final String ch4PackageResourceCentricInterface = "Chapter4\\Package_Resource_Centric_Interface.htm";
	 public static final String ch4CreatingConnectors = "Chapter4\\Creating_Connectors.htm";
	 public static final String ch3EditMenu = "Chapter3\\The_Edit_Menu.htm";
	 public static final String ch5EditingStereotype = "Chapter5\\Editing_a_Stereotype.htm";
	 public static final String ch2WorkingWithSequenceDiagrams = "Chapter2\\Chapter_2_Working_with_Sequence_Diagrams.htm";
	 public static final String ch3ClassRepositoryView = "Chapter3\\Class_Repository_View.htm";
	 public static final String ch3VerticalSynchronization = "Chapter3\\Vertical_Synchronization.htm";
	 /**
	  * ch9CodeEngineSetConfiguration2 holds exactly the same text. Identical string literals are
	  * interned to one String object, so neither equals nor == can tell these two constants apart
	  * once a caller holds the value.
	  */
	 public static final String ch9CodeEngineSetConfiguration = "Chapter9\\Code_Engine_Set_Configuration.htm";
	 public static final String ch14ImportingProjectToEclipse = "Chapter14\\Importing_VP-UML_project_to_Eclipse.htm";
	 public static final String ch1Realization = "Chapter1\\Realization.htm";
	 /**
	  * The question mark is a literal character of this file name. URI syntax reserves ? to start
	  * a query, so code that turns this value into a URI has to percent-encode it as %3F to keep
	  * it in the path.
	  */
	 public static final String ch6WhatIsResourceCentricInterface = "Chapter6\\What_is_a_Resource_Centric_Interface?.htm";
	 public static final String ch11AutoOverwriteExistingFiles = "Chapter11\\Auto_overwrite_existing_files.htm";
	 public static final String ch9Chapter9TextualAnalysis = "Chapter9\\Chapter_9_Textual_Analysis.htm";
	 public static final String ch4ConnectionPointStyle = "Chapter4\\Connection_Point_Style.htm";
	 public static final String ch1EditingUseCaseDiagrams = "Chapter1\\Editing_Use_Case_Diagrams.htm";
	 public static final String ch3Toolbars = "Chapter3\\Toolbars.htm";
	 public static final String ch5QuickPreviewer = "Chapter5\\Quick_previewer.htm";
	 public static final String ch2Actor = "Chapter2\\Actor.htm";
	 /**
	  * Chapter13 has five constants: Vertical_Separation, Horizontal_Separation, Flatting_Level,
	  * Lock_Ratio and the chapter page Chapter_13_Automatic_Diagram_Layout. Chapter6 has a
	  * separate Automatic_Diagram_Layout.htm under ch6AutomaticDiagramLayout.
	  */
	 public static final String ch13VerticalSeparation = "Chapter13\\Vertical_Separation.htm";
	 public static final String ch9JavaCodeGenerationPreferences = "Chapter9\\Java_Code_Generation_Preferences.htm";
	 public static final String ch5AttributeSortType = "Chapter5\\Attribute_Sort_Type.htm";
	 public static final String ch6DynamicChoicePoint = "Chapter6\\Dynamic_Choice_Point.htm";
	 public static final String ch1ContentWindow = "Chapter1\\The_Content_Window.htm";
	 public static final String ch5ImportingXmiFile = "Chapter5\\Importing_XMI_File.htm";
	 /**
	  * In Chapter12, the code that follows ch12 in the constant name, W006 here, also opens the
	  * file name. Codes W001 to W006 and E001 and E002 appear here, eight such constants in all.
	  */
	 public static final String ch12W006AssociationEndsNotNavigable = "Chapter12\\W006_Both_association_ends_are_not_navigable.htm";
	 public static final String appxBExecutingShellScript = "AppendixB\\Executing_the_Shell_Script_File.htm";
	 public static final String ch4FollowCenter = "Chapter4\\Follow_center.htm";
	 public static final String ch14WorkingWithEclipseAndModeler = "Chapter14\\Working_With_Eclipse_and_VP-UML.htm";
	 public static final String ch3ElementViewer = "Chapter3\\Element_Viewer.htm";
	 /**
	  * Chapter10 also has ch10SupportedModelElementa, whose file ends in Elementa rather than
	  * Elements1. The two are unrelated strings, so neither value can be derived from the other.
	  */
	 public static final String ch10SupportedModelElements1 = "Chapter10\\Supported_Model_Elements1.htm";
	 public static final String ch4PropertyEditors = "Chapter4\\Using_the_Property_Editors.htm";
	 public static final String ch6Undo = "Chapter6\\Undo.htm";
	 public static final String ch13HorizontalSeparation = "Chapter13\\Horizontal_Separation.htm";
	 public static final String ch6StateResourceCentricInterface = "Chapter6\\State_Resource_Centric_Interface.htm";
	 public static final String ch4RenamingDiagram = "Chapter4\\Renaming_a_Diagram.htm";
	 public static final String appxAGeneral = "AppendixA\\General.htm";
	 public static final String ch6ChapterWorkingWithStateDiagrams = "Chapter6\\Chapter_6_Working_with_State_Diagrams.htm";
	 public static final String ch4Paste = "Chapter4\\Paste.htm";
	 public static final String ch6FormatFillColorDialog = "Chapter6\\Format_Fill_Color_Dialog_Box.htm";
	 public static final String ch5Realization = "Chapter5\\Realization.htm";
	 public static final String ch7CreatingComponentDiagrams = "Chapter7\\Creating_Component_Diagrams.htm";
	 public static final String ch2SettingActive = "Chapter2\\Setting_Active.htm";
	 public static final String ch4CustomizingUserInterface = "Chapter4\\Customizing_the_User_Interface.htm";
	 public static final String ch8DefiningPageInformation = "Chapter8\\Defining_the_page_information.htm";
	 public static final String ch7MultiplePageMode = "Chapter7\\The_Multiple_Page_Mode.htm";
	 public static final String ch4OpeningRecentProjects = "Chapter4\\Opening_Recent_Projects.htm";
	 public static final String ch5NavigatingToParentOfSubDiagram = "Chapter5\\Navigating_to_the_Parent_Element_of_a_Sub-Diagram.htm";
	 /**
	  * ch5RealTimeCodeGeneration2 points to Real_Time_Code_Generation.htm with an underscore,
	  * while this value has Real-Time with a hyphen. They are two files that differ by one
	  * character.
	  */
	 public static final String ch5RealTimeCodeGeneration = "Chapter5\\Real-Time_Code_Generation.htm";
	 public static final String ch9ReversingFromJavaSourceFiles = "Chapter9\\Reversing_from_Existing_Java_Source_Files_.htm";
	 public static final String ch9JustInTimeCodeReverseEngineering = "Chapter9\\Performing_Just-in-Time_Code_Reverse_Engineering.htm";
	 public static final String ch14ProjectStructure = "Chapter14\\Project_Structure.htm";
	 /**
	  * The file name writes type in lower case, Setting_Message_type.htm, while the other Setting_
	  * pages capitalise their last word. The value is used as written.
	  */
	 public static final String ch2SettingMessageType = "Chapter2\\Setting_Message_type.htm";
	 public static final String ch9ReversingCodeAfterGeneration = "Chapter9\\Reversing_code_to_model_after_code_generation.htm";
	 public static final String ch4BackupFiles = "Chapter4\\Backup_Files.htm";
	 public static final String ch6ActionStateResourceCentricInterface = "Chapter6\\ActionState_Resource_Centric_Interface.htm";
	 public static final String ch5ReportGeneration = "Chapter5\\Report_Generation.htm";
	 public static final String ch5EditingClassDiagrams = "Chapter5\\Editing_Class_Diagrams.htm";
	 public static final String ch6CreatingShapes = "Chapter6\\Creating_Shapes.htm";
	 public static final String ch3Constraint = "Chapter3\\Constraint.htm";
	 /**
	  * ch8SelectingAlignment1 points to Selecting_the_alignment1.htm with a lower-case a. So the
	  * two alignment paths differ in case as well as in the suffix.
	  */
	 public static final String ch8SelectingAlignment = "Chapter8\\Selecting_the_Alignment.htm";
	 public static final String ch4CreatingProjectByImportingCaseTool = "Chapter4\\Creating_a_Project_by_Importing_CASE_Tool_Project.htm";
	 /**
	  * appxCPossibleProblemsInLocalUpdate points to Possible_Problems_in_Local_Update.htm, with
	  * Problems in the plural. The two values are distinct files that differ by a single s.
	  */
	 public static final String appxCPossibleProblemInLocalUpdate = "Appendixc\\Possible_Problem_in_Local_Update.htm";
	 public static final String ch3SubActivityStateResourceCentricInterface = "Chapter3\\Sub-ActivityState_Resource_Centric_Interface.htm";
	 /**
	  * A forward slash inside the file part separates Code_Generation from Synchronization, and
	  * parentheses follow. The platform note on ch6ShowingHidingGrids applies here too: how the
	  * value splits into folders depends on what reads it.
	  */
	 public static final String ch14CodeGenerationSynchronization = "Chapter14\\Code_Generation/Synchronization_(From_Model_to_Code).htm";
	 public static final String ch4ObjectResourceCentricInterface = "Chapter4\\Object_Resource_Centric_Interface.htm";
	 public static final String ch5EditingOleObject = "Chapter5\\Editing_the_OLE_Object.htm";
	 public static final String ch5NaryAssociationExtraResourceCentricInterface = "Chapter5\\N-ary_Association_Extra_Resource_Centric_Interface.htm";
	 public static final String ch12E001MissingAssociationEndFrom = "Chapter12\\E001_Missing_association_end_from.htm";
	 public static final String ch14SelectingCorrespondentElementInModeler = "Chapter14\\Selecting_Correspondent_Element_in_VP-UML_from_Eclipse.htm";
	 public static final String ch5ShowingAttributeOption = "Chapter5\\Showing_Attribute_Option.htm";
	 public static final String ch5ViewingOpeningSubDiagrams = "Chapter5\\Viewing_Opening_Sub-Diagrams.htm";
	 public static final String ch7SettingPaperPlaceStyle = "Chapter7\\Setting_Paper_Place_Style.htm";
	 public static final String appxCSelectingMirrorSite = "Appendixc\\Selecting_a_Mirror_Site.htm";
	 public static final String ch4ActorResourceCentricInterface = "Chapter4\\Actor_Resource_Centric_Interface.htm";
	 public static final String ch4ScrollableToolbar = "Chapter4\\Scrollable_Toolbar.htm";
	 public static final String ch5GeneratingReportsInPdf = "Chapter5\\Generating_Reports_in_PDF_Format.htm";
	 public static final String ch5PackageResourceCentricInterface = "Chapter5\\Package_Resource_Centric_Interface.htm";
	 public static final String ch1Actor = "Chapter1\\Actor.htm";
	 /**
	  * SettingSynchState.htm has no underscores between its words, unlike Setting_Dynamic and the
	  * other Setting_ pages. Any rule that builds such names from words would not reproduce it.
	  */
	 public static final String ch3SettingSynchState = "Chapter3\\SettingSynchState.htm";
	 public static final String ch5GraphicsAntiAliasing = "Chapter5\\Graphics_Anti-Aliasing.htm";
	 public static final String ch6Redo = "Chapter6\\Redo.htm";
	 public static final String ch13AutomaticDiagramLayout = "Chapter13\\Chapter_13_Automatic_Diagram_Layout.htm";
	 public static final String ch1Dependency = "Chapter1\\Dependency.htm";
	 public static final String ch3SubActivityState = "Chapter3\\Sub-ActivityState.htm";
	 /**
	  * appxBPreInstallationSummary2 holds this same text. Both constants lead to one page and are
	  * equal under both equals and ==.
	  */
	 public static final String appxBPreInstallationSummary = "AppendixB\\Pre_Installation_Summary.htm";
	 public static final String ch6UsingResourceCentricInterface = "Chapter6\\Using_the_Resource_Centric_Interface.htm";
	 public static final String ch4AutoSave = "Chapter4\\Auto_Save.htm";
	 public static final String ch3Object = "Chapter3\\Object.htm";
	 public static final String ch4NavigatingBetweenDiagramElements = "Chapter4\\Navigating_between_Diagram_Elements.htm";
	 public static final String ch8GenerateLReport = "Chapter8\\GenerateL_Report.htm";
	 public static final String ch5RealTimeCodeSynchronization = "Chapter5\\Real-Time_Code_Synchronization.htm";
	 public static final String ch5AssociationResourceCentricInterface = "Chapter5\\Association_Resource_Centric_Interface.htm";
	 public static final String ch5GeneratingReportInLFormat = "Chapter5\\Generating_Report_inL_Format.htm";
	 public static final String ch4Package = "Chapter4\\Package.htm";
	 public static final String ch8LReportGeneration = "Chapter8\\L_Report_Generation.htm";
	 public static final String appxCIntroduction = "Appendixc\\Introduction.htm";
	 public static final String ch5NaryAssociationResourceCentricInterface = "Chapter5\\N-ary_Association_Resource_Centric_Interface.htm";
	 public static final String ch1Constraint = "Chapter1\\Constraint.htm";
	 public static final String ch4MessageFrom = "Chapter4\\Message_From.htm";
	 public static final String ch10ProjectImporter = "Chapter10\\Chapter_10_Project_Importer.htm";
	 public static final String ch7ComponentResourceCentricInterface = "Chapter7\\Component_Resource_Centric_Interface.htm";
	 public static final String ch5ViewingEditingGeneratedCode = "Chapter5\\Viewing_Editing_Generated_Code.htm";
	 public static final String ch1ActorResourceCentricInterface = "Chapter1\\Actor_Resource_Centric_Interface.htm";
	 public static final String ch9ExperiencingRealTimeCodeReverseEngineering = "Chapter9\\Experiencing_Real-Time_code_Reverse_Engineering.htm";
	 public static final String ch2ObjectResourceCentricInterface = "Chapter2\\Object_Resource_Centric_Interface.htm";
	 public static final String ch1KindsOfResourcesInLearningCenter = "Chapter1\\The_Kinds_of_Resources_in_the_Learning_Center.htm";
	 public static final String ch12W001AbstractAndLeaf = "Chapter12\\W001_Both_abstract_and_leaf_are_set_to_true.htm";
	 public static final String ch6ZoomingToSpecificRatio = "Chapter6\\Zooming_to_a_Specific_Ratio.htm";
	 public static final String ch4SavingProject = "Chapter4\\Saving_a_Project.htm";
	 public static final String ch5NavigatingBetweenDiagrams = "Chapter5\\Navigating_between_Diagrams.htm";
	 public static final String ch9GeneralCodeGenerationOptions = "Chapter9\\General_Code_Generation_Options.htm";
	 public static final String ch7Subsystem = "Chapter7\\Subsystem.htm";
	 public static final String ch4CreatingShapes = "Chapter4\\Creating_Shapes.htm";
	 public static final String ch4SelectingDiagramElement = "Chapter4\\Selecting_a_Diagram_Element.htm";
	 public static final String ch7Interface = "Chapter7\\Interface.htm";
	 public static final String ch5ApplicationOption = "Chapter5\\Application_Option.htm";
	 public static final String appxBGettingInstallFile = "AppendixB\\GETTING_THE_INSTALL_FILE.htm";
	 public static final String ch4ZoomingDiagram = "Chapter4\\Zooming_the_Diagram.htm";
	 public static final String ch5ImportingModelsDiagrams = "Chapter5\\Importing_Models_Diagrams.htm";
	 public static final String ch5CreatingClassDiagramRealTimeCodeGeneration = "Chapter5\\Creating_Class_Diagram_with_Real_Time_Code_Generation.htm";
	 public static final String ch5ModelExtraResourceCentricInterface = "Chapter5\\Model_Extra_Resource_Centric_Interface.htm";
	 public static final String ch1PackageResourceCentricInterface = "Chapter1\\Package_Resource_Centric_Interface.htm";
	 public static final String ch2EditingSequenceDiagrams = "Chapter2\\Editing_Sequence_Diagrams.htm";
	 public static final String ch4DiagramElementProperties = "Chapter4\\Diagram_Element_Properties.htm";
	 public static final String ch7PrintPreview = "Chapter7\\Print_Preview.htm";
	 public static final String ch5TechnicalSupport = "Chapter5\\Technical_Support.htm";
	 public static final String ch8GeneratePdfReport = "Chapter8\\Generate_PDF_Report.htm";
	 /**
	  * Follow_center.htm, with a lower-case c, appears in both Chapter4 and Chapter6.
	  * Round_the_shape.htm is shared the same way, as ch4RoundTheShape and ch6RoundTheShape.
	  */
	 public static final String ch6FollowCenter = "Chapter6\\Follow_center.htm";
	 public static final String ch5ClassResourceCentricInterface = "Chapter5\\Class_Resource_Centric_Interface.htm";
	 public static final String ch9SimpleMethodSyntaxChecking = "Chapter9\\Simple_method_for_Language_Syntax_Checking.htm";
	 public static final String ch3SignalSendingResourceCentricInterface = "Chapter3\\Signal_Sending_Resource_Centric_Interface.htm";
	 public static final String ch4OnlineHelp = "Chapter4\\Online_Help.htm";
	 public static final String ch8Node = "Chapter8\\Node.htm";
	 public static final String ch3ObjectResourceCentricInterface = "Chapter3\\Object_Resource_Centric_Interface.htm";
	 public static final String ch5ImportingRationalRoseProjectFile = "Chapter5\\Importing_Rational_Rose_Project_File.htm";
	 /**
	  * ch4PropertiesTable2 holds this same text. Either constant opens the same page, and
	  * switching between them changes nothing at run time.
	  */
	 public static final String ch4PropertiesTable = "Chapter4\\Properties_Table.htm";
	 public static final String ch7Package = "Chapter7\\Package.htm";
	 public static final String ch5CollaborationExtraResourceCentricInterface = "Chapter5\\Collaboration_Extra_Resource_Centric_Interface.htm";
	 public static final String ch6DynamicChoicePointResourceCentricInterface = "Chapter6\\Dynamic_Choice_Point_Resource_Centric_Interface.htm";
	 public static final String ch4AlignToGrid = "Chapter4\\Align_to_Grid.htm";
	 public static final String ch6CreatingSelfConnection = "Chapter6\\Creating_Self_Connection.htm";
	 public static final String ch7ComponentInstanceResourceCentricInterface = "Chapter7\\Component_Instance_Resource_Centric_Interface.htm";
	 public static final String appxCReplaceWithoutWarning = "Appendixc\\Replace_Without_Warning.htm";
	 public static final String ch6ControlWithKeyboard = "Chapter6\\Control_with_keyboard.htm";
	 public static final String ch3ModelerEnvironment = "Chapter3\\Chapter_3_The_VP-UML_Environment.htm";
	 /**
	  * Chapter11 writes Anti-aliasing with a lower-case a. The Chapter5 pages
	  * Graphics_Anti-Aliasing, Text_Anti-Aliasing and Anti-Aliasing_Option capitalise it, so the
	  * case differs from folder to folder.
	  */
	 public static final String ch11AntiAliasing = "Chapter11\\Anti-aliasing.htm";
	 public static final String ch4GridColor = "Chapter4\\Grid_Color.htm";
	 public static final String ch8SettingMultiplicity = "Chapter8\\Setting_Multiplicity.htm";
	 public static final String ch6HorizontalSynchronization = "Chapter6\\Horizontal_Synchronization.htm";
	 public static final String ch6RectilinearConnectorStyle = "Chapter6\\Rectilinear_Connector_Style.htm";
	 public static final String ch3DockableEnvironment = "Chapter3\\Using_the_Dockable_Environment.htm";
	 public static final String ch4FindResultsPage = "Chapter4\\The_Find_Results_Page.htm";
	 public static final String ch6SettingBound = "Chapter6\\Setting_Bound.htm";
	 public static final String ch2InstallingModeler = "Chapter2\\Installing_VP-UML.htm";
	 public static final String ch6CopyingToClipboardAsOle = "Chapter6\\Copying_to_System_Clipboard_as_OLE.htm";
	 public static final String ch2SelfMessage = "Chapter2\\Self_Message.htm";
	 public static final String ch5FastScroll = "Chapter5\\Fast_Scroll.htm";
	 public static final String ch2SettingBaseClassifier = "Chapter2\\Setting_Base_Classifier.htm";
	 public static final String ch2Subsystem = "Chapter2\\Subsystem.htm";
	 public static final String ch10ImportingXmiFileTogether = "Chapter10\\Importing_XMI_File_(Together).htm";
	 public static final String ch2Message = "Chapter2\\Message.htm";
	 public static final String ch8Package = "Chapter8\\Package.htm";
	 /**
	  * ch1Subdiagrams points to Subdiagrams.htm in the same folder. The suffix 1 on the file name
	  * is what separates the two pages.
	  */
	 public static final String ch1Subdiagrams1 = "Chapter1\\Subdiagrams1.htm";
	 public static final String ch6ZoomingIn = "Chapter6\\Zooming_In.htm";
	 public static final String ch4GridSize = "Chapter4\\Grid_Size.htm";
	 public static final String appxBInstallationProcess = "AppendixB\\THE_INSTALLATION_PROCESS.htm";
	 public static final String ch5AddingTemplateParameter = "Chapter5\\Adding_Template_Parameter.htm";
	 public static final String ch9CodeStyle = "Chapter9\\Code_Style.htm";
	 public static final String ch5RemovingSubDiagrams = "Chapter5\\Removing_Sub-Diagrams.htm";
	 public static final String ch12E002MissingAssociationEndTo = "Chapter12\\E002_Missing_association_end_to.htm";
	 public static final String ch2RecursiveMessage = "Chapter2\\Recursive_Message.htm";
	 public static final String ch4ProjectProperties = "Chapter4\\Project_Properties.htm";
	 public static final String ch5DefiningClassVisibility = "Chapter5\\Defining_Class_Visibility.htm";
	 public static final String ch9TextAreaOfTextualAnalysis = "Chapter9\\Text_Area_of_Textual_Analysis.htm";
	 /**
	  * appxBRunningFromLinux is a different file in the same folder, written in capitals with FROM
	  * rather than on. The two names cannot be swapped.
	  */
	 public static final String appxBRunningOnLinux = "AppendixB\\Appendix_B_Running_VP-UML_on_Linux.htm";
	 public static final String appxAJavaLanguage = "AppendixA\\Java_Language.htm";
	 public static final String ch1Package = "Chapter1\\Package.htm";
	 public static final String ch9OpeningCodeEngineSetConfigDialog = "Chapter9\\Opening_the_Code_Engine_Set_Configuration_Dialog_Box.htm";
	 public static final String ch9CreatingModel = "Chapter9\\Creating_Model.htm";
	 public static final String ch1Conventions = "Chapter1\\Conventions.htm";
	 public static final String ch8DefiningImageQuality1 = "Chapter8\\Defining_Image_Quality1.htm";
	 public static final String ch4ZoomingToSpecificRatio = "Chapter4\\Zooming_to_a_Specific_Ratio.htm";
	 public static final String ch3EditingActivityDiagrams = "Chapter3\\Editing_Activity_Diagrams.htm";
	 public static final String ch8PdfReportGeneration = "Chapter8\\PDF_Report_Generation.htm";
	 public static final String ch3Transition = "Chapter3\\Transition.htm";
	 public static final String ch6BasicEditingFeatures = "Chapter6\\Basic_Editing_Features.htm";
	 public static final String ch5JavaCodeSyntaxChecking = "Chapter5\\Java_Code_Syntax_Checking.htm";
	 public static final String appxAConfiguringApplicationOption = "AppendixA\\Configuring_Application_Option_using_the_Application_Option_Dialog_Box.htm";
	 /**
	  * This Chapter6 value joins Enabling and Disabling with a forward slash, while
	  * ch4EnablingDisablingResourceCentricInterface uses an underscore and Resource-Centric with a
	  * hyphen. So the two chapters' paths differ in more than the folder.
	  */
	 public static final String ch6EnablingDisablingResourceCentricInterface = "Chapter6\\Enabling/Disabling_the_Resource_Centric_Interface_Feature.htm";
	 public static final String ch7Component = "Chapter7\\Component.htm";
	 public static final String ch4DiagramPopupMenu = "Chapter4\\Diagram_Popup_Menu.htm";
	 public static final String ch5CodeGeneration = "Chapter5\\Code_Generation.htm";
	 public static final String ch11OutputDestination = "Chapter11\\Output_destination.htm";
	 public static final String ch6Alignment = "Chapter6\\Alignment.htm";
	 public static final String ch9LanguageOptionCodeEngineering = "Chapter9\\Language_option_for_Code_Engineering.htm";
	 public static final String ch2HardwareSoftwareRequirements = "Chapter2\\Hardware_and_Software_Requirements.htm";
	 public static final String ch5FindResultsPanePopupMenu = "Chapter5\\Find_Results_Pane_Popup_Menu.htm";
	 public static final String ch9CodeReverseEngineeringOptions = "Chapter9\\Code_Reverse_Engineering_Options.htm";
	 public static final String ch13FlattingLevel = "Chapter13\\Flatting_Level.htm";
	 public static final String ch4SavingProjectToDifferentPath = "Chapter4\\Saving_a_Project_to_a_Different_File_Path.htm";
	 public static final String ch3SavingEnvironmentAsPerspective = "Chapter3\\Saving_the_Environment_as_a_Perspective.htm";
	 public static final String ch9DeselectingClassForCodeEngineering = "Chapter9\\Deselecting_class_for_code_engineering.htm";
	 public static final String ch14IntegrationWithEclipseWsad = "Chapter14\\Chapter_14_Integration_with_Eclipse/WSAD.htm";
	 public static final String ch7PrintingDiagrams = "Chapter7\\Chapter_7_Printing_Diagrams.htm";
	 public static final String ch6ConcurrentStateResourceCentricInterface = "Chapter6\\ConcurrentState_Resource_Centric_Interface.htm";
	 public static final String ch5RemovingStereotype = "Chapter5\\Removing_a_Stereotype.htm";
	 public static final String ch6ActionState = "Chapter6\\ActionState.htm";
	 public static final String ch1LaunchingLearningCenter = "Chapter1\\Launching_the_Learning_Center.htm";
	 public static final String ch12W002AbstractAndInstantiable = "Chapter12\\W002_Both_abstract_and_instantiable_are_set_to_true.htm";
	 public static final String ch2DurationMessage = "Chapter2\\Duration_Message.htm";
	 public static final String ch9PerformingSimpleCodeReverseEngineering = "Chapter9\\Performing_Simple_Code_Reverse_Engineering.htm";
	 public static final String ch7EditingHeaderFooterOfPages = "Chapter7\\Editing_Header_Footer_of_the_Pages.htm";
	 public static final String ch5Package = "Chapter5\\Package.htm";
	 public static final String ch5HidingAttribute = "Chapter5\\Hiding_Attribute.htm";
	 public static final String ch6ControlWithMouse = "Chapter6\\Control_with_Mouse.htm";
	 public static final String ch5SpecialFeatures = "Chapter5\\Special_Features.htm";
	 public static final String ch1ModelerTutorial = "Chapter1\\The_VP-UML_Tutorial.htm";
	 public static final String appxBChooseInstallFolder = "AppendixB\\Choose_Install_Folder.htm";
	 public static final String ch8ComponentInstance = "Chapter8\\Component_Instance.htm";
	 public static final String ch4ShowExtraResourcesInterface = "Chapter4\\Show_Extra_Resources_Interface.htm";
	 public static final String ch4SendingFeedback = "Chapter4\\Sending_Feedback.htm";
	 public static final String ch6CompartmentVisibilityControl = "Chapter6\\Compartment_visibility_control.htm";
	 public static final String appxCStartingUpdate = "Appendixc\\Starting_VP-Update.htm";
	 public static final String ch9ExperiencingRealTimeCodeSynchronization = "Chapter9\\Experiencing_Real-Time_Code_Synchronization.htm";
	 public static final String ch5AssociationClass = "Chapter5\\Association_Class.htm";
	 public static final String ch6ConnectorStyle = "Chapter6\\Connector_Style.htm";
	 public static final String ch5FindingElements = "Chapter5\\Finding_Elements.htm";
	 public static final String ch6InitialState = "Chapter6\\InitialState.htm";
	 public static final String ch5AntiAliasingOption = "Chapter5\\Anti-Aliasing_Option.htm";
	 public static final String ch4ClassifierRoleResourceCentricInterface = "Chapter4\\Classifier_Role_Resource_Centric_Interface.htm";
	 public static final String ch4FillColor = "Chapter4\\FillColor.htm";
	 public static final String appxBExtractingRequiredFiles = "AppendixB\\Extracting_the_Required_Files.htm";
	 public static final String ch14Installation = "Chapter14\\Installation.htm";
	 public static final String ch8DefiningHeaderFooterStyle = "Chapter8\\Defining_the_Header_Footer_Style.htm";
	 public static final String ch7Object = "Chapter7\\Object.htm";
	 public static final String ch2WindowsInstaller = "Chapter2\\The_Windows_Installer.htm";
	 public static final String appxBChooseLinkFolder = "AppendixB\\Choose_Link_Folder.htm";
	 public static final String ch4PinningConnectionEndPoint = "Chapter4\\Pinning_the_Connection_End_Point.htm";
	 public static final String ch8DefiningImageQuality = "Chapter8\\Defining_Image_Quality.htm";
	 public static final String ch8InterfaceResourceCentricInterface = "Chapter8\\Interface_Resource_Centric_Interface.htm";
	 public static final String ch3ProjectExplorerPane = "Chapter3\\The_Project_Explorer_Pane.htm";
	 public static final String ch5SubsystemResourceCentricInterface = "Chapter5\\Subsystem_Resource_Centric_Interface.htm";
	 public static final String ch3BasicElements = "Chapter3\\Basic_Elements.htm";
	 public static final String ch4ExportingDiagrams = "Chapter4\\Exporting_Diagrams.htm";
	 public static final String ch9CodeEngineSetOptions = "Chapter9\\Code_Engine_Set_Options.htm";
	 public static final String appxACodeReverseEngineering = "AppendixA\\Code_Reverse_Engineering.htm";
	 /**
	  * This holds the same text as ch4PropertiesTable, so the two are interned to one String
	  * object and lead to one page.
	  */
	 public static final String ch4PropertiesTable2 = "Chapter4\\Properties_Table.htm";
	 public static final String ch6CopyingToClipboardAsImage = "Chapter6\\Copying_to_System_Clipboard_as_Image.htm";
	 public static final String appxCUpdating = "Appendixc\\Updating.htm";
	 public static final String ch4GeneralFeatures = "Chapter4\\Chapter_4_General_Features.htm";
	 public static final String ch3ObjectFlow = "Chapter3\\Object_Flow.htm";
	 /**
	  * The file name ends in Elementa, unlike the Supported_Model_Elements1.htm of
	  * ch10SupportedModelElements1. The value is what decides which file is meant.
	  */
	 public static final String ch10SupportedModelElementa = "Chapter10\\Supported_Model_Elementa.htm";
	 public static final String ch3HorizontalSynchronizationResourceCentricInterface = "Chapter3\\Horizontal_Synchronization_Resource_Centric_Interface.htm";
	 public static final String ch6AlignToGrid = "Chapter6\\Align_to_Grid.htm";
	 public static final String ch7SelectingLayoutOfPreview = "Chapter7\\Selecting_the_Layout_of_the_Preview.htm";
	 public static final String ch9SelectingClassForCodeEngineering = "Chapter9\\Selecting_Class_for_Code_Engineering.htm";
	 public static final String ch8Association = "Chapter8\\Association.htm";
	 public static final String ch3OptionMenu = "Chapter3\\The_Option_Menu.htm";
	 public static final String ch4SettingStereotype = "Chapter4\\Setting_stereotype.htm";
	 public static final String ch4FindDialogBox = "Chapter4\\The_Find_Dialog_Box.htm";
	 public static final String ch1ModelerUserGuide = "Chapter1\\VP-UML_User_Guide.htm";
	 public static final String ch7FitToPages = "Chapter7\\Fit_to_Pages.htm";
	 public static final String ch3InitialStateResourceCentricInterface = "Chapter3\\InitialState_Resource_Centric_Interface.htm";
	 public static final String ch4SortingPropertiesTable = "Chapter4\\Sorting_the_Properties_Table.htm";
	 public static final String ch3SpecialFeatures = "Chapter3\\Special_Features.htm";
	 /**
	  * This plural form and the singular appxCPossibleProblemInLocalUpdate are two files in
	  * Appendixc. appxCPossibleProblemsInOnlineUpdate follows the plural form.
	  */
	 public static final String appxCPossibleProblemsInLocalUpdate = "Appendixc\\Possible_Problems_in_Local_Update.htm";
	 public static final String ch4BasicEditingFeatures = "Chapter4\\Basic_Editing_Features.htm";
	 public static final String ch1SystemBoundary = "Chapter1\\System_Boundary.htm";
	 public static final String ch4SubsystemResourceCentricInterface = "Chapter4\\Subsystem_Resource_Centric_Interface.htm";
	 public static final String ch5OleSupport = "Chapter5\\OLE_Support.htm";
	 public static final String ch5MaintainingProjectTemplates = "Chapter5\\Maintaining_Project_Templates.htm";
	 public static final String ch2SettingShowDestruction = "Chapter2\\Setting_Show_Destruction.htm";
	 public static final String ch5NaryAssociation = "Chapter5\\N-ary_Association.htm";
	 public static final String ch5Usage = "Chapter5\\Usage.htm";
	 public static final String ch2NoInstallInstaller = "Chapter2\\The_No_Install_Installer.htm";
	 public static final String ch8SelectingPageOrientation = "Chapter8\\Selecting_the_Page_Orientation.htm";
	 public static final String ch1FeatureComparison = "Chapter1\\Feature_Comparison.htm";
	 public static final String ch1SpecialFeaturesOfModeler = "Chapter1\\What_are_the_Special_Features_of_VP-UML_.htm";
	 public static final String ch9RemovingCandidateClass = "Chapter9\\Removing_a_Candidate_Class.htm";
	 public static final String appxAProjectTree = "AppendixA\\Project_tree.htm";
	 public static final String ch3CodeMenu = "Chapter3\\The_Code_Menu.htm";
	 public static final String ch4ButtonGroup = "Chapter4\\Button_Group.htm";
	 public static final String ch6ObliqueConnectorStyle = "Chapter6\\Oblique_Connector_Style.htm";
	 public static final String ch8PdfReportDialogBox = "Chapter8\\The_PDF_Report_Dialog_Box.htm";
	 public static final String ch2Constraint = "Chapter2\\Constraint.htm";
	 public static final String ch4SettingBaseClassifier1 = "Chapter4\\Setting_Base_Classifier1.htm";
	 /**
	  * Chapter5 has both Sub-Diagrams.htm here and Subdiagrams.htm under ch5Subdiagrams. Their
	  * constant names differ only in the case of the D, so a mistyped capital silently picks the
	  * other page.
	  */
	 public static final String ch5SubDiagrams = "Chapter5\\Sub-Diagrams.htm";
	 /**
	  * This is the same text as appxBPreInstallationSummary, so both constants resolve to one page
	  * and compare equal.
	  */
	 public static final String appxBPreInstallationSummary2 = "AppendixB\\Pre_Installation_Summary.htm";
	 public static final String ch9Classpaths = "Chapter9\\Classpaths.htm";
	 public static final String ch5PerformingTextualAnalysis = "Chapter5\\Performing_Textual_Analysis.htm";
	 public static final String ch6State = "Chapter6\\State.htm";
	 public static final String ch6StubStateResourceCentricInterface = "Chapter6\\StubState_Resource_Centric_Interface.htm";
	 public static final String ch4CreatingCollaborationDiagrams = "Chapter4\\Creating_Collaboration_Diagrams.htm";
	 public static final String ch12ModelValidation = "Chapter12\\Chapter_12_Model_Validation.htm";
	 public static final String ch8ComponentResourceCentricInterface = "Chapter8\\Component_Resource_Centric_Interface.htm";
	 public static final String appxCOnlineUpdate = "Appendixc\\Online_Update.htm";
	 public static final String ch1CreatingUseCaseDiagrams = "Chapter1\\Creating_Use_Case_Diagrams.htm";
	 public static final String ch4EditingCollaborationDiagrams = "Chapter4\\Editing_Collaboration_Diagrams.htm";
	 public static final String ch11ExportingActiveDiagramAsImage = "Chapter11\\Exporting_the_Active_Diagram_as_Image.htm";
	 public static final String ch4Link = "Chapter4\\Link.htm";
	 public static final String ch11ExportingDiagramsAsImages = "Chapter11\\Chapter_11_Exporting_Diagrams_as_Images.htm";
	 public static final String ch8ReportGeneration = "Chapter8\\Chapter_8_Report_Generation.htm";
	 public static final String ch9JustInTimeCodeEngineering = "Chapter9\\Just-in-Time_Code_Engineering.htm";
	 public static final String ch8DefiningHeaderFooter = "Chapter8\\Defining_Header_Footer.htm";
	 public static final String ch4Copy = "Chapter4\\Copy.htm";
	 public static final String ch5Dependency = "Chapter5\\Dependency.htm";
	 public static final String ch4WorkingWithCollaborationDiagrams = "Chapter4\\Chapter_4_Working_with_Collaboration_Diagrams.htm";
	 public static final String ch2CreatingSequenceDiagrams = "Chapter2\\Creating_Sequence_Diagrams.htm";
	 public static final String ch6Grid = "Chapter6\\Grid.htm";
	 public static final String ch5OperationSortType = "Chapter5\\Operation_Sort_Type.htm";
	 public static final String ch5InvokingOpenSpecificationDialog = "Chapter5\\Invoking_the_Open_Specification_Dialog_Box.htm";
	 public static final String ch6PinningConnectionEndPoint = "Chapter6\\Pinning_the_Connection_End_Point.htm";
	 public static final String ch5Abstraction = "Chapter5\\Abstraction.htm";
	 public static final String ch9CodeGenerationConfiguration = "Chapter9\\Code_Generation_configuration.htm";
	 /**
	  * This is the suffixed partner of ch3SettingDynamic. ch6SettingDynamic reuses the unsuffixed
	  * file name Setting_Dynamic.htm in Chapter6.
	  */
	 public static final String ch3SettingDynamic1 = "Chapter3\\Setting_Dynamic1.htm";
	 public static final String ch8NodeResourceCentricInterface = "Chapter8\\Node_Resource_Centric_Interface.htm";
	 public static final String ch3SignalSending = "Chapter3\\Signal_Sending.htm";
	 /**
	  * Setting_Multiplicity.htm has a constant in Chapter2, Chapter3, Chapter4, Chapter6, Chapter7
	  * and Chapter8. A suffixed Setting_Multiplicity1.htm exists in Chapter3, Chapter4 and
	  * Chapter6, giving nine multiplicity constants in all.
	  */
	 public static final String ch6SettingMultiplicity1 = "Chapter6\\Setting_Multiplicity1.htm";
	 public static final String ch6SynchStateResourceCentricInterface = "Chapter6\\SynchState_Resource_Centric_Interface.htm";
	 public static final String ch9EditingTextualAnalysis = "Chapter9\\Editing_Textual_Analysis.htm";
	 public static final String ch9All = "Chapter9\\All.htm";
	 public static final String ch3VerticalSynchronizationResourceCentricInterface = "Chapter3\\Vertical_Synchronization_Resource_Centric_Interface.htm";
	 public static final String ch3WindowMenu = "Chapter3\\The_Window_Menu.htm";
	 public static final String ch5Constraint = "Chapter5\\Constraint.htm";
	 public static final String ch5AddingAttribute = "Chapter5\\Adding_Attribute.htm";
	 public static final String ch5ModelResourceCentricInterface = "Chapter5\\Model_Resource_Centric_Interface.htm";
	 public static final String ch12W003MissingReturnTypeInOperation = "Chapter12\\W003_Missing_return_type_in_operation.htm";
	 public static final String ch6ZoomingOut = "Chapter6\\Zooming_Out.htm";
	 public static final String ch1SystemResourceCentricInterface = "Chapter1\\System_Resource_Centric_Interface.htm";
	 public static final String ch5Subsystem = "Chapter5\\Subsystem.htm";
	 public static final String ch2CreateMessage = "Chapter2\\Create_Message.htm";
	 public static final String ch1Subdiagrams = "Chapter1\\Subdiagrams.htm";
	 public static final String ch6SettingMultiplicity = "Chapter6\\Setting_Multiplicity.htm";
	 public static final String ch3ChapterWorkingWithActivityDiagrams = "Chapter3\\Chapter_3_Working_with_Activity_Diagrams.htm";
	 public static final String appxCPossibleProblemsInOnlineUpdate = "Appendixc\\Possible_Problems_in_Online_Update.htm";
	 public static final String ch4SettingMultiplicity1 = "Chapter4\\Setting_Multiplicity1.htm";
	 public static final String ch12ExplanationOfModelValidationMessages = "Chapter12\\Explanation_of_the_Model_Validation_Messages.htm";
	 public static final String ch3Subsystem = "Chapter3\\Subsystem.htm";
	 public static final String ch1UseCaseResourceCentricInterface = "Chapter1\\Use_Case_Resource_Centric_Interface.htm";
	 public static final String ch4SettingActive = "Chapter4\\Setting_Active.htm";
	 public static final String ch2SettingMultiplicity = "Chapter2\\Setting_Multiplicity.htm";
	 public static final String ch8DefiningHeaderFooter1 = "Chapter8\\Defining_Header_Footer1.htm";
	 public static final String ch6HorizontalSynchronizationResourceCentricInterface = "Chapter6\\Horizontal_Synchronization_Resource_Centric_Interface.htm";
	 public static final String ch4DiagramElementPopupMenu = "Chapter4\\Diagram_Element_Popup_Menu.htm";
	 public static final String ch4UsingDiagramToolbar = "Chapter4\\Using_the_Diagram_Toolbar.htm";
	 public static final String ch5CollaborationResourceCentricInterface = "Chapter5\\Collaboration_Resource_Centric_Interface.htm";
	 public static final String ch9CandidateClassPaneOfTextualAnalysis = "Chapter9\\Candidate_Class_Pane_of_Textual_Analysis.htm";
	 public static final String ch1Include = "Chapter1\\Include.htm";
	 public static final String ch6JunctionPointResourceCentricInterface = "Chapter6\\Junction_Point_Resource_Centric_Interface.htm";
	 public static final String ch6AppearanceModelAssist = "Chapter6\\Appearance_Model_Assist.htm";
	 public static final String ch6Constraint = "Chapter6\\Constraint.htm";
	 public static final String ch11Preview = "Chapter11\\Preview.htm";
	 public static final String ch3Menus = "Chapter3\\Menus.htm";
	 public static final String ch4AssociationRole = "Chapter4\\Association_Role.htm";
	 /**
	  * Chapter4 writes Self-Connection with a hyphen. ch6CreatingSelfConnection writes
	  * Self_Connection with an underscore, so these are not a folder-only pair.
	  */
	 public static final String ch4CreatingSelfConnection = "Chapter4\\Creating_Self-Connection.htm";
	 public static final String ch3ModelTreeView = "Chapter3\\Model_Tree_View.htm";
	 public static final String ch9SourcePaths = "Chapter9\\Source_Paths.htm";
	 public static final String ch7PageSetup = "Chapter7\\Page_Setup.htm";
	 public static final String ch6Delete = "Chapter6\\Delete.htm";
	 /**
	  * Compare ch6EnablingDisablingResourceCentricInterface, which uses a slash between Enabling
	  * and Disabling and writes Resource_Centric with an underscore.
	  */
	 public static final String ch4EnablingDisablingResourceCentricInterface = "Chapter4\\Enabling_Disabling_the_Resource-Centric_Interface_Feature.htm";
	 public static final String ch6InitialStateResourceCentricInterface = "Chapter6\\InitialState_Resource_Centric_Interface.htm";
	 public static final String ch1PerformingUseCaseScheduling = "Chapter1\\Performing_Use_Case_Scheduling.htm";
	 public static final String ch6SynchState = "Chapter6\\SynchState.htm";
	 public static final String ch3FinalStateResourceCentricInterface = "Chapter3\\FinalState_Resource_Centric_Interface.htm";
	 public static final String ch7SettingOverlapPercentage = "Chapter7\\Setting_the_Overlap_Percentage_of_a_Diagram.htm";
	 public static final String ch4ResourceCentricInterface = "Chapter4\\Resource-Centric_Interface.htm";
	 public static final String ch9AddingNewCandidateClass = "Chapter9\\Adding_a_New_Candidate_Class.htm";
	 public static final String ch7SettingMultiplicity = "Chapter7\\Setting_Multiplicity.htm";
	 public static final String ch5CodeGeneration1 = "Chapter5\\Code_Generation1.htm";
	 public static final String ch5ModelValidation = "Chapter5\\Model_Validation.htm";
	 public static final String ch6CreatingStateDiagrams = "Chapter6\\Creating_State_Diagrams.htm";
	 public static final String appxBImportingLicenseKey = "AppendixB\\Importing_the_License_Key.htm";
	 public static final String ch1TheUsingModeler = "Chapter1\\The_Using_VP-UML.htm";
	 public static final String ch1Documentation = "Chapter1\\Documentation.htm";
	 public static final String ch6CopyingWithinModeler = "Chapter6\\Copying_within_VP-UML.htm";
	 public static final String ch3DecisionPointResourceCentricInterface = "Chapter3\\Decision_Point_Resource_Centric_Interface.htm";
	 /**
	  * ch8SelectingFont points to Selecting_the_Font.htm with a capital F. This value is lower
	  * case and carries the suffix 1, so the pair differs in both respects.
	  */
	 public static final String ch8SelectingFont1 = "Chapter8\\Selecting_the_font1.htm";
	 public static final String ch14TransitionBetweenCodeEclipseAndModel = "Chapter14\\Transition_between_the_code_in_Eclipse_and_model_in_VP-UML.htm";
	 public static final String ch5TextAntiAliasing = "Chapter5\\Text_Anti-Aliasing.htm";
	 public static final String ch3CreatingActivityDiagrams = "Chapter3\\Creating_Activity_Diagrams.htm";
	 public static final String ch6SubmachineState = "Chapter6\\SubmachineState.htm";
	 public static final String ch4SettingMultiplicity = "Chapter4\\Setting_Multiplicity.htm";
	 public static final String ch3OpeningPerspective = "Chapter3\\Opening_a_Perspective.htm";
	 public static final String ch5RenamingProjectTemplate = "Chapter5\\Renaming_a_Project_Template.htm";
	 public static final String ch9Generalization = "Chapter9\\Generalization.htm";
	 /**
	  * This value uses Real_Time with an underscore. ch5RealTimeCodeGeneration holds the
	  * hyphenated Real-Time file.
	  */
	 public static final String ch5RealTimeCodeGeneration2 = "Chapter5\\Real_Time_Code_Generation.htm";
	 public static final String ch4Object = "Chapter4\\Object.htm";
	 public static final String ch6VerticalSynchronizationResourceCentricInterface = "Chapter6\\Vertical_Synchronization_Resource_Centric_Interface.htm";
	 public static final String ch4ZoomingOut = "Chapter4\\Zooming_Out.htm";
	 public static final String ch5DefiningAbstractClass = "Chapter5\\Defining_Abstract_Class.htm";
	 public static final String ch7Dependency = "Chapter7\\Dependency.htm";
	 /**
	  * The percent sign is a literal character of the file name. In URI syntax % begins a percent
	  * escape, so code that builds a URI from this value has to encode it as %25.
	  */
	 public static final String ch6ZoomingTo100 = "Chapter6\\Zooming_to_100%.htm";
	 public static final String appxCChapterUpdate = "Appendixc\\Appendix_C_Visual_Paradigm_Update.htm";
	 public static final String ch6ReferencedShapeForAlignment = "Chapter6\\Referenced_Shape_for_Alignment.htm";
	 public static final String ch7ChapterWorkingWithComponentDiagrams = "Chapter7\\Chapter_7_Working_with_Component_Diagrams.htm";
	 public static final String ch6HistoryState = "Chapter6\\HistoryState.htm";
	 public static final String ch1Generalization = "Chapter1\\Generalization.htm";
	 public static final String ch6GridSize = "Chapter6\\Grid_Size.htm";
	 public static final String ch7FitToRatio = "Chapter7\\Fit_to_Ratio.htm";
	 public static final String ch4Undo = "Chapter4\\Undo.htm";
	 public static final String ch9ReversingCodeAsRelationships = "Chapter9\\Reversing_Code_as_Relationships.htm";
	 public static final String appxACodeGeneration = "AppendixA\\Code_Generation.htm";
	 public static final String ch1CollaborationResourceCentricInterface = "Chapter1\\Collaboration_Resource_Centric_Interface.htm";
	 public static final String ch10Rose = "Chapter10\\Rose.htm";
	 public static final String ch12Introduction = "Chapter12\\Introduction.htm";
	 public static final String ch7Constraint = "Chapter7\\Constraint.htm";
	 public static final String ch6ConcurrentState = "Chapter6\\ConcurrentState.htm";
	 /**
	  * The file name reads Creating_a_Project_form_Template.htm. The value, not the constant
	  * name's From, is what has to match the page, and ch4CreatingProjectFromSourceCode spells it
	  * the same way.
	  */
	 public static final String ch4CreatingProjectFromTemplate = "Chapter4\\Creating_a_Project_form_Template.htm";
	 public static final String ch3SignalReceiptResourceCentricInterface = "Chapter3\\Signal_Receipt_Resource_Centric_Interface.htm";
	 public static final String ch4CreatingDiagramElements = "Chapter4\\Creating_Diagram_Elements.htm";
	 public static final String appxAConfiguringApplicationOptionA = "AppendixA\\Appendix_A_Configuring_Application_Option.htm";
	 public static final String ch8EditingDeploymentDiagrams = "Chapter8\\Editing_Deployment_Diagrams.htm";
	 public static final String ch5ShowShapeContentsWhileDragging = "Chapter5\\Show_Shape_Contents_while_Dragging.htm";
	 public static final String ch6CreatingDiagramElements = "Chapter6\\Creating_Diagram_Elements.htm";
	 public static final String ch8SelectingFont = "Chapter8\\Selecting_the_Font.htm";
	 public static final String ch3ToolsMenu = "Chapter3\\The_Tools_Menu.htm";
	 public static final String ch3FinalState = "Chapter3\\FinalState.htm";
	 public static final String ch2ActorResourceCentricInterface = "Chapter2\\Actor_Resource_Centric_Interface.htm";
	 public static final String ch7SubsystemResourceCentricInterface = "Chapter7\\Subsystem_Resource_Centric_Interface.htm";
	 public static final String ch3ActionState = "Chapter3\\ActionState.htm";
	 public static final String ch6StubState = "Chapter6\\StubState.htm";
	 public static final String ch1ChapterWorkingWithUseCaseDiagrams = "Chapter1\\Chapter_1_Working_with_Use_Case_Diagrams.htm";
	 public static final String ch6FormDiagram = "Chapter6\\Form_Diagram.htm";
	 public static final String ch3Documentation = "Chapter3\\Documentation.htm";
	 public static final String ch7AdjustMargins = "Chapter7\\Adjust_Margins.htm";
	 public static final String appxCMakeBackup = "Appendixc\\Make_Backup.htm";
	 public static final String ch3Property = "Chapter3\\Property.htm";
	 public static final String ch8SettingVisibility = "Chapter8\\Setting_Visibility.htm";
	 public static final String ch5Subdiagrams = "Chapter5\\Subdiagrams.htm";
	 public static final String ch9SimpleMethodCodeReverseEngineering = "Chapter9\\Simple_method_for_Code_Reverse_Engineering.htm";
	 public static final String ch4UsingResourceCentricInterface = "Chapter4\\Using_the_Resource-Centric_Interface.htm";
	 public static final String ch8DefiningDocumentInfo1 = "Chapter8\\Defining_Document_Info1.htm";
	 public static final String ch3DiagramTreeView = "Chapter3\\Diagram_Tree_View.htm";
	 public static final String ch4RearrangingDiagramWindows = "Chapter4\\Rearranging_Diagram_Windows.htm";
	 public static final String ch8ChapterWorkingWithDeploymentDiagrams = "Chapter8\\Chapter_8_Working_with_Deployment_Diagrams.htm";
	 public static final String ch6Subsystem = "Chapter6\\Subsystem.htm";
	 /**
	  * The parenthesised text, including its underscore, is part of this file name and is kept as
	  * written.
	  */
	 public static final String ch6SettingActionCompartmentVisible = "Chapter6\\Setting_Action_Compartment_Visible_(add_defn).htm";
	 public static final String ch5CodeGenerationOptions = "Chapter5\\Code_Generation_Options.htm";
	 public static final String ch4Dependency = "Chapter4\\Dependency.htm";
	 public static final String ch8PackageResourceCentricInterface = "Chapter8\\Package_Resource_Centric_Interface.htm";
	 public static final String ch1EditingUseCaseDescription = "Chapter1\\Editing_Use_Case_Description.htm";
	 public static final String ch4CustomizingView = "Chapter4\\Customizing_the_View.htm";
	 public static final String ch8ObjectResourceCentricInterface = "Chapter8\\Object_Resource_Centric_Interface.htm";
	 public static final String ch4SettingRole = "Chapter4\\Setting_role.htm";
	 public static final String ch8DefiningDocumentInfo = "Chapter8\\Defining_Document_Info.htm";
	 public static final String ch4Redo = "Chapter4\\Redo.htm";
	 public static final String ch9ChangingCandidateName = "Chapter9\\Changing_the_Candidate_Name.htm";
	 public static final String ch8ViewingPreviewReport = "Chapter8\\Viewing_the_preview_report.htm";
	 public static final String ch6SettingDynamic = "Chapter6\\Setting_Dynamic.htm";
	 public static final String ch3SettingMultiplicity = "Chapter3\\Setting_Multiplicity.htm";
	 public static final String ch9ChapterCodeEngineering = "Chapter9\\Chapter_9_Code_Engineering.htm";
	 public static final String ch2Concurrent = "Chapter2\\Concurrent.htm";
	 public static final String ch1SampleProject = "Chapter1\\Sample_Project.htm";
	 public static final String ch3SettingBaseClassifier = "Chapter3\\Setting_Base_Classifier.htm";
	 public static final String ch12W004MissingReturnTypeInAttribute = "Chapter12\\W004_Missing_return_type_in_attribute.htm";
	 public static final String ch4Constraint = "Chapter4\\Constraint.htm";
	 public static final String ch6SettingPseudoKind = "Chapter6\\Setting_Pseudo_Kind.htm";
	 public static final String ch9Association = "Chapter9\\Association.htm";
	 public static final String ch6SetDefaultConnectorStyle = "Chapter6\\Set_default_Connector_Style.htm";
	 public static final String ch10StepsToImportXmiFile = "Chapter10\\Steps_to_Import_an_XMI_File.htm";
	 public static final String ch7ComponentInstance = "Chapter7\\Component_Instance.htm";
	 public static final String ch1SubsystemResourceCentricInterface = "Chapter1\\Subsystem_Resource_Centric_Interface.htm";
	 public static final String ch5Class = "Chapter5\\Class.htm";
	 public static final String ch6JunctionPoint = "Chapter6\\Junction_Point.htm";
	 public static final String ch9SimpleMethodCodeGeneration = "Chapter9\\Simple_method_for_Code_Generation.htm";
	 public static final String ch4RemovingFindResultsPane = "Chapter4\\Removing_the_Find_Results_Pane.htm";
	 public static final String ch4WorkingWithDiagrams = "Chapter4\\Working_with_Diagrams.htm";
	 public static final String ch11ExportingSelectedDiagramsAsImages = "Chapter11\\Exporting_Selected_Diagrams_as_Images.htm";
	 public static final String ch5ShowingInheritedAttribute = "Chapter5\\Showing_Inherited_Attribute.htm";
	 public static final String ch11ExportType = "Chapter11\\Export_type.htm";
	 public static final String ch6EditingStateDiagrams = "Chapter6\\Editing_State_Diagrams.htm";
	 public static final String ch2SettingAsynchronous = "Chapter2\\Setting_Asynchronous.htm";
	 public static final String ch5SelectingClassesForCodeGeneration = "Chapter5\\Selecting_Classes_for_Code_Generation.htm";
	 public static final String ch3InitialState = "Chapter3\\InitialState.htm";
	 public static final String ch4DeletingDiagram = "Chapter4\\Deleting_a_Diagram.htm";
	 public static final String ch6Transition = "Chapter6\\Transition.htm";
	 public static final String ch1LearningCenterWorkingEnvironment = "Chapter1\\The_Learning_Center_Working_Environment.htm";
	 public static final String appxACodeEngineSet = "AppendixA\\Code_engine_set.htm";
	 public static final String ch5PerformingCodeGeneration = "Chapter5\\Performing_Code_Generation.htm";
	 public static final String ch6CreatingConnectors = "Chapter6\\Creating_Connectors.htm";
	 public static final String ch6ControlModelAssist = "Chapter6\\Control_Model_Assist.htm";
	 public static final String ch3ViewMenu = "Chapter3\\The_View_Menu.htm";
	 public static final String ch3Swimlane = "Chapter3\\Swimlane.htm";
	 public static final String ch2ObtainingPermanentLicenseKey = "Chapter2\\Obtaining_a_Permanent_License_Key.htm";
	 public static final String ch9SynchronizingRelationshipsWithModel = "Chapter9\\Synchronizing_Relationships_with_Model.htm";
	 public static final String appxCUpdateInformation = "Appendixc\\Update_Information.htm";
	 public static final String ch9ReversingCodeWithExistingJavaProject = "Chapter9\\Reversing_code_with_existing_Java_project.htm";
	 public static final String ch6CallStateResourceCentricInterface = "Chapter6\\CallState_Resource_Centric_Interface.htm";
	 public static final String ch6GridColor = "Chapter6\\Grid_Color.htm";
	 public static final String ch5Binding = "Chapter5\\Binding.htm";
	 public static final String ch4CreatingProjectFromSourceCode = "Chapter4\\Creating_a_Project_form_Source_Code.htm";
	 public static final String ch5CreatingSubDiagrams = "Chapter5\\Creating_Sub-Diagrams.htm";
	 public static final String ch2ObtainingLicenseKey = "Chapter2\\Obtaining_a_License_Key.htm";
	 public static final String ch6AlignShapesDialogBox = "Chapter6\\Using_the_Align_Shapes_Dialog_Box.htm";
	 public static final String ch9CodeGeneration = "Chapter9\\Code_Generation.htm";
	 public static final String ch5TextualAnalysis = "Chapter5\\Textual_Analysis.htm";
	 public static final String ch9DataDictionaryOfTextualAnalysis = "Chapter9\\Data_Dictionary_of_Textual_Analysis.htm";
	 public static final String ch1Extend = "Chapter1\\Extend.htm";
	 public static final String ch3SettingMultiplicity1 = "Chapter3\\Setting_Multiplicity1.htm";
	 /**
	  * This value ends in an underscore before .htm and writes Resource-Centric with a hyphen.
	  * ch4ResourceCentricInterface, in the same folder, is a different file.
	  */
	 public static final String ch4ResourceCentricInterfaceWhat = "Chapter4\\What_is_a_Resource-Centric_Interface_.htm";
	 public static final String ch7EditingComponentDiagrams = "Chapter7\\Editing_Component_Diagrams.htm";
	 /**
	  * This is the same text as ch9CodeEngineSetConfiguration, so both constants are the same
	  * interned String and open one page.
	  */
	 public static final String ch9CodeEngineSetConfiguration2 = "Chapter9\\Code_Engine_Set_Configuration.htm";
	 public static final String ch3MessagePane = "Chapter3\\The_Message_Pane.htm";
	 public static final String ch5SubsystemExtraResourceCentricInterface = "Chapter5\\Subsystem_Extra_Resource_Centric_Interface.htm";
	 public static final String ch7SettingVisibility = "Chapter7\\Setting_Visibility.htm";
	 public static final String ch4WorkingWithProjects = "Chapter4\\Working_with_Projects.htm";
	 public static final String ch4SubDiagrams = "Chapter4\\Sub-diagrams.htm";
	 public static final String ch2ChapterGettingStarted = "Chapter2\\Chapter_2_Getting_Started.htm";
	 public static final String ch4Actor = "Chapter4\\Actor.htm";
	 public static final String ch6SubmachineStateResourceCentricInterface = "Chapter6\\SubmachineState_Resource_Centric_Interface.htm";
	 public static final String ch3ManagingPerspectives = "Chapter3\\Managing_Perspectives.htm";
	 public static final String ch4ZoomingIn = "Chapter4\\Zooming_In.htm";
	 public static final String ch9OtherSupportsOfCodeEngineering = "Chapter9\\Other_supports_of_Code_Engineering.htm";
	 public static final String ch4Subsystem = "Chapter4\\Subsystem.htm";
	 /**
	  * This value is the lower-case, suffixed counterpart of ch8SelectingAlignment's
	  * Selecting_the_Alignment.htm. The same pattern links ch8SelectingFont and ch8SelectingFont1.
	  */
	 public static final String ch8SelectingAlignment1 = "Chapter8\\Selecting_the_alignment1.htm";
	 public static final String ch2ObtainingEvaluationLicenseKey = "Chapter2\\Obtaining_an_Evaluation_License_Key.htm";
	 public static final String appxCUpdateComplete = "Appendixc\\Update_Complete.htm";
	 /**
	  * ch4OpenSpecificationDialogBox points to The_Open_Specification_Dialog_box.htm, which starts
	  * with The and has a lower-case box. This file is unrelated apart from its topic.
	  */
	 public static final String ch4OpenSpecificationDialogBox1 = "Chapter4\\Open_Specification_Dialog_Box1.htm";
	 public static final String ch4ClassifierRole = "Chapter4\\Classifier_Role.htm";
	 public static final String appxADiagram = "AppendixA\\Diagram.htm";
	 public static final String ch5HidingOperations = "Chapter5\\Hiding_Operations.htm";
	 public static final String ch3PropertiesPane = "Chapter3\\Properties_Pane.htm";
	 public static final String ch3ActionStateResourceCentricInterface = "Chapter3\\ActionState_Resource_Centric_Interface.htm";
	 public static final String ch6VerticalSynchronization = "Chapter6\\Vertical_Synchronization.htm";
	 public static final String ch3DiagramPane = "Chapter3\\The_Diagram_Pane.htm";
	 public static final String appxCLocalUpdate = "Appendixc\\Local_Update.htm";
	 public static final String ch7PrintingDiagram = "Chapter7\\Printing_Diagram.htm";
	 public static final String ch6RoundTheShape = "Chapter6\\Round_the_shape.htm";
	 public static final String ch1LearningCenter = "Chapter1\\The_Learning_Center.htm";
	 public static final String ch1WhatIsModeler = "Chapter1\\What_is_Visual_Paradigm_for_the_Unified_Modeling_Language_.htm";
	 public static final String ch8TheLReportDialogBox = "Chapter8\\TheL_Report_Dialog_Box.htm";
	 /**
	  * This page and ch4OpenSpecificationDialogBox1 are separate Chapter4 files. The 1 in the
	  * names does not mean the second file name is this one with a suffix.
	  */
	 public static final String ch4OpenSpecificationDialogBox = "Chapter4\\The_Open_Specification_Dialog_box.htm";
	 public static final String ch5QuickDiagramPreview = "Chapter5\\Quick_diagram_preview.htm";
	 public static final String ch8ComponentInstanceResourceCentricInterface = "Chapter8\\Component_Instance_Resource_Centric_Interface.htm";
	 public static final String ch9CodeModelSynchronizationEngineering = "Chapter9\\Code-Model_Synchronization_Engineering.htm";
	 public static final String ch3DockableLookAndFeel = "Chapter3\\Dockable_Look_and_Feel_.htm";
	 public static final String ch5DeletingProjectTemplate = "Chapter5\\Deleting_a_Project_Template.htm";
	 public static final String ch4Delete = "Chapter4\\Delete.htm";
	 public static final String ch6CallState = "Chapter6\\CallState.htm";
	 public static final String ch5Containment = "Chapter5\\Containment.htm";
	 public static final String ch5ConfiguringStereotypes = "Chapter5\\Configuring_Stereotypes.htm";
	 public static final String ch2ObjectClassifierRole = "Chapter2\\Object_ClassifierRole.htm";
	 public static final String ch2StartingModeler = "Chapter2\\Starting_VP-UML.htm";
	 public static final String ch5CopyDiagramElementsAsOldObject = "Chapter5\\Copy_Diagram_Elements_as_an_OLD_Object.htm";
	 public static final String ch4Swimlane = "Chapter4\\Swimlane.htm";
	 public static final String ch5Generalization = "Chapter5\\Generalization.htm";
	 public static final String ch9PerformingSimpleCodeGeneration = "Chapter9\\Performing_Simple_Code_Generation.htm";
	 public static final String ch8Interface = "Chapter8\\Interface.htm";
	 public static final String ch5ShowOperationOption = "Chapter5\\Show_Operation_Option.htm";
	 public static final String ch9RealTimeRoundTripEngineering = "Chapter9\\Real-Time_Round_Trip_Engineering.htm";
	 public static final String ch5Configuration = "Chapter5\\Configuration.htm";
	 public static final String ch5PackageExtraResourceCentricInterface = "Chapter5\\Package_Extra_Resource_Centric_Interface.htm";
	 public static final String ch14ExportingProjectFromEclipse = "Chapter14\\Exporting_VP-UML_project_from_Eclipse.htm";
	 public static final String appxBRunningFromLinux = "AppendixB\\RUNNING_VP-UML_FROM_LINUX.htm";
	 public static final String ch1UseCase = "Chapter1\\Use_Case.htm";
	 public static final String ch1Collaboration = "Chapter1\\Collaboration.htm";
	 public static final String ch8SavingPreviewReport = "Chapter8\\Saving_the_preview_report.htm";
	 public static final String ch5AggregationResourceCentricInterface = "Chapter5\\Aggregation_Resource_Centric_Interface.htm";
	 public static final String ch4PrintingDiagrams = "Chapter4\\Printing_Diagrams.htm";
	 public static final String ch6ShowExtraResourcesInterface = "Chapter6\\Show_Extra_Resources_Interface.htm";
	 public static final String appxCUpdateSummary = "Appendixc\\Update_Summary.htm";
	 public static final String ch13LockRatio = "Chapter13\\Lock_Ratio.htm";
	 public static final String ch12W005MissingReturnTypeInParameter = "Chapter12\\W005_Missing_return_type_in_parameter.htm";
	 public static final String ch8Subsystem = "Chapter8\\Subsystem.htm";
	 public static final String appxBInstallationComplete = "AppendixB\\The_installation_is_complete.htm";
	 public static final String ch9JustInTimeCodeGeneration = "Chapter9\\Just-in-Time_Code_Generation.htm";
	 public static final String ch9ChangingTypeOfCandidateClass = "Chapter9\\Changing_the_Type_of_Candidate_Class.htm";
	 /**
	  * ch5CodeReverseEngineering2 points to Code_Reverse_Engineering.htm, while this value reads
	  * Code_Reserve_Engineering.htm. The two strings differ in one letter of the second word and
	  * name different files.
	  */
	 public static final String ch5CodeReverseEngineering = "Chapter5\\Code_Reserve_Engineering.htm";
	 public static final String ch3SignalReceipt = "Chapter3\\Signal_Receipt.htm";
	 public static final String ch5Aggregation = "Chapter5\\Aggregation.htm";
	 public static final String ch1Association = "Chapter1\\Association.htm";
	 public static final String ch9Realization = "Chapter9\\Realization.htm";
	 /**
	  * This is the Chapter5 copy of the file name that ch9CodeReverseEngineering and
	  * appxACodeReverseEngineering also use in their own folders.
	  */
	 public static final String ch5CodeReverseEngineering2 = "Chapter5\\Code_Reverse_Engineering.htm";
	 public static final String ch4ClosingAllDiagrams = "Chapter4\\Closing_All_Diagrams.htm";
	 public static final String ch4OpeningProject = "Chapter4\\Opening_a_Project.htm";
	 /**
	  * A new topic needs a field name not yet used in this interface, because duplicate field
	  * names do not compile, while duplicate values are allowed. Fields are not sorted, and
	  * reflection does not guarantee their order, so code has to reach a page by constant name
	  * rather than by position.
	  */
	 public static final String ch4CopyingWithinModeler = "Chapter4\\Copying_within_VP-UML.htm";
}
