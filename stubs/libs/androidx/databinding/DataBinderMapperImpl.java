// Stand-in: replaces the unserved androidx.databinding runtime (databinding-runtime / databinding-adapters AARs).
// The data-binding compiler would generate this class for the app: the mapper DataBindingUtil starts from.
package androidx.databinding;

/** The app-wide mapper: this app's mapper plus (through its dependencies) the library mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quatalio.trilateralshop.DataBinderMapperImpl());
    }
}
