package com.elnovio.bc.system.dependency;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.Startable;

import gw.api.web.payment.ReturnPremiumAllocationStrategy;
import gw.bc.account.typekey.DistributionFilterType;
import gw.bc.billing.typekey.InvoiceItemOrderingType;
import gw.bc.invoice.ReturnPremiumSchemeIdentificationPredicate;
import gw.bc.invoice.typekey.ReturnPremiumAllocateMethod;
import gw.bc.invoice.typekey.ReturnPremiumHandlingCondition;
import gw.bc.payment.DistributionFilterCriterion;
import gw.bc.payment.InvoiceItemAllocationOrdering;
import gw.bc.system.util.LinkedImplementation;
import gw.bc.system.util.LinkedImplementationLoader;
import gw.entity.ITypeList;
import gw.entity.TypeKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Registry of a collection of Linked Java implementations that implement different strategies (loaded through the
 * LinkedImplementationLoader plugin upon start).  The registry resolves the Java instance that corresponds to a
 * specific TypeKey.  Typecodes list the strategies supported by the application and provide a typesafe approach
 * to referring to these specific strategies.
 * <p/>
 * The approach for switching between strategies is to select the appropriate strategy instance by providing the
 * underlying TypeKey (to find the registered LinkedImplementation instance that corresponds to that typekey).
 */
@SuppressWarnings({"deprecation"})
public final class LinkedImplementationRegistry implements Startable, ImInUrData {

  // Filled by registerImplementations and emptied by stop. Entries from earlier calls stay until
  // stop.
  private Map<TypeKey, LinkedImplementation> _typekeyToImplementationMap = new HashMap<TypeKey, LinkedImplementation>(13);

  /*package*/ LinkedImplementationRegistry() {
  }

  public ReturnPremiumAllocationStrategy returnPremiumAllocationStrategy(@Nonnull ReturnPremiumAllocateMethod method) {
    // The cast holds only if the loader supplied this strategy type for this typelist. An
    // unregistered typekey yields null from the map.
    return (ReturnPremiumAllocationStrategy) lookupLinkedImplementation(method);
  }

  public DistributionFilterCriterion returnDistributionFilterCriterion(@Nonnull DistributionFilterType restriction) {
    return (DistributionFilterCriterion) lookupLinkedImplementation(restriction);
  }

  public ReturnPremiumSchemeIdentificationPredicate returnPremiumSchemeIdentificationPredicate(
      @Nonnull ReturnPremiumHandlingCondition condition) {
    return (ReturnPremiumSchemeIdentificationPredicate) lookupLinkedImplementation(condition);
  }

  public InvoiceItemAllocationOrdering paymentAllocationOrdering(
      @Nonnull InvoiceItemOrderingType condition) {
    return (InvoiceItemAllocationOrdering) lookupLinkedImplementation(condition);
  }

  /**
   * Resolves the Java implementation instance that corresponds to the specified TypeKey instance.
   *
   * @param <T>              the linked implementation type
   * @param typekey          the typekey value to lookup
   * @return the corresponding strategy implementation
   * @throws NullPointerException if <code>typekey</code> is <code>null</code>.
   */
  @VisibleForTesting
  <T extends TypeKey> LinkedImplementation<T> lookupLinkedImplementation(@Nonnull T typekey) {
    // Checked explicitly because HashMap accepts a null key and would just return null.
    Preconditions.checkNotNull(typekey);
    return (LinkedImplementation<T>) _typekeyToImplementationMap.get(typekey);  //Typekey/linked implementation pairs guarded for type safety in registerImplementations
  }

  /**
   * Registers the set of typekeys and corresponding LinkedImplementation implementation instances
   * with this registry.
   *
   * @param <T>            the TypeKey instance type
   * @param type           the typelist to register
   * @param instances      the implementation instances to register with the registry (must have 1:1 cardinality
   *                       relationship with the typekeys of the typelist)
   * @throws IllegalArgumentException     if <code>instances</code> is empty
   * @throws RuntimeException             if a typekey has no implementation, an implementation has no typekey,
   *                                      two or more implementations are linked to the same typekey, or
   *                                      <code>instances</code> contains <code>null</code>
   */
  @VisibleForTesting
  <T extends TypeKey> void registerImplementations(@Nonnull ITypeList<T> type, @Nonnull Collection<? extends LinkedImplementation<T>> instances) {
    // An empty collection is rejected even when the typelist has no typekeys.
    Preconditions.checkArgument(instances.isEmpty() == false, "No implementations for "
        + type);
    // A mutable copy, so removing matched typekeys leaves the typelist untouched.
    List<T> orphanTypekeys = Lists.newArrayList(type.getTypeKeys(false));
    List<LinkedImplementation<T>> missingTypekey = new ArrayList<LinkedImplementation<T>>();
    List<LinkedImplementation<T>> duplicateImplementation = new ArrayList<LinkedImplementation<T>>();
    List<LinkedImplementation<T>> conflictingTypekey = new ArrayList<LinkedImplementation<T>>();
    boolean hasNullInstance = false;
    // All problems are collected in one pass before any exception is thrown.
    for (LinkedImplementation<T> implementer : instances) {
      if (implementer == null) {
        hasNullInstance = true;
        continue;
      }
      final T implementedTypekey = implementer.getTypeKey();
      if (implementedTypekey == null) {
        missingTypekey.add(implementer);
        continue;
      }
      // A typekey already present, from this call or an earlier one, is a duplicate if the class
      // matches and a conflict otherwise.
      LinkedImplementation alreadyRegisteredImplementer = _typekeyToImplementationMap.get(implementedTypekey);
      if (alreadyRegisteredImplementer != null) {
        if (implementer.getClass() == alreadyRegisteredImplementer.getClass()) {
          duplicateImplementation.add(implementer);
        } else {
          conflictingTypekey.add(implementer);
        }
      } else {
        // Entries go into the map before validation finishes. If a later check throws, the valid
        // entries stay registered.
        _typekeyToImplementationMap.put(implementedTypekey, implementer);
      }
      orphanTypekeys.remove(implementedTypekey);
    }
    // Only the first failing check is reported, in this order. A null instance or one missing its
    // typekey usually also leaves a typekey orphaned, so the orphan message tends to appear first.
    if (false == orphanTypekeys.isEmpty()) {
      throw new RuntimeException("Typekeys without corresponding implementations: " + orphanTypekeys);
    }
    if (false == missingTypekey.isEmpty()) {
      throw new RuntimeException("Implementations without a typekey value: " + missingTypekey);
    }
    if (false == conflictingTypekey.isEmpty()) {
      throw new RuntimeException("Implementations with conflicting typekeys: " + conflictingTypekey);
    }
    if (false == duplicateImplementation.isEmpty()) {
      throw new RuntimeException("Duplicate registered implementations: " + duplicateImplementation);
    }
    if (hasNullInstance) {
      throw new RuntimeException("Null implementation in instances for " + type);
    }
  }

  @Override
  public void start() throws Exception {
    // The map is not cleared here, so calling start twice without stop fails with duplicate
    // implementations.
    initialize();
  }

  @Override
  public void stop() throws Exception {
    // Emptying the map lets a later start register everything again.
    _typekeyToImplementationMap.clear();
  }

  /**
   * Initializes this registry - reads in the strategies from the collection of
   * LinkedImplementation java instance and registers the values by their corresponding
   * typekeys.
   */
  private void initialize() {
    // Build the typekey to java implementation map by iterating through the set of Java
    // implementations, determining the correct TypeKey, and then registering the pair.
    LinkedImplementationLoader loader = (LinkedImplementationLoader) PLDependencies.getPluginConfig().getPlugin(LinkedImplementationLoader.class);
    // Registration runs typelist by typelist. A failure stops the remaining registrations, and the
    // earlier typelists stay registered.
    registerImplementations(ReturnPremiumAllocateMethod.TYPE.get(), loader.returnPremiumAllocationStrategies());
    registerImplementations(ReturnPremiumHandlingCondition.TYPE.get(), loader.returnPremiumSchemeIdentificationPredicates());
    registerImplementations(DistributionFilterType.TYPE.get(), loader.returnDistributionFilterCriteria());
    registerImplementations(InvoiceItemOrderingType.TYPE.get(), loader.returnPaymentAllocationOrderings());
  }
}
