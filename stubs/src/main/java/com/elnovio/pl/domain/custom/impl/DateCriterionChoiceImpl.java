/* Stand-in for the host platform: the bean class of date search criteria. The program's criterion
 * holds no dates or range choice, so the range it searches is unbounded. */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.api.database.DBDateRange;

public class DateCriterionChoiceImpl extends AbstractVersionableBeanProxy implements DateCriterionChoiceInternal {
  public DBDateRange getDateRangeToSearch() {
    return new DBDateRange(null, null, true);
  }
}
