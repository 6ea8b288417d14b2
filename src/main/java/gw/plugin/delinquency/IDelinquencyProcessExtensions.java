package gw.plugin.delinquency;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.accounting.entity.Charge;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.lang.PublishInGosu;

import java.util.Date;
import java.util.List;

/*
 * Listener/Callback plugin for important delinquency process state transitions and behavior.
 *
 * Note: Other listener plugins most likely also need to be updated to reflect changed behavior, in particular IEventHandler
 */
@PublishInGosu
public interface IDelinquencyProcessExtensions extends InternalPlugin {
  /**
   * This is called with the charges that were paid for a delinquency process.
   * @param process The delinquency process.
   * @param charge The charges that were paid.
   */
  public void onChargesPaid(DelinquencyProcess process, List<Charge> charge);

  /**
   * This is called when a collateral comes into compliance.
   * @param compliance The complying collateral.
   */
  public void onCompliance(Collateral compliance);

  /**
   * This is called when the held events of a delinquency process need to be rescheduled
   * @param process The delinquency process.
   * @param reinstatedDate This date should be used as the new relative date for the held events.
   */
  public void pushForwardHeldEvents(DelinquencyProcess process, Date reinstatedDate);

  /**
   * Discover past due delinquencies for an Account.
   * @param accountDetails The Account to search for past due delinquencies.
   * @return A list of delinquency process objects that are past due.
   */
  public List<DelinquencyProcess> discoverPastDueDelinquencies(Account accountDetails);

  /**
   * This is called when a collateral is not compliant.
   * @param delinquency The non-compliant collateral.
   * @return A delinquency process for the non-compliant collateral.
   */
  public DelinquencyProcess onNonCompliance(Collateral delinquency);
}
