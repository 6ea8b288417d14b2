/* Stand-in for the host platform: the host-internal side of an editable bean. */
package com.elnovio.pl.domain.persistence.core.impl;

import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;

public interface EditableInternal extends Editable, KeyableBeanInternal {
  /** A new bean of the same type in the bundle, carrying a copy of this bean's fields. */
  KeyableBean createNewBeanFromData(Bundle bundle, boolean runInitNew);
}
