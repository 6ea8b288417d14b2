/* Stand-in for the host platform: the bean class of batch process histories; its fields live in the bean. */
package com.elnovio.pl.domain.batchprocessing.impl;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.batchprocessing.entity.ProcessHistory;

public class ProcessHistoryImpl extends AbstractKeyableBeanProxy implements ProcessHistory {
}
