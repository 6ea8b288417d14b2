package com.elnovio.bc.util;

import com.elnovio.pl.system.database.TableObject;

/**
 * Filter based on the attributes in the whole entity.
 */
public interface Filter {
    void addFilterRestrictions(TableObject tableObject);
}
