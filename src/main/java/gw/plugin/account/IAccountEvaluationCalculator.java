/*
 * Plugin contract that yields an AccountEvaluation for an account, a date and four int inputs. It
 * also exposes an int period setting and a flag on whether only unique delinquencies and
 * cancellations count.
 */
package gw.plugin.account;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.bc.account.entity.Account;
import gw.bc.account.typekey.AccountEvaluation;
import gw.lang.PublishInGosu;

import java.util.Date;

@PublishInGosu
public interface IAccountEvaluationCalculator extends InternalPlugin {

  public int getMetricsQueryTimePeriod();

  public boolean countUniqueDelinquenciesAndCancellationsOnly();

  public AccountEvaluation calculateEvaluation(Account account, Date date, int first, int second, int third, int fourth);

}
