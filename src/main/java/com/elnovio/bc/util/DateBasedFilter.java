/*
 * Contract for adding restrictions to a query table object from a date parameter.
 */
package com.elnovio.bc.util;

import com.elnovio.pl.system.database.TableObject;

import java.util.Date;

/**
 * Filter based on dates
 *
 */
public interface DateBasedFilter {
    void addFilterRestrictions(TableObject tableObject, Date parameter);
}
