/*
 * Resolves text typed by a user to a single policy period by matching the start of the long policy
 * number. It supplies the entity type, query restriction and the no-match and multiple-match
 * messages to AbstractSearchConverter, whose find runs the search.
 */
package gw.api.web.policy;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.api.web.search.AbstractSearchConverter;
import gw.bc.account.entity.PolicyPeriod;
import gw.entity.IEntityType;
import gw.pl.database.typekey.StringCriterionMode;

public class PolicySearchConverter extends AbstractSearchConverter {

  public PolicySearchConverter() {
    super();
    // The default string criterion mode is contains, stored in the base class field.
    _stringCriterionMode = (StringCriterionMode) StringCriterionMode.TC_CONTAINS.get();
  }

  public PolicySearchConverter(StringCriterionMode stringCriterionMode) {
    super();
    _stringCriterionMode = stringCriterionMode;
  }

  public PolicyPeriod getPolicyPeriod(String userVal) {
    // Casts the base class find result, which is a PolicyPeriod because getEntityType names that
    // type.
    return (PolicyPeriod) find(userVal);
  }

  @Override
  protected void addQueryRestriction(Query query, String userVal) {
    // This restriction always uses starts-with on the long policy number, whatever mode the
    // constructor stored.
    query.getPrimaryTableObject().getRestriction().compareStartsWith(PolicyPeriod.POLICYNUMBERLONG_PROP.get(), userVal, true, true);
  }

  @Override
  protected IEntityType getEntityType() {
    return PolicyPeriod.TYPE.get();
  }

  @Override
  protected DisplayKey getMultipleEntitiesFoundError() {
    return BCDisplayKeys.Java_PolicySearchConverter_Error_MultiPolicies;
  }

  @Override
  protected DisplayKey getNoEntityFoundError() {
    return BCDisplayKeys.Java_PolicySearchConverter_Error_NoPolicy;
  }
}
