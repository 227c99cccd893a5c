/*
 * Checks the emoji filter of the store address search box through the InputFilter contract. filter
 * returns null to accept the typed text as it is, or the text to insert in its place. Emoji are
 * removed together with the modifiers, joiners and selectors that belong to them.
 */
package com.quatalio.trilateralshop.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The store address search box refuses emoji but keeps ordinary (Chinese) text.
 */
public class EmojiExcludeFilterTest {

    private final XEditText.EmojiExcludeFilter filter = new XEditText.EmojiExcludeFilter();

    private CharSequence typed(String text) {
        // Only the typed source is read here, so the destination is null with an empty range.
        return filter.filter(text, 0, text.length(), null, 0, 0);
    }

    @Test
    public void dropsEmoji() {
        assertEquals("北京路", typed("北京😀路"));
        // The heart's variation selector is dropped with it; otherwise an invisible character
        // would remain.
        assertEquals("ab", typed("a❤️b"));
        assertEquals("", typed("👍🏽"));
        // The zero-width joiners of a family sequence go too, leaving only the plain character.
        assertEquals("家", typed("👨‍👩‍👧家"));
        // A flag is two regional indicators, and both are removed.
        assertEquals("", typed("🇨🇳"));
    }

    @Test
    public void keepsPlainTextUnchanged() {
        // Null means the text is kept unchanged, full-width punctuation and brackets included.
        assertNull(typed("中山路12号 A-3栋，(东门)"));
    }
}
