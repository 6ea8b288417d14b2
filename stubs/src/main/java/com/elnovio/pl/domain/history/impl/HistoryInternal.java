/* Stand-in for the host platform: the host-internal side of a history event. */
package com.elnovio.pl.domain.history.impl;

import gw.pl.history.entity.History;

public interface HistoryInternal extends History {
}
