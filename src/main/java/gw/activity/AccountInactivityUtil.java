/*
 * Decides for each account whether to raise an inactivity activity by running two existence
 * queries. Only when both find nothing does it create the activity in the account's bundle and
 * auto-assign it. Nothing is committed here; the new entity stays in the caller's bundle.
 */
package gw.activity;

import com.elnovio.bc.domain.activity.ActivityPatterns;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.DBDateRange;
import gw.bc.account.entity.Account;
import gw.bc.activity.entity.AcctInactiveActivity;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.history.entity.AccountHistory;
import gw.bc.history.entity.HistoryCoreExt;
import gw.pl.activity.typekey.ActivityStatus;

import java.util.Date;

/**
 * Called by the AccountInactivity work queue for each account it finds: the account gets an
 * account-inactive activity, assigned by the assignment engine, unless it already has an open one
 * or its history shows activity within the given number of days.
 */
public class AccountInactivityUtil {

  private AccountInactivityUtil() {
  }

  public static void maybeCreateAcctInactiveActivity(Account account, int daysBeforeAccountIsConsideredInactive) {
    Date today = DateTimeUtil.getTodaysDate();
    // Counts back from today's date. With 60, the window covers the 60 days ending today.
    Date cutoffDate = DateTimeUtil.addDays(today, -daysBeforeAccountIsConsideredInactive, true);
    // Either check on its own stops creation. An open activity prevents a duplicate, and any
    // qualifying history entry in the window means the account is not inactive.
    if (hasOpenAcctInactiveActivity(account) || hasActivitySince(account, cutoffDate, today)) {
      return;
    }
    AcctInactiveActivity activity = BCEntities.createPlatformEntity(AcctInactiveActivity.TYPE, account.getBundle());
    ((ActivityCoreExt) activity).setAccount(account);
    activity.setActivityPattern(ActivityPatterns.notification());
    activity.autoAssign();
  }

  private static boolean hasOpenAcctInactiveActivity(Account account) {
    Query query = new QueryImpl(AcctInactiveActivity.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(ActivityCoreExt.ACCOUNT_PROP.get(), account, true);
    // Only OPEN status counts, so an activity in any other status does not block a new one.
    query.getPrimaryTableObject().getRestriction().compareEquals(AcctInactiveActivity.STATUS_PROP.get(), ActivityStatus.TC_OPEN.get(), false);
    return !query.getProcessor().isEmpty();
  }

  private static boolean hasActivitySince(Account account, Date cutoffDate, Date today) {
    Query query = new QueryImpl(AccountHistory.TYPE.get());
    TableObject history = query.getPrimaryTableObject();
    history.getRestriction().compareEquals(AccountHistory.ACCOUNT_PROP.get(), account, true);
    // Only entries dated in the range from the cutoff to today and flagged as counting as activity
    // qualify. Other history, such as entries with the flag false, does not keep the account
    // active.
    history.getRestriction().compareRange(HistoryCoreExt.EVENTDATE_PROP.get(), new DBDateRange(cutoffDate, today, true), false);
    history.getRestriction().compareEquals(HistoryCoreExt.COUNTSASACTIVITY_PROP.get(), true, false);
    return !query.getProcessor().isEmpty();
  }
}
