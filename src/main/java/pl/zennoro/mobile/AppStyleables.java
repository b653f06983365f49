package pl.zennoro.mobile;

import pl.ez.myFitnessPlace.R;

/**
 * Attribute arrays of the custom views, in the index order their readers use. Each array must be
 * in ascending attr id order for obtainStyledAttributes: aapt numbers the attrs in the order
 * res/values/attrs.xml declares them, which is this order.
 */
public final class AppStyleables {

    private AppStyleables() {
    }

    public static final class styleable {

        private styleable() {
        }

        /** 0 icon (reference), 1 title (string). */
        public static final int[] ClubInfoSectionView = {R.attr.sectionIcon, R.attr.sectionTitle};

        /** 0 default rating text (string). */
        public static final int[] RatingView = {R.attr.defaultRatingText};

        /** 0 the layout's orientation (not read), 1 cancel, 2 submit and 3 title text, 4 forgot-password shown. */
        public static final int[] LoginForm = {android.R.attr.orientation, R.attr.formCancelText,
                R.attr.formSubmitText, R.attr.formTitleText, R.attr.formWithForgotPassword};

        /** 0 clickable items (text array), 1 their URLs (text array), 2 template text with %s. */
        public static final int[] AcceptView = {R.attr.clickableItems, R.attr.itemUrls, R.attr.templateText};
    }
}
