/*
 * Holds fixed user-facing strings: edition upgrade notices for report and code features,
 * evaluation prompts phrased as questions, and the text of a show-again option. Classes use them
 * by implementing or naming this interface.
 */
package app.ui;

public abstract interface FeatureMessages
{
  public static final String PDF_REPORT_PROFESSIONAL = "PDF report generation is a feature of the Professional Edition.";
  public static final String HTML_REPORT_PROFESSIONAL = "HTML report generation is a feature of the Professional Edition.";

  public static final String CODE_ENGINEERING_PROFESSIONAL = "Code engineering is a feature of the Professional Edition.";
  public static final String CODE_GENERATION_PROFESSIONAL = "Code generation is a feature of the Professional Edition.";
  public static final String REVERSE_ENGINEERING_PROFESSIONAL = "Code reverse engineering is a feature of the Professional Edition.";

  public static final String EVALUATE_DIAGRAM_EXPORTER = "Do you want to evaluate Diagram Exporter? (watermarked)";
  public static final String FEATURE_MAX_20_CLASSES = "Do you want to evaluate this feature? (maximum 20 classes)";
  public static final String FEATURE_WATERMARKED = "Do you want to evaluate this feature? (watermarked)";
  public static final String FEATURE_PREVIEW_ONLY = "Do you want to evaluate this feature? (Preview Only)";
  /**
   * The two _NOTICE constants hold exactly the same text as FEATURE_WATERMARKED and
   * FEATURE_PREVIEW_ONLY, so code that compares messages by value cannot tell each pair apart.
   */
  public static final String FEATURE_WATERMARKED_NOTICE = "Do you want to evaluate this feature? (watermarked)";
  public static final String FEATURE_PREVIEW_ONLY_NOTICE = "Do you want to evaluate this feature? (Preview Only)";
  public static final String EVALUATE_VERSION = "(Evaluate Version)";
  public static final String SHOW_DIALOG_NEXT_TIME = "Show this dialog next time.";
}
