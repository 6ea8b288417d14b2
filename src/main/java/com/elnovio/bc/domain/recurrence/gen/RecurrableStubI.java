/*
 * Declares the Recurrable bean's entity type reference, references for its date, day-of-month and
 * periodicity properties, and the matching getters and setters. The property constants are
 * dynamic: callers such as RecurrableStub pass an entity type to get to obtain the concrete
 * property info. Four are column properties and Periodicity is a typekey property.
 */
package com.elnovio.bc.domain.recurrence.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo;

import gw.bc.recurrence.entity.Recurrable;
import gw.bc.system.typekey.Periodicity;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface RecurrableStubI extends Bean {
  /**
   * The entity type is looked up by the name "entity.Recurrable".
   */
  public static final EntityTypeReference<Recurrable> TYPE = new EntityIntrinsicTypeReference("entity.Recurrable");

  /**
   * The raw cast lets the column reference be typed as a dynamic reference yielding
   * IColumnPropertyInfo; the generic type is not checked.
   */
  public static final DynamicEntityPropertyInfoReference<IColumnPropertyInfo> FINALDATE_DYNPROP = (DynamicEntityPropertyInfoReference) new ColumnDynPropertyInfo("FinalDate", "FinalDate");

  public static final DynamicEntityPropertyInfoReference<IColumnPropertyInfo> INITIALDATE_DYNPROP = (DynamicEntityPropertyInfoReference) new ColumnDynPropertyInfo("InitialDate", "InitialDate");

  public static final DynamicEntityPropertyInfoReference<IColumnPropertyInfo> NEXTDATE_DYNPROP = (DynamicEntityPropertyInfoReference) new ColumnDynPropertyInfo("NextDate", "NextDate");

  public static final DynamicEntityPropertyInfoReference<IColumnPropertyInfo> DAYOFMONTH_DYNPROP = (DynamicEntityPropertyInfoReference) new ColumnDynPropertyInfo("DayOfMonth", "DayOfMonth");

  /**
   * Uses TypekeyDynPropertyInfo so get returns an ITypekeyPropertyInfo, matching the Periodicity
   * typekey value.
   */
  public static final DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> PERIODICITY_DYNPROP = (DynamicEntityPropertyInfoReference) new TypekeyDynPropertyInfo("Periodicity", "Periodicity");

  public Date getFinalDate();

  public void setFinalDate(Date value);

  public Date getInitialDate();

  public void setInitialDate(Date value);

  public Date getNextDate();

  public void setNextDate(Date value);

  public Integer getDayOfMonth();

  /**
   * Taking an Integer allows null to be stored.
   */
  public void setDayOfMonth(Integer value);

  public Periodicity getPeriodicity();

  public void setPeriodicity(Periodicity value);
}
