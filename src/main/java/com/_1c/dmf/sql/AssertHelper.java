/*
 * Extracts an assertion message embedded in a longer text, between a start marker (plain or JSON)
 * and a termination marker. isJsonMsg tells callers which start marker is present.
 */
package com._1c.dmf.sql;

public final class AssertHelper {

  public static final String ASSERT_ID = "97015356-8b44-4b7f-b5c1-00eb1e04f46d";

  public static final String ASSERT_MSG_TERMINATION = "70a0c80d-5e3b-4baf-8fd9-586eab1261ba";

  public static final String ASSERT_JSON_ID = "97fe0ec7-4c8d-4fb6-9f09-711fdfdf4922";

  private AssertHelper() {

  }

  public static boolean isJsonMsg(String msg) {
    if (msg == null) {
      return false;
    }
    return msg.contains(ASSERT_JSON_ID);
  }

  public static String parseAssertMessage(String msg) {
    if (msg == null) {
      return null;
    }
    // The plain marker is searched first, so a text holding both start markers is read from the
    // plain one.
    int assertStart = msg.indexOf(ASSERT_ID);
    if (assertStart == -1) {
      assertStart = msg.indexOf(ASSERT_JSON_ID);
    }
    int assertEnd = msg.indexOf(ASSERT_MSG_TERMINATION);
    if (assertStart == -1 || assertEnd == -1 || assertStart >= assertEnd) {
      return null;
    }
    // Both start markers are 36-character identifiers, so skipping ASSERT_ID.length() also skips
    // the JSON marker; the text up to the terminator is trimmed.
    return msg.substring(assertStart + ASSERT_ID.length(), assertEnd).trim();
  }
}
