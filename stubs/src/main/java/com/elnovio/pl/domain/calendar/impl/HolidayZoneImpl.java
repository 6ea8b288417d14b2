/* Stand-in for the host platform: the bean class of holiday zones; its fields live in the bean. */
package com.elnovio.pl.domain.calendar.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.calendar.entity.HolidayZone;

public class HolidayZoneImpl extends AbstractEditableRetireableBeanProxy implements HolidayZone {
}
