/*
 * Holds the names of remainder treatments and hands remainder distribution to MoneyUtilInternal.
 */
package gw.api.util;

import com.elnovio.bc.api.util.MoneyUtilInternal;

import gw.api.system.StringParameterKey;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

@PublishInGosu
public class MoneyUtil {

  /**
   * These strings are the values of treatment parameters; BCConfigParameters defaults to
   * OVERWEIGHT_FROM_FRONT for pro rata and WRITEOFF for commissions.
   */
  public static final String OVERWEIGHT_FROM_BACK = "overweightFromBack";
  public static final String OVERWEIGHT_FROM_FRONT = "overweightFromFront";
  public static final String OVERWEIGHT_FIRST = "overweightFirst";
  public static final String OVERWEIGHT_LAST = "overweightLast";
  public static final String WRITEOFF = "writeoff";

  private MoneyUtil() {
  }

  public static void distributeRemainderWithoutTargets(MonetaryAmount remainder, MonetaryAmount[] distribution, StringParameterKey remainderTreatment) {
    // A new array of the same length, every element null, is passed as targets.
    MonetaryAmount[] targets = new MonetaryAmount[distribution.length];
    MoneyUtilInternal.distributeRemainder(remainder, distribution, targets, remainderTreatment);
  }


}
