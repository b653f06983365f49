/*
 * Checkbox next to a line of text in which chosen phrases are turned into tappable links. The
 * constructor reads three things from styled attributes: a list of phrases, a matching list of
 * URLs and a format template. It fails at once when the two lists differ in length or when the
 * template is missing. onFinishInflate inflates the checkbox and text, clears the checkbox,
 * forwards its changes to the listener and then calls buildText. buildText formats the template
 * with the phrases and links each phrase's first occurrence to its URL through the listener.
 */
package pl.zennoro.mobile.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.zennoro.mobile.AppStyleables;
import pl.ez.myFitnessPlace.R;

public class AcceptView extends LinearLayout {

    private CharSequence[] clickableItems;
    private CharSequence[] itemUrls;
    private String templateText;
    /**
     * May be null; both the checkbox callback and the link spans test for null before calling it,
     * so events are dropped while no listener is set.
     */
    private AcceptViewListener listener;

    public interface AcceptViewListener {
        void onLinkClicked(String url);
        void onAcceptChanged(boolean accepted);
    }

    @BindView(R.id.txt_regulations) TextView textRegulations;
    @BindView(R.id.cb_regulations) AppCompatCheckBox acceptRegulations;

    public AcceptView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AcceptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by position: 0 is the phrase list, 1 the URL list and 2 the
        // template. These indexes must follow the order of the attribute array passed here.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AppStyleables.styleable.AcceptView, 0, 0);
        try {
            clickableItems = a.getTextArray(0);
            itemUrls = a.getTextArray(1);

            // Lengths are compared only when both lists are present; if either one is missing,
            // buildText adds no links.
            if (clickableItems != null && itemUrls != null) {
                if (clickableItems.length != itemUrls.length) {
                    throw new IllegalStateException("clickableItems array must have the same size as itemsUrls one");
                }
            }

            templateText = a.getString(2);
            if (templateText == null) { throw new IllegalStateException("No templateText declared?"); }
        } finally {
            // Recycling in finally releases the TypedArray even when one of the checks above
            // throws.
            a.recycle();
        }
    }

    private void buildText() {

        // The phrases fill the format specifiers in order. For example, the template "Accept %s
        // and %s" with the phrases {"Terms", "Privacy"} gives "Accept Terms and Privacy".
        String text = String.format(templateText, clickableItems);

        SpannableString spannableString = new SpannableString(text);

        // The loop condition re-checks both arrays, so with either one null no spans are added.
        for (int i = 0; clickableItems != null && itemUrls != null && i< clickableItems.length; i++) {

            // Copied into a final local so the anonymous span captures the index it was created
            // for.
            final int itemIndex = i;

            addLinkSpan(spannableString, clickableItems[i].toString(),
                    new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (listener != null) {
                                listener.onLinkClicked(itemUrls[itemIndex].toString());
                            }
                        }
                    });
        }

        textRegulations.setText(spannableString);
        // LinkMovementMethod is what passes taps inside the text on to the ClickableSpan handlers.
        textRegulations.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void addLinkSpan(SpannableString spannable, String link, ClickableSpan span) {
        // Searches the whole formatted text, so only the first occurrence of a phrase is linked.
        // With the example above, "Terms" is found at 7 and the span covers 7 to 12.
        int markerPosition = spannable.toString().indexOf(link);
        spannable.setSpan(span, markerPosition, markerPosition + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public boolean isAccepted() {
        return acceptRegulations.isChecked();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater.from(getContext()).inflate(R.layout.view_accept, this);
        ButterKnife.bind(this);

        setOrientation(HORIZONTAL);

        // Cleared before the change listener is attached, so this reset does not notify the
        // listener.
        acceptRegulations.setChecked(false);

        acceptRegulations.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.onAcceptChanged(isChecked);
            }
        });

        buildText();
    }

    public void setListener(@Nullable AcceptViewListener listener) {
        this.listener = listener;
    }

}
