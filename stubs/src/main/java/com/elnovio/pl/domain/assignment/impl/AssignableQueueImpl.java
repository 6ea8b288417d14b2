/* Stand-in for the host platform: the bean class of assignable queues; its fields live in the bean. */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.assignment.entity.AssignableQueue;

public class AssignableQueueImpl extends AbstractEditableRetireableBeanProxy implements AssignableQueue {
}
