/* Stand-in for the host platform: the manager of the activity rule sets. The program has no rule
 * sets; init makes the manager the host uses. */
package com.elnovio.pl.domain.activity.impl;

public final class ActivityRulesetManagerImpl {
  private static volatile ActivityRulesetManagerImpl _instance;

  private ActivityRulesetManagerImpl() {
  }

  public static void init() {
    _instance = new ActivityRulesetManagerImpl();
  }
}
