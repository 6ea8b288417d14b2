package gw.api.domain.fundstracking;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;
import com.elnovio.bc.api.domain.fundstracking.FundsTrackingSwitchInternal;
import com.elnovio.bc.domain.fundstracking.impl.UnappliedFundsTrackerBulkInsert;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.exception.ServerNotInMaintenanceModeException;
import com.elnovio.pl.system.exception.TransactionException;

import gw.api.system.server.ServerModeUtil;
import gw.api.webservice.systemTools.SystemRunlevel;
import gw.api.webservice.systemTools.SystemToolsImpl;
import gw.bc.fundstracking.entity.FundsTrackingEnablementMarker;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

/**
 * This class implements the switch that toggles on and off Funds Tracking.
 */
public class FundsTrackingSwitch {

  static {
    FundsTrackingSwitchInternal.FRIEND_ACCESSOR.init(new FundsTrackingSwitchInternal.FriendAccess() {
      @Override
      public void ensureCacheIsUpToDate() {
        FundsTrackingSwitch.ensureCacheIsUpToDate();
      }
    });
  }

  /**
   * Stores whether Funds Tracking is enabled (true) or not (false).
   * Will be null until initialized.
   */
  private static Boolean isEnabled = null;

  /**
   * Enables Funds Tracking functionality.
   * Creates Unapplied Fund trackers for existing unapplied funds.
   */
  public static void enable() throws TransactionException {
    checkIsInMaintenanceMode();
    ensureCacheIsUpToDate();
    // ensureCacheIsUpToDate must run before this check. isEnabled() unboxes the cached Boolean,
    // which is null until then.
    Preconditions.checkState(!isEnabled(), BCDisplayKeys.Java_FundsTracking_AlreadyEnabled.localize());
    internalEnable();
  }

  /**
   * Disables Funds Tracking functionality.
   */
  public static void disable() {
    checkIsInMaintenanceMode();
    ensureCacheIsUpToDate();
    Preconditions.checkState(isEnabled(), BCDisplayKeys.Java_FundsTracking_AlreadyDisabled.localize());
    internalDisable();
  }

  /**
   * Unboxing throws NullPointerException if the cache has not been set by ensureCacheIsUpToDate.
   */
  public static boolean isEnabled() {
    return isEnabled;
  }

  /**
   * Changes 'isEnabled' to reflect the data in the DB and 'isExplicitlyDisabled'.
   */
  private static void ensureCacheIsUpToDate() {
    Query<FundsTrackingEnablementMarker> markers =
        new QueryImpl<FundsTrackingEnablementMarker>(FundsTrackingEnablementMarker.TYPE.get());
    // Any active marker means enabled. This query leaves out retired markers, which
    // isExplicitlyDisabled looks for separately.
    boolean isEnabledInDB = !markers.getProcessor().isEmpty();

    // In dev mode, a DB without any record of having enabled or disabled Funds Tracking
    // gets Funds Tracking enabled, unless it was explicitly disabled.
    if (!isEnabledInDB && ServerModeUtil.isDev() && !isExplicitlyDisabled()) {
      createMarker();
      isEnabledInDB = true;
    }

    isEnabled = isEnabledInDB;
  }

  // Enabling or disabling is only allowed while the server is at the MAINTENANCE run level.
  private static void checkIsInMaintenanceMode() {
    if (new SystemToolsImpl().getRunlevel() != SystemRunlevel.MAINTENANCE) {
      throw new ServerNotInMaintenanceModeException("Must be in maintenance mode in order to enable or disable funds tracking.");
    }
  }

  /**
   * Enables funds tracking, creating trackers for existing unapplied funds.
   */
  private static void internalEnable() throws TransactionException {
    // The trackers are built before the marker is committed. If the bulk insert throws, funds
    // tracking stays disabled.
    new UnappliedFundsTrackerBulkInsert().run();
    createMarker();
    isEnabled = true;
  }

  private static void createMarker() {
    Bundle bundle = new EntityBundleImpl();
    BCEntities.create(FundsTrackingEnablementMarker.TYPE, bundle);
    bundle.commit();
  }

  private static void internalDisable() {
    retireMarker();
    isEnabled = false;
  }

  /**
   * There is exactly one marker, and the presence of funds tracking
   * is determined by its existence.
   */
  private static void retireMarker() {
    Query<FundsTrackingEnablementMarker> query =
      new QueryImpl<FundsTrackingEnablementMarker>(FundsTrackingEnablementMarker.TYPE.get());
    // getOnlyElement throws if there is no active marker or more than one, so disabling relies on
    // exactly one marker.
    Key markerKey = (Key) Iterators.getOnlyElement(query.getProcessor().keyIterator());

    Bundle bundle = new EntityBundleImpl();
    FundsTrackingEnablementMarker marker = (FundsTrackingEnablementMarker) bundle.loadBean(markerKey);
    // The marker ends up retired, and isExplicitlyDisabled then finds it, which keeps dev mode
    // from re-enabling funds tracking.
    marker.remove();
    bundle.commit();
  }

  /**
   * True when a retired marker exists.
   */
  private static boolean isExplicitlyDisabled() {
    Query<FundsTrackingEnablementMarker> retiredMarkers =
        new QueryImpl<FundsTrackingEnablementMarker>(FundsTrackingEnablementMarker.TYPE.get());
    retiredMarkers.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
    return !retiredMarkers.getProcessor().isEmpty();
  }

  /**
   * All methods here are static, so objects of this class should not be constructed.
   */
  private FundsTrackingSwitch() {
  }

}
