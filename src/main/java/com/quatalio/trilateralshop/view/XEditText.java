package com.quatalio.trilateralshop.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText of the app's layouts; its {@link EmojiExcludeFilter} keeps emoji out of any text field.
 */
public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 过滤表情符号：drops emoji (pictographs, dingbats, flags, keycap and skin-tone parts, joiners and
     * variation selectors) from typed or pasted text; other characters, Chinese included, pass.
     */
    public static class EmojiExcludeFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            int i = start;
            while (i < end) {
                int codePoint = Character.codePointAt(source, i);
                int count = Character.charCount(codePoint);
                if (isEmoji(codePoint)) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(source, i, Math.min(i + count, end));
                }
                i += count;
            }
            // null keeps the source unchanged
            return kept == null ? null : kept.toString();
        }

        private static boolean isEmoji(int cp) {
            return (cp >= 0x1F000 && cp <= 0x1FAFF)   // mahjong … symbols & pictographs ext-A, flags, skin tones
                    || (cp >= 0x2600 && cp <= 0x27BF) // misc symbols, dingbats
                    || (cp >= 0x2300 && cp <= 0x23FF) // misc technical (⌚ ⏰ …)
                    || (cp >= 0x2B00 && cp <= 0x2BFF) // arrows/stars (⭐ ⬆ …)
                    || (cp >= 0xFE00 && cp <= 0xFE0F) // variation selectors
                    || (cp >= 0xE0020 && cp <= 0xE007F) // tag characters
                    || cp == 0x200D                   // zero-width joiner
                    || cp == 0x20E3                   // keycap
                    || cp == 0x3030 || cp == 0x303D || cp == 0x3297 || cp == 0x3299
                    || cp == 0x203C || cp == 0x2049
                    || cp == 0x24C2 || cp == 0x25AA || cp == 0x25AB || cp == 0x25B6 || cp == 0x25C0
                    || (cp >= 0x25FB && cp <= 0x25FE)
                    || Character.getType(cp) == Character.SURROGATE;
        }
    }
}
