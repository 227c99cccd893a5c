// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.geocode.GeoCodeResult (not served by any registry
// here). A plain stand-in: the result of an address look-up.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
