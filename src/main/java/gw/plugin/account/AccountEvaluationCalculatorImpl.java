package gw.plugin.account;

import gw.bc.account.entity.Account;
import gw.bc.account.typekey.AccountEvaluation;

import java.util.Date;

/**
 * Default account evaluation: metrics look back one year, and overlapping delinquencies or
 * cancellations count once. Any policy cancellation or delinquency past its grace period makes an
 * account poor; otherwise any delinquency or pejorative payment reversal makes it fair; otherwise
 * it is good.
 */
public class AccountEvaluationCalculatorImpl implements IAccountEvaluationCalculator {

  public int getMetricsQueryTimePeriod() {
    return 365;
  }

  public boolean countUniqueDelinquenciesAndCancellationsOnly() {
    return true;
  }

  /**
   * The counts come in the order Account.getAccountEvaluation passes them: delinquencies,
   * delinquencies past the grace period, pejorative payment reversals, policy cancellations.
   */
  public AccountEvaluation calculateEvaluation(Account account, Date date, int first, int second, int third, int fourth) {
    if (fourth > 0 || second > 0) {
      return AccountEvaluation.getTypeKey("poor");
    }
    if (first > 0 || third > 0) {
      return AccountEvaluation.getTypeKey("fair");
    }
    return AccountEvaluation.getTypeKey("good");
  }
}
