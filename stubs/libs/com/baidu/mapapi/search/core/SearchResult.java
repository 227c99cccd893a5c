// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.core.SearchResult (not served by any registry
// here). A plain stand-in: the outcome of a search; the stand-in searches always answer RESULT_NOT_FOUND.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
