/* Stand-in for the host platform: installs the platform's own services in the dependency registries (the
 * application's dependency set then adds its services and wraps some of these). */
package com.elnovio.pl.system.dependency;

import com.google.common.collect.ImmutableList;
import com.elnovio.pl.domain.community.AttributeFinder;
import com.elnovio.pl.domain.contact.ContactFinder;
import com.elnovio.pl.system.cache.GlobalCache;
import com.elnovio.pl.system.calendar.BusinessCalendarWorker;
import com.elnovio.pl.system.locale.Languages;
import com.elnovio.pl.system.service.QPlexor;
import com.elnovio.pl.system.service.calendar.BusinessCalendar;
import com.elnovio.pl.system.service.context.ServiceTokenManager;
import com.elnovio.pl.system.service.context.SuperUserIdentifier;
import com.elnovio.pl.system.service.finder.GroupFinder;
import com.elnovio.pl.system.service.finder.GroupUserFinder;
import com.elnovio.pl.system.service.finder.RoleFinder;
import com.elnovio.pl.system.service.search.config.SearchConfiguration;
import com.elnovio.pl.system.transaction.InMemoryTransactionManager;
import com.elnovio.pl.system.util.SystemClock;
import com.elnovio.pl.web.config.service.PCFService;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigator.QuickjumpConfig;

import gw.transaction.BundleTransactionCallback;

public final class PlatformDependencySet {
  private PlatformDependencySet() {
  }

  /** Installs new platform services, replacing what is registered for them. */
  public static void setDependencies() {
    ServerDependencies.setTransactionManager(new InMemoryTransactionManager());
    // The platform itself adds no callbacks to every commit.
    ServerDependencies.setDefaultBundleTransactionCallbacks(() -> ImmutableList.<BundleTransactionCallback>of());

    PLDependencies.setSystemClock(new SystemClock());
    PLDependencies.setLanguages(new Languages());
    PLDependencies.setGlobalCache(new GlobalCache());
    PLDependencies.setSearchConfiguration(new SearchConfiguration());
    PLDependencies.setServiceTokenManager(new ServiceTokenManager());
    PLDependencies.setSuperUserIdentifier(new SuperUserIdentifier());
    PLDependencies.setGroupFinder(new GroupFinder());
    PLDependencies.setGroupUserFinder(new GroupUserFinder());
    PLDependencies.setRoleFinder(new RoleFinder());
    PLDependencies.setAttributeFinder(new AttributeFinder());
    PLDependencies.setContactFinder(new ContactFinder());
    PLDependencies.setNavigator(new Navigator());
    PLDependencies.setPCFService(new PCFService());
    PLDependencies.setQuickjumpConfig(new QuickjumpConfig());
    PLDependencies.setQPlexor(new QPlexor());
    PLDependencies.setBusinessCalendar(new BusinessCalendar(new BusinessCalendarWorker()));
  }
}
