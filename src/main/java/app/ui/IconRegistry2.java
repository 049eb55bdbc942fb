/*
 * Publishes a fixed set of icons as static constants, each an alias for an icon already held by
 * another icon class, plus getIcon for loading any other icon by resource name through a shared
 * ResourceLoader. The static block assigns every constant once, when this class is first
 * initialized, which also initializes the source classes it reads. Several constants refer to the
 * same icon object, so comparing them with == does not tell them apart.
 */
package app.ui;

import javax.swing.ImageIcon;

public class IconRegistry2 {
  /**
   * Created before the static block runs, since static initializers run in textual order; getIcon
   * is its only user here.
   */
  private static ResourceLoader iconLoader = new ResourceLoader();

  /**
   * Each blank final constant must be assigned exactly once in the static block, or the class does
   * not compile.
   */
  public static final ImageIcon ICON_S;
  public static final ImageIcon ICON_I;
  public static final ImageIcon ICON_D;
  public static final ImageIcon ICON_F;
  public static final ImageIcon ICON_G;
  public static final ImageIcon ICON_Z;
  public static final ImageIcon ICON_C;
  public static final ImageIcon ICON_K;
  public static final ImageIcon ICON_N;
  public static final ImageIcon ICON_A_UPPER;
  public static final ImageIcon ICON_B_UPPER;
  public static final ImageIcon ICON_C_UPPER;
  public static final ImageIcon ICON_D_UPPER;
  public static final ImageIcon ICON_E_UPPER;
  public static final ImageIcon ICON_F_UPPER;
  public static final ImageIcon ICON_G_UPPER;
  public static final ImageIcon ICON_H_UPPER;
  public static final ImageIcon ICON_I_UPPER;
  public static final ImageIcon ICON_J_UPPER;
  public static final ImageIcon ICON_K_UPPER;
  public static final ImageIcon ICON_L_UPPER;
  public static final ImageIcon ICON_M_UPPER;
  public static final ImageIcon ICON_N_UPPER;
  public static final ImageIcon ICON_O_UPPER;
  public static final ImageIcon ICON_P_UPPER;
  public static final ImageIcon ICON_Q_UPPER;
  public static final ImageIcon ICON_R_UPPER;
  public static final ImageIcon ICON_S_UPPER;
  public static final ImageIcon ICON_T_UPPER;
  public static final ImageIcon ICON_U_UPPER;
  public static final ImageIcon ICON_V_UPPER;
  public static final ImageIcon ICON_V2;
  public static final ImageIcon ICON_W_UPPER;
  public static final ImageIcon ICON_X_UPPER;
  public static final ImageIcon ICON_Y_UPPER;
  public static final ImageIcon ICON_Z_UPPER;

  public static final ImageIcon ICON_B;
  public static final ImageIcon ICON_E;
  public static final ImageIcon ICON_H;
  public static final ImageIcon ICON_J;
  public static final ImageIcon ICON_L;
  public static final ImageIcon ICON_M;
  public static final ImageIcon ICON_O;
  public static final ImageIcon ICON_P;
  public static final ImageIcon ICON_Q;
  public static final ImageIcon ICON_R;
  public static final ImageIcon ICON_T;
  public static final ImageIcon ICON_U;
  public static final ImageIcon ICON_W;
  public static final ImageIcon ICON_X;
  public static final ImageIcon ICON_Y;

  public static final ImageIcon ICON_BA;
  public static final ImageIcon ICON_BB;
  public static final ImageIcon ICON_BC;
  public static final ImageIcon ICON_BD;
  public static final ImageIcon ICON_BE;
  public static final ImageIcon ICON_BF;
  public static final ImageIcon ICON_BH;
  public static final ImageIcon ICON_BI;
  public static final ImageIcon ICON_BJ;
  public static final ImageIcon ICON_BK;
  public static final ImageIcon ICON_BL;
  public static final ImageIcon ICON_BM;
  public static final ImageIcon ICON_BN;
  public static final ImageIcon ICON_BO;
  public static final ImageIcon ICON_BP;
  public static final ImageIcon ICON_BQ;


  /**
   * Synchronized on the class, so concurrent callers reach the loader one at a time; what an
   * unknown name returns depends on ResourceLoader.
   */
  public static synchronized ImageIcon getIcon(String resourceName) {
    return iconLoader.getResourceIcon(resourceName);
  }
	
  static {
    // ICON_S and ICON_I both take Icons.ICON_EJ.
    ICON_S = Icons.ICON_EJ;
    ICON_I = Icons.ICON_EJ;
    ICON_D = Icons.ICON_CI;
    ICON_F = Icons5.ICON_F;
    ICON_G = ClassifierIcons.ICON_R;
    ICON_Z = Icons.ICON_FA;
    ICON_C = CommonIcons.ICON_N;
    ICON_K = Icons.ICON_EA;
    ICON_N = Icons.ICON_EN;
    ICON_A_UPPER = Icons.ICON_CP;
    ICON_B_UPPER = Icons5.ICON_CH;
    ICON_C_UPPER = Icons5.ICON_S;
    ICON_D_UPPER = Icons.ICON_CT;
    ICON_E_UPPER = Icons5.ICON_BU;
    ICON_F_UPPER = Icons2.ICON_W;
    // ICON_G_UPPER, ICON_U, ICON_BJ and ICON_BN all take Icons5.ICON_CX and are the same object.
    ICON_G_UPPER = Icons5.ICON_CX;
    ICON_H_UPPER = Icons5.ICON_BI;
    ICON_I_UPPER = Icons.ICON_C;
    ICON_J_UPPER = ElementIconsPlaceholder.ICON_V;
    ICON_K_UPPER = Icons2.ICON_BO;
    // ICON_L_UPPER and ICON_BK share Icons.ICON_BW.
    ICON_L_UPPER = Icons.ICON_BW;
    // ICON_M_UPPER and ICON_BI share AppIcons.ICON_H.
    ICON_M_UPPER = AppIcons.ICON_H;
    ICON_N_UPPER = Icons.ICON_FK;
    ICON_O_UPPER = Icons.ICON_BH;
    ICON_P_UPPER = Icons.ICON_GD;
    ICON_Q_UPPER = AppIcons.ICON_L;
    ICON_R_UPPER = Icons5.ICON_CR;
    // ICON_R_UPPER and ICON_S_UPPER read fields named ICON_CR from two different classes, so they
    // need not be the same icon.
    ICON_S_UPPER = Icons.ICON_CR;
    ICON_T_UPPER = Icons.ICON_R;
    ICON_U_UPPER = DeploymentIcons.ICON_V;
    ICON_V_UPPER = CollaborationIcons.ICON_H;
    ICON_V2 = Icons5.ICON_BG;
    ICON_W_UPPER = StateIcons.ICON_K;
    ICON_X_UPPER = Icons2.ICON_BI;
    ICON_Y_UPPER = Icons.ICON_GB;
    ICON_Z_UPPER = Icons5.ICON_CY;

    ICON_B = Icons.ICON_CC;
    ICON_E = ElementIconsPlaceholder.ICON_S;
    ICON_H = Icons.ICON_D;
    ICON_J = Icons.ICON_EM;
    ICON_L = Icons2.ICON_X;
    ICON_M = Icons5.ICON_BR;
    ICON_O = Icons.ICON_FF;
    ICON_P = Icons5.ICON_BT;
    ICON_Q = Icons.ICON_FU;
    ICON_R = Icons.ICON_FO;
    ICON_T = Icons5.ICON_CM;
    ICON_U = Icons5.ICON_CX;
    ICON_W = ClassifierIcons.ICON_U;
    ICON_X = Icons5.ICON_T;
    ICON_Y = Icons.ICON_G;

    // Sixteen constants in this series; there is no ICON_BG, the names skip from BF to BH.
    ICON_BA = SequenceIcons.ICON_W;
    ICON_BB = Icons.ICON_CK;
    ICON_BC = Icons5.ICON_CW;
    ICON_BD = Icons5.ICON_X;
    ICON_BE = ActivityIcons.ICON_J;
    ICON_BF = Icons2.ICON_BA;
    ICON_BH = ModelIconsPlaceholder.ICON_P;
    ICON_BI = AppIcons.ICON_H;
    ICON_BJ = Icons5.ICON_CX;
    ICON_BK = Icons.ICON_BW;
    ICON_BL = Icons2.ICON_BF;
    ICON_BM = Icons5.ICON_CZ;
    ICON_BN = Icons5.ICON_CX;
    ICON_BO = Icons5.ICON_CC;
    ICON_BP = Icons.ICON_GI;
    ICON_BQ = Icons5.ICON_CJ;

  }
}
