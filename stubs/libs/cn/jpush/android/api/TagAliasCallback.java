// Stand-in for the JPush SDK's cn.jpush.android.api.TagAliasCallback (not served by any registry here).
// Written for this project from how it uses it: told the outcome of setting the push alias and tags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    /** code 0 means success. */
    void gotResult(int code, String alias, Set<String> tags);
}
