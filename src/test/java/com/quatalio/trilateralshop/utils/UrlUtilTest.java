/*
 * Checks UrlUtil.parse, which trims the text and splits it at "?" into a base URL and a map of
 * query parameters. The map is left null when there is no query or no text.
 */
package com.quatalio.trilateralshop.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UrlUtilTest {

    @Test
    public void parseSplitsBaseAndParameters() {
        // Spaces around the text are trimmed; "from=" keeps an empty value, and for "a=b=c" only
        // the text up to the second "=" becomes the value.
        UrlUtil.UrlEntity entity = UrlUtil.parse(" https://m.shop.example/store?storeId=42&from=&a=b=c ");
        assertEquals("https://m.shop.example/store", entity.baseUrl);
        assertEquals("42", entity.params.get("storeId"));
        assertEquals("", entity.params.get("from"));
        assertEquals("b", entity.params.get("a"));
    }

    @Test
    public void parseWithoutQueryOrTextLeavesParamsNull() {
        // A trailing "?" with nothing after it gives no map at all, not an empty one.
        assertNull(UrlUtil.parse("https://m.shop.example/store?").params);
        assertNull(UrlUtil.parse("   ").baseUrl);
        assertNull(UrlUtil.parse(null).params);
    }
}
