/* Stand-in for the host platform: finds the links between beans (which beans point at a bean through a link property). */
package com.elnovio.pl.system.graph;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

public interface LinkFactory {
  /** The beans whose link property points at the bean with the target key. */
  List<KeyableBean> findReferrers(ILinkPropertyInfo link, Key target);
}
