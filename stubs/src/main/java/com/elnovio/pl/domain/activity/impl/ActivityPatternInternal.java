/* Stand-in for the host platform: the host-internal side of activity patterns. */
package com.elnovio.pl.domain.activity.impl;

import gw.pl.activity.entity.ActivityPattern;

public interface ActivityPatternInternal extends ActivityPattern {
}
