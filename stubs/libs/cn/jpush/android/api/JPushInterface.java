// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (not served by any registry here).
// A plain stand-in that lets the code run: it only records the alias and tags it is given (code 0 to the
// callback); it never registers with a push service and never delivers a push.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    private static String sAlias;
    private static Set<String> sTags = Collections.emptySet();

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        synchronized (JPushInterface.class) {
            if (alias != null) {
                sAlias = alias;
            }
            if (tags != null) {
                sTags = Collections.unmodifiableSet(new HashSet<>(tags));
            }
        }
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }
}
