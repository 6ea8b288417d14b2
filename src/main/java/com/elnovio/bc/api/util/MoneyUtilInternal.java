package com.elnovio.bc.api.util;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;

import gw.api.system.BCConfigParameters;
import gw.api.system.StringParameterKey;
import gw.api.util.CurrencyUtil;
import gw.api.util.MoneyUtil;
import gw.api.util.Ratio;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.util.BigDecimalUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

public class MoneyUtilInternal {

  /**
   * Splits the total into numberOfBuckets amounts as evenly as possible.
   * @param totalToDistribute originalAmount
   * @param numberOfBuckets numberOfValues
   * @return array of MonetaryAmounts
   * @internal
   */
  public static MonetaryAmount[] createEvenDistribution (MonetaryAmount totalToDistribute, int numberOfBuckets)
  {
    // Zero buckets gives an empty array. A negative count reaches the array allocation and throws
    // NegativeArraySizeException.
    if (numberOfBuckets == 0) {
      return new MonetaryAmount[] {};
    }
    // Distribute the MonetaryAmount as evenly as possible
    BigDecimal denominator = BigDecimal.valueOf(numberOfBuckets);
    Currency currency = totalToDistribute.getCurrency();
    // Rounding DOWN truncates toward zero: 10.00 over 3 gives a base of 3.33 and a remainder of
    // 0.01, while -10.00 gives -3.33 and a remainder of -0.01.
    MonetaryAmount base = totalToDistribute.divide(denominator, scale(currency), RoundingMode.DOWN);
    MonetaryAmount remainder = totalToDistribute.subtract(base.multiply(denominator));
    MonetaryAmount[] distribution = new MonetaryAmount[numberOfBuckets];
    Arrays.fill(distribution, base);
    // divide the remainder according to the Remainder Treatment setting
    MoneyUtil.distributeRemainderWithoutTargets(remainder, distribution, BCConfigParameters.ProRataCalculationRemainderTreatment);
    // This check runs only with assertions enabled.
    assert MonetaryAmountsInternal.sum(currency, distribution).compareTo(totalToDistribute)==0 : MonetaryAmountsInternal.sum(currency, distribution) +" differs from "+totalToDistribute + " param";
    return distribution;
  }

  /**
   * For each target, we would like to give it up to its allowance. However, when
   * some targets get less than that allowance, then we give their allowance to
   * remaining targets.
   *
   * This distributes money evenly as per {@link #createEvenDistribution(MonetaryAmount, int)},
   * capped by the respective {@code targets}.
   *
   * @param targets maximum each target may receive; negative targets are treated as zero.
   * @param totalToDistribute must be >= 0.
   *
   * @internal
   */
  public static MonetaryAmount[] createCappedEvenDistribution(
        MonetaryAmount totalToDistribute, MonetaryAmount[] targets)
  {
    // A null or negative total is rejected with IllegalArgumentException before any bucket is
    // built.
    Preconditions.checkArgument(totalToDistribute != null && ! MonetaryAmountsInternal.isNegative(totalToDistribute),
        "totalToDistribute must be non-negative but was %s.", totalToDistribute);
    int numberOfBuckets = targets.length;
    if (numberOfBuckets == 0) {
      return new MonetaryAmount[] {};
    }
    Currency currency = totalToDistribute.getCurrency();

    final MonetaryAmount[] positiveTargets = new MonetaryAmount[numberOfBuckets];
    for (int i = 0; i < numberOfBuckets; i++) {
      // Negative targets count as zero. The copy replaces the parameter, so the caller's array is
      // never modified.
      positiveTargets[i] = targets[i].max(MonetaryAmountsInternal.zeroOf(currency));
    }
    targets = positiveTargets;

    MonetaryAmount penny = getSmallestMoneyUnit(currency);
    BigDecimal numOfAvailableBuckets = new BigDecimal(numberOfBuckets);

    // initial postulation
    MonetaryAmount levelToTry = totalToDistribute.divide(numOfAvailableBuckets,
        scale(currency), RoundingMode.DOWN);
    MonetaryAmount remainder = totalToDistribute.subtract(levelToTry.multiply(numOfAvailableBuckets));
    boolean[] isOverfilled = new boolean[numberOfBuckets];

    int currentOverfilledBucket = tryEvenDistribution(levelToTry, targets, isOverfilled);
    // The loop stops when no open bucket has a target below the level, or when one bucket is left.
    // In the second case the total exceeds what the targets can hold, every bucket gets its
    // target, and the excess is dropped.
    while (currentOverfilledBucket >= 0 && numOfAvailableBuckets.compareTo(BigDecimalUtil.ONE) > 0) {

      // Loop invariant
      assert targets[currentOverfilledBucket].compareTo(levelToTry) < 0 && ! isOverfilled[currentOverfilledBucket];
      isOverfilled[currentOverfilledBucket] = true;
      numOfAvailableBuckets = numOfAvailableBuckets.subtract(BigDecimalUtil.ONE);

      // this much is being spread across the remaining buckets,
      // it includes the remainder from the previous iteration
      MonetaryAmount overfillAmount = levelToTry.subtract(targets[currentOverfilledBucket]);
      MonetaryAmount amountLeftToDistribute = overfillAmount.add(remainder);

      // and this much we add to fill level
      MonetaryAmount amountToAddToLevel = amountLeftToDistribute.divide(numOfAvailableBuckets,
          scale(currency), RoundingMode.DOWN);
      remainder = amountLeftToDistribute.subtract(amountToAddToLevel.multiply(numOfAvailableBuckets));
      levelToTry = levelToTry.add(amountToAddToLevel);

      currentOverfilledBucket = tryEvenDistribution(levelToTry, targets, isOverfilled);
    }

    // Distribute the amount across the targets as evenly as possible.
    MonetaryAmount[] distribution = new MonetaryAmount[numberOfBuckets];
    for (int i = 0; i < numberOfBuckets; i++) {
      // A bucket whose target is at or below the final level gets exactly its target and never a
      // penny.
      if (targets[i].compareTo(levelToTry) <= 0) {
        distribution[i] = targets[i];
      } else {
        distribution[i] = levelToTry;
        // Each bucket above the level gets at most one penny of the remainder, filled from the
        // front.
        if (MonetaryAmountsInternal.isPositive(remainder)) {
          distribution[i] = distribution[i].add(penny);
          remainder = remainder.subtract(penny);
        }
      }
    }

    if(currentOverfilledBucket >= 0) {
      assert Arrays.equals(distribution, targets);
    }
    else {
      assert MonetaryAmountsInternal.sum(currency, distribution).compareTo(totalToDistribute) == 0
              : MonetaryAmountsInternal.sum(currency, distribution) + " differs from " + totalToDistribute + " param";
      for(int i=0; i<numberOfBuckets; i++) {
        assert distribution[i].compareTo(targets[i]) <= 0;
      }
    }
    return distribution;
  }

  /**
   * Returns the lowest-index open bucket whose target is below the level, or -1. The caller closes
   * buckets in this index order.
   */
  private static int tryEvenDistribution(MonetaryAmount bucketLevel, MonetaryAmount[] targets, boolean[] overfilled )
  {
    assert targets.length == overfilled.length;
    for(int i=0; i<targets.length; i++) {
      if( ! overfilled[i] && targets[i].compareTo(bucketLevel) < 0) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Distributes {@code totalToDistribute}, to some {@code targets} using Pro-Rata distribution.
   *
   * So the smaller your target, the smaller your allotment.
   * @param totalToDistribute must be >= 0.
   */
  public static MonetaryAmount[] createProRataDistribution(MonetaryAmount totalToDistribute, MonetaryAmount[] targets)
  {
    int numberOfBuckets = targets.length;
    if (numberOfBuckets == 0) {
      return new MonetaryAmount[] {};
    }
    Currency currency = totalToDistribute.getCurrency();

    final MonetaryAmount[] positiveTargets = new MonetaryAmount[numberOfBuckets];
    MonetaryAmount sumPositiveTargets = MonetaryAmountsInternal.zeroOf(currency);

    for (int i = 0; i < numberOfBuckets; i++) {
      positiveTargets[i] = (targets[i].signum() >= 0)
          ? targets[i]
          : MonetaryAmountsInternal.zeroOf(currency);
      sumPositiveTargets = sumPositiveTargets.add(positiveTargets[i]);
    }
    targets = positiveTargets;
    if (totalToDistribute.compareTo(sumPositiveTargets) > 0) {
      totalToDistribute = sumPositiveTargets; // overflowing money is simply thrown away
    }
    assert sumPositiveTargets.signum() >= 0 : sumPositiveTargets + " should be >= 0";
    // When all targets are zero or negative, the ratio is zero and every share is zero, so no
    // division by zero happens.
    Ratio ratio = sumPositiveTargets.signum() > 0
        ? Ratio.valueOf(totalToDistribute, sumPositiveTargets)
        : Ratio.ZERO;

    MonetaryAmount remainder = totalToDistribute;
    MonetaryAmount[] distribution = new MonetaryAmount[numberOfBuckets];
    for (int i = 0; i < numberOfBuckets; i++) {
      // Worked case: 10.00 over targets 10.00 and 20.00 uses a ratio of 1/3, giving 3.33 and 6.66
      // with 0.01 left over.
      distribution[i] =
          ratio.multiply(targets[i].getAmount())
              .toMonetaryAmount(currency, RoundingMode.DOWN);
      remainder = remainder.subtract(distribution[i]);
    }

    // now divide the remainder according to the Remainder Treatment setting
    distributeRemainder(remainder, distribution, targets, BCConfigParameters.ProRataCalculationRemainderTreatment);
    assert MonetaryAmountsInternal.sum(currency, distribution).compareTo(totalToDistribute)==0 : MonetaryAmountsInternal.sum(currency, distribution) +" differs from "+totalToDistribute + " param";
    return distribution;
  }

  public static void distributeRemainderWithoutTargets(MonetaryAmount remainder, MonetaryAmount distribution[], String remainderTreatment) {
    // All targets are null, which every treatment reads as uncapped.
    MonetaryAmount[] targets = new MonetaryAmount[distribution.length];
    distributeRemainder (remainder, distribution, targets, remainderTreatment);
  }

  /**
   * Distributes (or not) the remainder MonetaryAmount across the MonetaryAmounts, one smallest currency unit at a
   * time. The exact treatment depends on the amounts and the given remainder treatment setting.
   */
  public static void distributeRemainder(
      MonetaryAmount remainder,
      MonetaryAmount distribution[],
      MonetaryAmount[] targets, StringParameterKey remainderTreatment)
  {
    String config = remainderTreatment.getValue();
    distributeRemainder(remainder, distribution, targets, config);
  }
  public static void distributeRemainder(MonetaryAmount remainderMonetary, MonetaryAmount[] distribution, MonetaryAmount[] targets, String config) {
    Currency currency = remainderMonetary.getCurrency();
    MonetaryAmount penny = getSmallestMoneyUnit(currency);
    // Converts the remainder to whole smallest units, e.g. 0.03 at scale 2 gives 3. intValue drops
    // any fraction below one unit.
    int penniesToDistribute = remainderMonetary.movePointRight(scale(currency)).getAmount().intValue();
    // A negative remainder comes from DOWN rounding of a negative total; it is handed out as
    // negative pennies.
    if (penniesToDistribute < 0) {
      // Negative remainder: hand out negative pennies
      penny = penny.negate();
      penniesToDistribute = -penniesToDistribute;
    }

    // An unrecognized setting throws IllegalArgumentException; a null setting throws
    // NullPointerException here.
    if (config.equals("overweightLast")) {
      // Fill entries from the last one until each reaches its target
      for (int i = distribution.length-1; i >= 0; i--) {          // DEPENDENCY: Count DOWN to 0, inclusive
        // Zero targets are skipped, and an entry stops once it equals its target. A null target
        // has no cap, so one entry can absorb every penny.
        while (!MonetaryAmountsInternal.isZero(targets[i])
            && (targets[i] == null || distribution[i].compareTo(targets[i]) != 0)
            && penniesToDistribute > 0) {
          distribution[i] = distribution[i].add(penny);
          penniesToDistribute--;
        }
      }
    }

    else if(config.equals("overweightFirst")){
      // Fill entries from the first one until each reaches its target
      for(int i = 0; i < distribution.length; i++) {              // DEPENDENCY: Count UP to distribution.length-1, inclusive
        while (!MonetaryAmountsInternal.isZero(targets[i])
            && (targets[i] == null || distribution[i].compareTo(targets[i]) != 0)
            && penniesToDistribute > 0) {
          distribution[i] = distribution[i].add(penny);
          penniesToDistribute--;
        }
      }
    }

    else if(config.equals("overweightFromBack")){
      // Add one penny per entry, starting from the back
      for (int i = distribution.length-1; i >= 0; i--) {         // DEPENDENCY: Count DOWN to 0, inclusive
        // This is a single pass: each eligible entry gets at most one penny, and pennies beyond
        // one per eligible entry are not handed out.
        if (MonetaryAmountsInternal.isZero(targets[i])) {
          continue;
        } else if (targets[i] != null && distribution[i].compareTo(targets[i]) == 0) {
          continue;
        }
        if( penniesToDistribute > 0) {
            distribution[i] = distribution[i].add(penny);
            penniesToDistribute--;
        }
      }
    } else if( config.equals("overweightFromFront") ) {
      // Add one penny per entry, starting from the front
      for(int i = 0; i < distribution.length; i++) {           // DEPENDENCY: Count UP to distribution.length-1, inclusive
        if (MonetaryAmountsInternal.isZero(targets[i])) {
          continue;
        } else if (targets[i] != null && distribution[i].compareTo(targets[i]) == 0) {
          continue;
        }
        if( penniesToDistribute > 0 ){
          distribution[i] = distribution[i].add(penny);
          penniesToDistribute--;
        }
      }
    } else
    {
      throw new IllegalArgumentException(config + " is not a valid Remainder Treatment");
    }
  }

  private static MonetaryAmount getSmallestMoneyUnit(Currency currency) {
    // One unit at the currency's storage scale, e.g. 0.01 at scale 2.
    return new MonetaryAmount(BigDecimal.ONE.movePointLeft(scale(currency)), currency);
  }
  private static int scale(Currency currency) {
    // This scale fixes both the division precision and the penny size, so the two always agree.
    return CurrencyUtil.getStorageScale(currency);
  }

}
