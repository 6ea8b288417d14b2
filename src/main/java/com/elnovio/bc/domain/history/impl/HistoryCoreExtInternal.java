package com.elnovio.bc.domain.history.impl;

import com.elnovio.pl.domain.history.impl.HistoryInternal;

import gw.bc.history.entity.HistoryCoreExt;

/**
 * The internal API extension of {@link HistoryCoreExt}.
 */
public interface HistoryCoreExtInternal extends HistoryCoreExtInternalMethods, HistoryInternal, HistoryCoreExt {
}
