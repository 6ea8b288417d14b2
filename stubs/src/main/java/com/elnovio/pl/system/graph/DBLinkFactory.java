/* Stand-in for the host platform: finds links by querying the database. */
package com.elnovio.pl.system.graph;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.List;

public class DBLinkFactory implements LinkFactory {
  public List<KeyableBean> findReferrers(ILinkPropertyInfo link, Key target) {
    Query<KeyableBean> query = new Query<KeyableBean>(link.getOwnersType());
    query.compare(link, Relop.Equals, target);
    List<KeyableBean> referrers = new ArrayList<KeyableBean>();
    for (KeyableBean bean : query.select()) {
      referrers.add(bean);
    }
    return referrers;
  }
}
