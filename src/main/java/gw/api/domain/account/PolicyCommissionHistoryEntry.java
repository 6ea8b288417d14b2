package gw.api.domain.account;

import gw.bc.account.entity.PolicyCommission;
import gw.lang.PublishInGosu;

import java.util.Date;

/**
 * One time interval of a policy's commission history. The end date is null while the entry is
 * still in effect.
 */
@PublishInGosu
public interface PolicyCommissionHistoryEntry {

  /**
   * @return the PolicyCommission the policy was commissioned under during this time interval
   */
  public PolicyCommission getPolicyCommission();

  /**
   * @return the date and time the PolicyCommission was switched to the
   * commission plan returned by <code>getPolicyCommission()</code>.
   */
  public Date getStartDate();

  /**
   * @return the date and time the PolicyCommission was switched to another
   * commission plan or <code>null</code> if the PolicyCommission returned
   * by <code>getPolicyCommission()</code> is still in effect.
   */
  public Date getEndDate();

}
