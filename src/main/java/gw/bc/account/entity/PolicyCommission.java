/*
 * Extends the generated policy commission stub with per-charge rate lookups, balance getters that
 * each return a MonetaryAmount, an earnings refresh, and write-off operations for recovery and
 * reserve. It also offers a shared ordering by create time for sorting commissions.
 */
package gw.bc.account.entity;

import com.google.common.collect.Ordering;
import com.elnovio.bc.domain.account.gen.PolicyCommissionStubI;
import com.elnovio.bc.util.Percentage;

import gw.bc.accounting.entity.Charge;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;

import javax.annotation.Nullable;

@PublishInGosu
public interface PolicyCommission extends PolicyCommissionStubI {

  /**
   * Sorts by create time, earliest first, with null times placed before all others. Two nulls
   * compare equal, a null on the left gives -1, and a null on the right gives 1. For example,
   * times null, 10:00 and 09:00 sort as null, 09:00, 10:00. Because it is declared in an
   * interface, the field is implicitly public static final and shared by every caller.
   */
  static Ordering<PolicyCommission> CREATEDATE_ORDERING = new Ordering<PolicyCommission>() {
    @Override
    public int compare(PolicyCommission policyCommission1, PolicyCommission policyCommission2) {
      if (policyCommission1.getCreateTime() == null) {
        return policyCommission2.getCreateTime() == null ? 0 : -1;
      }
      if (policyCommission2.getCreateTime() == null) {
        return 1;
      }
      return policyCommission1.getCreateTime().compareTo(policyCommission2.getCreateTime());
    }
  };

  public boolean isPrimary();

  /**
   * May return null for a charge, so callers must check the result before using it;
   * getCommissionRate below is marked the same way.
   */
  @Nullable
  public BigDecimal getCommissionRateAsBigDecimal(Charge charge);

  public void refreshCommissionEarnings();

  @Nullable
  public Percentage getCommissionRate(Charge charge);

  public MonetaryAmount calculateCommissionBasis();

  public MonetaryAmount getCommissionPayableBalance();

  public MonetaryAmount getCommissionExpenseBalance();

  public MonetaryAmount getPositiveCmsnAdjustmentBalance();

  public MonetaryAmount getNegativeCmsnAdjustmentBalance();

  public MonetaryAmount getCommissionReserveBalance();

  public MonetaryAmount getCommissionPaid();

  public void writeOffCommissionRecovery(MonetaryAmount amount);

  public void writeOffCommissionReserve();

}
