/* Stand-in for the host platform: hands out the metadata services. */
package com.elnovio.commons.metadata;

public class MetadataDependencies {
  private static final IntrinsicTypeFactory INTRINSIC_TYPE_FACTORY = new IntrinsicTypeFactory();

  public static IntrinsicTypeFactory getIntrinsicTypeFactory() {
    return INTRINSIC_TYPE_FACTORY;
  }
}
