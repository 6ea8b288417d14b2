package gw.api.util;

import com.elnovio.commons.entity.type2.IQueryType;
import com.elnovio.commons.util.CryptUtil;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import org.apache.commons.lang.StringUtils;

@PublishInGosu
public class BCUtils {

  /**
   * Adds a given number of months to a start date, respecting the day of month unless the
   * resulting month's length is less than the original day.
   */
  public static Date addMonthsRespectingDayOfMonth(Date date, int iMonths) {
    // Uses the default time zone and locale, so the month boundaries follow the server's zone.
    Calendar dateCal = Calendar.getInstance();
    dateCal.setTime(date);
    int initialDayOfMonth = dateCal.get(Calendar.DAY_OF_MONTH);
    dateCal.add(Calendar.MONTH, iMonths);
    // Clamps to the target month's last day. For example, 31 Jan plus one month gives 28 Feb (29
    // in leap years), and 30 Apr plus one month gives 30 May.
    dateCal.set(Calendar.DAY_OF_MONTH,
        initialDayOfMonth > dateCal.getActualMaximum(Calendar.DAY_OF_MONTH) ?
            dateCal.getActualMaximum(Calendar.DAY_OF_MONTH)
            :
            initialDayOfMonth);
    return dateCal.getTime();
  }

  public static String hash(String input) {
    return new String(CryptUtil.getSharedInstance().hashPassword(input.toCharArray()));
  }

    /**
     * Generates an ID of the specified length from the current time in milliseconds.
     * The digits of the current time are reversed, so the fastest-changing digits come first,
     * and the first <code>length</code> of them are returned.
     * <p>
     * Throws an IllegalArgumentException if the current time has fewer digits than the requested length.
     */
  public static String generateRandomIDFromCurrentTime (int length){
    ArgCheck.isTrue(length >= 0, "length");
    String currentTime = Long.toString(PLDependencies.getSystemClock().currentTimeMillis());
    // Current millisecond counts have 13 digits, so any length above that throws here.
    if ((currentTime.length()<length)) {
        throw new IllegalArgumentException ("Cannot create id of length " + length + " because there are not enough digits in the current time to ensure uniqueness");
    }
    // After reversing, the last-changing millisecond digit comes first. Two calls within the same
    // millisecond still return the same ID.
    currentTime = StringUtils.reverse(currentTime);
    return currentTime.substring(0, length);
  }

  /**
   * Generates a string of decimal digits of the given length, seeded by the bean's ID.
   * The same bean and length always give the same result, and uniqueness is not guaranteed.
   */
  public static String generateRandomID(KeyableBean pkeyableBeanObject, int length) {
    Random rand = new Random(pkeyableBeanObject.getID().getValue());
    StringBuffer digitBuffer = new StringBuffer(length);
    for (int i = 0; i < length; i++) {
      int digit = rand.nextInt(10);
      digitBuffer.append(digit);
    }
    return new String(digitBuffer);
  }

  /**
   * Renders the amount in the default currency without any exchange conversion.
   */
  @Deprecated
  public static String renderAsDefaultCurrency(BigDecimal amount) {
    return CurrencyUtil.renderAsCurrency(amount, CurrencyUtil.getDefaultCurrency());
  }
  
  public static <T extends KeyableBean> IQueryBeanResult<T> conditionalQueryResult(boolean condition,
                                                                       IQueryBeanResult<T> queryResult) {
    if (condition) {
      return queryResult;
    } else {
      IType type = queryResult.getIntrinsicType();
      // A query type is unwrapped to its entity type so the empty result has the same element type
      // as the real one.
      if (type instanceof IQueryType) {
        type = ((IQueryType) type).getEntityType();
      }
      // When the condition is false, an empty result is returned instead of running the query.
      return (IQueryBeanResult<T>) new EmptyQueryProcessor(type);
    }
  }
}
