/*
 * Agency disbursement search criteria built on the shared disbursement query. A lazily found
 * producer CriteriaDef adds producer restrictions on a Producer join, but only when some producer
 * criterion is set. Users without the producer security-zone bypass permission get a filter on the
 * producer's zone. It also tells the inherited search which disbursement subtype and search view
 * to use.
 */
package com.elnovio.bc.domain.search.impl;

import com.elnovio.bc.domain.search.gen.AgcyDisbSearchCriteriaStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.search.config.CriteriaDef;

import gw.bc.community.entity.UserCoreExt;
import gw.bc.disbursement.entity.AgencyDisbursement;
import gw.bc.producer.entity.Producer;
import gw.bc.search.view.entity.AgcyDisbSearchView;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.entity.IEntityType;
import gw.pl.community.entity.Group;

public class AgcyDisbSearchCriteriaImpl extends AgcyDisbSearchCriteriaStub implements AgcyDisbSearchCriteriaInternal {
  /**
   * Lazily found definition for the producer-related criteria; it stays null until
   * getProducerCriteriaDef first runs.
   */
  private CriteriaDef _producerCriteriaDef = null;

  /**
   * Runs the inherited restrictions first, then adds producer criteria to the same primary table
   * and returns the changed query.
   */
  protected Query addQueryRestrictions(Query query) {
    super.addQueryRestrictions(query);

    restrictSearchByProducer(query.getPrimaryTableObject());

    return query;
  }

  private void restrictSearchByProducer(TableObject searchTable) {
    // isSet guards the join, so Producer is joined here only when a producer criterion has a
    // value.
    if (getProducerCriteriaDef().isSet(this)) {
      TableObject producerObject = searchTable.join(AgencyDisbursement.PRODUCER_PROP.get());
      getProducerCriteriaDef().addToRestriction(producerObject, this);
    }
  }

  /**
   * Applies only without TC_PRODIGNORESECURITYZONE, and then keeps disbursements whose producer
   * has no security zone or has the zone of one of the current user's groups.
   */
  protected void restrictSearchByUserSecurityZone(TableObject searchTable) {
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    if (!InternalMethods.asUserCoreExtInternal(currentUser).hasCustomPermission(null, SystemPermissionTypeConstants.TC_PRODIGNORESECURITYZONE.get())) {
      // this join ensures that the Producer table will be joined, which is not necessarily the case if no terms were
      // searched over on Producer-related columns...
      final TableObject prodObj = searchTable.join(AgencyDisbursement.PRODUCER_PROP.get());
      // One equality for a null zone, then one per group. A user in groups with zones Z1 and Z2
      // gets comparisons against null, Z1 and Z2.
      prodObj.getRestriction().createOrRestriction().compare(Producer.SECURITYZONE_PROP.get(), Relop.EQ_RELOP, null, false);
      for (Object group : UserCoreExt.util.getCurrentUser().getAllGroups()) {
        prodObj.getRestriction().createOrRestriction().compare(Producer.SECURITYZONE_PROP.get(), Relop.EQ_RELOP, ((Group) group).getSecurityZone(), false);
      }
    }
  }

  /**
   * Subtype and view-type hooks that the inherited disbursement search calls.
   */
  protected IEntityType getDisbursementSubtypeIntrinisicType() {
    return AgencyDisbursement.TYPE.get();
  }

  protected IEntityType getDisbursementSearchViewEntityIntrinsicType() {
    return AgcyDisbSearchView.TYPE.get();
  }

  /**
   * Keyed by this criteria's type and Producer; if the lookup returns null, it is repeated on the
   * next call.
   */
  private CriteriaDef getProducerCriteriaDef() {
    if (_producerCriteriaDef == null) {
      _producerCriteriaDef = PLDependencies.getSearchConfiguration().findCriteriaDef(getIntrinsicType(), Producer.TYPE.get());
    }
    return _producerCriteriaDef;
  }
}
