/*
 * Holds one public array of integer attribute ids; the abstract class declares nothing else.
 */
package app.attrs;

public abstract class ResourceAttrIds {
  public static final int[] attrIds = new int[] {2130968736, 2130968989, 2130968999, 2130969007, 2130969046, 2130969055, 2130969203, 2130969661, 2130969662, 2130969714, 2130969715, 2130969959, 2130969960, 2130969961, 2130970012, 2130970094, 2130970095};
}
