/*
 * Quick-jump contextual command that targets NewDocumentLinkedWorksheet with an Account context
 * named "account"; isWorksheet returns true.
 */
package gw.api.web.quickjump;

import gw.api.quickjump.ContextualNavigationCommand;
import gw.bc.account.entity.Account;

public class CreateDocumentOnAccountNavigationCommand extends ContextualNavigationCommand {

  public CreateDocumentOnAccountNavigationCommand(String displayName) {
    super( displayName, "NewDocumentLinkedWorksheet", "account", Account.TYPE.get() );
  }
  
  protected boolean isWorksheet() {
    return true;
  }
}
