package gw.plugin.commission;

import com.google.common.collect.Maps;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Default commission plugin. The plan picks its sub-plan; a commissionable charge earns the policy
 * commission's override rate, else its sub-plan's rate for the charge pattern and role. Commission
 * becomes payable whenever the application's own conditions allow it, a custom payable criteria
 * without a custom rule makes nothing payable, and written off premium or a removed producer
 * writes off the remaining reserve.
 */
public class CommissionImpl implements ICommission {

  public CommissionSubPlan[] selectSubPlan(PolicyPeriod policyPeriod, CommissionPlan plan) {
    return new CommissionSubPlan[0];
  }

  public BigDecimal getCommissionRate(PolicyCommission comm, Charge sourceCharge) {
    CommissionSubPlan subPlan = comm.getCommissionSubPlan();
    if (!isCommissionable(subPlan, sourceCharge, comm.getRole())) {
      return null;
    }
    BigDecimal override = comm.getCmsnPlanOverridePercentage();
    return override != null ? override : subPlan.getBaseRate(sourceCharge.getChargePattern(), comm.getRole());
  }

  public MonetaryAmount getNetAmountForPaymentReceivedPayableCalculator(Charge sourceCharge) {
    return sourceCharge.getAmount();
  }

  public Boolean shouldMakeCommissionPayable(PolicyCommission comm, MonetaryAmount amtToCompareAgainst) {
    return true;
  }

  public Boolean shouldMakeCommissionPayable(ItemCommission itemComm, MonetaryAmount amtToCompareAgainst) {
    return true;
  }

  /** The new policy commission keeps the override rate of the one it replaces (null for none). */
  public BigDecimal getCommissionRateOverrideDuringProducerTransferForNewPolicyCommission(PolicyCommission policyCommission) {
    return policyCommission.getCmsnPlanOverridePercentage();
  }

  public Map<InvoiceItem, MonetaryAmount> getCustomItemCommissionAllocations(Set<ItemCommission> itemCommissions) {
    Map<InvoiceItem, MonetaryAmount> allocations = Maps.newHashMap();
    for (ItemCommission itemCommission : itemCommissions) {
      allocations.put(itemCommission.getInvoiceItem(), MonetaryAmountsInternal.zeroOf(itemCommission.getCommissionReserve().getCurrency()));
    }
    return allocations;
  }

  public boolean shouldWriteoffCommissionWhenProducerCodeRemoved(ItemCommission itemCommission) {
    return true;
  }

  /** In list order, each item commission takes what it has to write off until the amount is used up. */
  public Map<ItemCommission, MonetaryAmount> distributeCommissionWriteoffAcrossItemCommissions(List<ItemCommission> itemCommissions, MonetaryAmount outstandingWriteoffAmount) {
    Map<ItemCommission, MonetaryAmount> allocations = Maps.newLinkedHashMap();
    MonetaryAmount remaining = outstandingWriteoffAmount;
    for (ItemCommission itemCommission : itemCommissions) {
      if (MonetaryAmountsInternal.isZero(remaining)) {
        break;
      }
      MonetaryAmount available = itemCommission.getCommissionEligibleToWriteOff();
      if (!MonetaryAmountsInternal.isSameSign(available, remaining)) {
        available = itemCommission.getCommissionReserve();
      }
      if (MonetaryAmountsInternal.isSameSign(available, remaining) && MonetaryAmountsInternal.isNotZero(available)) {
        MonetaryAmount share = available.abs().compareTo(remaining.abs()) < 0 ? available : remaining;
        allocations.put(itemCommission, share);
        remaining = remaining.subtract(share);
      }
    }
    return allocations;
  }

  public boolean shouldWriteOffActiveCommissionForChargeWrittenOff(ChargeWrittenOff chargeWrittenOff) {
    return true;
  }

  public boolean isCommissionable(@Nullable CommissionSubPlan subPlan, Charge charge, PolicyRole producerRole) {
    return subPlan != null && subPlan.isCommissionable(charge.getChargePattern(), producerRole);
  }
}
