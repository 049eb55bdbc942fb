package app.ui;

/**
 * Predefined collection of literal keys required to read the product.info file.
 */
public interface ProductInfoKeys {
    /** product tag. */
    String PRODUCT = "Product";
    /** caption tag. */
    String CAPTION = "caption";
    /** value tag. */
    String VALUE = "value";
    /** name of product info file */
    String PRODUCT_INFO_FILE = "product.info";
    /** simple value tag */
    String INFO = "info";
    /** key for product version. */
    String VERSION = "Version";
    /** key for product build number. */
    String BUILD = "Build";
    /** key to retrieve the update server target URL. */
    String UPDATE_SERVER_URL = "UpdateServerURL";
}
