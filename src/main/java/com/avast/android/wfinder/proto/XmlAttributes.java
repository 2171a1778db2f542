package com.avast.android.wfinder.proto;

import android.content.res.TypedArray;

import org.xmlpull.v1.XmlPullParser;

/**
 * The values come from the TypedArray only when the attribute is written on the parsed element.
 * Otherwise defValue wins, even if a style or theme would supply one.
 */
class XmlAttributes {

  /**
   * Checks if a given {@link XmlPullParser} has an attribute named <code>name</code>.
   *
   * @param parser The pull parser to read from.
   * @param name The name of the attribute to get.
   *
   * @return <code>true</code> if the attribute is declared in <code>attrs</code> with name
   * <code>name</code>, <code>false</code> otherwise.
   */
  public static boolean hasAttribute(XmlPullParser parser, String name) {
    // Only the android namespace is checked. The same name under another namespace counts as
    // absent.
    return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
  }

  /**
   * Reads out the float value for the given <code>name</code> from the given <code>attrs</code>.
   *
   * @param typed The array of attributes to read from.
   * @param parser The attributes to read from.
   * @param name The attribute name to get the value for.
   * @param res The attribute resource id.
   * @param defValue The value to return if <code>attrs</code> has no attribute with name
   * <code>name</code>.
   *
   * @return The read value from the <code>attrs</code>.
   */
  public static float getFloatAttribute(TypedArray typed, XmlPullParser parser, String name,
      int res, float defValue) {
    // typed and parser must describe the same element, because name is looked up in parser but res
    // indexes typed.
    return hasAttribute(parser, name) ? typed.getFloat(res, defValue) : defValue;
  }

  /**
   * Reads out the boolean value for the given <code>name</code> from the given
   * <code>attrs</code>.
   *
   * @param typed The array of attributes to read from.
   * @param parser The attributes to read from.
   * @param name The attribute name to get the value for.
   * @param res The attribute resource id.
   * @param defValue The value to return if <code>attrs</code> has no attribute with name
   * <code>name</code>.
   *
   * @return The read value from the <code>attrs</code>.
   */
  public static boolean getBooleanAttribute(TypedArray typed, XmlPullParser parser, String name,
      int res, boolean defValue) {
    // Same presence rule as getFloatAttribute: an attribute missing from the XML yields defValue.
    return hasAttribute(parser, name) ? typed.getBoolean(res, defValue) : defValue;
  }

  /**
   * Reads out the int value for the given <code>name</code> from the given <code>attrs</code>.
   *
   * @param typed The array of attributes to read from.
   * @param parser The attributes to read from.
   * @param name The attribute name to get the value for.
   * @param res The attribute resource id.
   * @param defValue The value to return if <code>attrs</code> has no attribute with name
   * <code>name</code>.
   *
   * @return The read value from the <code>attrs</code>.
   */
  public static int getIntAttribute(TypedArray typed, XmlPullParser parser, String name, int res,
      int defValue) {
    // Same presence rule. res must be an index into typed, not a raw attribute id.
    return hasAttribute(parser, name) ? typed.getInt(res, defValue) : defValue;
  }

  /**
   * Reads out the color value for the given <code>name</code> from the given <code>attrs</code>.
   *
   * @param typed The array of attributes to read from.
   * @param parser The attributes to read from.
   * @param name The attribute name to get the value for.
   * @param res The attribute resource id.
   * @param defValue The value to return if <code>attrs</code> has no attribute with name
   * <code>name</code>.
   *
   * @return The read value from the <code>attrs</code>.
   */
  public static int getColorAttribute(TypedArray typed, XmlPullParser parser, String name, int res,
      int defValue) {
    // Same presence rule. A value that is not a color makes TypedArray.getColor throw instead of
    // returning defValue.
    return hasAttribute(parser, name) ? typed.getColor(res, defValue) : defValue;
  }
}
