/*
 * Extends the generated policy stub with lookups across its periods: the latest one, all of them
 * as an ordered array, a combined number and LOB string, and the designated unapplied fund for a
 * given account.
 */
package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.PolicyStubI;

import gw.bc.accounting.entity.UnappliedFund;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface Policy extends PolicyStubI {

  public PolicyPeriod getLatestPolicyPeriod();

  public String getNumberAndLOB();

  public UnappliedFund getDesignatedUnappliedFund(Account account);

  public PolicyPeriod[] getOrderedPolicyPeriods();

}
