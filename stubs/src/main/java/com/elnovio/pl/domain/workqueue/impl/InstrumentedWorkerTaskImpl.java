/* Stand-in for the host platform: the bean class of instrumented worker tasks; its fields live in the bean. */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.workqueue.entity.InstrumentedWorkerTask;

public class InstrumentedWorkerTaskImpl extends AbstractKeyableBeanProxy implements InstrumentedWorkerTask {
}
