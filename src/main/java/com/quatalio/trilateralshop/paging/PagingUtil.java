/*
 * Builds a LiveData stream of PagedLists whose loading is handed to a caller-supplied
 * RequestMethod. Builder collects the paging settings, and build turns them into a
 * PagedList.Config and a factory. Each time the data source is invalidated, the factory makes a
 * new MyDataSource that forwards loadInitial and loadRange to that same RequestMethod.
 */
package com.quatalio.trilateralshop.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

public class PagingUtil {

    /**
     * Implementations do the actual fetch and report results through the given callback's
     * onResult; until they do, the list receives no data for that load.
     */
    public interface RequestMethod<T> {
        void loadInitial(PositionalDataSource.LoadInitialParams params, PositionalDataSource.LoadInitialCallback<T> callback);
        void loadRange(PositionalDataSource.LoadRangeParams params, PositionalDataSource.LoadRangeCallback<T> callback);
    }

    static class MyDataSource<T> extends PositionalDataSource<T> {
        RequestMethod<T> method;
        MyDataSource(RequestMethod<T> method) {
            this.method = method;
        }
        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<T> callback) {
            method.loadInitial(params,callback);
        }
        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<T> callback) {
            method.loadRange(params,callback);
        }

    }

    static class MyDataSourceFactory<T> extends DataSource.Factory<Integer,T> {
        RequestMethod<T> method;
        MyDataSourceFactory(RequestMethod<T> method) {
            this.method = method;
        }
        @NonNull
        @Override
        public DataSource<Integer, T> create() {
            return new MyDataSource<>(method);
        }
    }

    public static class Builder<T> {

        /**
         * Defaults: pages of 20 items, a first load of 20, no placeholders, and a new range
         * requested once display comes within 5 items of the loaded end; e.g. after the first 20,
         * loadRange asks for 20 items from position 20.
         */
        private int pageSize = 20;
        private boolean enablePlaceholders = false;
        private int initialLoadSizeHint = 20;
        private int prefetchDistance = 5;

        MyDataSourceFactory<T> factory;

        public Builder<T> setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder<T> setEnablePlaceholders(boolean enablePlaceholders) {
            this.enablePlaceholders = enablePlaceholders;
            return this;
        }

        public Builder<T> setInitialLoadSizeHint(int initialLoadSizeHint) {
            this.initialLoadSizeHint = initialLoadSizeHint;
            return this;
        }

        public Builder<T> setPrefetchDistance(int prefetchDistance) {
            this.prefetchDistance = prefetchDistance;
            return this;
        }

        LiveData<PagedList<T>> pagedListBuilder;

        /**
         * Reads the settings at call time, so setters must come first; with placeholders off, a
         * prefetch distance of 0 makes the config builder throw. Each call replaces factory and
         * pagedListBuilder.
         */
        public LiveData<PagedList<T>> build(RequestMethod<T> method) {
            PagedList.Config config = new PagedList.Config.Builder()
                    .setPageSize(pageSize)
                    .setEnablePlaceholders(enablePlaceholders)
                    .setInitialLoadSizeHint(initialLoadSizeHint)
                    .setPrefetchDistance(prefetchDistance)
                    .build();

            factory = new MyDataSourceFactory<T>(method);


            pagedListBuilder = new LivePagedListBuilder<Integer,T>(factory,config).build();

            return pagedListBuilder;
        }

    }

}
