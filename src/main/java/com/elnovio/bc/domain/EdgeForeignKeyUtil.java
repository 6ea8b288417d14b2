package com.elnovio.bc.domain;

import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Utility for finding the owners of edge foreign keys, both in the bundle and in the database.
 */
public class EdgeForeignKeyUtil {
  /**
   * Return the owner of the given edge foreign key. This is the bean with the edge property specified by edgeForeignKeyProp,
   * whose value is the provided target.
   *
   * @param target the foreign entity
   * @param edgeForeignKeyProp edge foreign key
   * @return the corresponding owner or null if none found
   */
  public static KeyableBean edgeForeignKeyOwner(KeyableBean target, ILinkPropertyInfo edgeForeignKeyProp) {
    // Owners are collected from both the bundle and the database, and a Set drops any bean that
    // was found twice.
    Set<KeyableBean> sources = edgeForeignKeyOwners(target, edgeForeignKeyProp);
    // The relationship is treated as one-to-one, so more than one owner is an error. When there is
    // no owner, null is returned.
    if (sources.size() > 1) {
      throw new IllegalStateException("Implied one-to-one relationship is broken, found " + sources.size() + " related entities");
    }
    return Iterables.getFirst(sources, null);
  }

  /**
   * Returns all the owners of a particular edge foreign key
   * @param target target of edge foreign key
   * @param edgeForeignKeyProp the edge foreign key, on an owning bean
   * @return all beans that own the specified edge foreign key
   */
  public static Set<KeyableBean> edgeForeignKeyOwners(KeyableBean target, ILinkPropertyInfo edgeForeignKeyProp) {
    // The bundle set is itself returned, after the database owners are added to it.
    Set<KeyableBean> ownersInBundle = ownersInBundle(target, edgeForeignKeyProp);
    Iterable<KeyableBean> ownersInDatabase = ownersInDatabase(target, edgeForeignKeyProp);
    for (KeyableBean bean : ownersInDatabase) {
      ownersInBundle.add(bean);
    }
    return ownersInBundle;
  }

  /**
   * Find owners of the edge foreign key in the database
   * @param target target of edge foreign key
   * @param edgeForeignKeyProp edge foreign key property
   * @return beans that reference the given target with the specified edge foreign key
   */
  private static Iterable<KeyableBean> ownersInDatabase(KeyableBean target, ILinkPropertyInfo edgeForeignKeyProp){
    QueryImpl<KeyableBean> query = new QueryImpl<KeyableBean>(edgeForeignKeyProp.getOwnersType());
    TableObject to = query.getPrimaryTableObject();
    // Restricts the query to owner rows whose edge foreign key column points at the target.
    to.getRestriction().compareEquals(edgeForeignKeyProp, target, true);
    return query.getProcessor();
  }

  /**
   * Find all the owners of the edge foreign key that exist in the bundle.
   * This excludes beans that have been removed.
   * @param target target of edge foreign key
   * @param edgeForeignKeyProp edge foreign key property
   * @return beans that reference the given target with the specified edge foreign key in the bundle
   */
  private static Set<KeyableBean> ownersInBundle(KeyableBean target, ILinkPropertyInfo edgeForeignKeyProp){

    // This cast requires the target's bundle to be an EntityBundleImpl.
    EntityBundleImpl bundle = (EntityBundleImpl) target.getBundle();
    // Owners within the bundle are found through the join table entity behind the edge link, not
    // through the owner type.
    IEntityType edgeForeignKeyType = InternalMethods.asIEdgeLinkPropertyInfoInternal(InternalMethods.asILinkPropInfoInternal(edgeForeignKeyProp).asEdgeLink()).getJoinTableType();
    Set<KeyableBean> beans = Sets.newHashSet();

    // no bundle = nothing to find
    if (bundle == null) {
      return beans;
    }

    // Beans pending removal are collected here so that their links are not counted as owners.
    List<KeyableBean> beansToBeRemoved = bundle.getBeansToBeRemoved(true);
    Collection<KeyableBean> edgeForeignKeys = bundle.getBeansByRootType(edgeForeignKeyType);

    for (KeyableBean edgeForeignKey : edgeForeignKeys) {
      // The comparison is by identity, so only the target's own bean instance counts as a match.
      if ((edgeForeignKey.getFieldValue("ForeignEntity") == target) && (!beansToBeRemoved.contains(edgeForeignKey))) {
        beans.add((KeyableBean) edgeForeignKey.getFieldValue("Owner"));
      }
    }

    return beans;
  }


}
