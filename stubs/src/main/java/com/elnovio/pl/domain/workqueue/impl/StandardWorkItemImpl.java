/* Stand-in for the host platform: the bean class of standard work items; Target links the bean the
 * item is about (declared here, the column of the host's work item table). */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.workqueue.entity.StandardWorkItem;

public class StandardWorkItemImpl extends AbstractWorkItemBean implements StandardWorkItem {
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TARGET_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(StandardWorkItem.TYPE, "Target");

  /** The bean the item is about, of any entity. */
  public KeyableBean getTarget() {
    return (KeyableBean) getFieldValue(TARGET_PROP.get());
  }
}
