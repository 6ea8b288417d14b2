package gw.api.domain.delinquency;

import gw.bc.account.typekey.PolicyCancelStatus;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;
import java.util.List;

/**
 * A DelinquencyTarget is the entity that goes through delinquency.  It could be a Policy, Account, etc.
 */
@PublishInGosu
public interface DelinquencyTarget {

  /**
   * Gets the cancel status of the DelinquencyTarget.
   */
  public PolicyCancelStatus getCancelStatus();

  /**
   * Sets the cancel status of the DelinquencyTarget.
   */
  public void setCancelStatus(PolicyCancelStatus cancelStatus);

  /**
   * The amount that is delinquent - the past due amount for a typical plan.
   */
  public MonetaryAmount getDelinquentAmount();

  /**
   * The amount that is due - the total due amount for a typical plan.
   */
  public MonetaryAmount getDueAmount();

  /**
   * The effective date of the DelinquencyTarget.
   */
  public Date getEffectiveDate();

  /**
   * The expiration date of the DelinquencyTarget.
   */
  public Date getExpirationDate();

  /**
   * The DelinquencyPlan on the DelinquencyTarget, if any.
   */
   public DelinquencyPlan getDelinquencyPlan();

  /**
   * The DelinquencyProcess on the DelinquencyTarget.
   */
  public DelinquencyProcess[] getDelinquencyProcesses();

  /**
   * Gets the active DelinquencyProcesses with the given reason.
   */
  public List<? extends DelinquencyProcess> getActiveDelinquencyProcesses(DelinquencyReason reason);

  /**
   * Returns the active DelinquencyProcesses.
   */
  public List<? extends DelinquencyProcess> getActiveDelinquencyProcesses();

  /**
   * Returns earliest active delinquency process or null if there are no active delinquency processes.
   */
  public DelinquencyProcess getEarliestActiveDelinquencyProcess();

  /**
   * Indicates whether this DelinquencyTarget has any active delinquency process.
   */
  public boolean hasActiveDelinquencyProcess();

  /**
   * Indicates whether this DelinquencyTarget is delinquent or not.
   */
  public boolean isDelinquent();

  /**
   * Indicates whether this DelinquencyTarget is eligible to start the delinquency process.
   */
  public boolean isEligibleToStartDelinquency();

  /**
   * Starts the delinquency process on the DelinquencyTarget if it's allowed.
   */
  public DelinquencyProcess startDelinquency(DelinquencyReason reason);

  /**
   * The delinquency display name.
   */
  public String getDisplayName();

}
