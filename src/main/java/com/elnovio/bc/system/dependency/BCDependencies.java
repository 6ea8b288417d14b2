/*
 * Gives static, typed access to BillingCenter service implementations held in one shared
 * DependenciesBase instance. Each getter fetches the object stored under its class as the key and
 * casts it to that type; each setter stores an object under the same key, and most setters are
 * package-private so only this package can install them. The document finder is taken from
 * PLDependencies, and the Gosu data factory sits in a separate static field. startInitializing and
 * stopInitializing switch the instance's initializing flag, and clear resets the stored
 * dependencies.
 */
package com.elnovio.bc.system.dependency;

import com.elnovio.bc.domain.accounting.impl.AccountingServiceLocator;
import com.elnovio.bc.domain.activity.impl.ActivityServiceLocator;
import com.elnovio.bc.domain.community.AuthorityLimitFinder;
import com.elnovio.bc.domain.community.AuthorityLimitProfileFinder;
import com.elnovio.bc.domain.document.DocumentFinder;
import com.elnovio.bc.domain.plan.impl.PlanServiceLocator;
import com.elnovio.bc.system.server.BCGosuDataFactory;
import com.elnovio.bc.system.server.StagingMode;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.util.internal.AllDependenciesState;
import gw.pl.util.internal.DependenciesBase;

/**
 * This is a singleton object that contains references to implementations in systems which may have breaks in the
 * layer dependencies.
 */
public class BCDependencies extends DependenciesBase {

  static {
    // Static initializers run top to bottom, so this registration takes place before INSTANCE is
    // constructed below.
    AllDependenciesState.registryDependenciesClass(BCDependencies.class); //must be done before calling next line
  }

  /**
   * The only instance; every static accessor goes through it.
   */
  private static final BCDependencies INSTANCE = new BCDependencies();
  private static BCGosuDataFactory gosuDataFactory;

  protected static void startInitializing() {
    // Set to true while dependencies are being installed; stopInitializing switches it back.
    INSTANCE.setInitializing(true);
  }

  protected static void stopInitializing() {
    INSTANCE.setInitializing(false);
  }


  /**
   * Clears out all of the dependency settings back to their defaults.
   */
  public static synchronized void clear() {
    // Synchronized on the class object, so concurrent clear calls do not overlap.
    INSTANCE.clearDependencies();
  }

  public static AccountingServiceLocator accounting() {
    // The class object is the lookup key, so there can be at most one locator of each type.
    return (AccountingServiceLocator) INSTANCE.getDependency(AccountingServiceLocator.class);
  }

  static void setAccounting(AccountingServiceLocator accounting) {
    // Package-private, so only code in this package can replace the accounting locator.
    INSTANCE.setDependency(AccountingServiceLocator.class, accounting);
  }

  public static ActivityServiceLocator activity() {
    return (ActivityServiceLocator) INSTANCE.getDependency(ActivityServiceLocator.class);
  }

  static void setActivity(ActivityServiceLocator activity) {
    INSTANCE.setDependency(ActivityServiceLocator.class, activity);
  }

  public static AuthorityLimitFinder getAuthorityLimitFinder() {
    return (AuthorityLimitFinder) INSTANCE.getDependency(AuthorityLimitFinder.class);
  }

  /**
   * Public, unlike most setters here, so code outside this package can install it.
   */
  public static void setAuthorityLimitFinder(AuthorityLimitFinder authorityLimitFinder) {
    INSTANCE.setDependency(AuthorityLimitFinder.class, authorityLimitFinder);
  }

  public static AuthorityLimitProfileFinder getAuthorityLimitProfileFinder() {
    return (AuthorityLimitProfileFinder) INSTANCE.getDependency(AuthorityLimitProfileFinder.class);
  }

  public static void setAuthorityLimitProfileFinder(AuthorityLimitProfileFinder authorityLimitProfileFinder) {
    INSTANCE.setDependency(AuthorityLimitProfileFinder.class, authorityLimitProfileFinder);
  }

  /**
   * Document finder, taken from PLDependencies.
   */
  public static DocumentFinder getDocumentFinder() {
    // Not stored in this registry; the value held by PLDependencies is cast to the BillingCenter
    // type, which throws ClassCastException if it is some other finder.
    return (DocumentFinder) PLDependencies.getDocumentFinder();
  }

  public static PlanServiceLocator plan() {
    return (PlanServiceLocator) INSTANCE.getDependency(PlanServiceLocator.class);
  }

  static void setPlan(PlanServiceLocator plan) {
    INSTANCE.setDependency(PlanServiceLocator.class, plan);
  }

  static void setLinkedImplementationRegistry(LinkedImplementationRegistry registry) {
    // The registry is keyed by its own class, the same key the getter below uses.
    INSTANCE.setDependency(LinkedImplementationRegistry.class, registry);
  }

  public static LinkedImplementationRegistry getLinkedImplementationRegistry() {
    return (LinkedImplementationRegistry) INSTANCE.getDependency(LinkedImplementationRegistry.class);
  }

  public static GlobalSettings getGlobalSettings() {
    return (GlobalSettings) INSTANCE.getDependency(GlobalSettings.class);
  }

  static void setGlobalSettings(GlobalSettings globalSettings) {
    INSTANCE.setDependency(GlobalSettings.class, globalSettings);
  }

  public static BCGosuDataFactory getGosuDataFactory() {
    // Because it is kept outside INSTANCE, clear() does not reset this field.
    return gosuDataFactory;
  }

  // Held in a static field rather than in the dependency registry
  public static void setGosuDataFactory(BCGosuDataFactory gosuDataFactory) {
    BCDependencies.gosuDataFactory = gosuDataFactory;
  }

  public static StagingMode getStagingMode() {
    return (StagingMode) INSTANCE.getDependency(StagingMode.class);
  }

  /**
   * Sets the StagingMode.
   */
  public static void setStagingMode(StagingMode stagingMode) {
    // Public, so the staging mode can be replaced from outside this package.
    INSTANCE.setDependency(StagingMode.class, stagingMode);
  }

}
