package gw.plugin.account;

import gw.bc.account.entity.Account;
import gw.bc.account.typekey.AccountEvaluation;

import java.util.Date;

/**
 * Default account evaluation: metrics look back one year, and overlapping delinquencies or
 * cancellations count once. The AccountEvaluation typelist defines no evaluations, so there is
 * none to give and an account is not evaluated.
 */
public class AccountEvaluationCalculatorImpl implements IAccountEvaluationCalculator {

  public int getMetricsQueryTimePeriod() {
    return 365;
  }

  public boolean countUniqueDelinquenciesAndCancellationsOnly() {
    return true;
  }

  public AccountEvaluation calculateEvaluation(Account account, Date date, int first, int second, int third, int fourth) {
    return null;
  }
}
