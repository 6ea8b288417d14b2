/* Stand-in for the host platform: what a commit inserted, updated and removed. */
package com.elnovio.pl.system.bundle;

import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

public class ChangedBeans {
  private final List<KeyableBean> _inserted;
  private final List<KeyableBean> _updated;
  private final List<KeyableBean> _removed;

  public ChangedBeans(List<KeyableBean> inserted, List<KeyableBean> updated, List<KeyableBean> removed) {
    _inserted = inserted;
    _updated = updated;
    _removed = removed;
  }

  public List<KeyableBean> getInserted() {
    return _inserted;
  }

  public List<KeyableBean> getUpdated() {
    return _updated;
  }

  public List<KeyableBean> getRemoved() {
    return _removed;
  }
}
