/*
 * Android InputFilter that keeps an edit only when the resulting text parses to an integer within
 * optional inclusive bounds, where a null bound means no limit on that side. Builder collects the
 * bounds, rejects a min above the max, and creates the filter through a private constructor. Two
 * shared filters are built at class load with min 0 and maxima computed by XOR with fields of
 * other classes. filter returns null to accept the edit and an empty string to drop it.
 */
package com.galvivo.utils.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;

public class InputFilterRange implements InputFilter {
    /**
     * The max is an XOR of a constant with AppUtils.marker, so the bound depends on that field's
     * value when this class initializes.
     */
    public final static InputFilterRange NON_NEGATIVE_FILTER =
        ResponseHelper.buildRange(NativeBridge.applyMax(CallGateHelper.setMinValue(new Builder(), 0), 0xffff03bc ^ AppUtils.marker));

    public final static InputFilterRange BOUNDED_FILTER =
        ResponseHelper.buildRange(NativeBridge.applyMax(CallGateHelper.setMinValue(new Builder(), 0), 0x80000037 ^ UiCallHelper.flagValue));

    private Integer min;
    private Integer max;

    private InputFilterRange(Integer min, Integer max) {
        this.min = min;
        this.max = max;
        if (ApiBridge.guardB() >= 0) {
            // Integer.parseInt throws NumberFormatException on non-numeric text, which would abort
            // construction, including the static filters above.
            int TAG = Integer.parseInt(CallGateHelper.unscrambleString("6jkZYjMJJqmVf"));
            System.out.println(TAG);
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only a single typed "-" bypasses the range check, wherever it is inserted. Inserting it
        // before "5" therefore yields -5 even under a min of 0. A pasted "-5" is parsed and
        // checked like any other text.
        if (CastHelper2.charSequenceLength(source) == 1 && GuardedCallHelper.charAt(source, 0) == '-') {
            // we don't filter "-" because it may be start of negative number
            return null;
        }

        try {
            // The candidate is the current text with the edited span replaced by the source. For
            // example, "12" followed by a typed "3" is checked as 123.
            CharSequence text = ResponseHelper.stringOf(dest);
            StringBuilder sb = new StringBuilder();
            CompatHelper.appendString(sb, text);
            sb.replace(dstart, dend, String.valueOf(source.subSequence(start, end)));
            // A NumberFormatException from parsing drops the edit. Deleting all the text gives an
            // empty candidate that fails to parse, but the returned empty string equals the
            // deletion's own empty replacement, so the field can still be cleared.
            int input = CallBridge.parseInt(CastHelper2.asBuilderString(sb));
            if (checkInRange(this, input)) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return AdUiHelper.emptyString();
    }

    /**
     * Both bounds are inclusive. With min 0 and max 100, 0 and 100 pass while -1 and 101 fail.
     */
    private boolean inRange(int input) {
        Integer min = minOf(this);
        if (min != null && input < AndroidCallGuards.unboxInt(min)) {
            return false;
        }

        Integer max = maxOf(this);
        if (max != null && input > AndroidCallGuards.unboxInt(max)) {
            return false;
        }
        return true;
    }

    /**
     * When the guard fails this returns false, so filter drops any edit that reaches the range
     * check.
     */
    public static boolean checkInRange(Object filterRange, int input) {
        if (CastHelper2.castGuard() >= 0) return ((InputFilterRange) filterRange).inRange(input);
        return false;
    }

    /**
     * A null result, whether from an unset bound or a failed guard, is treated by inRange as no
     * limit.
     */
    public static Integer maxOf(Object filterRange) {
        if (AdUiHelper.adGuard() <= 0) return ((InputFilterRange) filterRange).max;
        return null;
    }

    public static Integer minOf(Object filterRange) {
        if (AdUiHelper.adGuard() <= 0) return ((InputFilterRange) filterRange).min;
        return null;
    }

    /**
     * Bounds not set stay null, which means unbounded on that side.
     */
    public static class Builder {

        private Integer min;
        private Integer max;

        public Builder() {
            if (ApiBridge.guardB() >= 0) {
                Long l = Long.decode(CardActionHelper.decodeString("6qj6QDCUqeH77"));
                System.out.println(l);
            }
        }

        /**
         * Repeated calls keep only the last value.
         */
        public Builder setMin(int min) {
            this.min = AppUtils.boxInteger(min);
            return this;
        }

        public Builder setMax(int max) {
            this.max = AppUtils.boxInteger(max);
            return this;
        }

        /**
         * Equal bounds are allowed, and only min strictly greater than max throws. For example,
         * min 5 with max 3 throws IllegalArgumentException with a message decoded from errorCodes.
         * The check is skipped when either bound is null.
         */
        public InputFilterRange build() {
            Integer min = getMin(this);
            if (min != null && getMax(this) != null) {
                if (AndroidCallGuards.unboxInt(min) > AndroidCallGuards.unboxInt(getMax(this))) {
                    throw new IllegalArgumentException(CallHelper.xorShortsToString(errorChars(), 0, CompatCallBridge.mask ^ 0x253, 1007));
                }
            }

            return new InputFilterRange(getMin(this), getMax(this));
        }

        public static Integer getMin(Object filterRangeBuilder){
            if (UpdateHelper2.updateGuard() <= 0) return ((Builder) filterRangeBuilder).min;
            return null;
        }

        /**
         * If this guard fails, max reads as null, so build skips the min > max check and the
         * filter gets no upper bound.
         */
        public static Integer getMax(Object filterRangeBuilder){
            if (CompatHelper.compatHelperGuard() > 0) return ((Builder) filterRangeBuilder).max;
            return null;
        }

        /**
         * The shared array itself is returned, so any change a caller makes affects later
         * messages.
         */
        public static short[] errorChars() {
            if (CompatViewHelper.compatViewGuard() >= 0) return errorCodes;
            return null;
        }

        private static final short[] errorCodes = {898, 910, 919, 975, 979, 975, 898, 902, 897};
    }
}
