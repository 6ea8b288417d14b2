/* Stand-in for the host platform: the platform's display keys; applications extend it with their own. */
package com.elnovio.pl.system.locale;

public class PLDisplayKeys {
  public static final DisplayKey Java_Assign_AssignToSuggested = key("Java.Assign.AssignToSuggested");
  public static final DisplayKey Java_Search_Error_RequiredNotPresent = key("Java.Search.Error.RequiredNotPresent");
  public static final DisplayKey Java_Transaction_NoActiveUser = key("Java.Transaction.NoActiveUser");

  protected PLDisplayKeys() {
  }

  protected static DisplayKey key(String key) {
    return new DisplayKey(key);
  }
}
