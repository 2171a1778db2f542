package com.avast.android.wfinder.proto;

/**
 * Rewrites the values of {@code "analyticsId"} keys in a model: the first value is kept as is and
 * every later value is prefixed with the first one and a colon.
 */
public class AnalyticsIdSanitizer {
  private static final String ANALYTICS_ID_KEY = "\"analyticsId\"";

  /**
   * Worked example: {"analyticsId":"a","x":{"analyticsId":"b"}} becomes
   * {"analyticsId":"a","x":{"analyticsId":"a:b"}}.
   */
  public static String sanitize(String model) {
    StringBuilder outModel = new StringBuilder();

    boolean analyticsId = false;
    boolean sanitize = false;
    String placement = null;
    int analyticsIdIndex = 0;
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < model.length(); i++) {
      char ch = model.charAt(i);
      // The opening quote is not copied. quote() later writes both quotes around the rewritten
      // value. Text between key and value, such as the colon, was already copied.
      if (analyticsId && ch == '\"') {
        sanitize = true;
        analyticsId = false;
      } else if (sanitize && ch == '\"') {
        String position = out.toString();
        if (placement == null) {
          outModel.append(quote(position));
          placement = position;
        } else {
          outModel.append(quote(placement + ":" + position));
        }
        out = new StringBuilder();
        sanitize = false;
      } else if (sanitize) {
        out.append(ch);
      } else {
        // match the key character by character
        int nextIndex = analyticsIdIndex + 1;
        if (ch == ANALYTICS_ID_KEY.charAt(analyticsIdIndex)) {
          if (nextIndex == ANALYTICS_ID_KEY.length()) {
            analyticsId = true;
            analyticsIdIndex = 0;
          } else {
            analyticsIdIndex = nextIndex;
          }
        } else {
          analyticsIdIndex = 0;
        }
        outModel.append(ch);
      }
    }

    return outModel.toString();
  }

  private static String quote(String out) {
    return '"' + out + '"';
  }
}
