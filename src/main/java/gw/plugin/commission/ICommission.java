package gw.plugin.commission;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Plugin that allows custom implementation of commission business logic.
 */
@PublishInGosu
public interface ICommission extends InternalPlugin {

  /**
   * Can be used to apply custom commission sub-plan selection criteria.
   * @return An array of subplans that are eligible for use
   */
  public CommissionSubPlan[] selectSubPlan(PolicyPeriod policyPeriod, CommissionPlan plan);

  /**
   * Can be used to apply custom commission rate logic.
   *
   * <p>A PolicyCommission has a rolesource (PolicyRole) referencing a PrimaryProducerOfRecord,
   * SecondaryOverrideProducer, and so on.
   *
   * <p>A PolicyCommission also has a sourceitem (Charge) that the rate must be determined for.
   *
   * @return The rate for commission calculation.
   */
  public BigDecimal getCommissionRate(PolicyCommission comm, Charge sourceCharge);
  
  
  /**
   * Returns the net amount of the charge to use when calculating payable commission on a received payment.
   */
  @Deprecated
  public MonetaryAmount getNetAmountForPaymentReceivedPayableCalculator(Charge sourceCharge);


  /**
   * A plugin method to decide whether the payment that is paid to the InvoiceItem for
   * the particular PolicyCommission is going to create an Active commission or a Payable commission.
   *
   * @param comm policy commission tied to the InvoiceItem that comparison needs to be done for.
   * @param amtToCompareAgainst The amount to compare against when deciding whether the commission is payable.
   * @return returns true if the commission should be made payable.
   */
  @Deprecated
  public Boolean shouldMakeCommissionPayable(PolicyCommission comm, gw.pl.currency.MonetaryAmount amtToCompareAgainst);
  
  /**
   * A plugin method to decide whether the payment that is paid to the InvoiceItem for
   * the particular ItemCommission is going to create an Active commission or a Payable commission.
   * This is a more granular version of
   * {@link ICommission#shouldMakeCommissionPayable(PolicyCommission, MonetaryAmount)}.
   *
   * @param itemComm item commission tied to the InvoiceItem that comparison needs to be done for.
   * @param amtToCompareAgainst The amount to compare against when deciding whether the commission is payable.
   * @return returns true if the commission should be made payable.
   */
  @Deprecated
  public Boolean shouldMakeCommissionPayable(ItemCommission itemComm,  MonetaryAmount amtToCompareAgainst);
  
  /**
   * Returns the commission rate for the new PolicyCommission that is created
   * when the producer code on an account is replaced with a different producer code.
   *
   * @param policyCommission existing PolicyCommission
   * @return the CommissionRate of the new PolicyCommission.
   */
  public BigDecimal getCommissionRateOverrideDuringProducerTransferForNewPolicyCommission(PolicyCommission policyCommission);

  /**
   * Allows for the calculation of the allocation amounts of items to ItemCommissions.
   *
   * @param itemCommissions The item commissions to allocate to
   * @return Allocation amounts to be applied to items allocated to the given item commissions.
   */
  public Map<InvoiceItem, MonetaryAmount> getCustomItemCommissionAllocations(Set<ItemCommission> itemCommissions);
  
  /**
   * Determines whether or not an active commission should be written off when a producer code is deleted from 
   * an account.
   * 
   * @param itemCommission The item commission in question
   */
  public boolean shouldWriteoffCommissionWhenProducerCodeRemoved(ItemCommission itemCommission);
  
  /**
   * Defines the allocation of the writeoff amount to item commissions.
   *
   * @param itemCommissions The item commissions to apply a writeoff to
   * @param outstandingWriteoffAmount The total amount to write off
   * @return A map containing the distribution of the total writeoff amount mapped to item commissions
   */
  public Map<ItemCommission, MonetaryAmount> distributeCommissionWriteoffAcrossItemCommissions(List<ItemCommission> itemCommissions, MonetaryAmount outstandingWriteoffAmount);

  /**
   * Plugin Method that returns whether to write off active commission for the passed in charge write off
   * @param chargeWrittenOff
   * @return boolean
   */
  public boolean shouldWriteOffActiveCommissionForChargeWrittenOff(ChargeWrittenOff chargeWrittenOff);

  /**
   * Determines whether a Charge and PolicyRole are commissionable under a CommissionSubPlan.
   *
   * @param subPlan The CommissionSubPlan, or <code>null</code> if the Charge is not part of a CommissionSubPlan
   * @param charge The Charge to use to determine commissionability
   * @param producerRole The PolicyRole that indicates the participation of the producer on the PolicyPeriod <br>
   */
  public boolean isCommissionable(@Nullable CommissionSubPlan subPlan, Charge charge, PolicyRole producerRole);
}
