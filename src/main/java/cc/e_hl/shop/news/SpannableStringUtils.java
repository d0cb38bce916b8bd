/*
 * Each segment's text and style wait in the Builder until commit appends the text and sets spans
 * over that range, then resets the style. append and create both commit, so a style applies only
 * to the segment set before the next append. For example,
 * getBuilder("¥").setProportion(0.8f).append("99").setBold().create() makes "¥" at 0 to 1 0.8
 * times the size and "99" at 1 to 3 bold.
 */
package cc.e_hl.shop.news;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

/**
 * 类说明：分段设置样式的文字。getBuilder 给出第一段，append 开始下一段，
 * set... 作用于当前段，create 得到结果
 */
public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {

        /**
         * Collects every committed segment; create returns this same instance, not a copy.
         */
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text;
        /**
         * null means no color span; a boxed Integer is used because every int value is a valid
         * color.
         */
        private Integer foregroundColor;
        /**
         * 1 means normal size, and commit adds no size span for it.
         */
        private float proportion = 1f;
        private boolean bold;

        private Builder(CharSequence text) {
            this.text = text;
        }

        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            return this;
        }

        /**
         * 字体大小的倍数
         */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        public Builder setBold() {
            this.bold = true;
            return this;
        }

        public Builder append(CharSequence text) {
            commit();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder create() {
            commit();
            return builder;
        }

        /**
         * start and end are read around the append, so the spans cover exactly the new text; for
         * example, "99" after "¥" spans 1 to 3.
         */
        private void commit() {
            // A null segment appends nothing and keeps the pending style for the next text.
            if (text == null) {
                return;
            }
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            // EXCLUSIVE_EXCLUSIVE keeps the spans from growing onto text inserted at either edge
            // of the segment.
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (foregroundColor != null) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            }
            if (proportion != 1f) {
                builder.setSpan(new RelativeSizeSpan(proportion), start, end, flag);
            }
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
            }
            // Resetting here stops a style from carrying into the next segment.
            text = null;
            foregroundColor = null;
            proportion = 1f;
            bold = false;
        }
    }
}
