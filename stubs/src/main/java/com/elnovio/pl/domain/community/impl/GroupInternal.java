/* Stand-in for the host platform: the host-internal side of groups. */
package com.elnovio.pl.domain.community.impl;

import gw.pl.community.entity.Group;

public interface GroupInternal extends Group {
}
