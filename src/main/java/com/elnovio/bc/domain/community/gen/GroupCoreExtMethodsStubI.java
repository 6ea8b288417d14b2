/*
 * Extends the NotInCurrencySilo and EventAware contracts and fixes three event-name strings for a
 * group being added, changed and removed.
 */
package com.elnovio.bc.domain.community.gen;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.pl.messaging.entity.EventAware;

public interface GroupCoreExtMethodsStubI extends NotInCurrencySilo, EventAware {
	public static final String GROUPADDED_EVENT="GroupAdded";
	public static final String GROUPCHANGED_EVENT="GroupChanged";
	public static final String GROUPREMOVED_EVENT="GroupRemoved";
}
