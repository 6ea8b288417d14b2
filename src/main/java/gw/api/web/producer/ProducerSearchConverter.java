/*
 * Resolves user-typed text to a single Producer by matching it against producer names. The shared
 * search logic in AbstractSearchConverter calls back into the hooks here for the entity type, the
 * name restriction and the errors for no match or several matches. The match mode defaults to
 * contains and can be set through the second constructor.
 */
package gw.api.web.producer;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.api.web.search.AbstractSearchConverter;
import gw.bc.producer.entity.Producer;
import gw.entity.IEntityType;
import gw.pl.database.typekey.StringCriterionMode;

public class ProducerSearchConverter extends AbstractSearchConverter
{

  public ProducerSearchConverter()
  {
    _stringCriterionMode = (StringCriterionMode) StringCriterionMode.TC_CONTAINS.get();
  }

  public ProducerSearchConverter(StringCriterionMode stringCriterionMode)
  {
    _stringCriterionMode = stringCriterionMode;
  }

  public Producer getProducer( String userValue )
  {
    return (Producer) find(userValue);
  }

  protected void addQueryRestriction(Query query, String userValue)
  {
    query.getPrimaryTableObject().getRestriction().compareStrings( Producer.NAME_PROP.get(), userValue, _stringCriterionMode, true, true );
  }

  protected IEntityType getEntityType()
  {
    return Producer.TYPE.get();
  }

  protected DisplayKey getMultipleEntitiesFoundError() {
    return BCDisplayKeys.Java_ProducerSearchConverter_Error_MultiProducers;
  }

  protected DisplayKey getNoEntityFoundError() {
    return BCDisplayKeys.Java_ProducerSearchConverter_Error_NoProducer;
  }
}
