/*
 * Quick-jump contextual command that targets SampleEmailWorksheet with a PolicyPeriod context
 * named "policyPeriod", as a worksheet.
 */
package gw.api.web.quickjump;

import gw.api.quickjump.ContextualNavigationCommand;
import gw.bc.account.entity.PolicyPeriod;

public class NewEmailOnPolicy extends ContextualNavigationCommand {

  public NewEmailOnPolicy(String displayName) {
    super( displayName, "SampleEmailWorksheet", "policyPeriod", PolicyPeriod.TYPE.get() );
  }

  protected boolean isWorksheet() {
    return true;
  }
}
