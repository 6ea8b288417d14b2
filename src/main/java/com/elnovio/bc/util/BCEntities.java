package com.elnovio.bc.util;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IEntityPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings( "JavaDoc" )
public class BCEntities {

  /**
   * Creates an instance of type {@code EntityT}, initialized in the provided {@code currency} and associated with the
   * provided bundle, and calls {@code initNew()} on it.
   */
  @SuppressWarnings("unchecked")
  public static <EntityT extends InCurrencySilo> EntityT create(
      EntityTypeReference<? super EntityT> type, Currency currency, Bundle bundle) {

    // Checked before any instance is created, so a null currency leaves the bundle untouched.
    Preconditions.checkNotNull( currency );

    // initNew is deferred so currency and zero defaults are set before doInitNew runs.
    EntityT siloedBean = (EntityT) newInstanceWithoutInitNew( type, bundle );

    // Currency must be set first, because the default amounts are built from getCurrency().
    preInitNew( siloedBean, currency );
    ((BeanProxy) siloedBean).doInitNew();

    return siloedBean;
  }

  /**
   * Creates an instance of type {@code EntityT} with Subtype, initialized in the provided {@code currency} and
   * associated with the provided bundle, and calls {@code initNew()} on it.
   */
  public static <EntityT extends InCurrencySilo> EntityT create(
      EntityTypeReference<EntityT> type, Currency currency, Bundle bundle, SubtypeKey subtype) {

    /* The only difference between this method and the three-argument variant is in the intrinsic type that is used
    to create the entity instance.  So create a new entity type reference and defer the rest of the work to the
    three-argument variant. */
    EntityIntrinsicTypeReference<EntityT> typeReference =
        new EntityIntrinsicTypeReference<>( subtype.getEntityIntrinsicType().getName() );

    return create( typeReference, currency, bundle );
  }

  /**
   * Creates an instance of the @non-silo@ type {@code EntityT} and associated with the provided {@code bundle}
   */
  @SuppressWarnings("unchecked")
  public static <EntityT extends NotInCurrencySilo> EntityT create(EntityTypeReference<EntityT> type, Bundle bundle) {
    //Assume newInstance wraps an underlying instance of EntityT
    return (EntityT) type.newInstance( bundle );
  }

  /**
   * Creates an instance of the @non-silo@ type {@code EntityT} with Subtype, and associated with the provided {@code bundle}
   */
  @SuppressWarnings("unchecked")
  public static <EntityT extends NotInCurrencySilo> EntityT create(
      EntityTypeReference<EntityT> type, Bundle bundle, SubtypeKey subtype) {
    //Assume newInstance wraps an underlying instance of EntityT
    return (EntityT) type.newInstance( bundle, subtype );
  }

  /**
   * Create an instance of the @non-silo@ type {@code EntityT}.
   */
  @SuppressWarnings("unchecked")
  public static <EntityT extends Bean> EntityT createPlatformEntity(
      EntityTypeReference<? super EntityT> type, Bundle bundle) {
    //Will fail with IAE if the type is in a currency silo
    Preconditions.checkArgument(!BCEntityTypes.isInCurrencySilo(type.get()));
    return (EntityT) type.newInstance(bundle);
  }

  /**
   * Create an instance of the @non-silo@ type {@code EntityT} with Subtype.
   */
  @SuppressWarnings("unchecked")
  public static <EntityT extends Bean> EntityT createPlatformEntity(
      EntityTypeReference<EntityT> type, Bundle bundle, SubtypeKey subtype) {
    //Will fail with IAE if the subtype is in a currency silo
    Preconditions.checkArgument(!BCEntityTypes.isInCurrencySilo(subtype.getEntityIntrinsicType()));
    return (EntityT) type.newInstance(bundle, subtype);
  }

  /**
   * Create an instance of {@code EntityT} that is in the same database currency silo and associated with the same bundle as
   * {@code currencyProvider}.
   */
  public static <EntityT extends InCurrencySilo> EntityT createWithSameCurrencyAs(
      EntityTypeReference<EntityT> type, InCurrencySilo currencyProvider) {

    // A null provider throws NullPointerException before its currency or bundle is read.
    Preconditions.checkNotNull( currencyProvider );
    Currency currency = currencyProvider.getCurrency();
    Bundle bundle = currencyProvider.getBundle();

    return create( type, currency, bundle );
  }

  /**
   * Initializes a new InCurrencySilo silod object in the provided currency.
   */
  public static <EntityT extends InCurrencySilo> void preInitNew(EntityT siloedBean, Currency currency) {
    siloedBean.setCurrency( currency );
    initializeDefaultValuesForMonetaryAmountColumns( (InCurrencySilo) siloedBean );
  }

  /**
   * Sets the value for each {@link BCEntityPropertyInfos#isDefaultValueZeroMonetaryAmount default-value-zero monetary
   * amount} field to {@linkplain MonetaryAmountsInternal#zeroOf( gw.pl.currency.typekey.Currency ) zero in the entity's silo}.
   */
  private static void initializeDefaultValuesForMonetaryAmountColumns(InCurrencySilo siloedEntity) {
    final Currency currency = siloedEntity.getCurrency();
    for(IEntityPropertyInfo property : Lists.newArrayList( siloedEntity.getIntrinsicType().getEntityProperties() )) {
      if(BCEntityPropertyInfos.isDefaultValueZeroMonetaryAmount( property )) {
        // Overwrites every default-zero monetary field with zero in the entity's own currency.
        siloedEntity.setFieldValue( property, MonetaryAmountsInternal.zeroOf( currency ) );
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static <EntityT extends InCurrencySilo> BeanProxy newInstanceWithoutInitNew(
      EntityTypeReference<? super EntityT> type, Bundle bundle) {
    // The caller must run doInitNew on the result itself.
    return BeanProxy.newBeanInstanceForImport( type.get(), bundle );
  }
}
