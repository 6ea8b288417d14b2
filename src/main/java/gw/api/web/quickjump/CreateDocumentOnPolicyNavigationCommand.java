/*
 * Quick-jump contextual command that targets NewDocumentLinkedWorksheet with a PolicyPeriod
 * context named "policyPeriod"; isWorksheet returns true.
 */
package gw.api.web.quickjump;

import gw.api.quickjump.ContextualNavigationCommand;
import gw.bc.account.entity.PolicyPeriod;

public class CreateDocumentOnPolicyNavigationCommand extends ContextualNavigationCommand {

  public CreateDocumentOnPolicyNavigationCommand( String displayName ) {
    super( displayName, "NewDocumentLinkedWorksheet", "policyPeriod", PolicyPeriod.TYPE.get() );
  }

  protected boolean isWorksheet() {
    return true;
  }
}
