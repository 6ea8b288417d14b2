/*
 * Before startup, scans every property of every entity type and logs a multicurrency warning for
 * each customer-extension property declared with the old money type rather than as a monetary
 * amount subnode. The check only logs warnings and raises no lifecycle exception itself.
 */
package com.elnovio.bc.system.sanitycheck;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.bc.util.BCEntityPropertyInfos;
import com.elnovio.bc.util.BCEntityTypes;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.sanitycheck.PreStartupSanityCheck;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.exception.GWLifecycleException;

import java.util.Map;
import java.util.Set;

public class OldMoneyTypesExistInExtensionsSanityCheck extends PreStartupSanityCheck {
  public void sanityCheck() throws GWLifecycleException {
    Set<IEntityType> allEntityTypes = MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes();
    // Sets.filter yields a view over the immutable copy that keeps only properties passing both
    // predicates.
    Set<IEntityPropertyInfo> oldMoneyProperties = Sets.filter(ImmutableSet.copyOf(BCEntityTypes.allPropertiesOf(allEntityTypes)),
        Predicates.and(IS_OLD_MONEY_PROPERTY, BCEntityPropertyInfos.IS_CUSTOMER_EXTENSION));

    for (IEntityPropertyInfo oldMoneyProperty : oldMoneyProperties) {
      // The message names the owning entity type and the property, giving one warning per property
      // found.
      String warningMessage = BCDisplayKeys.Java_SanityCheck_MoneyTypes_MoneyTypeWarning.localize(
          oldMoneyProperty.getOwnersType().getDisplayName(), oldMoneyProperty.getDisplayName());
      BCLoggerCategory.MULTICURRENCY.warn(warningMessage);
    }
  }

  private static Predicate<IEntityPropertyInfo> IS_OLD_MONEY_PROPERTY = new Predicate<IEntityPropertyInfo>() {
    public boolean apply(IEntityPropertyInfo entityPropertyInfo) {
      Map<String, String> attributes = InternalMethods.asIEntityPropInfoInternal(entityPropertyInfo).getFieldNode().getAttributes();
      // A property counts as old money when its field node has a type attribute equal to money,
      // unless it is a monetary amount subnode; a missing type attribute yields false before get
      // is reached.
      return !BCEntityPropertyInfos.isMonetaryAmountSubnode(entityPropertyInfo) && attributes.containsKey("type") && attributes.get("type").toString().equals("money");
    }
  };
}
