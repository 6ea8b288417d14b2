/*
 * Checks that a renewed policy period starts no earlier than the previous period expires,
 * comparing the dates without their time parts.
 */
package gw.api.web.policy;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.util.DateUtil;
import gw.bc.account.entity.PolicyPeriod;

import java.util.Date;

public class RenewPolicyUtil {

  public static UserDisplayableException verifyDateOnOrAfterPrevExpirDate( PolicyPeriod newPolicyPeriod, PolicyPeriod prevPolicyPeriod ) {
    Date newPolicyPerEffDate = newPolicyPeriod.getPolicyPerEffDate();
    Date prevPolicyPerExpirDate = prevPolicyPeriod.getPolicyPerExpirDate();
    // The same day is allowed; only a previous expiry strictly later than the new effective date
    // throws. When nothing is thrown, the method returns null.
    if ( DateUtil.compareIgnoreTime( prevPolicyPerExpirDate, newPolicyPerEffDate ) > 0 ) {
      throw new UserDisplayableException( BCDisplayKeys.Java_Error_DateBeforePrevExpirDate.localize() );
    }
    return null;
  }

}
