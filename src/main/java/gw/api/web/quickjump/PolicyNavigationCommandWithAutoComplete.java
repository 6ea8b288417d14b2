/*
 * Quick-jump entity-view command keyed on the PolicyPeriod type and its policy-number property,
 * with PolicyDetailSummary passed to the base command; a value that matches no policy period
 * raises a user-displayable error.
 */
package gw.api.web.quickjump;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.quickjump.EntityViewCommand;
import gw.bc.account.entity.PolicyPeriod;

public class PolicyNavigationCommandWithAutoComplete extends EntityViewCommand {

  public PolicyNavigationCommandWithAutoComplete( String displayName ) {
    super( displayName, PolicyPeriod.TYPE.get(), PolicyPeriod.POLICYNUMBER_PROP.get(), null, "PolicyDetailSummary" );
  }

  protected String getCommandDisplaySuffix() {
    return BCDisplayKeys.Java_QuickJump_PolicyNavigation_PolicyNumber.localize();
  }

  @Override
  protected void handleEntityNotFound(String searchValue) {
    // Every miss gets the same generic object-not-found key, and searchValue is not included in
    // the message.
    throw new UserDisplayableException(com.elnovio.bc.system.locale.BCDisplayKeys.Java_ObjectNotFound);
  }

}
