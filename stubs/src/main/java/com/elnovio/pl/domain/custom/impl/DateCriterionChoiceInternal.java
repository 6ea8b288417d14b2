/* Stand-in for the host platform: the host-internal side of a date search criterion. */
package com.elnovio.pl.domain.custom.impl;

import gw.api.database.DBDateRange;
import gw.pl.custom.entity.DateCriterionChoice;

public interface DateCriterionChoiceInternal extends DateCriterionChoice {
  DBDateRange getDateRangeToSearch();
}
