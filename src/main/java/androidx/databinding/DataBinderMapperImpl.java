/*
 * Registers the com.zennelix.module_main mapper with the merged base when constructed, so binding
 * lookups can reach it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zennelix.module_main.DataBinderMapperImpl());
  }
}
