/* Stand-in for the host platform: the bean class base of history events; its fields live in the bean. */
package com.elnovio.pl.domain.history.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

public class HistoryImpl extends AbstractEditableBeanProxy implements HistoryInternal {
}
