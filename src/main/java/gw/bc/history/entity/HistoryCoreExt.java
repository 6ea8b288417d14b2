/*
 * Joins the history core extension methods with the platform History interface.
 */
package gw.bc.history.entity;

import com.elnovio.bc.domain.history.impl.HistoryCoreExtMethods;

import gw.pl.history.entity.History;

public interface HistoryCoreExt extends HistoryCoreExtMethods, History {
}
