package gw.plugin.premiumreporting;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.accounting.billinginstruction.entity.PremiumReportBI;
import gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate;
import gw.lang.PublishInGosu;

/**
 * Premium report plugin, exposed to Gosu. The start decision is made from a due date record and
 * the stop decision from a received report, so the two checks see different inputs.
 */
@PublishInGosu
public interface IPremiumReport extends InternalPlugin {

  /**
   * Finds the premium report due date that matches the given premium report.
   * @param in the premium report
   * @return the matching due date
   */
  public PremiumReportDueDate findMatchingPremiumReportDueDate(PremiumReportBI in);

  /**
   * Determines whether a failure to report delinquency should be started for the due date.
   * @param premiumReportDueDate   the due date record
   * @return  true if the delinquency should start
   */
  public boolean shouldStartFailureToReportDelinquency(PremiumReportDueDate premiumReportDueDate);

  /**
   * Determines whether a failure to report delinquency should be stopped for the received premium report.
   *
   * @param rpt  the received premium report
   * @return true if the delinquency should be stopped
   */
  public boolean shouldStopFailureToReportDelinquency(PremiumReportBI rpt);

}
