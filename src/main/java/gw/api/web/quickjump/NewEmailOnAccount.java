/*
 * Quick-jump contextual command that targets SampleEmailWorksheet with an Account context named
 * "account", as a worksheet.
 */
package gw.api.web.quickjump;

import gw.api.quickjump.ContextualNavigationCommand;
import gw.bc.account.entity.Account;

public class NewEmailOnAccount extends ContextualNavigationCommand {

  public NewEmailOnAccount(String displayName) {
    super( displayName, "SampleEmailWorksheet", "account", Account.TYPE.get() );
  }

  protected boolean isWorksheet() {
    return true;
  }
}
