/*
 * Holds a fixed public table of twelve consecutive integer attribute ids in a static array.
 */
package app.effects;

public abstract class RippleAttrs {

  public static final int[] attrIds = new int[]{
          2130969529,
          2130969530,
          2130969531,
          2130969532,
          2130969533,
          2130969534,
          2130969535,
          2130969536,
          2130969537,
          2130969538,
          2130969539,
          2130969540
  };
}
