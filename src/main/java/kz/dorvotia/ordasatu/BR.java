package kz.dorvotia.ordasatu;

/**
 * A generated class to help keep track of resources for the data binding library.
 */
public class BR {
  /**
   * Id 0 stands for all bindable properties at once.
   */
  public static final int _all = 0;
}
